/*
 * Holds two callable presenters for the disruptions screen. The UI presenter attaches a vertical
 * layout manager and the adapter, then asks the view model to load if nothing has loaded yet. The
 * state presenter copies each view state onto the refresh spinner, the error panel and the adapter
 * rows.
 */
package com.fensanix.features.disruptions.ui.view.presenter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.fensanix.features.disruptions.ui.adapter.DisruptionsAdapter
import com.fensanix.features.disruptions.ui.viewmodel.DisruptionsListViewModel
import com.fensanix.moose.databinding.ActivityDisruptionsBinding

class DisruptionsListUiPresenter {

  operator fun invoke(binding: ActivityDisruptionsBinding, snackbar: View, adapter: DisruptionsAdapter, viewModel: DisruptionsListViewModel) {
    binding.disruptionsList.layoutManager = LinearLayoutManager(snackbar.context)
    binding.disruptionsList.adapter = adapter
    // With false, a load that has already started is not repeated, for example one started before
    // the view was rebuilt.
    viewModel.reload(false)
  }
}

class DisruptionsListStatePresenter {

  operator fun invoke(binding: ActivityDisruptionsBinding, snackbar: View, adapter: DisruptionsAdapter, state: DisruptionsListViewModel.ViewState) {
    binding.refreshLayout.isRefreshing = state.loading
    binding.errorState.root.isVisible = state.error
    // Rows are submitted even while loading or in error, so the header with the selected date
    // stays visible. An error state carries an empty list, which leaves only the header.
    adapter.submit(state.selectedDate, state.disruptions)
  }
}
