/*
 * Shows the departure board's notification prompt only when the injected provider says it should.
 * The prompt's dismiss button gets a listener that holds the snackbar anchor, the provider and the
 * binding. The provider is injected during attach, before BaseFragment calls bindUi, so bindUi can
 * read it.
 */
package com.fensanix.features.departureboard.ui.fragment

import android.content.Context
import androidx.core.view.isVisible
import com.fensanix.features.departureboard.ui.view.presenter.NotificationPromptDismissListener
import com.fensanix.framework.ui.BaseFragment
import com.fensanix.framework.util.FragmentViewBindingPropertyDelegate
import com.fensanix.moose.databinding.FragmentStopDepartureBoardBinding
import com.fensanix.moose.di.mooseComponent
import com.fensanix.notifications.api.provider.NotificationListPromptProvider
import javax.inject.Inject

class StopDepartureBoardFragment : BaseFragment() {

  @Inject
  internal lateinit var notificationListPromptProvider: NotificationListPromptProvider

  override val injector = { context: Context -> context.mooseComponent().inject(this) }

  /**
   * Inflated on first read, which BaseFragment.onCreateView triggers, and dropped again when the
   * fragment's view is destroyed.
   */
  override val binding by FragmentViewBindingPropertyDelegate(this, FragmentStopDepartureBoardBinding::inflate)

  override fun bindUi() {
    binding.notificationPrompt.root.isVisible = notificationListPromptProvider.shouldShowPrompt()
    binding.notificationPrompt.promptDismiss.setOnClickListener(NotificationPromptDismissListener(snackbar, notificationListPromptProvider, binding))
  }
}
