/*
 * Binds JoinFragment to its inflated layout. It looks up the name field, divider, error text and
 * join button, and routes clicks on the join and Facebook buttons to the fragment's handlers.
 * unbind reverses this by nulling the fields and removing both listeners. It may run once; a
 * second call throws IllegalStateException.
 */
package com.obtara.fivepillars.ui.modules.join;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class JoinFragment_ViewBinding implements Unbinder {
  private JoinFragment target;

  private View joinButtonView;

  private View connectWithFacebookView;

  public JoinFragment_ViewBinding(final JoinFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with a message naming the field, when the id is missing or the
    // view has the wrong type, so a broken layout fails at bind time.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.FragmentJoin_name_edittext, "field 'nameEditText'", EditText.class);
    target.nameDividerView = Utils.findRequiredView(source, R.id.FragmentJoin_name_divider, "field 'nameDividerView'");
    target.nameErrorTextView = Utils.findRequiredViewAsType(source, R.id.FragmentJoin_name_error_textView, "field 'nameErrorTextView'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.FragmentJoin_join_button, "field 'joinButton' and method 'joinButtonClickHandler'");
    target.joinButton = Utils.castView(view, R.id.FragmentJoin_join_button, "field 'joinButton'", Button.class);
    joinButtonView = view;
    // Butter Knife's debouncing listener ignores further clicks until its posted reset runs, so a
    // quick double tap starts one join.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinButtonClickHandler();
      }
    });
    // The Facebook button has no field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.FragmentJoin_connect_with_facebook_button, "method 'connectWithFacebookClicked'");
    connectWithFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectWithFacebookClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.nameDividerView = null;
    target.nameErrorTextView = null;
    target.joinButton = null;

    joinButtonView.setOnClickListener(null);
    joinButtonView = null;
    connectWithFacebookView.setOnClickListener(null);
    connectWithFacebookView = null;
  }
}
