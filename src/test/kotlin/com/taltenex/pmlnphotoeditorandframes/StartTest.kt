/*
 * Tests the gallery pick in MainActivity. A RESULT_OK reply with a uri stores it in Utils.imageUrl
 * and opens AllFrameLists, while a cancelled reply leaves both unset. Utils.imageUrl is global, so
 * it is cleared before each test.
 */
package com.taltenex.pmlnphotoeditorandframes

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import com.taltenex.pmlnphotoeditorandframes.Constants.Utils
import com.taltenex.pmlnphotoeditorandframes.activities.AllFrameLists
import com.taltenex.pmlnphotoeditorandframes.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Before
    fun reset() {
        Utils.imageUrl = null
    }

    private fun openPicker(): Intent {
        activity.findViewById<Button>(R.id.phonegalleryBtn).performClick()
        // Taking the picker intent off the queue leaves only what the result starts.
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, picker.action)
        return picker
    }

    @Test
    fun pickedImageGoesToFrameList() {
        val photo = Uri.parse("content://media/external/images/media/7")
        // receiveResult delivers the reply to onActivityResult under the picker's own request
        // code.
        shadowOf(activity).receiveResult(openPicker(), Activity.RESULT_OK, Intent().setData(photo))

        assertEquals(photo.toString(), Utils.imageUrl)
        assertEquals(AllFrameLists::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancelledPickStartsNothing() {
        shadowOf(activity).receiveResult(openPicker(), Activity.RESULT_CANCELED, null)

        assertNull(Utils.imageUrl)
        // Null, because the picker intent was already taken off the queue.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
