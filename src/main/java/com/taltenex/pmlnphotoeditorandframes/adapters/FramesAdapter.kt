/*
 * Binds each drawable resource id in the given array to an image cell, so the item count is the
 * array length. A tap writes the cell's index into Utils.framePosition, which the editor screen
 * can read to know which frame was picked, then starts PhotoEditing. The click handler casts the
 * item's context to AllFrameLists, so the adapter must be shown inside that activity or the cast
 * throws.
 */
package com.taltenex.pmlnphotoeditorandframes.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltenex.pmlnphotoeditorandframes.Constants.Utils
import com.taltenex.pmlnphotoeditorandframes.R
import com.taltenex.pmlnphotoeditorandframes.activities.AllFrameLists
import com.taltenex.pmlnphotoeditorandframes.activities.PhotoEditing
import com.facebook.drawee.view.SimpleDraweeView

class FramesAdapter(var parents: IntArray) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val icon: SimpleDraweeView

        init {
            icon = itemView.findViewById(R.id.tray_image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.card_view_online_frame_viewer, parent, false
        )
        return ViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = holder as ViewHolder
        val context = holder.itemView.context

        // Position always falls within 0 until parents.size, since getItemCount returns that size.
        items.icon.setActualImageResource(parents[position])

        holder.itemView.setOnClickListener {
            Utils.framePosition = position
            val intent = Intent(context, PhotoEditing::class.java)
            // With CLEAR_TOP, a PhotoEditing already in the task is reused, and the activities
            // above it are closed.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
            (context as AllFrameLists).finish()
        }
    }

    override fun getItemCount(): Int {
        return parents.size
    }
}
