/*
 * Shows the join form, where the user enters a name or picks Facebook, and hands both choices to
 * the injected presenter. Dependencies are injected in onCreate and views are bound in
 * onCreateView. The presenter is attached in onViewCreated and detached in onDestroyView, before
 * the views are unbound. While attached, the presenter pushes connection state through
 * onInternetAvailable and onInternetLost, and the Facebook button reads that state. Activity
 * results forwarded by the host go to the ShareService.
 */
package com.obtara.fivepillars.ui.modules.join;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.logging.SymbolSpans;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.component.JoinComponent;
import com.obtara.fivepillars.di.factories.JoinModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;

public class JoinFragment extends BaseFragment implements JoinContract.View {

    private static final String TAG = Logger.tagFor(JoinFragment.class);
    private Unbinder unbinder;

    @BindView(R.id.FragmentJoin_name_edittext)
    EditText nameEditText;
    @BindView(R.id.FragmentJoin_name_divider)
    View nameDividerView;
    @BindView(R.id.FragmentJoin_name_error_textView)
    FontTextView nameErrorTextView;
    @BindView(R.id.FragmentJoin_join_button)
    Button joinButton;

    @Inject
    JoinContract.Presenter presenter;
    /**
     * Receives the activity results passed in through onActivityResult; despite the field name,
     * its type is ShareService.
     */
    @Inject
    ShareService callbackManager;

    /**
     * Starts false, so the Facebook button shows the no-internet snackbar until the presenter
     * first reports a connection.
     */
    private boolean hasInternet;

    public static JoinFragment newInstance(){
        Bundle args = new Bundle();
        JoinFragment fragment = new JoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before onViewCreated uses presenter; calling it from onCreate ensures this, because
     * onCreate comes before view creation.
     */
    private void injectDependencies(){
        JoinComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .joinModule(new JoinModule())
                .build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_join,container,false);
        unbinder = ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.handleActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    private void clearNameError(){
        nameDividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.FragmentJoin_divider_color));
        nameErrorTextView.setVisibility(View.GONE);
    }

    /**
     * Returns false when SymbolSpans.isEmpty reports the name as empty, and then paints the
     * divider red and shows the required-name message. Otherwise it returns true without touching
     * the views, which is why the click handler clears any old error first.
     */
    private boolean validateName(String name){
        boolean isValid = false;
        if(SymbolSpans.isEmpty(name)){
            nameDividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.FragmentRoundResult_red));
            nameErrorTextView.setText(getString(R.string.FragmentProfile_name_required_error));
            nameErrorTextView.setVisibility(View.VISIBLE);
        } else {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public void onInternetAvailable() {
        hasInternet = true;
    }

    @Override
    public void onInternetLost() {
        hasInternet = false;
    }

    /**
     * Clearing before validating removes an earlier error as soon as a name passes; only a name
     * that passes reaches the presenter.
     */
    @OnClick(R.id.FragmentJoin_join_button)
    public void joinButtonClickHandler(){
        String name = nameEditText.getText().toString();
        clearNameError();
        if(validateName(name)){
            presenter.joinWithName(nameEditText.getText().toString());
        }
    }

    /**
     * Only the Facebook path checks hasInternet; joining by name does not.
     */
    @OnClick(R.id.FragmentJoin_connect_with_facebook_button)
    public void connectWithFacebookClicked(){
        if(hasInternet){
            presenter.connectWithFacebook();
        } else {
            showSnackbar(R.string.All_internet_not_available_error_msg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The presenter is detached while the bound views still exist, and unbind then clears them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        unbinder.unbind();
    }
}
