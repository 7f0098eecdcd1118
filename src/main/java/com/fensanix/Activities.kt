/*
 * Hosts each screen in its own activity. FragmentHostActivity builds its fragment from the factory
 * it is given and makes that fragment the whole content view. DisruptionsActivity and
 * StopDepartureBoardActivity only choose which fragment constructor the host calls. DemoUiActivity
 * inflates a fixed binding layout instead.
 */
package com.fensanix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fensanix.databinding.ActivityDemoUiBinding
import com.fensanix.features.departureboard.ui.fragment.StopDepartureBoardFragment
import com.fensanix.features.disruptions.ui.fragment.DisruptionsListFragment

open class FragmentHostActivity(private val fragment: () -> Fragment) : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The fragment is added only on a fresh start. After recreation the fragment manager has
    // already restored the earlier fragment, and a new replace would throw it away along with its
    // state.
    if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment()).commit()
  }
}

class DisruptionsActivity : FragmentHostActivity(::DisruptionsListFragment)

class StopDepartureBoardActivity : FragmentHostActivity(::StopDepartureBoardFragment)

class DemoUiActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(ActivityDemoUiBinding.inflate(layoutInflater).root)
  }
}
