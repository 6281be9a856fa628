/*
 * Shows the frame drawables in Utils.framesBg as a two-column grid through FramesAdapter, with a
 * back icon that closes the screen and a banner ad that is loaded only when a connection is
 * reported. The lateinit fields myRecycler and gridLayout must be assigned in onCreate before
 * initRecycler runs, because that method reads both. Taps on a cell are handled by the adapter,
 * which opens the editor and finishes this activity.
 */
package com.taltenex.pmlnphotoeditorandframes.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltenex.pmlnphotoeditorandframes.Constants.Utils
import com.taltenex.pmlnphotoeditorandframes.R
import com.taltenex.pmlnphotoeditorandframes.adapters.FramesAdapter
import com.taltenex.pmlnphotoeditorandframes.helper.LoadAdmobBanner
import com.taltenex.pmlnphotoeditorandframes.helper.isInternetConnected

/**
 * Displays all frames from the drawable
 */
class AllFrameLists : AppCompatActivity() {

    lateinit var myRecycler: RecyclerView
    lateinit var gridLayout: GridLayoutManager
    lateinit var homeadapter: FramesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_islamic_frames_loader)
        myRecycler = findViewById(R.id.rv_parent)
        // A span count of 2 puts two frames on each row, so eight frames fill four rows.
        gridLayout = GridLayoutManager(applicationContext, 2)

        initRecycler()

        findViewById<ImageView>(R.id.iv_bck).setOnClickListener {
            finish()
        }

        // Load the banner ad only when online
        if (isInternetConnected(this)) {
            LoadAdmobBanner.loadBanner(
                this,
                findViewById(R.id.mframe_banner_container)
            )
        }
    }

    /**
     * Initialize the recycler view and grid layout for displaying list
     */
    fun initRecycler() {
        myRecycler.apply {
            layoutManager = gridLayout
            // The adapter reads the shared framesBg array as it is, so an empty array shows an
            // empty grid; it is also kept in homeadapter for later access.
            homeadapter = FramesAdapter(Utils.framesBg)
            adapter = homeadapter
        }
        // Keeping 20 off-screen item views spares rebinding frames when scrolling back.
        myRecycler.setItemViewCacheSize(20)
    }
}
