/*
 * Moves itself by the change in raw screen position between consecutive touch events. lastX and
 * lastY are set on every event, so the first move is measured from the down point.
 */
package com.taltenex.pmlnphotoeditorandframes.stickerview

import android.content.Context
import android.view.MotionEvent
import android.widget.ImageView

/**
 * A sticker on the editor's canvas; it follows the finger that drags it
 */
class StickerImageView(context: Context) : ImageView(context) {
    private var lastX = 0f
    private var lastY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            translationX += event.rawX - lastX
            translationY += event.rawY - lastY
        }
        lastX = event.rawX
        lastY = event.rawY
        // Taking every event keeps the rest of the gesture coming to this view.
        return true
    }
}
