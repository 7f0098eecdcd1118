/*
 * Handles a tap that dismisses the notification prompt on the stop departure board. It queues a
 * neutral confirmation snackbar with an OK action, tells the prompt provider the prompt is
 * dismissed, and fades the prompt view out.
 */
package com.fensanix.features.departureboard.ui.view.presenter

import android.view.View
import com.fensanix.framework.util.SnackbarUtils
import com.fensanix.framework.util.fadeOut
import com.fensanix.locales.str
import com.fensanix.moose.R
import com.fensanix.moose.databinding.FragmentStopDepartureBoardBinding
import com.fensanix.notifications.api.provider.NotificationListPromptProvider
import com.google.android.material.snackbar.Snackbar

/**
 * Being a (View) -> Unit, an instance can be passed straight in as a click handler.
 */
internal class NotificationPromptDismissListener(
    private val snackbar: View,
    private val notificationListPromptProvider: NotificationListPromptProvider,
    private val binding: FragmentStopDepartureBoardBinding
) : (View) -> Unit {

    /**
     * The clicked view is not used; the snackbar anchor and the prompt come from the constructor.
     */
    override fun invoke(view: View) {
        // With an indefinite duration, the confirmation stays up until the user acts on it.
        SnackbarUtils.queueSnackbar(
            snackbar,
            str(R.string.notification_prompt_dismissed_toast),
            str(R.string.ok),
            style = SnackbarUtils.Style.Neutral,
            duration = Snackbar.LENGTH_INDEFINITE
        )

        notificationListPromptProvider.dismiss()
        // This only hides the prompt view; the provider call above records the dismissal.
        binding.notificationPrompt.root.fadeOut()
    }

}
