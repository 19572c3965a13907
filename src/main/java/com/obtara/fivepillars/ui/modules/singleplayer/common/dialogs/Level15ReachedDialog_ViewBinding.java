/*
 * Binds Level15ReachedDialog by assigning its two view fields directly, so those fields must not
 * be private. It also routes debounced taps on the root view to onRootViewClicked. unbind clears
 * the fields and the listener, and it throws if called a second time.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.common.dialogs;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class Level15ReachedDialog_ViewBinding implements Unbinder {
  private Level15ReachedDialog target;

  private View rootView;

  public Level15ReachedDialog_ViewBinding(final Level15ReachedDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or not of the given class, and the text
    // names the field in that message.
    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.DialogLevel15Reached_category_imageview, "field 'categoryImageView'", ImageView.class);
    target.categoryLevel15MsgTextview = Utils.findRequiredViewAsType(source, R.id.DialogLevel15Reached_category_level15_msg_textview, "field 'categoryLevel15MsgTextview'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.DialogLevel15Reached_root_view, "method 'onRootViewClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps access to the dialog's fields after this.target is cleared just below.
    Level15ReachedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are cleared so the dialog no longer holds views from the layout it was bound
    // to.
    target.categoryImageView = null;
    target.categoryLevel15MsgTextview = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
