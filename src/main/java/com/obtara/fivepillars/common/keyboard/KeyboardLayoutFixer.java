/*
 * Resizes an activity's content view to the visible part of the window, so an on-screen keyboard
 * shrinks it. install attaches a global layout listener to the first child of
 * android.R.id.content. Each layout pass calls adjustContentHeight, which sets that child's height
 * from the visible display frame. It must run after the content view is set, since the constructor
 * reads the child.
 */
package com.obtara.fivepillars.common.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardLayoutFixer {
    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private int visibleHeight;

    private KeyboardLayoutFixer(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        adjustContentHeight();
                    }
                });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * Returns 0 when the platform has no status_bar_height dimension.
     */
    private int getStatusBarHeight(Context ctx) {
        Resources resources = ctx.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    private void adjustContentHeight() {
        int newVisibleHeight = getVisibleFrameHeight();
        // visibleHeight starts at 0, so the first layout pass always adjusts, and later passes act
        // only on a change.
        if (newVisibleHeight != visibleHeight) {
            int screenHeight = contentView.getRootView().getHeight();
            int heightDiff = screenHeight - newVisibleHeight;
            // A gap over a quarter of the screen counts as a keyboard. Screen 1920 and visible
            // 1100 give 820 > 480, so the height becomes 1100. Visible 1845 gives 75, so the
            // height becomes 1920 minus the status bar.
            if (heightDiff > (screenHeight / 4)) {
                // keyboard probably just became visible
                contentParams.height = screenHeight - heightDiff;
            } else {
                // keyboard probably just became hidden
                contentParams.height = screenHeight - getStatusBarHeight(contentView.getContext());
            }
            contentView.requestLayout();
            visibleHeight = newVisibleHeight;
        }
    }

    /**
     * Resizes the activity's content view whenever the visible window frame changes.
     */
    public static void install(Activity activity) {
        new KeyboardLayoutFixer(activity);
    }

    private int getVisibleFrameHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }
}
