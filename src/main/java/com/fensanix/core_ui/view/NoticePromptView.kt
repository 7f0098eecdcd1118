/*
 * Declares a LinearLayout subclass that adds no behaviour of its own.
 */
package com.fensanix.core_ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class NoticePromptView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
