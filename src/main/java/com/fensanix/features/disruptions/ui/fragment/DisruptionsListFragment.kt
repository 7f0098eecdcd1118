/*
 * Shows the disruptions list screen. The adapter and the view-model factory are injected through
 * the moose component. The view model is built from that factory and the fragment arguments.
 * bindUi wires the UI presenter, retry, pull-to-refresh and the date picker. bindVm hands every
 * emitted state to the state presenter.
 */
package com.fensanix.features.disruptions.ui.fragment

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fensanix.features.disruptions.ui.adapter.DisruptionsAdapter
import com.fensanix.features.disruptions.ui.view.presenter.DisruptionsListStatePresenter
import com.fensanix.features.disruptions.ui.view.presenter.DisruptionsListUiPresenter
import com.fensanix.features.disruptions.ui.viewmodel.DisruptionsListViewModel
import com.fensanix.framework.di.StateViewModelFactory
import com.fensanix.framework.ui.BaseFragment
import com.fensanix.framework.util.FragmentViewBindingPropertyDelegate
import com.fensanix.moose.databinding.ActivityDisruptionsBinding
import com.fensanix.moose.di.mooseComponent
import com.fensanix.moose.ui.dialog.DateTimeDirectionSelectDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DisruptionsListFragment : BaseFragment() {

  @Inject
  internal lateinit var adapter: DisruptionsAdapter

  @Inject
  internal lateinit var viewModelFactory: DisruptionsListViewModel.Factory

  override val injector = { context: Context ->
    context.mooseComponent().disruptionsComponent().inject(this)
  }

  /**
   * This is resolved lazily on first access, so viewModelFactory must be injected before then or
   * the lateinit read throws.
   */
  private val viewModel: DisruptionsListViewModel by viewModels<DisruptionsListViewModel> {
    StateViewModelFactory(viewModelFactory, this, arguments)
  }

  override val binding: ActivityDisruptionsBinding by FragmentViewBindingPropertyDelegate(this, ActivityDisruptionsBinding::inflate)

  /**
   * Both presenters are created with the fragment and need no injected dependencies.
   */
  private val uiPresenter = DisruptionsListUiPresenter()
  private val statePresenter = DisruptionsListStatePresenter()

  // Inset type flags mapped to the views that take padding for them
  override fun getInsetPaddingViews(): Map<Int, List<ViewGroup>> {
    // The feedback container appears under every key, while the refresh layout appears under only
    // two.
    return mapOf(
      4096 to listOf(binding.disruptionsFeedbackContainer),
      WindowInsetsCompat.Type.statusBars() to listOf(binding.disruptionsFeedbackContainer, binding.refreshLayout),
      256 to listOf(binding.disruptionsFeedbackContainer, binding.refreshLayout),
    )
  }

  override fun bindUi() {
    uiPresenter(binding, snackbar, adapter, viewModel)

    // The retry button and pull-to-refresh take the same path, reload(true).
    binding.errorState.errorRetry.setOnClickListener {
      viewModel.reload(true)
    }

    binding.refreshLayout.setOnRefreshListener {
      viewModel.reload(true)
    }

    binding.disruptionsFeedbackContainer.setOnClickListener(FeedbackContainerClickListener())

    // The dialog opens on the date currently held in the view state. The picked value goes back
    // through DateSelectionListener, which wraps the view model.
    adapter.dateSelect = {
      DateTimeDirectionSelectDialog(
        requireContext(),
        null,
        viewModel.viewState.selectedDate,
        DateSelectionListener(viewModel)
      ).show()
    }
  }

  override fun bindVm() {
    // flowWithLifecycle uses STARTED by default, so collection stops when the lifecycle falls
    // below STARTED and restarts when it returns.
    viewModel
      .state
      .flowWithLifecycle(lifecycle)
      .onEach {
        statePresenter(binding, snackbar, adapter, it)
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }
}
