/*
 * Holds two listeners for the disruptions screen. One turns a date picked in the dialog into a
 * view-model date selection. The other opens the feedback address from a string resource with a
 * view intent.
 */
package com.fensanix.features.disruptions.ui.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.DatePicker
import com.fensanix.features.disruptions.ui.viewmodel.DisruptionsListViewModel
import com.fensanix.moose.R
import java.time.LocalDate

internal class DateSelectionListener(private val viewModel: DisruptionsListViewModel) : DatePickerDialog.OnDateSetListener {

  // The picker counts months from 0.
  override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) =
    viewModel.selectDate(LocalDate.of(year, month + 1, dayOfMonth))
}

internal class FeedbackContainerClickListener : View.OnClickListener {

  override fun onClick(view: View) =
    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(view.context.getString(R.string.feedback_url))))
}
