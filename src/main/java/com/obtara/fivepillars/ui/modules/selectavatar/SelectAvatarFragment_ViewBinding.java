/*
 * Wires the avatar fragment's views: it binds the recycler view field and attaches debounced click
 * listeners that call the fragment's back, take-photo and upload-photo methods. It keeps each
 * clicked view so unbind can remove those listeners and drop the references. A missing view fails
 * at construction through findRequiredView, and calling unbind twice throws because target is
 * cleared first.
 */
package com.obtara.fivepillars.ui.modules.selectavatar;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;

public class SelectAvatarFragment_ViewBinding implements Unbinder {
  private SelectAvatarFragment target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View backImageView;

  private View takePhotoButton;

  private View uploadPhotoButton;

  public SelectAvatarFragment_ViewBinding(final SelectAvatarFragment target, View source) {
    this.target = target;

    View view;
    target.avatarRecyclerView = Utils.findRequiredViewAsType(source, R.id.FragmentSelectAvatar_avatar_recycler_view, "field 'avatarRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.FragmentSelectAvatar_back_image_view, "method 'onBackPressClick'");
    backImageView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentSelectAvatar_take_photo_button, "method 'takePhotoClicked'");
    takePhotoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentSelectAvatar_upload_photo_button, "method 'uploadPhotoClicked'");
    uploadPhotoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadPhotoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectAvatarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarRecyclerView = null;

    // Each listener captures target, so removing them stops these views from keeping the fragment
    // reachable.
    backImageView.setOnClickListener(null);
    backImageView = null;
    takePhotoButton.setOnClickListener(null);
    takePhotoButton = null;
    uploadPhotoButton.setOnClickListener(null);
    uploadPhotoButton = null;
  }
}
