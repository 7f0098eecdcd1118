/*
 * Declares five subclasses of ImageView, TextView, LinearLayout and TextureView. Each only passes
 * the context and attributes to its base class, which is the constructor layout inflation needs,
 * and adds no behaviour.
 */
package com.fensanix.features.tickets.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class BarcodeView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
class ClockTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
class CountdownTimerView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
class TopupPriceOptionsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
class WordContainerTextureView(context: Context, attrs: AttributeSet?) : TextureView(context, attrs)
