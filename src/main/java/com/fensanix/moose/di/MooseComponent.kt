/*
 * A hand-written dependency graph for the app. MooseApplication creates one instance in onCreate,
 * and mooseComponent reaches it from any Context. It keeps one disruptions repository for the
 * disruptions screens and one prompt provider for the departure boards. Each disruptions fragment
 * gets a new adapter and a new view-model factory. Feature flags are read from boolean resources
 * once, when the component is built.
 */
package com.fensanix.moose.di

import android.content.Context
import com.fensanix.config.api.ConfigFeatureKey
import com.fensanix.features.departureboard.ui.fragment.StopDepartureBoardFragment
import com.fensanix.features.disruptions.repository.DisruptionsRepository
import com.fensanix.features.disruptions.ui.adapter.DisruptionsAdapter
import com.fensanix.features.disruptions.ui.fragment.DisruptionsListFragment
import com.fensanix.features.disruptions.ui.viewmodel.DisruptionsListViewModel
import com.fensanix.moose.MooseApplication
import com.fensanix.notifications.api.provider.NotificationListPromptProvider
import com.fensanix.notifications.api.repository.NotificationPreferenceRepository
import dev.shreyaspatil.permissionFlow.PermissionFlow

class MooseComponent(context: Context) {

  private val disruptionsRepository = DisruptionsRepository()

  /**
   * Maps every ConfigFeatureKey to its resource's boolean, for example featurePreview to the value
   * of R.bool.feature_preview.
   */
  val notificationListPromptProvider = NotificationListPromptProvider(
    ConfigFeatureKey.entries.associateWith { context.resources.getBoolean(it.resource) },
    NotificationPreferenceRepository(context),
    PermissionFlow.getInstance(),
  )

  /**
   * Being inner, each DisruptionsComponent shares the outer component's repository.
   */
  fun disruptionsComponent() = DisruptionsComponent()

  fun inject(fragment: StopDepartureBoardFragment) {
    fragment.notificationListPromptProvider = notificationListPromptProvider
  }

  inner class DisruptionsComponent {

    fun inject(fragment: DisruptionsListFragment) {
      // A new adapter per injection, so no two fragments share rows.
      fragment.adapter = DisruptionsAdapter()
      fragment.viewModelFactory = DisruptionsListViewModel.Factory(disruptionsRepository)
    }
  }
}

/**
 * Works only when the application is a MooseApplication whose onCreate has already set component.
 */
fun Context.mooseComponent() = (applicationContext as MooseApplication).component
