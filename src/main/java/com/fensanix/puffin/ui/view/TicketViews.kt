/*
 * Declares two FrameLayout subclasses and one LinearLayout subclass that only pass context and
 * attributes to their bases and add no behaviour.
 */
package com.fensanix.puffin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

class CarnetView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
class PassengerClassesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
class UserTicketView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
