/*
 * Drives the random-selection screen. On attach it subscribes to the opponent event stream and
 * only logs each MatchData. loadOpponent runs the item request and pushes the resulting Details to
 * the view's showOpponent, and startMatch hands off to the router. Both subscriptions go into the
 * base presenter's disposables. The router is passed to the base class and also kept here for
 * navigation.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.randomselection;

import android.util.Log;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.session.UserSource;
import com.obtara.fivepillars.infrastructure.notification.MatchData;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;
import com.obtara.fivepillars.ui.modules.base.ErrorSubscriber;

import rx.Observer;
import rx.Subscription;

public class RandomSelectionPresenterImpl extends BasePresenter<RandomSelectionContract.RandomSelectionView> implements RandomSelectionContract.RandomSelectionPresenter {
    private static final String tag = Logger.tagFor(RandomSelectionPresenterImpl.class);

    private final RandomSelectionContract.RandomSelectionRouter router;

    private ItemRequest opponentSource;
    private UserSource eventSource;

    public RandomSelectionPresenterImpl(RandomSelectionContract.RandomSelectionRouter router, ItemRequest opponentSource,
                                 UserSource eventSource) {
        super(router);
        this.router = router;
        this.opponentSource = opponentSource;
        this.eventSource = eventSource;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(RandomSelectionContract.RandomSelectionView view) {
        super.attachView(view);
        // Only onNext does anything, and it only logs. Errors and completion are swallowed, so the
        // screen does not react to this stream.
        Subscription disposable = eventSource.fetchOpponent().subscribe(new Observer<MatchData>() {
            @Override
            public void onNext(MatchData userSnapshot) {
                Log.d(tag, "onNext: " + userSnapshot.toString());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }
        });

        disposables.add(disposable);
    }

    @Override
    public void loadOpponent() {
        // The request is executed with a null parameter. Failures go to ErrorSubscriber, which
        // receives the view that is attached at subscription time.
        Subscription disposable = opponentSource.execute(null)
            .subscribe(new ErrorSubscriber<Details>(getView()) {
                @Override
                public void onNext(Details opponent) {
                    // The view is looked up when the result arrives, not when the subscription was
                    // made.
                    RandomSelectionPresenterImpl.this.getView().showOpponent(opponent);
                }
            });
        disposables.add(disposable);
    }

    @Override
    public void startMatch() {
        router.navigateToBoard();
    }
}
