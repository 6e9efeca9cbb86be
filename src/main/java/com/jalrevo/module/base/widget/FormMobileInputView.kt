/*
 * A mobile-number form field that adds nothing to MobileInputView and only passes its constructor
 * arguments through.
 */
package com.jalrevo.module.base.widget

import android.content.Context
import android.util.AttributeSet

class FormMobileInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : MobileInputView(context, attrs, defStyleAttr) {
}
