package com.obtara.fivepillars.common.decoration;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Add the vertical space between items.
 */
public class VerticalSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public VerticalSpaceDecoration(int space) {
        this.space = space;
    }

    /**
     * Needs a LinearLayoutManager, or the cast throws. The child whose parent.getChildAdapterPosition result equals
     * itemCount - 1 gets no space; with an empty adapter that is -1, which no child matches.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (((LinearLayoutManager) parent.getLayoutManager()).getReverseLayout()) {
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.top = space;
            }
        } else if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
