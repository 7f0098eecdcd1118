/*
 * Declares an EditText subclass and a TextView subclass that only pass context and attributes to
 * their bases and add no behaviour.
 */
package com.fensanix.framework.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView

class PassengerEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs)
class StatusTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
