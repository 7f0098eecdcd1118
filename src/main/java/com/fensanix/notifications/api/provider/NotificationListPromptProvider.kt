/*
 * Decides whether a travel-updates prompt should appear in a notification list, records its
 * dismissal and builds its view holder. Visibility combines a config flag, stored preferences and
 * the current notification permission state, and the holder is built only when that same flag is
 * on.
 */
package com.fensanix.notifications.api.provider

import android.view.ViewGroup
import com.fensanix.config.api.ConfigFeatureKey
import com.fensanix.config.di.Config
import com.fensanix.framework.util.layoutInflater
import com.fensanix.notifications.api.repository.NotificationPreferenceRepository
import com.fensanix.notifications.databinding.ListNotificationListPromptBinding
import com.fensanix.notifications.di.NotificationUiModule
import com.fensanix.ui.viewholder.NotificationListPromptViewHolder
import dev.shreyaspatil.permissionFlow.PermissionFlow
import javax.inject.Inject

class NotificationListPromptProvider @Inject constructor(
    @Config private val features: Map<ConfigFeatureKey, Boolean>,
    private val preferenceRepository: NotificationPreferenceRepository,
    private val permissionRepo: PermissionFlow,
) {

    /**
     * The flag is persisted, so afterwards shouldShowPrompt returns false whatever the permission
     * or enabled state.
     */
    fun dismiss() {
        preferenceRepository.travelUpdatesDismissed = true
    }

    fun shouldShowPrompt(): Boolean {
        val permissionGranted = permissionRepo.getPermissionState(NotificationUiModule.NOTIFICATION_PERMISSION).value.isGranted
        // A missing flag key counts as off. Example: updates enabled, permission denied, not
        // dismissed gives true.
        return features[ConfigFeatureKey.featurePreview] == true &&
                (!preferenceRepository.travelUpdatesEnabled || !permissionGranted) &&
                !preferenceRepository.travelUpdatesDismissed
    }

    fun isEnabled() = preferenceRepository.travelUpdatesEnabled

    fun providePromptViewHolder(parent: ViewGroup) =
        attachPromptViewHolder(ListNotificationListPromptBinding.inflate(parent.layoutInflater, parent, false))

    /**
     * Returns null when the flag is off, so providePromptViewHolder can return null too.
     */
    fun attachPromptViewHolder(binding: ListNotificationListPromptBinding) =
        if (features[ConfigFeatureKey.featurePreview] == true) {
            NotificationListPromptViewHolder(binding)
        } else {
            null
        }
}
