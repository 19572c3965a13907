/*
 * Wires ProfileFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's matching field, and attaches click listeners that call the
 * fragment's handlers; unbind reverses both steps. ProfileFragment gets an instance through
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView. Every view that carries a
 * listener is also kept in a field here, including views with no fragment field, so that its
 * listener can be removed later. The avatar image and the upload-avatar image both call
 * onUploadAvatarImageView.
 */
package com.obtara.fivepillars.ui.modules.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontEditText;
import com.obtara.fivepillars.common.widgets.FontRadioButton;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class ProfileFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a non-null value means the bindings are live.
     */
    private ProfileFragment target;

    /**
     * Views that were given a click listener, kept only so that unbind can clear those listeners.
     */
    private View avatarView;
    private View dateOfBirthView;
    private View maleRadioView;
    private View femaleRadioView;
    private View backView;
    private View uploadAvatarView;
    private View updateProfileView;
    private View statsView;
    private View connectWithFacebookView;

    /**
     * source is the fragment's root view. If an id is missing from it or has the wrong type, Utils
     * throws with the quoted description, so the layout must contain every id listed here.
     */
    public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
        this.target = target;

        // Reused for each view that gets both a field and a listener, or a listener only.
        View view;
        view = Utils.findRequiredView(source, R.id.FragmentProfile_avatar_imageview, "field 'avatarImageView' and method 'onUploadAvatarImageView'");
        target.avatarImageView = Utils.castView(view, R.id.FragmentProfile_avatar_imageview, "field 'avatarImageView'", CircularImageView.class);
        avatarView = view;
        // DebouncingOnClickListener drops further clicks until a runnable it posts to the view has
        // run, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onUploadAvatarImageView();
            }
        });
        // Views without handlers need only a find and a cast, which findRequiredViewAsType does in
        // one call.
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.FragmentProfile_name_textview, "field 'nameTextView'", FontTextView.class);
        target.nameDividerView = Utils.findRequiredView(source, R.id.FragmentProfile_name_divider_view, "field 'nameDividerView'");
        target.nameErrorTextView = Utils.findRequiredViewAsType(source, R.id.FragmentProfile_name_error_textView, "field 'nameErrorTextView'", FontTextView.class);
        target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.FragmentProfile_experience_points_textview, "field 'pointsTextView'", FontTextView.class);
        target.rankTextView = Utils.findRequiredViewAsType(source, R.id.FragmentProfile_global_rank_textview, "field 'rankTextView'", FontTextView.class);
        target.daysActiveTextView = Utils.findRequiredViewAsType(source, R.id.FragmentProfile_days_active_textview, "field 'daysActiveTextView'", FontTextView.class);
        target.fullNameEditText = Utils.findRequiredViewAsType(source, R.id.FragmentProfile_name_edittext, "field 'fullNameEditText'", FontEditText.class);
        // Same pattern as the avatar: a field, a kept view and a listener that opens the date
        // picker.
        view = Utils.findRequiredView(source, R.id.FragmentProfile_date_of_birth_textview, "field 'dateOfBirthTextview' and method 'dateOfBirthClickHandler'");
        target.dateOfBirthTextview = Utils.castView(view, R.id.FragmentProfile_date_of_birth_textview, "field 'dateOfBirthTextview'", TextView.class);
        dateOfBirthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.dateOfBirthClickHandler();
            }
        });
        target.dobDividerView = Utils.findRequiredView(source, R.id.FragmentProfile_date_of_birth_divider_view, "field 'dobDividerView'");
        target.dobErrorTextView = Utils.findRequiredViewAsType(source, R.id.FragmentProfile_date_of_birth_error_textView, "field 'dobErrorTextView'", FontTextView.class);
        target.maleFemaleRadioGroup = Utils.findRequiredViewAsType(source, R.id.FragmentProfile_male_female_radio_group, "field 'maleFemaleRadioGroup'", RadioGroup.class);
        // Both radio buttons share maleFemaleRadioButtonClicked, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.FragmentProfile_male_radio_button, "field 'maleRadioButton' and method 'maleFemaleRadioButtonClicked'");
        target.maleRadioButton = Utils.castView(view, R.id.FragmentProfile_male_radio_button, "field 'maleRadioButton'", FontRadioButton.class);
        maleRadioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                // castParam casts the clicked view to RadioButton for the handler's single
                // parameter and throws, naming the method, if the view is of another type.
                target.maleFemaleRadioButtonClicked(Utils.castParam(doClick, "doClick", 0, "maleFemaleRadioButtonClicked", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.FragmentProfile_female_radio_button, "field 'femaleRadioButton' and method 'maleFemaleRadioButtonClicked'");
        target.femaleRadioButton = Utils.castView(view, R.id.FragmentProfile_female_radio_button, "field 'femaleRadioButton'", FontRadioButton.class);
        femaleRadioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.maleFemaleRadioButtonClicked(Utils.castParam(doClick, "doClick", 0, "maleFemaleRadioButtonClicked", 0, RadioButton.class));
            }
        });
        target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.FragmentProfile_country_spinner, "field 'countrySpinner'", Spinner.class);
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.FragmentProfile_email_edittext, "field 'emailEditText'", FontEditText.class);
        target.emailDividerView = Utils.findRequiredView(source, R.id.FragmentProfile_email_divider, "field 'emailDividerView'");
        target.emailErrorTextView = Utils.findRequiredViewAsType(source, R.id.FragmentProfile_email_error_textview, "field 'emailErrorTextView'", FontTextView.class);
        target.connectWithLayout = Utils.findRequiredViewAsType(source, R.id.FragmentProfile_connect_with_layout, "field 'connectWithLayout'", LinearLayout.class);
        target.connectWithDivider = Utils.findRequiredView(source, R.id.FragmentProfile_connect_with_divider, "field 'connectWithDivider'");
        // The back image has a listener but no fragment field, so it is held only in backView.
        view = Utils.findRequiredView(source, R.id.FragmentProfile_back_imageview, "method 'onBackPressClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBackPressClick();
            }
        });
        // A second route to onUploadAvatarImageView, alongside the avatar image itself.
        view = Utils.findRequiredView(source, R.id.FragmentProfile_upload_avatar_imageview, "method 'onUploadAvatarImageView'");
        uploadAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onUploadAvatarImageView();
            }
        });
        view = Utils.findRequiredView(source, R.id.FragmentProfile_update_profile_button, "method 'updateProfileClickHandler'");
        updateProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.updateProfileClickHandler();
            }
        });
        view = Utils.findRequiredView(source, R.id.FragmentProfile_stats_layout, "method 'profileStatsClicked'");
        statsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.profileStatsClicked();
            }
        });
        // Tapping the Facebook image calls connectWithFacebookClicked, which checks the online
        // flag before doing anything.
        view = Utils.findRequiredView(source, R.id.FragmentProfile_connect_with_facebook_imageview, "method 'connectWithFacebookClicked'");
        connectWithFacebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.connectWithFacebookClicked();
            }
        });
    }

    /**
     * Called from ProfileFragment.onDestroyView.
     */
    @Override
    public void unbind() {
        ProfileFragment target = this.target;
        // A second call finds target null and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set, so the fragment holds no views once its view
        // is destroyed.
        target.avatarImageView = null;
        target.nameTextView = null;
        target.nameDividerView = null;
        target.nameErrorTextView = null;
        target.pointsTextView = null;
        target.rankTextView = null;
        target.daysActiveTextView = null;
        target.fullNameEditText = null;
        target.dateOfBirthTextview = null;
        target.dobDividerView = null;
        target.dobErrorTextView = null;
        target.maleFemaleRadioGroup = null;
        target.maleRadioButton = null;
        target.femaleRadioButton = null;
        target.countrySpinner = null;
        target.emailEditText = null;
        target.emailDividerView = null;
        target.emailErrorTextView = null;
        target.connectWithLayout = null;
        target.connectWithDivider = null;

        // The anonymous listeners capture target, so each one is removed and its kept view
        // dropped; otherwise the views would keep calling into and referencing the fragment.
        avatarView.setOnClickListener(null);
        avatarView = null;
        dateOfBirthView.setOnClickListener(null);
        dateOfBirthView = null;
        maleRadioView.setOnClickListener(null);
        maleRadioView = null;
        femaleRadioView.setOnClickListener(null);
        femaleRadioView = null;
        backView.setOnClickListener(null);
        backView = null;
        uploadAvatarView.setOnClickListener(null);
        uploadAvatarView = null;
        updateProfileView.setOnClickListener(null);
        updateProfileView = null;
        statsView.setOnClickListener(null);
        statsView = null;
        connectWithFacebookView.setOnClickListener(null);
        connectWithFacebookView = null;
    }
}
