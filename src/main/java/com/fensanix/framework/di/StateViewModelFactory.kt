/*
 * Adapts a one-method factory that takes a SavedStateHandle to AndroidX's saved-state view-model
 * factory, so the view model it builds gets a handle backed by the owner's saved state. The
 * requested key and class are ignored: whatever the wrapped factory builds is returned for any
 * class asked for.
 */
package com.fensanix.framework.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class StateViewModelFactory<T : ViewModel>(private val factory: Factory<T>, owner: SavedStateRegistryOwner, defaultArgs: Bundle?) :
  AbstractSavedStateViewModelFactory(owner, defaultArgs) {

  fun interface Factory<T : ViewModel> {
    fun create(handle: SavedStateHandle): T
  }

  @Suppress("UNCHECKED_CAST")
  override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle) = factory.create(handle) as VM
}
