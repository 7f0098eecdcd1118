/*
 * Holds the selected date and its disruptions as a state flow, and also stores the date in the
 * saved-state handle. selectDate cancels any running load, marks the state as loading and launches
 * a fetch whose result replaces the whole state. reload starts that only when forced or when no
 * load has ever started. Factory lets StateViewModelFactory build the view model with a handle.
 */
package com.fensanix.features.disruptions.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fensanix.features.disruptions.repository.Disruption
import com.fensanix.features.disruptions.repository.DisruptionsRepository
import com.fensanix.framework.di.StateViewModelFactory
import java.io.IOException
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DisruptionsListViewModel(
  private val handle: SavedStateHandle,
  private val repository: DisruptionsRepository,
) : ViewModel() {

  data class ViewState(
    val selectedDate: LocalDate,
    val disruptions: List<Disruption> = emptyList(),
    val loading: Boolean = false,
    val error: Boolean = false,
  )

  /**
   * Starts from the saved date if there is one, otherwise from today.
   */
  private val _state = MutableStateFlow(ViewState(handle["selectedDate"] ?: LocalDate.now()))
  val state = _state.asStateFlow()
  val viewState get() = state.value

  /**
   * Null until the first selectDate call; reload(false) uses this to tell whether any load has
   * run.
   */
  private var job: Job? = null

  fun reload(force: Boolean) {
    // Fetches the current date again rather than choosing a new one.
    if (force || job == null) selectDate(viewState.selectedDate)
  }

  fun selectDate(date: LocalDate) {
    handle["selectedDate"] = date
    job?.cancel()
    // copy changes only the date, loading and error, so the previous disruptions stay visible
    // while the new ones load.
    _state.update { it.copy(selectedDate = date, loading = true, error = false) }
    job = viewModelScope.launch {
      // Replacing the whole state clears loading. Success clears the error flag, and an
      // IOException gives an empty list with the error flag set. A cancelled load throws before
      // this assignment, so it never overwrites a newer selection's state.
      _state.value = try {
        ViewState(date, repository.disruptions(date))
      } catch (e: IOException) {
        ViewState(date, error = true)
      }
    }
  }

  class Factory(private val repository: DisruptionsRepository) :
    StateViewModelFactory.Factory<DisruptionsListViewModel> {
    override fun create(handle: SavedStateHandle) = DisruptionsListViewModel(handle, repository)
  }
}
