/*
 * Declares a LinearLayout subclass and a TextView subclass that pass context and attributes
 * straight through and add no behaviour.
 */
package com.fensanix.moose.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

class LineListView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
class LineTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
