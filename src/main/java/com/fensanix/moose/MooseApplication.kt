/*
 * At startup, sets the global resources, starts PermissionFlow and builds the app component.
 * PermissionFlow is started first because the component reads its instance.
 */
package com.fensanix.moose

import android.app.Application
import com.fensanix.locales.appResources
import com.fensanix.moose.di.MooseComponent
import dev.shreyaspatil.permissionFlow.PermissionFlow

class MooseApplication : Application() {

  lateinit var component: MooseComponent

  override fun onCreate() {
    super.onCreate()
    appResources = resources
    PermissionFlow.init(this)
    component = MooseComponent(this)
  }
}
