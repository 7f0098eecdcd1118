/*
 * Small view helpers: a LayoutInflater taken from a view's context, a fade-out that ends in GONE,
 * a snackbar queue and a property delegate for fragment view bindings. The queue keeps one
 * snackbar on screen and shows the next when that one is dismissed. The delegate inflates on first
 * read and drops the binding when the view lifecycle is destroyed, so the next view gets a fresh
 * binding.
 */
package com.fensanix.framework.util

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

val View.layoutInflater: LayoutInflater
  get() = LayoutInflater.from(context)

fun View.fadeOut() {
  // GONE is set only after the animation ends, so the view keeps its layout space while it fades.
  animate().alpha(0f).withEndAction { visibility = View.GONE }
}

object SnackbarUtils {

  enum class Style { Neutral }

  /**
   * The head of the deque is the snackbar on screen, and later ones wait behind it in the order
   * they were queued.
   */
  private val queue = ArrayDeque<Snackbar>()

  fun queueSnackbar(view: View, text: String, action: String?, style: Style, duration: Int) {
    val snackbar = Snackbar.make(view, text, duration)
    action?.let { snackbar.setAction(it) {} } // the action only closes it
    snackbar.addCallback(object : Snackbar.Callback() {
      override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
        // The dismissed snackbar is always the head, because show is only ever called on the head.
        queue.removeFirst()
        queue.firstOrNull()?.show()
      }
    })
    queue.addLast(snackbar)
    // Shows the snackbar now only if the queue was empty before it. Otherwise the dismissal
    // callback shows it in turn.
    if (queue.size == 1) snackbar.show()
  }
}

class FragmentViewBindingPropertyDelegate<T : ViewBinding>(
  private val fragment: Fragment,
  private val viewBindingFactory: (LayoutInflater) -> T,
) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

  private var binding: T? = null

  /**
   * The first read inflates with the fragment's inflater and starts observing the view lifecycle.
   * viewLifecycleOwner throws if it is read before the fragment's view lifecycle exists, so the
   * first read belongs in onCreateView or later.
   */
  override fun getValue(thisRef: Fragment, property: KProperty<*>) = binding ?: viewBindingFactory(fragment.layoutInflater).also {
    binding = it
    fragment.viewLifecycleOwner.lifecycle.addObserver(this)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    // The next read after this inflates a new binding for the new view.
    binding = null
  }
}
