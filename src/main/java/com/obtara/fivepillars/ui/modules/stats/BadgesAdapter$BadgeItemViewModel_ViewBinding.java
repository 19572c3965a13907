/*
 * Binds a badge row's image and name views from the item layout to a
 * BadgesAdapter.BadgeItemViewModel, and clears them on unbind. Both lookups are required, so a
 * layout missing either id fails when the holder is constructed.
 */
package com.obtara.fivepillars.ui.modules.stats;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class BadgesAdapter$BadgeItemViewModel_ViewBinding implements Unbinder {
  private BadgesAdapter.BadgeItemViewModel target;

  public BadgesAdapter$BadgeItemViewModel_ViewBinding(BadgesAdapter.BadgeItemViewModel target,
      View source) {
    this.target = target;

    target.badgeImageView = Utils.findRequiredViewAsType(source, R.id.ItemBadge_imageview, "field 'badgeImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.ItemBadge_name_textview, "field 'nameTextView'", FontTextView.class);
  }

  @Override
  public void unbind() {
    BadgesAdapter.BadgeItemViewModel target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badgeImageView = null;
    target.nameTextView = null;
  }
}
