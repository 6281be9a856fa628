/*
 * Tests the sticker strip of PhotoEditing. The stickers button toggles the HorizontalListView
 * between VISIBLE and GONE, the strip holds 21 views and scrolls when dragged, and a tapped
 * sticker lands on top of the canvas as a StickerImageView that follows the finger. The last check
 * shows that touching the photo leaves the sticker above the frame.
 */
package com.taltenex.pmlnphotoeditorandframes

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import com.taltenex.pmlnphotoeditorandframes.Ui.HorizontalListView
import com.taltenex.pmlnphotoeditorandframes.activities.PhotoEditing
import com.taltenex.pmlnphotoeditorandframes.stickerview.StickerImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickersTest {

    private fun showStickers(editor: PhotoEditing): HorizontalListView {
        editor.findViewById<View>(R.id.stickers).performClick()
        // Runs the main-thread work posted after the click, so the strip is laid out.
        idleMain()
        return editor.findViewById(R.id.hlvframes)
    }

    /**
     * A down and an up at the same point, which the list's GestureDetector reads as a single tap.
     */
    private fun tap(view: View, x: Float, y: Float) {
        touch(view, MotionEvent.ACTION_DOWN, x to y)
        touch(view, MotionEvent.ACTION_UP, x to y)
    }

    @Test
    fun stickersButtonShowsAndHidesTheListWhichScrollsSideways() {
        val editor = openEditor()
        val list = showStickers(editor)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(21, list.adapter!!.count)
        // One child per adapter item, since HorizontalListView creates a view for every position.
        assertEquals(21, list.childCount)

        touch(list, MotionEvent.ACTION_DOWN, 300f to 30f)
        touch(list, MotionEvent.ACTION_MOVE, 200f to 30f)
        touch(list, MotionEvent.ACTION_UP, 200f to 30f)
        idleMain()
        // Dragging from 300 to 200 gives distanceX 100, so scrollOffset becomes 100 and the first
        // child sits at -100.
        assertEquals(-100, list.getChildAt(0).left)

        editor.findViewById<View>(R.id.stickers).performClick()
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun tappedStickerLandsOnTopOfTheCanvasAndDrags() {
        val editor = openEditor()
        val list = showStickers(editor)
        val fifth = list.getChildAt(4)
        // The child's bounds already include the scroll, so its centre is in list coordinates.
        tap(list, (fifth.left + fifth.right) / 2f, fifth.height / 2f)

        val canvas = editor.canvasLayout!!
        val sticker = canvas.getChildAt(canvas.childCount - 1) as StickerImageView
        val s26 = BitmapFactory.decodeResource(editor.resources, R.drawable.s_26)
        // The fifth item of the strip is the s_26 drawable.
        assertTrue((sticker.drawable as BitmapDrawable).bitmap.sameAs(s26))

        touch(sticker, MotionEvent.ACTION_DOWN, 10f to 10f)
        touch(sticker, MotionEvent.ACTION_MOVE, 40f to 25f)
        // Down at 10,10 then a move to 40,25 adds 30 and 15.
        assertEquals(30f, sticker.translationX)
        assertEquals(15f, sticker.translationY)

        // Touching the photo keeps the sticker on top, above the frame once released
        tap(editor.imgCollageHair!!, 50f, 50f)
        assertSame(sticker, canvas.getChildAt(canvas.childCount - 1))
        // After release the frame sits just below the sticker, and the photo is below both.
        assertSame(editor.bgImageView, canvas.getChildAt(canvas.childCount - 2))
    }
}
