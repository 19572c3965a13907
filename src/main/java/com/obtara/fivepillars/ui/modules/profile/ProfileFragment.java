/*
 * Shows and edits the user's profile. onCreate injects the presenter and ShareService,
 * onCreateView binds the views and builds the birth date picker, and onViewCreated attaches to the
 * presenter and sets up the country spinner. Data arrives through showCountries and showProfile.
 * The shown Details object is kept in profile and edited in place by the date listener, the gender
 * buttons and the spinner, while the name and email are copied in only when Update passes
 * validateInput. Connectivity callbacks set a flag that gates the Facebook connect action, and
 * activity results not claimed here go to ShareService.
 */
package com.obtara.fivepillars.ui.modules.profile;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.ActivityUtils;
import com.obtara.fivepillars.common.logging.DateTimeHelper;
import com.obtara.fivepillars.common.logging.EmailUtils;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.logging.SymbolSpans;
import com.obtara.fivepillars.common.widgets.CountryAdapter;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontEditText;
import com.obtara.fivepillars.common.widgets.FontRadioButton;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.data.model.Credentials;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.component.ProfileComponent;
import com.obtara.fivepillars.di.factories.FeatureModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class ProfileFragment extends BaseFragment implements ProfileContract.ProfileView {

    private static final String TAG = Logger.tagFor(ProfileFragment.class);


    /**
     * Injected in onCreate through injectDependencies, so it can be used from onViewCreated
     * onwards.
     */
    @Inject
    ProfileContract.ProfilePresenter presenter;
    @BindView(R.id.FragmentProfile_avatar_imageview)
    CircularImageView avatarImageView;
    @BindView(R.id.FragmentProfile_name_textview)
    FontTextView nameTextView;
    @BindView(R.id.FragmentProfile_name_divider_view)
    View nameDividerView;
    @BindView(R.id.FragmentProfile_name_error_textView)
    FontTextView nameErrorTextView;
    @BindView(R.id.FragmentProfile_experience_points_textview)
    FontTextView pointsTextView;
    @BindView(R.id.FragmentProfile_global_rank_textview)
    FontTextView rankTextView;
    @BindView(R.id.FragmentProfile_days_active_textview)
    FontTextView daysActiveTextView;
    @BindView(R.id.FragmentProfile_name_edittext)
    FontEditText fullNameEditText;
    @BindView(R.id.FragmentProfile_date_of_birth_textview)
    TextView dateOfBirthTextview;
    @BindView(R.id.FragmentProfile_date_of_birth_divider_view)
    View dobDividerView;
    @BindView(R.id.FragmentProfile_date_of_birth_error_textView)
    FontTextView dobErrorTextView;
    @BindView(R.id.FragmentProfile_male_female_radio_group)
    RadioGroup maleFemaleRadioGroup;
    @BindView(R.id.FragmentProfile_male_radio_button)
    FontRadioButton maleRadioButton;
    @BindView(R.id.FragmentProfile_female_radio_button)
    FontRadioButton femaleRadioButton;
    @BindView(R.id.FragmentProfile_country_spinner)
    Spinner countrySpinner;
    @BindView(R.id.FragmentProfile_email_edittext)
    FontEditText emailEditText;
    @BindView(R.id.FragmentProfile_email_divider)
    View emailDividerView;
    @BindView(R.id.FragmentProfile_email_error_textview)
    FontTextView emailErrorTextView;
    @BindView(R.id.FragmentProfile_connect_with_layout)
    LinearLayout connectWithLayout;
    @BindView(R.id.FragmentProfile_connect_with_divider)
    View connectWithDivider;
    /**
     * The Details last passed to showProfile; it is edited in place and sent back whole by
     * updateProfileClickHandler. It is package-private because ProfileDateSetListener writes the
     * birth date into it.
     */
    Details profile;
    private Unbinder unbinder;
    /**
     * False until onOnline is called; only connectWithFacebookClicked reads it.
     */
    private boolean online;
    /**
     * Created along with the fragment and handed to the dialog in initDatePicker.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = ProfileDateSetListener.create(this);
    private DatePickerDialog datePickerDialog;
    /**
     * The list last given to showCountries. findCountryIndex searches it, so showCountries must
     * run before showProfile.
     */
    private List<Credentials> countries;
    private CountryAdapter countryAdapter;

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment progressDialogPopupFragment = new ProfileFragment();
        progressDialogPopupFragment.setArguments(args);
        return progressDialogPopupFragment;
    }


    /**
     * Receives every activity result whose request code is not 1000.
     */
    @Inject
    ShareService loginManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Kept so that onDestroyView can release the bindings made by ProfileFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, view);
        // The dialog opens on today's date and is built again for each new view.
        initDatePicker();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 with result 100 or 101 shows the avatar-updated snackbar, and any
        // other result for 1000 is ignored. All other request codes go to ShareService.
        switch (requestCode) {
            case 1000:
                switch (resultCode) {
                    case 100:
                    case 101:
                        showSnackbar(R.string.FragmentProfile_avatar_updated_success);
                        break;
                }
                break;


            default:
                loginManager.handleActivityResult(requestCode, resultCode, data);

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before onViewCreated, which calls presenter.attachView.
        injectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached here and detached in onDestroyView() before the views are unbound.
        presenter.attachView(this);
        // countryAdapter is created only here, and showCountries writes into it.
        initCountrySpinner();
    }

    @Override
    public void showProfile(Details profile) {
        this.profile = profile;
        // The avatar loads only when getAuthor() is non-empty. Glide caches it on disk and shows
        // the default avatar drawable while loading and on error.
        if (SymbolSpans.isNotEmpty(profile.getAuthor())) {
            Glide.with(getContext()).load(profile.getAuthor()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_profile_avatar_default).error(R.drawable.ic_profile_avatar_default).into(avatarImageView);
        }
        nameTextView.setText(profile.getSubtitle());
        // getVersion, getLevel and getSortOrder fill the points, rank and days-active counters as
        // plain numbers.
        pointsTextView.setText(String.valueOf(profile.getVersion()));
        rankTextView.setText(String.valueOf(profile.getLevel()));
        daysActiveTextView.setText(String.valueOf(profile.getSortOrder()));
        fullNameEditText.setText(profile.getSubtitle());
        showDateOfBirth(profile.getDate());
        setGender(profile.getImageUrl());
        // findCountryIndex falls back to 0, so an unknown code selects the first country, and the
        // spinner's listener can then write that entry's code back into profile.
        countrySpinner.setSelection(findCountryIndex(profile.getTag()));
        // When the stored email contains getTitle(), as the default address built in
        // updateProfileClickHandler does, the email field is not filled.
        if (!profile.getLocation().contains(profile.getTitle())) {
            emailEditText.setText(profile.getLocation());
        }
        // The connect row is shown only while getNotes() is empty and is hidden once it holds a
        // value.
        if (profile.getNotes().isEmpty()) {
            connectWithLayout.setVisibility(View.VISIBLE);
            connectWithDivider.setVisibility(View.VISIBLE);
        } else {
            connectWithLayout.setVisibility(View.GONE);
            connectWithDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Package-private so that ProfileDateSetListener can call it. A non-empty formatted date is
     * shown in the dark colour; an empty one shows the format hint in the light colour.
     */
    void showDateOfBirth(DateTime dateOfBirth) {
        String date = DateTimeHelper.formatMonthYear(dateOfBirth);
        if (SymbolSpans.isNotEmpty(date)) {
            dateOfBirthTextview.setText(date);
            dateOfBirthTextview.setTextColor(ContextCompat.getColor(getContext(), R.color.FragmentProfile_dark_textcolor));
        } else {
            dateOfBirthTextview.setText(getString(R.string.FragmentProfile_birth_date_format_text));
            dateOfBirthTextview.setTextColor(ContextCompat.getColor(getContext(), R.color.FragmentProfile_light_textcolor));
        }
    }

    /**
     * Turns the birth date divider red and shows the message; clearErrors undoes both.
     */
    void showDateOfBirthError(String error) {
        dobDividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.FragmentRoundResult_red));
        dobErrorTextView.setText(error);
        dobErrorTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCountries(List<Credentials> countries) {
        // Depends on countryAdapter, so it works only after onViewCreated has run
        // initCountrySpinner.
        this.countries = countries;
        countryAdapter.setCountries(countries);
    }

    @Override
    public void showEmailError(String error) {
        emailDividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.FragmentRoundResult_red));
        emailErrorTextView.setText(error);
        emailErrorTextView.setVisibility(View.VISIBLE);
    }

    public void setGender(String gender) {
        // Because the group is cleared first, any value other than exactly "male" or "female" (the
        // match is case-sensitive) leaves both buttons unchecked.
        maleFemaleRadioGroup.clearCheck();
        if (gender.equals("male")) {
            maleRadioButton.setChecked(true);
        } else if (gender.equals("female")) {
            femaleRadioButton.setChecked(true);
        }
    }

    @Override
    public void onOffline() {
        online = false;
    }

    @OnClick(R.id.FragmentProfile_connect_with_facebook_imageview)

    public void connectWithFacebookClicked() {
        // Passes getTitle() to the presenter, not the email field. While offline, a tap only shows
        // a snackbar.
        if (online) {
            presenter.connectWithFacebook(profile.getTitle());
        } else {
            showSnackbar(R.string.All_internet_not_available_error_msg);
        }
    }

    @OnClick(R.id.FragmentProfile_date_of_birth_textview)

    public void dateOfBirthClickHandler() {
        // The dialog is the one built in initDatePicker, and its result goes to dateSetListener.
        datePickerDialog.show();
    }

    @Override
    public void onDestroyView() {
        // unbind nulls every bound view field and clears the click listeners, so no view may be
        // touched after this. A second unbind throws.
        super.onDestroyView();
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onOnline() {
        online = true;
    }

    @OnClick({R.id.FragmentProfile_male_radio_button, R.id.FragmentProfile_female_radio_button})

    public void maleFemaleRadioButtonClicked(RadioButton radioButton) {
        // Only a checked button writes the gender. It is stored through setImageUrl as "male" or
        // "female", the same strings setGender reads.
        boolean checked = radioButton.isChecked();
        switch (radioButton.getId()) {
            case R.id.FragmentProfile_male_radio_button:
                if (checked) {
                    profile.setImageUrl("male");
                }
                break;
            case R.id.FragmentProfile_female_radio_button:
                if (checked) {
                   profile.setImageUrl("female");
                }
                break;
        }
    }

    @OnClick(R.id.FragmentProfile_back_imageview)

    public void onBackPressClick() {
        // Finishing is posted 100 ms later on a Handler tied to the calling thread's looper,
        // rather than done at once.
        ActivityUtils.prepareToClose(getActivity());
        new Handler().postDelayed(ProfileFinishRunnable.create(this), 100);
    }

    @OnClick(R.id.FragmentProfile_upload_avatar_imageview)

    public void onUploadAvatarImageView() {
        presenter.uploadAvatar();
    }

    @OnClick(R.id.FragmentProfile_stats_layout)

    public void profileStatsClicked() {
        presenter.goHomeAtTab();
    }

    @OnClick(R.id.FragmentProfile_update_profile_button)

    public void updateProfileClickHandler() {
        String fullName = fullNameEditText.getText().toString();
        String email = emailEditText.getText().toString();
        // An empty email is replaced by the default template filled with getTitle(). For example,
        // with title "abc" and a blank field, the result contains "abc", so validateInput accepts
        // it and showProfile later leaves the field blank.
        if (SymbolSpans.isEmpty(email)) {
            email = getString(R.string.FragmentProfile_default_email, profile.getTitle());
        }
        // Errors from the last attempt are cleared first, so only the current input's problems
        // show.
        clearErrors();
        if (validateInput(fullName, email)) {
            // Name and email are written only after validation passes. The date, gender and
            // country were already written into profile by their own listeners.
            profile.setSubtitle(fullName);
            profile.setLocation(email);
            presenter.updateProfile(profile);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Stats are reloaded on every resume, not only the first.
        presenter.loadStats();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void injectDependencies() {
        ProfileComponent.builder()
                .setAppDependencies(getAppComponent())
                .setActivityModule(createActivityModule())
                .setProfileModule(new FeatureModule())
                .build()
                .inject(this);
    }

    private void initDatePicker() {
        // Calendar months are 0-based, which is what DatePickerDialog expects, so they pass
        // through unchanged.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getContext(), R.style.DatePickerTheme, dateSetListener, year, month, dayOfMonth);
        // Dates after now cannot be picked in the dialog, and ProfileDateSetListener also rejects
        // future dates itself.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    private void initCountrySpinner() {
        // Starts empty and is filled later by showCountries.
        countryAdapter = new CountryAdapter(getContext(), R.layout.spinner_item_simple, new ArrayList<Credentials>());
        countryAdapter.setDropDownViewResource(R.layout.spinner_dropdown_country_item);
        countrySpinner.setAdapter(countryAdapter);
        countrySpinner.setOnItemSelectedListener(countrySelectedListener);
    }

    private AdapterView.OnItemSelectedListener countrySelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // A null entry leaves profile's tag as it is. profile must already be set when a
            // selection arrives.
            Credentials country = countryAdapter.getCountry(position);
            if (country != null) {
                profile.setTag(country.getPassword());
            }
        }

        // When nothing is selected, the stored country stays unchanged.
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Package-private and final so that ProfileDateSetListener can call it. It resets all three
     * divider colours and hides all three error texts.
     */
    final void clearErrors() {
        nameDividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.FragmentProfile_divider_color));
        nameErrorTextView.setVisibility(View.GONE);
        emailDividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.FragmentProfile_divider_color));
        emailErrorTextView.setVisibility(View.GONE);
        dobDividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.FragmentProfile_divider_color));
        dobErrorTextView.setVisibility(View.GONE);
    }

    private boolean validateInput(String name, String email) {
        // Both checks always run, so a blank name and a bad email are flagged together.
        boolean valid = true;
        if (SymbolSpans.isEmpty(name)) {
            nameDividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.FragmentRoundResult_red));
            nameErrorTextView.setText(getString(R.string.FragmentProfile_name_required_error));
            nameErrorTextView.setVisibility(View.VISIBLE);
            valid = false;
        }

        // Addresses built from the default template are accepted as they are
        if (EmailUtils.isInvalid(email) && !email.contains(profile.getTitle())) {
            showEmailError(getString(R.string.FragmentProfile_email_invalid_error));
            valid = false;
        }
        return valid;
    }

    private int findCountryIndex(String countryCode) {
        // The comparison ignores case, so code "gb" matches an entry whose getPassword() is "GB",
        // and the first match wins.
        for (int i = 0; i < countries.size(); i++) {
            if (countryCode.equalsIgnoreCase(countries.get(i).getPassword())) {
                return i;
            }
        }
        // With no match, the first entry is selected.
        return 0;
    }
}
