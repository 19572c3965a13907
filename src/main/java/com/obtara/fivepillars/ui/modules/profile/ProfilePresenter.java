/*
 * Drives the profile screen: it saves profile edits, links a Facebook access token, loads profile
 * and country data together, and relays connectivity changes to the view. Each operation
 * subscribes an ErrorSubscriber to a request Observable and adds the Subscription to the
 * disposables held by BasePresenter. attachView starts the session monitor and subscribes to its
 * state, and detachView stops the monitor, so the two calls are meant to be paired. Results reach
 * the screen through getView().
 */
package com.obtara.fivepillars.ui.modules.profile;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.remote.exceptions.ValidationException;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.request.ListRequest;
import com.obtara.fivepillars.request.SearchRequest;
import com.obtara.fivepillars.request.StoreRequest;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;
import com.obtara.fivepillars.ui.modules.base.ErrorSubscriber;
import com.obtara.fivepillars.ui.quiz.LevelBundle;

import rx.Observable;
import rx.Subscription;

public class ProfilePresenter extends BasePresenter<ProfileContract.ProfileView>
        implements ProfileContract.ProfilePresenter {

    private static final String TAG = Logger.tagFor(ProfilePresenter.class);

    /**
     * Supplies the profile Details for loadStats; it is executed with a null argument.
     */
    private final ItemRequest profileRequest;
    private final StoreRequest updateProfileStoreRequest;
    /**
     * Also executed with a null argument; its list is what showCountries receives.
     */
    private final ListRequest countriesRequest;
    private final SearchRequest facebookConnector;
    /**
     * Started in attachView and stopped in detachView; checkSession emissions are read as Boolean
     * online flags.
     */
    private final SessionController internetMonitor;
    private final ProfileContract.ConnectivityView navigator;

    public ProfilePresenter(ProfileContract.ConnectivityView navigator, ItemRequest updateProfileContractItemRequest, StoreRequest updateProfileStoreRequest, ListRequest getAllCountriesListRequest, SearchRequest facebookConnector, SessionController internetMonitor) {
        super(navigator);
        this.navigator = navigator;
        this.profileRequest = updateProfileContractItemRequest;
        this.updateProfileStoreRequest = updateProfileStoreRequest;
        this.countriesRequest = getAllCountriesListRequest;
        this.facebookConnector = facebookConnector;
        this.internetMonitor = internetMonitor;
    }

    @Override
    public void updateProfile(final Details profile) {
        // Progress is shown before the request is subscribed, so it is already visible when the
        // first result or error arrives.
        getView().showProgress(R.string.All_loading_text);

        Subscription subscription = updateProfileStoreRequest.execute(profile)
                .subscribe(new ErrorSubscriber<Details>(getView()) {

                    @Override
                    public void onNext(Details details) {
                        onProfileUpdated(details);
                    }

                    void onProfileUpdated(Details profile) {
                        // The base subscriber's onNext runs first, then the success snackbar and
                        // the refreshed profile are shown in that order.
                        super.onNext(profile);
                        getView().showSnackbar(R.string.FragmentProfile_profile_updated_success);
                        getView().showProfile(profile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs for every error. Only a ValidationException
                        // whose field is "email" also gets an inline message; any other field
                        // matches no case and adds nothing.
                        super.onError(e);
                        if (e instanceof ValidationException) {
                            ValidationException validationException = (ValidationException) e;
                            // This switches on a String, so a null field would throw
                            // NullPointerException here.
                            switch (validationException.getField()) {
                                case "email":
                                    getView().showEmailError(validationException.getMessage());
                                    break;
                            }
                        }
                    }
                });

        // The subscription is added to disposables alongside this presenter's other subscriptions.
        disposables.add(subscription);
    }

    @Override
    public void attachView(ProfileContract.ProfileView v) {
        // super.attachView runs first so that getView() is set before any connectivity emission
        // reaches onConnectivityChanged.
        super.attachView(v);
        // The monitor is started before its checkSession stream is subscribed.
        internetMonitor.start();

        observeInternetState();
    }

    private void observeInternetState() {
        // Unlike the other subscribers in this class, this ErrorSubscriber is constructed without
        // the view.
        Subscription subscription = internetMonitor.checkSession()
                .subscribe(new ErrorSubscriber() {

                    @Override
                    public void onNext(Object object) {
                        // Emissions must be Boolean: any other type throws ClassCastException
                        // here, and a null Boolean throws NullPointerException when unboxed in the
                        // if.
                        onConnectivityChanged((Boolean) object);
                    }

                    void onConnectivityChanged(Boolean isOnline) {
                        if (isOnline) {
                            getView().onOnline();
                        } else {
                            getView().onOffline();
                        }
                    }
                });

        disposables.add(subscription);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Only the monitor is stopped here; the checkSession subscription stays in disposables.
        internetMonitor.stop();
    }

    @Override
    public void connectWithFacebook(String accessToken) {
        getView().showProgress(R.string.All_connecting_with_facebook_text);

        Subscription subscription = facebookConnector.execute(accessToken)
                .subscribe(new ErrorSubscriber<Details>(getView()) {
                    @Override
                    public void onNext(Details details) {
                        onFacebookConnected(details);
                    }

                    void onFacebookConnected(Details profile) {
                        getView().detachView();
                        getView().showProfile(profile);
                    }
                });

        disposables.add(subscription);
    }

    @Override
    public void uploadAvatar() {
        // Goes through the navigator. In ProfileNavigator, openAvatarSelection opens the avatar picker.
        navigator.openAvatarSelection();
    }

    @Override
    public void loadStats() {
        // combineLatest emits nothing until both requests have emitted, then emits again whenever
        // either one does, each time pairing the latest profile with the latest list through
        // ProfileCombiner. For example, if each request emits once, exactly one LevelBundle
        // arrives in onNext.
        Subscription subscription = Observable.combineLatest(profileRequest.execute(null), countriesRequest.execute(null), ProfileCombiner.getInstance())
                .subscribe(new ErrorSubscriber(getView()) {

                    @Override
                    public void onNext(Object o) {
                        onLoaded((LevelBundle) o);
                    }

                    void onLoaded(LevelBundle levelBundle) {
                        // On every combined emission the countries are shown first, then the
                        // profile.
                        getView().showCountries(levelBundle.getAchievements());
                        getView().showProfile(levelBundle.getLevel());
                    }

                });

        disposables.add(subscription);
    }

}
