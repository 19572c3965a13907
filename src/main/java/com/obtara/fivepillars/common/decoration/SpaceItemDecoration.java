/*
 * Gives every item a fixed pixel offset on its left and bottom sides only, with no top or right
 * offset.
 */
package com.obtara.fivepillars.common.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space item decoration.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view,
                  final RecyclerView parent, final RecyclerView.State state) {

        // Applies to every child, including the first and the last.
        outRect.left = this.space;
        outRect.bottom = this.space;

    }
}
