/*
 * Reads and writes notification flags in a private shared-preferences file, and both flags read as
 * false when unset. Setting the dismissed flag uses apply, which updates memory at once and writes
 * to disk in the background.
 */
package com.fensanix.notifications.api.repository

import android.content.Context

class NotificationPreferenceRepository(context: Context) {

  private val preferences = context.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)

  var travelUpdatesDismissed: Boolean
    get() = preferences.getBoolean("travel_updates_dismissed", false)
    set(value) = preferences.edit().putBoolean("travel_updates_dismissed", value).apply()

  val travelUpdatesEnabled: Boolean
    get() = preferences.getBoolean("travel_updates_enabled", false)
}
