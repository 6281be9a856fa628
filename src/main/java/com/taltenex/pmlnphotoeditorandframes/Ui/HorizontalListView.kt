/*
 * Builds one view per adapter position in fillItems, every time the adapter is set or its data
 * changes, and keeps all of them as children. onMeasure makes each child a square as tall as the
 * list, and onLayout places the children left to right, shifted left by scrollOffset. Drags from
 * the GestureDetector change scrollOffset and request a layout. Taps are matched against the
 * children's current bounds, so scrolling and hit-testing always agree.
 */
package com.taltenex.pmlnphotoeditorandframes.Ui

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter

/**
 * Lays the adapter's item views side by side, each as wide as the list is high, scrolls them
 * sideways under a drag and reports a tapped item to the OnItemClickListener.
 */
class HorizontalListView(context: Context, attrs: AttributeSet?) : AdapterView<ListAdapter>(context, attrs) {
    private var listAdapter: ListAdapter? = null
    /**
     * Pixels the row is shifted left; onLayout clamps it to 0..childCount*height-width.
     */
    private var scrollOffset = 0

    private val dataObserver = object : DataSetObserver() {
        override fun onChanged() = fillItems()
        override fun onInvalidated() = fillItems()
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down makes the detector go on to report scrolls and taps for this
        // gesture.
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // distanceX is the old x minus the new x: dragging from 300 to 200 gives 100, so the
            // first child moves to -100.
            scrollOffset += distanceX.toInt()
            requestLayout()
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            for (position in 0 until childCount) {
                val child = getChildAt(position)
                // Child index equals adapter position, because fillItems adds exactly one child
                // per position, in order.
                if (e.x >= child.left && e.x < child.right) {
                    return performItemClick(child, position, listAdapter!!.getItemId(position))
                }
            }
            return false
        }
    })

    override fun getAdapter(): ListAdapter? = listAdapter

    override fun setAdapter(adapter: ListAdapter?) {
        // The old adapter is detached so its later changes no longer rebuild this list.
        listAdapter?.unregisterDataSetObserver(dataObserver)
        listAdapter = adapter
        adapter?.registerDataSetObserver(dataObserver)
        scrollOffset = 0
        fillItems()
    }

    private fun fillItems() {
        // The in-layout add and remove calls request no layout per view; a single requestLayout
        // follows at the end.
        removeAllViewsInLayout()
        val adapter = listAdapter
        for (position in 0 until (adapter?.count ?: 0)) {
            addViewInLayout(adapter!!.getView(position, null, this), -1, generateDefaultLayoutParams(), true)
        }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each child gets the list's height as both width and height.
        val side = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(side, side)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // maxOf keeps the range non-empty when the items are narrower than the list, since
        // coerceIn throws on max below min. Example: 21 items 60 high in a 400 wide list allow
        // 0..860.
        scrollOffset = scrollOffset.coerceIn(0, maxOf(0, childCount * height - width))
        var x = -scrollOffset
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(x, 0, x + child.measuredWidth, child.measuredHeight)
            x += child.measuredWidth
        }
    }

    override fun onTouchEvent(event: MotionEvent) = gestureDetector.onTouchEvent(event)

    override fun getSelectedView(): View? = null

    override fun setSelection(position: Int) {}
}
