/*
 * Tests AllFrameLists in Robolectric. The grid has one cell per frame in two columns and shows the
 * frames through Fresco. A tap records the position and opens the editor. The back arrow finishes
 * the list. The banner container is filled only when online. Native graphics mode makes drawing
 * produce real pixels that can be compared.
 */
package com.taltenex.pmlnphotoeditorandframes

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.ads.AdView
import com.taltenex.pmlnphotoeditorandframes.Constants.Utils
import com.taltenex.pmlnphotoeditorandframes.activities.AllFrameLists
import com.taltenex.pmlnphotoeditorandframes.activities.PhotoEditing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FrameListTest {

    /**
     * Offline must be set before the activity is built, because that is when it checks the
     * network. idleMain runs work that was posted during setup.
     */
    private fun openList(online: Boolean = true): AllFrameLists {
        if (!online) goOffline()
        val activity = Robolectric.buildActivity(AllFrameLists::class.java).setup().get()
        idleMain()
        return activity
    }

    @Test
    fun gridShowsTheFramesInTwoColumnsThroughFresco() {
        val list = openList().findViewById<RecyclerView>(R.id.rv_parent)
        assertEquals(20, list.adapter!!.itemCount)
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        // Equal tops put the first two cells in one row, and the third starting below them
        // confirms two columns.
        assertEquals(list.getChildAt(0).top, list.getChildAt(1).top)
        assertTrue(list.getChildAt(2).top >= list.getChildAt(0).bottom)

        // Fresco decodes on its own threads; the first draw starts a 300 ms fade-in
        repeat(20) {
            // The main looper is advanced and real time is allowed to pass in turn, so that
            // background decodes finish and the results they post reach the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val cells = (0 until list.childCount).map { list.getChildAt(it) as SimpleDraweeView }
        // The first draw starts the fade; after 400 ms, past the 300 ms fade, the second draw
        // shows the full image.
        cells.forEach { drawn(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        cells.forEachIndexed { i, cell ->
            assertTrue(cell.hierarchy.hasImage())
            // Cell i is checked against framesBg[i], which relies on the grid keeping array order.
            val frame = BitmapFactory.decodeResource(cell.resources, Utils.framesBg[i])
            // The frame's border colour at the top of the cell
            assertEquals(frame.getPixel(2, frame.height / 2), drawn(cell).getPixel(cell.width / 2, cell.paddingTop + 2))
        }
    }

    /**
     * Renders the cell into a new bitmap of the cell's size.
     */
    private fun drawn(cell: SimpleDraweeView): Bitmap {
        val shown = Bitmap.createBitmap(cell.width, cell.height, Bitmap.Config.ARGB_8888)
        cell.draw(Canvas(shown))
        return shown
    }

    @Test
    fun tappingTheThirdFrameOpensTheEditor() {
        val activity = openList()
        activity.findViewById<RecyclerView>(R.id.rv_parent).getChildAt(2).performClick()

        // 2 is the index of the third cell that was clicked.
        assertEquals(2, Utils.framePosition)
        assertEquals(PhotoEditing::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backArrowClosesTheList() {
        val activity = openList()
        activity.findViewById<ImageView>(R.id.iv_bck).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bannerShowsOnlyWhenOnline() {
        val online = openList().findViewById<FrameLayout>(R.id.mframe_banner_container)
        assertEquals(1, online.childCount)
        assertTrue(online.getChildAt(0) is AdView)

        // goOffline lasts for the rest of the test, so the online check must come first.
        assertEquals(0, openList(online = false).findViewById<FrameLayout>(R.id.mframe_banner_container).childCount)
    }
}
