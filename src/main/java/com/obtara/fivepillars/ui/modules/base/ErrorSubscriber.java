/*
 * Rx observer that ends a view's loading state on any outcome. Each of onNext, onCompleted and
 * onError logs, then calls detachView on the view if it is still reachable. When a view is
 * present, errors are also mapped by type to a snackbar message, and any other type is sent to
 * Firebase crash reporting instead.
 */
package com.obtara.fivepillars.ui.modules.base;

import com.google.firebase.crash.FirebaseCrash;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.remote.exceptions.ServerException;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Subscriber to handle errors from Observables.
 */

public class ErrorSubscriber<T> implements rx.Observer<T> {
    private static final String TAG = Logger.tagFor(ErrorSubscriber.class);
    private WeakReference<MvpContract.View> view;

    /**
     * With this constructor the view field stays null, so hasView is false and every callback only
     * logs.
     */
    public ErrorSubscriber() {
    }

    public ErrorSubscriber(MvpContract.View view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * False without a view, or once it has been collected: then a result is only logged.
     */
    private boolean hasView() {
        return view != null && view.get() != null;
    }

    /**
     * Throws IllegalStateException once the view has been collected, so callers first check
     * hasView.
     */
    private MvpContract.View getView(){
        if (view.get() == null)
            throw new IllegalStateException("view not attached");
        return view.get();
    }

    @Override
    public void onCompleted() {
        Logger.logDebug(TAG, "onCompleted() called");
        if (hasView())
            getView().detachView();
    }

    @Override
    public void onError(Throwable e) {
        Logger.logException(TAG, "onError: ", e);

        if (hasView()){
            // Detach runs before any message, so the progress dialog closes whatever the error
            // type, including errors that get no snackbar.
            getView().detachView();

            if (e instanceof ServerException) {
                getView().showSnackbar(R.string.All_system_not_responding_error_msg);
            } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                getView().showSnackbar(R.string.All_internet_not_available_error_msg);
            } else if (e instanceof SocketTimeoutException) {
                getView().showSnackbar(R.string.All_internet_unstable_error_msg);
            } else {
                FirebaseCrash.report(e);
            }
        }

    }

    @Override
    public void onNext(T o) {
        Logger.logDebug(TAG, "onNext() called with: o = [" + o + "]");

        if (hasView())
            getView().detachView();
    }
}
