// Stand-in for the permission-flow library (not served): a state is the Context's answer when asked.
package dev.shreyaspatil.permissionFlow

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PermissionFlow private constructor(private val context: Context) {

  class PermissionState(val isGranted: Boolean)

  /**
   * Each call gives a fresh flow that is never updated, unlike the library's flow, which follows
   * later grant changes.
   */
  fun getPermissionState(permission: String): StateFlow<PermissionState> =
    MutableStateFlow(PermissionState(context.checkSelfPermission(permission) == PERMISSION_GRANTED))

  companion object {
    private lateinit var instance: PermissionFlow

    fun init(context: Context) {
      instance = PermissionFlow(context.applicationContext)
    }

    fun getInstance() = instance
  }
}
