/*
 * Binds NavigationMenuFragment's list view field and its menu image click to views found under a
 * given root, and undoes both on unbind. The constructor looks up each view by id and fails if one
 * is missing, then routes image clicks to menuClickListener through a debouncing listener. unbind
 * clears the field, removes the click listener and can run once.
 */
package com.obtara.fivepillars.ui.modules.home.navigationmenu;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;

public class NavigationMenuFragment_ViewBinding implements Unbinder {
  private NavigationMenuFragment target;

  /**
   * Kept so unbind can remove the click listener set on the menu image.
   */
  private View menuView;

  public NavigationMenuFragment_ViewBinding(final NavigationMenuFragment target, View source) {
    this.target = target;

    target.navigationMenuListView = Utils.findRequiredViewAsType(source, R.id.FragmentNavigationMenu_navigation_listview, "field 'navigationMenuListView'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.FragmentNavigationMenu_menu_imageview, "method 'menuClickListener'");
    menuView = view;
    // DebouncingOnClickListener ignores further clicks briefly after one is handled, so rapid taps
    // call menuClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    NavigationMenuFragment target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationMenuListView = null;

    menuView.setOnClickListener(null);
    menuView = null;
  }
}
