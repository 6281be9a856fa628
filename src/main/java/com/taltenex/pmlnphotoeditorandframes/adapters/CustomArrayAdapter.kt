/*
 * Shows each sticker drawable in the array as an ImageView. A passed-in ImageView is reused and
 * otherwise a new one is made. The 0 resource given to ArrayAdapter is never inflated, because
 * getView builds its own views.
 */
package com.taltenex.pmlnphotoeditorandframes.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

/**
 * Shows each sticker drawable of the array as an image
 */
class CustomArrayAdapter(context: Context, private val stickers: Array<Int>) :
    ArrayAdapter<Int>(context, 0, stickers) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val imageView = convertView as? ImageView ?: ImageView(context)
        imageView.setImageResource(stickers[position])
        return imageView
    }
}
