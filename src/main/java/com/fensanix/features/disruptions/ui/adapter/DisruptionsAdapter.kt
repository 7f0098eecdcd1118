/*
 * Lists disruptions under a header row that shows the selected date. submit rebuilds every row and
 * redraws the whole list. A tap on the header runs whatever dateSelect holds at that moment, so
 * the owner can set it after creating the adapter.
 */
package com.fensanix.features.disruptions.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat.requireViewById
import androidx.recyclerview.widget.RecyclerView
import com.fensanix.features.disruptions.repository.Disruption
import com.fensanix.framework.util.layoutInflater
import java.time.LocalDate

class DisruptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var dateSelect: () -> Unit = {}
  private var rows = emptyList<Pair<String, String>>()

  fun submit(date: LocalDate, disruptions: List<Disruption>) {
    // Row 0 is the date with an empty second line, and the disruptions follow it, so two
    // disruptions give three rows.
    rows = listOf("$date" to "") + disruptions.map { it.title to it.description }
    notifyDataSetChanged()
  }

  override fun getItemCount() = rows.size

  // The header row shows the date, and a tap on it runs dateSelect.
  override fun getItemViewType(position: Int) = minOf(position, 1)

  /**
   * Only view type 0, the header at position 0, gets a click listener. Every later position has
   * type 1 and does nothing when tapped.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    object : RecyclerView.ViewHolder(parent.layoutInflater.inflate(android.R.layout.simple_list_item_2, parent, false)) {}
      .apply { if (viewType == 0) itemView.setOnClickListener { dateSelect() } }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Every row uses the platform's two-line layout: text1 shows the first value and text2 the
    // second.
    requireViewById<TextView>(holder.itemView, android.R.id.text1).text = rows[position].first
    requireViewById<TextView>(holder.itemView, android.R.id.text2).text = rows[position].second
  }
}
