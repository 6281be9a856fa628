/*
 * Holds the helpers that the editor, list and save tests share: a fixed test photo, a shadow that
 * decodes the picked image's stream, switches for going offline and for running queued main-thread
 * work, a way to open PhotoEditing on a chosen frame, and a builder for touch events. openEditor
 * writes the global Utils fields before it builds the activity, so whatever a test sets there
 * persists.
 */
package com.taltenex.pmlnphotoeditorandframes

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import com.taltenex.pmlnphotoeditorandframes.Constants.Utils
import com.taltenex.pmlnphotoeditorandframes.activities.PhotoEditing
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

// The photo that the tests pick: 100 x 80, blue
val photo: Bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }

/** Robolectric's MediaStore hands back a blank bitmap for any uri: this one reads the picked image's stream. */
@Implements(MediaStore.Images.Media::class)
class ShadowPickedImage {
    companion object {
        /**
         * JvmStatic makes this a real static method, which is the form Robolectric matches for the
         * static getBitmap.
         */
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap = BitmapFactory.decodeStream(resolver.openInputStream(uri))
    }
}

fun goOffline() {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
    // With no active network, isInternetConnected returns false.
    shadowOf(manager as ConnectivityManager).setActiveNetworkInfo(null)
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Picks the test photo through a content uri, then opens the editor with frame [framePosition]. */
fun openEditor(framePosition: Int = 0): PhotoEditing {
    // PNG is lossless, so decoding gives back the same pixels and tests can compare the result
    // with photo using sameAs.
    val png = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    val uri = Uri.parse("content://media/external/images/media/1")
    // The supplier makes a fresh stream for every open of the uri.
    shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        .registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
    Utils.imageUrl = uri.toString()
    Utils.framePosition = framePosition
    // setup() runs the activity through create, start, resume and visible.
    return Robolectric.buildActivity(PhotoEditing::class.java).setup().get()
}

/** Hands the view a touch event with one point per finger. */
fun touch(view: View, action: Int, vararg points: Pair<Float, Float>) {
    // Each pointer's id equals its index; for pointer actions the caller puts the pointer index
    // into the action bits.
    val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it } }
    val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second } }
    val now = SystemClock.uptimeMillis()
    // The event is sent straight to the view, so its x and y also serve as raw coordinates.
    val event = MotionEvent.obtain(now, now, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    view.dispatchTouchEvent(event)
    event.recycle()
}
