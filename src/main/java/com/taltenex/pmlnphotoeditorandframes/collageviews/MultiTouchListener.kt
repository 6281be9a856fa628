/*
 * Drags the photo view by changes in raw screen position and scales it by the ratio of finger
 * spans. It returns false so that the view's own long-press still runs. On ACTION_DOWN it raises
 * the view and calls showInvisible on the editor. On ACTION_UP or ACTION_CANCEL it calls
 * showvisible. The editor is found as the frame view's context, so with no frame, or a frame
 * outside PhotoEditing, those calls are skipped.
 */
package com.taltenex.pmlnphotoeditorandframes.collageviews

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import com.taltenex.pmlnphotoeditorandframes.activities.PhotoEditing
import kotlin.math.hypot

/**
 * Moves the touched photo with one finger and zooms it with two. While a finger is down the photo
 * shows above the frame; when the last finger lifts, the editor puts the frame back on top.
 */
class MultiTouchListener(private val frame: ImageView?) : View.OnTouchListener {
    /**
     * The first finger's down point, used to tell a drag beyond touch slop from a long-press.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Updated after every event, so each move adds only the change since the previous event. Raw
     * coordinates stay fixed while the view itself moves.
     */
    private var lastX = 0f
    private var lastY = 0f
    // False after a second finger, until one finger moves again, so the photo does not jump
    private var dragging = false
    private var startSpan = 0f
    private var startScale = 1f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val editor = frame?.context as? PhotoEditing
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = true
                view.bringToFront()
                editor?.showInvisible(editor)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Span and scale when the second finger lands, the base for the pinch ratio.
                startSpan = screenSpan(view, event)
                startScale = view.scaleX
            }
            MotionEvent.ACTION_POINTER_UP -> dragging = false
            MotionEvent.ACTION_MOVE -> {
                val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                // A drag or a pinch is no long-press
                if (event.pointerCount > 1 || hypot(event.rawX - downX, event.rawY - downY) > slop) {
                    view.cancelLongPress()
                }
                if (event.pointerCount > 1 && startSpan > 0f) {
                    // Example: fingers 50 apart at scale 1 that spread to 100 apart give 1 * 100 /
                    // 50 = 2.
                    val scale = startScale * screenSpan(view, event) / startSpan
                    view.scaleX = scale
                    view.scaleY = scale
                } else if (event.pointerCount == 1 && dragging) {
                    view.translationX += event.rawX - lastX
                    view.translationY += event.rawY - lastY
                }
                // A two-finger move leaves dragging false, so the next single-finger move only
                // resets lastX/lastY.
                dragging = event.pointerCount == 1
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> editor?.showvisible(editor)
        }
        lastX = event.rawX
        lastY = event.rawY
        // The view's own handling goes on, so its long-press still works
        return false
    }

    // Distance of the first two fingers on screen; the view's own coordinates shrink as it grows
    private fun screenSpan(view: View, event: MotionEvent) =
        hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) * view.scaleX
}
