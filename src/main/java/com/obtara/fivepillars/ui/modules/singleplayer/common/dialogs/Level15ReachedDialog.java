/*
 * Full-screen dialog announcing that level 15 has been reached in a category. show() runs
 * onCreate, where ButterKnife fills the two view fields and wires taps on the root view to
 * dismiss. After that, a caller passes an image resource and a pillar name to showCategory, which
 * sets the picture and the formatted message. The window covers the whole screen and is not
 * dimmed, and its background comes from a color resource.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class Level15ReachedDialog extends Dialog {

    /**
     * These are filled by ButterKnife.bind in onCreate, so they are null before show() and null
     * again after unbind.
     */
    @BindView(R.id.DialogLevel15Reached_category_imageview) ImageView categoryImageView;
    @BindView(R.id.DialogLevel15Reached_category_level15_msg_textview) FontTextView categoryLevel15MsgTextview;

    private Level15ReachedDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    public static Level15ReachedDialog create(Context context) {
        return new Level15ReachedDialog(context);
    }

    /**
     * Call only after show() has run onCreate, or these views are still null. pillarName fills
     * the format argument of the message string.
     */
    public void showCategory(int levelResId, String pillarName) {
        // setImageResource replaces any image that the layout itself set.
        categoryImageView.setImageResource(levelResId);
        categoryLevel15MsgTextview.setText(getContext().getString(R.string.DialogLevel15Reached_message, pillarName));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_level_15_reached);
        ButterKnife.bind(this);
        // Forcing MATCH_PARENT on both axes makes the window fill the screen, so the tappable root
        // view covers all of it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //noinspection all
        getWindow().clearFlags(WindowManager.LayoutParams
                .FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawableResource(R.color.FragmentMPBoard_forfeit_continue_background);
    }

    /**
     * Any tap on the root view closes the dialog, and the category shown is not kept anywhere.
     */
    @OnClick void onRootViewClicked() {
        dismiss();
    }

}
