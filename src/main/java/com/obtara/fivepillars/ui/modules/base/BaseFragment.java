/*
 * Base MVP view for fragments. It builds one progress dialog when its view is created, shows it
 * with a message on showProgress, and dismisses it on detachView, which ErrorSubscriber calls when
 * a stream emits, completes or fails. It also shows snackbars over the activity content and hands
 * out the application's injection component.
 */
package com.obtara.fivepillars.ui.modules.base;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtara.fivepillars.common.logging.DialogFactory;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.component.AppComponent;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.ui.app.AndroidApplication;

/**
 * Base fragment class for every fragment in this application.
 */
public class BaseFragment extends Fragment implements MvpContract.View {

    private static final String TAG = Logger.tagFor(BaseFragment.class);
    com.afollestad.materialdialogs.MaterialDialog progressDialog;

    private void createProgressDialog() {
        progressDialog = DialogFactory.createBuilder(getActivity()).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // The dialog exists only after onCreateView has run, so showProgress depends on the view
        // having been created first.
        createProgressDialog();
        return view;
    }

    @Override
    public void detachView() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Shows a {@link Snackbar} message.
     *
     */
    public void showSnackbar(int message) {
        // The snackbar is anchored on android.R.id.content of the host activity, so the fragment
        // must be attached when this is called.
        Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Get an {@link ActivityModule} for dependency injection.
     */
    protected ActivityModule createActivityModule() {
        return new ActivityModule(getActivity());
    }

    /**
     * Get the Dependency Injection component for this fragment.
     */
    protected AppComponent getAppComponent() {
        return ((AndroidApplication)getActivity().getApplication()).getComponent();
    }

    @Override
    public void showProgress(int titleRes){
        // The text is updated first, and the dialog is shown only if it is hidden, so repeated
        // calls reuse one visible dialog instead of reopening it.
        progressDialog.setContent(titleRes);
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
