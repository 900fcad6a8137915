package com.brabevo.navispherecarrier.driver.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces list items: verticalSpace above the first item and below every item, horizontalMargin on
 * both sides (both in pixels).
 */
class MarginItemDecorator(private val verticalSpace: Int, private val horizontalMargin: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = verticalSpace
        }
        outRect.left = horizontalMargin
        outRect.right = horizontalMargin
        outRect.bottom = verticalSpace
    }
}
