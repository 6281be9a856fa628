package com.taltenex.pmlnphotoeditorandframes.collageviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Shows the picked photo on the editor's canvas
 */
class CollageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
