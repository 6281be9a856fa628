/*
 * Makes a standard banner AdView with the unit id from string resources, adds it to the container
 * and starts loading it with a default request. Each call adds one more AdView.
 */
package com.taltenex.pmlnphotoeditorandframes.helper

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.taltenex.pmlnphotoeditorandframes.R

object LoadAdmobBanner {
    /**
     * Puts a banner ad into the container and loads it
     */
    fun loadBanner(activity: Activity, container: FrameLayout) {
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = activity.getString(R.string.pmln_frame_app_banner)
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
