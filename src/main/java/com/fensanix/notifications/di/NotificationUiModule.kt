/*
 * Exposes Android's notification-posting permission as a compile-time constant.
 */
package com.fensanix.notifications.di

object NotificationUiModule {
  const val NOTIFICATION_PERMISSION = android.Manifest.permission.POST_NOTIFICATIONS
}
