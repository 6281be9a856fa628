/*
 * Tests saving the editor canvas after a sticker has been added. Offline, a PNG the size of the
 * canvas is written at once. Online with an interstitial loaded, the file is written only after
 * queued main-thread work runs. Online with none loaded, the file is saved at once and a new
 * interstitial appears later. The interstitial is read and cleared by reflection on the editor's
 * private field.
 */
package com.taltenex.pmlnphotoeditorandframes

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import com.taltenex.pmlnphotoeditorandframes.Ui.HorizontalListView
import com.taltenex.pmlnphotoeditorandframes.activities.PhotoEditing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveTest {

    /**
     * listFiles!! expects the directory to exist after getDir.
     */
    private fun PhotoEditing.savedFiles(): List<File> =
        getDir("Imran Khan Photos", Context.MODE_PRIVATE).listFiles()!!.toList()

    // The interstitial that the editor holds, null while none is loaded
    private val interstitialField = PhotoEditing::class.java.getDeclaredField("mInterstitialAd").apply { isAccessible = true }
    private var PhotoEditing.interstitial: Any?
        get() = interstitialField.get(this)
        set(value) = interstitialField.set(this, value)

    /**
     * Tapping the first strip item directly through performItemClick adds a sticker to the canvas.
     */
    private fun editorWithSticker(): PhotoEditing {
        val editor = openEditor()
        editor.findViewById<View>(R.id.stickers).performClick()
        val list = editor.findViewById<HorizontalListView>(R.id.hlvframes)
        list.performItemClick(list.getChildAt(0), 0, 0)
        return editor
    }

    private fun save(editor: PhotoEditing) = editor.findViewById<View>(R.id.saveBtn).performClick()

    @Test
    fun offlineSaveWritesTheCanvasAsPngAtOnce() {
        goOffline()
        val editor = editorWithSticker()
        save(editor)

        val file = editor.savedFiles().single()
        // The name is IMG_ followed by 8 digits, an underscore, 6 digits and .png.
        assertTrue(file.name.matches(Regex("IMG_\\d{8}_\\d{6}\\.png")))
        val picture = BitmapFactory.decodeFile(file.path)
        // The picture has the canvas layout's exact size.
        assertEquals(editor.canvasLayout!!.width, picture.width)
        assertEquals(editor.canvasLayout!!.height, picture.height)
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onlineSaveWithAnAdLoadedWaitsForTheAdToClose() {
        val editor = editorWithSticker()
        assertNotNull(editor.interstitial)
        save(editor)
        // With an ad loaded, nothing is written yet.
        assertTrue(editor.savedFiles().isEmpty())

        idleMain()
        // The queued work writes the single file.
        assertEquals(1, editor.savedFiles().size)
        assertNotNull(editor.interstitial)
    }

    @Test
    fun onlineSaveWithNoAdSavesAtOnceAndAsksForAnother() {
        val editor = editorWithSticker()
        // Clearing the field makes the editor behave as if no ad were loaded.
        editor.interstitial = null
        save(editor)
        assertEquals(1, editor.savedFiles().size)

        idleMain()
        // The save also asks for a new interstitial, which arrives once the queued work runs.
        assertNotNull(editor.interstitial)
    }
}
