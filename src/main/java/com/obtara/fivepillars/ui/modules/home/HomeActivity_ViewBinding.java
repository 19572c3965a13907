/*
 * Wires HomeActivity's views: the constructor looks up the toolbar, title text and drawer by id in
 * the given root and stores them in the activity's fields. It then attaches a click listener to
 * the menu image that calls menuClickListener. unbind undoes all of this and may run only once.
 */
package com.obtara.fivepillars.ui.modules.home;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Kept so unbind can detach the click listener from it.
   */
  private View menuView;

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ActivityHome_toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.ActivityHome_title_textview, "field 'titleTextview'", FontTextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.ActivityHome_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityHome_menu_imageview, "method 'menuClickListener'");
    menuView = view;
    // The debouncing listener drops rapid repeat clicks before they reach menuClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.menuClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTextview = null;
    target.drawerLayout = null;

    // Removing the listener drops the last reference from the view to the activity, which the
    // anonymous listener captured.
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
