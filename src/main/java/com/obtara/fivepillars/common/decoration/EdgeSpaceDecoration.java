package com.obtara.fivepillars.common.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Set the space on left for first item, and the space on right for every item.
 */
public class EdgeSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public EdgeSpaceDecoration(int space) {
        this.space = space;
    }

    /**
     * The child for which parent.getChildAdapterPosition returns 0 gets space on both sides; every other child gets only
     * right space. So each gap, and both outer edges, are one space wide.
     */
    @Override
    public void getItemOffsets(final Rect outRect, final View view,
                  final RecyclerView parent, final RecyclerView.State state) {

        // Add space on right for every item
        // Add space on left for first item
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = this.space;
            outRect.right = this.space;
        } else {
            outRect.right = this.space;
        }
    }
}
