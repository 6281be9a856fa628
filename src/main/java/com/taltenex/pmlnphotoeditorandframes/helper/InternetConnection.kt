/*
 * Reads the active network from ConnectivityManager; when there is no active network the result is
 * false.
 */
package com.taltenex.pmlnphotoeditorandframes.helper

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when the device has a connected network
 */
fun isInternetConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}
