/*
 * Reads the theme's listDivider drawable once, at construction. getItemOffsets then reserves its
 * height below each item but the last, and onDraw paints the divider into that gap. If the theme
 * has no divider, both methods return at once and the list gets no gaps and no lines.
 */
package com.brabevo.navispherecarrier.driver.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider between the items of a vertical list, but not after the last one.
 */
class DividerItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable?

    init {
        // Only one attribute is requested, so index 0 below is listDivider; after recycle the
        // TypedArray must not be read.
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        divider = attributes.getDrawable(0)
        attributes.recycle()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // The last child gets no divider below it.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin: a child ending at 200 with
            // margin 8 gets a divider from 208 down by its intrinsic height.
            val top = child.bottom + params.bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        // With no adapter, lastPosition is -1 and no item gets an offset; with 5 items, positions
        // 0 to 3 get one.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < lastPosition) {
            outRect.bottom = drawable.intrinsicHeight
        }
    }
}
