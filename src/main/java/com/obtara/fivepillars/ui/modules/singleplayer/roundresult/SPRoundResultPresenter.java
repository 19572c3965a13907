/*
 * Drives the single-player round-result screen: it submits a finished quiz's answers, loads the
 * round's result details, and relays connectivity changes to the view. attachView starts the
 * session monitor and subscribes to it, and detachView stops it, so attach and detach must come in
 * pairs. Each subscription is added to the base class's shared disposables, and every outcome
 * reaches the screen through getView(). onFinished hands closing to the navigator.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.roundresult;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.request.BatchRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.ui.mapper.RoundMapper;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;
import com.obtara.fivepillars.ui.modules.base.ErrorSubscriber;
import com.obtara.fivepillars.ui.quiz.Quiz;

import rx.Subscription;

public class SPRoundResultPresenter extends BasePresenter<SPRoundResultContract.View> implements SPRoundResultContract.Presenter {

    private static final String TAG = Logger.tagFor(SPRoundResultPresenter.class);
    /**
     * The navigator is kept here with its round-result type, in addition to being passed to super,
     * so that closeWithResult can be called on it.
     */
    private final SPRoundResultContract.Navigator navigator;
    private final ItemRequest resultUseCase;
    private final BatchRequest answerUseCase;
    private final SessionController internetMonitor;
    private final RoundMapper resultMapper;

    public SPRoundResultPresenter(SPRoundResultContract.Navigator navigator, ItemRequest resultUseCase,
                                BatchRequest answerUseCase, RoundMapper resultMapper,
                                SessionController internetMonitor) {
        super(navigator);
        this.navigator = navigator;
        this.resultUseCase = resultUseCase;
        this.answerUseCase = answerUseCase;
        this.resultMapper = resultMapper;
        this.internetMonitor = internetMonitor;
    }

    /**
     * checkSession emits true online and false offline. A null emission fails on unboxing.
     */
    private void observeInternetState() {
        Subscription subscription = internetMonitor.checkSession()
                .subscribe(new ErrorSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean online) {
                        if (online)
                            getView().onInternetAvailable();
                        else
                            getView().onInternetLost();
                    }
                });
        disposables.add(subscription);
    }

    @Override
    public void detachView() {
        // The base detach runs first, then monitoring stops. The next attachView starts it again
        // and adds a fresh subscription.
        super.detachView();
        internetMonitor.stop();
    }

    @Override
    public void attachView(SPRoundResultContract.View view) {
        super.attachView(view);
        // Monitoring starts before its state is observed, mirroring the stop in detachView.
        internetMonitor.start();
        observeInternetState();
    }

    @Override
    public void submitAnswer(Quiz quiz) {
        // The batch pairs the quiz id with the answers mapped from the quiz. The Details it emits
        // is not displayed; only the progress indicator reacts.
        BatchRequest.BatchParams batchParams = new BatchRequest.BatchParams(quiz.getId(), resultMapper.toRoundEntities(quiz));
        Subscription subscription = answerUseCase.execute(batchParams)
                .subscribe(new ErrorSubscriber<Details>(getView()) {

                    @Override
                    public void onNext(Details mykResult) {
                        // hideProgress is called from onNext, onCompleted and onError, so every
                        // way the submit ends clears the progress view, possibly more than once.
                        getView().hideProgress();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getView().hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideProgress();
                    }
                });
        disposables.add(subscription);
    }

    @Override
    public void loadResult() {
        // No parameter is passed to the request. Each Details it emits goes unchanged to
        // showResult.
        Subscription subscription = resultUseCase.execute(null)
                .subscribe(new ErrorSubscriber<Details>(getView()) {
                    @Override
                    public void onNext(Details singlePlayerResult) {
                        getView().showResult(singlePlayerResult);
                    }
                });
        disposables.add(subscription);
    }

    @Override
    public void onFinished() {
        // Finishing is delegated entirely to the navigator, which sets the result and closes the
        // activity.
        navigator.closeWithResult();
    }
}
