/*
 * Drives the join screen: joining with a name, connecting through Facebook, and relaying internet
 * status to the view. Attaching starts the SessionController and subscribes to checkSession,
 * turning each boolean into onInternetAvailable or onInternetLost. Detaching stops the monitor.
 * Both join paths show progress and run a request; on a Details result they call the view's
 * detachView and then open home through the navigator. Every subscription is added to the
 * inherited disposables.
 */
package com.obtara.fivepillars.ui.modules.join;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.request.PairRequest;
import com.obtara.fivepillars.request.SearchRequest;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;
import com.obtara.fivepillars.ui.modules.base.ErrorSubscriber;

import rx.Subscription;

import java.util.UUID;

public class JoinPresenter extends BasePresenter<JoinContract.View> implements JoinContract.Presenter {

    private static final String TAG = Logger.tagFor(JoinPresenter.class);

    private final JoinContract.Navigator navigator;
    private final PairRequest userRepository;
    private final SearchRequest facebookRepository;
    private final SessionController internetMonitor;

    public JoinPresenter(JoinContract.Navigator navigator,
                         PairRequest userRepository,
                         SearchRequest facebookRepository,
                         SessionController internetMonitor) {
        super(navigator);
        this.navigator = navigator;
        this.userRepository = userRepository;
        this.facebookRepository = facebookRepository;
        this.internetMonitor = internetMonitor;
    }

    /**
     * A new subscription is made on every attach, so each attachView adds one more entry to
     * disposables.
     */
    private void observeInternetStatus(){
        Subscription subscription = internetMonitor.checkSession()
                .subscribe(new ErrorSubscriber<Boolean>() {

                    @Override
                    public void onNext(Boolean result) {
                        if(result){
                            getView().onInternetAvailable();
                        } else {
                            getView().onInternetLost();
                        }
                    }
                });
        disposables.add(subscription);
    }

    @Override
    public void attachView(JoinContract.View view) {
        super.attachView(view);
        internetMonitor.start();
        observeInternetStatus();
    }

    @Override
    public void detachView() {
        super.detachView();
        internetMonitor.stop();
    }

    @Override
    public void joinWithName(String name) {
        // Each call makes a new random UUID as the device token, so two joins with the same name
        // still send different tokens.
        String deviceToken = UUID.randomUUID().toString();
        PairRequest.PairParams params = new PairRequest.PairParams(name,deviceToken);
        getView().showProgress(R.string.All_loading_text);

        Subscription subscription = userRepository.execute(params)
                .subscribe(new ErrorSubscriber<Details>(getView()) {

                    @Override
                    public void onNext(Details details) {
                        getView().detachView();
                        navigator.openHome();
                    }
                });
        disposables.add(subscription);

    }

    @Override
    public void connectWithFacebook() {
        getView().showProgress(R.string.All_connecting_with_facebook_text);
        // The Facebook request takes no parameters; null is passed as its params.
        Subscription subscription = facebookRepository.execute(null)
                .subscribe(new ErrorSubscriber<Details>(getView()) {

                    @Override
                    public void onNext(Details details) {
                        getView().detachView();
                        navigator.openHome();
                    }
                });
        disposables.add(subscription);
    }

}
