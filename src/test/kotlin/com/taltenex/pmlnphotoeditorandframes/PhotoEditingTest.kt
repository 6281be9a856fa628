/*
 * Tests PhotoEditing with ShadowPickedImage, so the picked uri decodes to the test photo. The
 * tests cover the shown frame and photo, a photo that cannot be read, dragging and pinching with
 * the frame lowered while a finger is down, the long-press delete prompt, the clear dialog, a
 * round trip through the frame list, and the back arrow. The helpers read the frame bitmap, the
 * photo drawable and the last child of canvasLayout, which is drawn on top.
 */
package com.taltenex.pmlnphotoeditorandframes

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.taltenex.pmlnphotoeditorandframes.Constants.Utils
import com.taltenex.pmlnphotoeditorandframes.activities.AllFrameLists
import com.taltenex.pmlnphotoeditorandframes.activities.PhotoEditing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPickedImage::class])
class PhotoEditingTest {

    /**
     * Throws if the frame's drawable is not a BitmapDrawable.
     */
    private fun PhotoEditing.shownFrame() = (findViewById<ImageView>(R.id.bgImageView).drawable as BitmapDrawable).bitmap

    private fun PhotoEditing.shownPhoto() = findViewById<ImageView>(R.id.imgCollageHair).drawable

    /**
     * The last child is drawn last, so it shows above the others.
     */
    private fun PhotoEditing.topOfCanvas(): View = canvasLayout!!.getChildAt(canvasLayout!!.childCount - 1)

    private fun assertShows(editor: PhotoEditing, framePosition: Int) {
        val frame = BitmapFactory.decodeResource(editor.resources, Utils.framesBg[framePosition])
        // sameAs compares both dimensions and pixels.
        assertTrue(editor.shownFrame().sameAs(frame))
        assertTrue((editor.shownPhoto() as BitmapDrawable).bitmap.sameAs(photo))
    }

    @Test
    fun showsTheChosenFrameAndThePhoto() {
        assertShows(openEditor(framePosition = 4), 4)
    }

    @Test
    fun aPhotoThatCanNoLongerBeReadLeavesTheEditorOpenWithTheFrameAlone() {
        // A file uri with no file behind it, so opening its stream fails.
        Utils.imageUrl = Uri.fromFile(File("deleted-photo.png")).toString()
        val editor = Robolectric.buildActivity(PhotoEditing::class.java).setup().get()
        assertNull(editor.shownPhoto())
        assertEquals("First set Image", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun touchMovesAndZoomsThePhotoAboveTheFrameUntilReleased() {
        val editor = openEditor()
        val photoView = editor.imgCollageHair!!

        touch(photoView, MotionEvent.ACTION_DOWN, 50f to 50f)
        // Touching the photo raises it above the frame.
        assertSame(photoView, editor.topOfCanvas())
        touch(photoView, MotionEvent.ACTION_MOVE, 80f to 70f)
        // Down at 50,50 then a move to 80,70 adds 30 and 20.
        assertEquals(30f, photoView.translationX)
        assertEquals(20f, photoView.translationY)
        // A drag held past the long-press time asks nothing
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Moving beyond touch slop cancelled the long-press, so no dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        touch(photoView, MotionEvent.ACTION_UP, 80f to 70f)
        // Releasing puts the frame back on top.
        assertSame(editor.bgImageView, editor.topOfCanvas())

        touch(photoView, MotionEvent.ACTION_DOWN, 100f to 100f)
        // The second finger lands at 150, 50 away from the first, at scale 1.
        touch(photoView, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f to 100f, 150f to 100f)
        touch(photoView, MotionEvent.ACTION_MOVE, 100f to 100f, 200f to 100f)
        // The span grew from 50 to 100, so the scale is 1 * 100 / 50 = 2.
        assertEquals(2f, photoView.scaleX)
        assertEquals(2f, photoView.scaleY)
        // Lifting one finger, then moving the other, does not move the photo by the distance between them
        touch(photoView, MotionEvent.ACTION_POINTER_UP, 100f to 100f, 200f to 100f)
        touch(photoView, MotionEvent.ACTION_MOVE, 200f to 100f)
        // Without the dragging flag, the jump from the first finger's 100 to 200 would add 100.
        assertEquals(30f, photoView.translationX)
    }

    private fun press(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        // Runs the work the button click posts, such as the dialog closing.
        idleMain()
    }

    /**
     * Holding still for a second passes the long-press timeout, so the view's long-click shows the
     * delete prompt.
     */
    private fun longPress(editor: PhotoEditing): AlertDialog {
        touch(editor.imgCollageHair!!, MotionEvent.ACTION_DOWN, 50f to 50f)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        touch(editor.imgCollageHair!!, MotionEvent.ACTION_UP, 50f to 50f)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Are you sure to delete?", shadowOf(dialog).message)
        return dialog
    }

    @Test
    fun longPressAsksBeforeDeletingThePhoto() {
        val editor = openEditor()
        press(longPress(editor), AlertDialog.BUTTON_NEGATIVE)
        assertNotNull(editor.shownPhoto())

        press(longPress(editor), AlertDialog.BUTTON_POSITIVE)
        // Only the positive button takes the photo drawable away.
        assertNull(editor.shownPhoto())
    }

    /**
     * Pressing save afterwards shows a toast that reveals whether a photo is still on the canvas.
     */
    private fun clear(editor: PhotoEditing, button: Int) {
        editor.findViewById<View>(R.id.clearBtn).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Remove Image!", shadowOf(dialog).title)
        press(dialog, button)
        editor.findViewById<View>(R.id.saveBtn).performClick()
        idleMain()
    }

    @Test
    fun clearTakesThePhotoOffAfterOk() {
        val editor = openEditor()
        clear(editor, AlertDialog.BUTTON_NEGATIVE)
        assertSame(editor.canvasLayout, editor.imgCollageHair!!.parent)
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())

        clear(editor, AlertDialog.BUTTON_POSITIVE)
        // After OK the photo view is detached from the canvas, and save reports that no photo is
        // set.
        assertNull(editor.imgCollageHair!!.parent)
        assertEquals("First set Image", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun categoryOpensTheFrameListWhoseNewPickReopensTheEditor() {
        val editor = openEditor(framePosition = 1)
        editor.findViewById<View>(R.id.categoryBtn).performClick()
        // nextStartedActivity removes the intent it returns from the queue.
        val listIntent = shadowOf(editor).nextStartedActivity
        assertEquals(AllFrameLists::class.java.name, listIntent.component!!.className)

        // The list is built from the editor's own intent; tapping cell 5 sets Utils.framePosition,
        // which the reopened editor reads.
        val list = Robolectric.buildActivity(AllFrameLists::class.java, listIntent).setup().get()
        idleMain()
        list.findViewById<RecyclerView>(R.id.rv_parent).getChildAt(5).performClick()
        val reopened = Robolectric.buildActivity(PhotoEditing::class.java, shadowOf(list).nextStartedActivity)
        assertShows(reopened.setup().get(), 5)
    }

    @Test
    fun backArrowClosesTheEditor() {
        val editor = openEditor()
        editor.findViewById<View>(R.id.iv_bck).performClick()
        assertTrue(editor.isFinishing)
    }
}
