package com.taltenex.pmlnphotoeditorandframes.Constants

import com.taltenex.pmlnphotoeditorandframes.R

/**
 * Values shared by the start screen, the frame list and the editor
 */
object Utils {
    // The frames in list order; framePosition indexes this array
    val framesBg = intArrayOf(
        R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4, R.drawable.f5,
        R.drawable.f6, R.drawable.f7, R.drawable.f8, R.drawable.f9, R.drawable.f10,
        R.drawable.f11, R.drawable.f12, R.drawable.f13, R.drawable.f14, R.drawable.f15,
        R.drawable.f16, R.drawable.f17, R.drawable.f18, R.drawable.f19, R.drawable.f20
    )

    // The chosen frame
    var framePosition = 0

    // Content uri of the picked photo, null until one is picked
    var imageUrl: String? = null

    // Lets the editor's long-press prompt show
    var checkLong = true
}
