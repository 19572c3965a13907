/*
 * Binds the avatar view holder's single ImageView field to its id in the item layout and nulls it
 * on unbind. A second unbind throws IllegalStateException because target is cleared on the first.
 */
package com.obtara.fivepillars.ui.modules.selectavatar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;

public class AvatarAdapter$AvatarItemViewHolder_ViewBinding implements Unbinder {
  private AvatarAdapter.AvatarItemViewHolder target;

  public AvatarAdapter$AvatarItemViewHolder_ViewBinding(AvatarAdapter.AvatarItemViewHolder target,
      View source) {
    this.target = target;

    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.ItemAvatar_avatar_imageview, "field 'avatarImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AvatarAdapter.AvatarItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
  }
}
