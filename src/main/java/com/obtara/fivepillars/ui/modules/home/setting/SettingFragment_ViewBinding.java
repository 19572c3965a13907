/*
 * Uses Butter Knife lookups built on findRequiredView, so a layout missing any of the five ids
 * fails in this constructor instead of leaving a null field or an unwired listener. Only
 * selectedLanguageTextView and backgroundMusicSwitch become fragment fields; the other three views
 * just get click listeners.
 */
package com.obtara.fivepillars.ui.modules.home.setting;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obtara.fivepillars.R;

/**
 * Binds SettingFragment's views and listeners. unbind() undoes exactly what the constructor sets.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private SettingFragment target;

  /**
   * These views are kept only so unbind() can remove their listeners.
   */
  private View musicSwitchView;

  private View accountSettingsView;

  private View shareOnFacebookView;

  private View findOutMoreView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.selectedLanguageTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.FragmentSetting_selected_language_textview, "field 'selectedLanguageTextView'", TextView.class);
    // One lookup serves both the field and the checked-change listener, which is why the
    // description names both.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.FragmentSettings_background_music_switch, "field 'backgroundMusicSwitch' and method 'setBackgroundMusicSwitchChanged'");
    target.backgroundMusicSwitch = butterknife.internal.Utils.castView(view, R.id.FragmentSettings_background_music_switch, "field 'backgroundMusicSwitch'", Switch.class);
    musicSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.setBackgroundMusicSwitchChanged(isChecked);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.account_settings_layout, "method 'accountSettingClicked'");
    accountSettingsView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after a
    // handled click, so a quick double tap calls accountSettingClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.accountSettingClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.FragmentSetting_share_on_facebook_imageview, "method 'shareOnFacebookClicked'");
    shareOnFacebookView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareOnFacebookClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.FragmentSetting_find_out_more_button, "method 'findOutMoreClicked'");
    findOutMoreView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.findOutMoreClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind throws IllegalStateException instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedLanguageTextView = null;
    target.backgroundMusicSwitch = null;

    ((CompoundButton) musicSwitchView).setOnCheckedChangeListener(null);
    musicSwitchView = null;
    accountSettingsView.setOnClickListener(null);
    accountSettingsView = null;
    shareOnFacebookView.setOnClickListener(null);
    shareOnFacebookView = null;
    findOutMoreView.setOnClickListener(null);
    findOutMoreView = null;
  }
}
