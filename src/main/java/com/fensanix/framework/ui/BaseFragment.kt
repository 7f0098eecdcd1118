/*
 * Base for fragments that receive dependencies through an injector lambda, use a view binding as
 * their view, and pad chosen views by window insets. onAttach runs injection first and
 * onCreateView returns the binding's root. onViewCreated then installs the inset listeners and
 * calls bindUi followed by bindVm. Both hooks can therefore rely on injected fields and a built
 * binding.
 */
package com.fensanix.framework.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment : Fragment() {

  abstract val injector: (Context) -> Unit
  abstract val binding: ViewBinding

  /**
   * The binding's root is the anchor view that snackbars are made from.
   */
  val snackbar: View
    get() = binding.root

  /** WindowInsetsCompat.Type flags mapped to the views that they pad. */
  open fun getInsetPaddingViews(): Map<Int, List<ViewGroup>> = emptyMap()

  open fun bindUi() {}

  open fun bindVm() {}

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so the fields are set before any later lifecycle step
    // reads them.
    injector(context)
    super.onAttach(context)
  }

  /**
   * In subclasses that use the view-binding delegate, reading binding here triggers the first
   * inflation.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // A view listed under several types is padded by their insets together.
    val types = mutableMapOf<ViewGroup, Int>()
    // ORs the types of each view, so a view listed under type 1 and type 2 ends up with 3. A view
    // listed once keeps its single type.
    getInsetPaddingViews().forEach { (type, views) -> views.forEach { types[it] = (types[it] ?: 0) or type } }
    // Each view gets one listener for its combined types. The padding set there replaces the
    // view's own padding. The insets are returned unconsumed so that children still receive them.
    types.forEach { (padded, type) ->
      ViewCompat.setOnApplyWindowInsetsListener(padded) { _, insets ->
        insets.getInsets(type).run { padded.setPadding(left, top, right, bottom) }
        insets
      }
    }
    bindUi()
    bindVm()
  }
}
