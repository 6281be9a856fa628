package com.taltenex.pmlnphotoeditorandframes.activities

import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.taltenex.pmlnphotoeditorandframes.Constants.Utils
import com.taltenex.pmlnphotoeditorandframes.R
import com.taltenex.pmlnphotoeditorandframes.Ui.HorizontalListView
import com.taltenex.pmlnphotoeditorandframes.adapters.CustomArrayAdapter
import com.taltenex.pmlnphotoeditorandframes.collageviews.CollageView
import com.taltenex.pmlnphotoeditorandframes.collageviews.MultiTouchListener
import com.taltenex.pmlnphotoeditorandframes.helper.Constants
import com.taltenex.pmlnphotoeditorandframes.helper.LoadAdmobBanner
import com.taltenex.pmlnphotoeditorandframes.helper.isInternetConnected
import com.taltenex.pmlnphotoeditorandframes.stickerview.StickerImageView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class PhotoEditing : AppCompatActivity(), View.OnClickListener {
    var categoryBtn // Show all imges option
            : ImageView? = null
    var saveBtn // Save the final bitmap image option
            : ImageView? = null
    var clearBtn // Clear the all sticker and images from editing
            : ImageView? = null
    var stickers // Show or hide the sticker list
            : ImageView? = null
    /**
     * It is set to true in onCreate. While false, Save shows a toast and does not write a file.
     */
    var savebool // False once the image has been removed from the editing view
            = false

    var bgImageView // Show frames image into image view
            : ImageView? = null
    var hlvframes // Show frames stickers into horizontal listview
            : HorizontalListView? = null
    var canvasLayout // Add image and sticker into this canvas layout
            : RelativeLayout? = null
    var imgCollageHair // This image view show the image from gallery to layout view
            : CollageView? = null

    var screenWidth = 0
    var screenHeight = 0
    var isClicked = false
    val isClickedTwo = false

    var frameBgBitmap // it hold the frame background bitmap
            : Bitmap? = null

    var final_bitmap // it hold the last saved canvas bitmap
            : Bitmap? = null

    val myBitmap: Bitmap? = null

    var iv_sticker: StickerImageView? = null

    var stickerPosition = 0

    lateinit var replaceMap: HashMap<Int, Int>

    //stickers images
    val faceflagsarray = arrayOf(
        R.drawable.s_22,
        R.drawable.s_23,
        R.drawable.s_24,
        R.drawable.s_25,
        R.drawable.s_26,
        R.drawable.s_27,
        R.drawable.s_28,
        R.drawable.s_29,
        R.drawable.s_30,
        R.drawable.s_31,
        R.drawable.s_32,
        R.drawable.s_33,
        R.drawable.s_34,
        R.drawable.s_35,
        R.drawable.s_36,
        R.drawable.s_37,
        R.drawable.s_38,
        R.drawable.s_39,
        R.drawable.s_40,
        R.drawable.s_41,
        R.drawable.s_42
    )
    val checkDirectoryList = ArrayList<String>()
    val savedStickers = ArrayList<String>()
    val downloadableStickers = ArrayList<String>()


    private var mInterstitialAd: InterstitialAd? = null
    /**
     * These fields hold the countdown state. mTimerMilliseconds is the remaining time, used to
     * resume after a pause.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private var mTimerMilliseconds = 0L
    private var mAdIsLoading = false
    private var mGameIsInProgress =false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photos_editor)

        replaceMap = HashMap()

        //get screen height and width
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels

        // All declarations
        stickers = findViewById(R.id.stickers)
        bgImageView = findViewById(R.id.bgImageView)
        hlvframes = findViewById(R.id.hlvframes)

        canvasLayout = findViewById(R.id.canvasLayout)
        categoryBtn = findViewById(R.id.categoryBtn)
        saveBtn = findViewById(R.id.saveBtn)
        clearBtn = findViewById(R.id.clearBtn)

        //all on click events

        categoryBtn!!.setOnClickListener(this)
        saveBtn!!.setOnClickListener(this)
        clearBtn!!.setOnClickListener(this)
        stickers!!.setOnClickListener(this)

        savebool = true
        findViewById<View>(R.id.iv_bck).setOnClickListener { finish() }

        // Utils.framePosition must be a valid index into Utils.framesBg.
        val frame = BitmapFactory.decodeResource(this.resources, Utils.framesBg[Utils.framePosition])
        frameBgBitmap = frame
        bgImageView!!.setImageBitmap(frame)
        // Only the last bringToFront call decides the order. When a photo is loaded below, it ends
        // up above this frame.
        bgImageView!!.bringToFront()

        // Getting background image full path
        imgCollageHair = findViewById(R.id.imgCollageHair)
        // The photo, its bring-to-front and its touch handling are set up only when an image uri
        // was passed in Utils.imageUrl. A photo that can no longer be read leaves only the frame.
        if (Utils.imageUrl != null) {
            try {
                imgCollageHair!!.setImageBitmap(getPreviousPicture(Utils.imageUrl))
            } catch (e: IOException) {
                Toast.makeText(applicationContext, "First set Image", Toast.LENGTH_SHORT).show()
            }
            imgCollageHair!!.bringToFront()
            imgCollageHair!!.setOnTouchListener(MultiTouchListener(bgImageView))
        }
        // Long-press is attached even when no photo was loaded. Returning false leaves the event
        // unconsumed.
        imgCollageHair!!.setOnLongClickListener {
            imgCollageHair!!.bringToFront()
            // The delete prompt appears only when Utils.checkLong is set. YES clears the drawable
            // but keeps the view in the layout.
            if (Utils.checkLong) {
                val myAlertDialog = AlertDialog.Builder(this@PhotoEditing)
                myAlertDialog.setMessage("Are you sure to delete?")
                myAlertDialog.setPositiveButton("YES"
                ) { arg0, arg1 -> imgCollageHair!!.setImageResource(0) }
                myAlertDialog.setNegativeButton("NO"
                ) { dialog, which -> dialog.cancel() }
                myAlertDialog.show()
            }
            false
        }

        // The banner and the interstitial preload are requested only when a connection is found at
        // creation.
        if (isInternetConnected(this)) {
            val adContainer = findViewById<FrameLayout>(R.id.editor_banner_container)
            LoadAdmobBanner.loadBanner(this, adContainer)
            startGame()
        }
    }

    /** Load the next interstitial ad if needed and start the countdown timer.  */
    private fun startGame() {

        // This guard stops a second request while one is in flight, or while an ad is already
        // held.
        if (!mAdIsLoading && mInterstitialAd == null) {
            mAdIsLoading = true
            loadAd()
        }

        resumeGame(Constants.GAME_LENGTH_MILLISECONDS)
    }

    /** Create and start the countdown timer to go off in the specified number of milliseconds.  */
    private fun resumeGame(milliseconds: Long) {

        // Create a new timer for the correct length and start it.
        mGameIsInProgress = true
        mTimerMilliseconds = milliseconds
        createTimer(milliseconds)
        mCountDownTimer?.start()
    }

    /** Create the countdown timer, replacing any running one.  */
    private fun createTimer(milliseconds: Long) {

        // Any previous timer is cancelled, so only one countdown runs at a time.
        mCountDownTimer?.cancel()

        // The timer ticks every 50 ms and records the time left, so onResume can restart from that
        // remainder.
        mCountDownTimer = object : CountDownTimer(milliseconds, 50) {
            override fun onTick(millisUntilFinished: Long) {
                mTimerMilliseconds = millisUntilFinished


            }

            override fun onFinish() {
                // Once the countdown ends the flag is cleared, so onResume does not start it
                // again.
                mGameIsInProgress = false

            }
        }
    }

    private fun loadAd() {
        // Request a new interstitial ad.
        val adRequest = AdRequest.Builder().build()

        // Loading is asynchronous. mInterstitialAd stays null until onAdLoaded runs, and Save
        // checks it at click time.
        InterstitialAd.load(
            this,getString(R.string.pmln_frame_app_interstitial), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    mAdIsLoading = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // After a failed load the reference is null, so Save takes the direct path.
                    mInterstitialAd = null
                    mAdIsLoading = false
                }
            })
    }

    override fun onResume() {
        super.onResume()


        // Only an unfinished countdown restarts, and it runs for the time left. For example,
        // paused with 1200 ms left, it resumes as a 1200 ms countdown.
        if (mGameIsInProgress) {
            resumeGame(mTimerMilliseconds)
        }
    }


    override fun onPause() {
        super.onPause()
        // The timer is stopped but mGameIsInProgress stays true, which is what lets onResume
        // restart it.
        mCountDownTimer?.cancel()
    }

    /**
     * Loads the picked image from its content uri
     */
    @Throws(IOException::class)
    fun getPreviousPicture(path: String?): Bitmap {
        // The path is parsed as a uri string. Callers check it for null first.
        return MediaStore.Images.Media.getBitmap(this.contentResolver, Uri.parse(path))
    }

    // Brings the frame and the current sticker to front and redraws the canvas
    fun showvisible(ctx: Context?) {
        // The frame is raised first and the sticker after it, so the sticker stays above the
        // frame.
        if (iv_sticker == null) {
            bgImageView!!.bringToFront()
            canvasLayout!!.invalidate()
        } else if (iv_sticker != null) {
            bgImageView!!.bringToFront()
            canvasLayout!!.invalidate()
            iv_sticker!!.bringToFront()
        }
    }

    // Redraws the canvas and keeps the current sticker on top
    fun showInvisible(ctx: Context?) {
        if (iv_sticker == null) {
            canvasLayout!!.invalidate()
        } else if (iv_sticker != null) {
            canvasLayout!!.invalidate()
            iv_sticker!!.bringToFront()
        }
    }

    // All button click manage here
    override fun onClick(view: View) {
        when (view.id) {

            // Save has three paths. Online with an ad loaded, the ad is shown and the save runs
            // when it is dismissed or fails to show. Online with no ad, the save runs at once and
            // startGame asks for another ad. Offline, the save runs at once.
            R.id.saveBtn -> if (isInternetConnected(this)) {
                if (mInterstitialAd != null) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {

                                // Called when fullscreen content is dismissed.

                                // Set the ad reference to null so you don't show the ad a second time.

                                mInterstitialAd = null
                                if (savebool) {
                                    // Order matters for the snapshot. The frame goes above the
                                    // photo, then the latest sticker goes above the frame, and
                                    // invalidate redraws before the cache is captured.
                                    bgImageView!!.bringToFront()
                                    iv_sticker?.bringToFront()

                                    canvasLayout!!.invalidate()
                                    saveImage()
                                } else {
                                    Toast.makeText(applicationContext, "First set Image", Toast.LENGTH_SHORT).show()
                                }
                                loadAd()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                                // Called when fullscreen content failed to show.

                                // Set the ad reference to null so you don't show the ad a second time.

                                mInterstitialAd = null

                                if (savebool) {
                                    bgImageView!!.bringToFront()
                                    iv_sticker?.bringToFront()
                                    canvasLayout!!.invalidate()
                                    saveImage()
                                } else {
                                    Toast.makeText(applicationContext, "First set Image", Toast.LENGTH_SHORT).show()
                                }
                                loadAd()
                            }

                            override fun onAdShowedFullScreenContent() {

                                // Called when fullscreen content is shown.

                            }
                        }
                    }
                    if (mInterstitialAd != null) {
                        // No save happens here. It runs from the dismissed or failed callback
                        // above, so it waits until the ad is closed.
                        mInterstitialAd!!.show(this)
                    }
                } else {

                    if (savebool) {
                        bgImageView!!.bringToFront()
                        iv_sticker?.bringToFront()
                        canvasLayout!!.invalidate()
                        saveImage()
                    } else {
                        Toast.makeText(applicationContext, "First set Image", Toast.LENGTH_SHORT).show()
                    }
                    startGame()
                }
            } else {

                if (savebool) {
                    bgImageView!!.bringToFront()
                    iv_sticker?.bringToFront()
                    canvasLayout!!.invalidate()
                    saveImage()
                } else {
                    Toast.makeText(applicationContext, "First set Image", Toast.LENGTH_SHORT).show()
                }

            }

            R.id.clearBtn -> {
                removeImage()
            }



            R.id.categoryBtn -> {
                val intent = Intent(applicationContext, AllFrameLists::class.java)
                startActivity(intent)
            }

            R.id.stickers -> {
                // Each tap flips the list between shown and hidden. The adapter is rebuilt every
                // time it is shown.
                isClicked = if (isClicked) {
                    hlvframes!!.visibility = View.GONE
                    false
                } else {
                    hlvframes!!.visibility = View.VISIBLE
                    setStickers()
                    true
                }
            }
            else -> {}
        }
    }

    /**
     * Shows the sticker list; a tapped sticker is added to the canvas
     */
    fun setStickers() {
        val adapter = CustomArrayAdapter(applicationContext, faceflagsarray)
        hlvframes = findViewById(R.id.hlvframes)
        hlvframes!!.visibility = View.VISIBLE
        hlvframes!!.adapter = adapter
        hlvframes!!.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                arg0: AdapterView<*>?, arg1: View,  pos: Int,
                arg3: Long
            ) {
                // pos indexes faceflagsarray, which backs the adapter built above.
                stickerPosition = pos
                setLogo()
            }
        }
    }

    /**
     * Adds the selected sticker to the canvas
     */
    fun setLogo() {
        val logobitmap = BitmapFactory.decodeResource(this.resources, faceflagsarray[stickerPosition])
        // Each tap adds a new sticker view, but iv_sticker keeps only the latest one. Only that
        // sticker is raised by showvisible, showInvisible and the save paths.
        iv_sticker = StickerImageView(applicationContext)
        iv_sticker?.setImageBitmap(logobitmap)
        iv_sticker?.bringToFront()
        canvasLayout!!.addView(iv_sticker)
    }

    /**
     * Remove selection Image - From Canvas Layout
     */
    fun removeImage() {
        val alertDialogBuilder = AlertDialog.Builder(this@PhotoEditing)
        alertDialogBuilder.setTitle("Remove Image!")
        alertDialogBuilder
            .setMessage("Are you sure to want to remove selected image?")
            .setPositiveButton("Ok",
                DialogInterface.OnClickListener { dialog, i ->
                    if (frameBgBitmap != null) {
                        canvasLayout!!.removeViewInLayout(imgCollageHair)
                        savebool = false
                    }
                })

            .setNegativeButton("Cancel"
            ) { dialog, id -> }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    // Save Image
    private fun saveImage() {
        try {
            // The drawing cache is only built while enabled, so it is read between enabling and
            // disabling it.
            canvasLayout!!.isDrawingCacheEnabled = true

            // drawingCache can be null for a layout with zero size. createBitmap then throws, and
            // the catch below turns the cache off and tells the user that nothing was saved.
            val bitmap = Bitmap.createBitmap(canvasLayout!!.drawingCache)
            final_bitmap = bitmap
            canvasLayout!!.isDrawingCacheEnabled = false

            saveToInternalStorage(bitmap)

            Toast.makeText(applicationContext, "Saved", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            canvasLayout!!.isDrawingCacheEnabled = false
            Toast.makeText(applicationContext, "Not saved", Toast.LENGTH_SHORT).show()
        }
    }

    /*
     * Save Image into internal storage
     * */
    fun saveToInternalStorage(bitmapImage: Bitmap): String {
        val wrapper = ContextWrapper(applicationContext)

        // App-private directory for saved images, created if missing
        var directory = wrapper.getDir("Imran Khan Photos", Context.MODE_PRIVATE)

        // Names have one-second resolution. Two saves in the same second map to the same file, and
        // FileOutputStream truncates it, so the later save replaces the earlier one.
        val mypath = File(directory, generateImageName())

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(mypath)

            // PNG is lossless, so the quality argument of 100 has no effect for this format.
            if (!bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)) throw IOException("Could not write $mypath")

        } catch (e: Exception) {
            e.printStackTrace()
            // The caller shows "Saved" only when this returns
            throw e
        } finally {
            try {
                fos!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        // This returns the directory path, not the path of the file just written.
        return directory.absolutePath
    }

    /*
     * Genrate the Image Name
     * */
    fun generateImageName(): String? {
        // kk is the Android DateFormat hour field running 1 to 24, so the name has the shape
        // IMG_yyyyMMdd_kkmmss.png, as the file holds PNG data.
        return "IMG_" + DateFormat.format("yyyyMMdd_kkmmss", Date()) + ".png"
    }

    override fun onDestroy() {
        // This runs only if a save happened in this instance. final_bitmap is then set on the
        // frame view before the activity goes away.
        if (final_bitmap != null) {
            bgImageView!!.setImageBitmap(null)
            bgImageView!!.destroyDrawingCache()
            bgImageView!!.setImageBitmap(final_bitmap)
            replaceMap = HashMap()
            System.gc()
        }
        super.onDestroy()
    }
}
