/*
 * Opens a date picker at the given date, converting LocalDate's months 1 to 12 into the picker's 0
 * to 11.
 */
package com.fensanix.moose.ui.dialog

import android.app.DatePickerDialog
import android.content.Context
import java.time.LocalDate

class DateTimeDirectionSelectDialog(context: Context, direction: Any?, date: LocalDate, listener: OnDateSetListener) :
  DatePickerDialog(context, listener, date.year, date.monthValue - 1, date.dayOfMonth)
