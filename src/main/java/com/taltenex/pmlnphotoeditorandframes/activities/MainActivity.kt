/*
 * Opens the gallery picker from the button. When a photo comes back, it stores the uri string in
 * the shared Utils.imageUrl, which the later screens read, and then opens AllFrameLists. The
 * request code is the ordinal of FunctionProvider.GALLERY, and the same value is checked again on
 * return.
 */
package com.taltenex.pmlnphotoeditorandframes.activities

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.taltenex.pmlnphotoeditorandframes.Constants.FunctionProvider
import com.taltenex.pmlnphotoeditorandframes.Constants.Utils
import com.taltenex.pmlnphotoeditorandframes.R

/**
 * Launcher screen: picks a photo from the gallery, then opens the frame list
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<View>(R.id.phonegalleryBtn).setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // onActivityResult accepts only this same request code.
            startActivityForResult(intent, FunctionProvider.GALLERY.ordinal)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick leaves the screen as it is
        if (requestCode == FunctionProvider.GALLERY.ordinal && resultCode == RESULT_OK && uri != null) {
            // Set before the list is started, so the following screens find the photo.
            Utils.imageUrl = uri.toString()
            startActivity(Intent(this, AllFrameLists::class.java))
        }
    }
}
