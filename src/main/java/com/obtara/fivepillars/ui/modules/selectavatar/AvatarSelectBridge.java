/*
 * Forwards the avatar adapter's selection callback to the fragment's onAvatarChosen, passing the
 * drawable resource id unchanged; the fragment creates one bridge as its listener.
 */
package com.obtara.fivepillars.ui.modules.selectavatar;

final class AvatarSelectBridge implements AvatarAdapter.AvatarSelectListener {
  private final SelectAvatarFragment fragment;

  private AvatarSelectBridge(SelectAvatarFragment fragment) {
    this.fragment = fragment;
  }

  public static AvatarAdapter.AvatarSelectListener create(SelectAvatarFragment fragment) {
    return new AvatarSelectBridge(fragment);
  }

  @Override
  public void onAvatarSelected(int resourceId) {
    fragment.onAvatarChosen(resourceId);
  }
}
