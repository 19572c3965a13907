/*
 * Loads the leaderboard by subscribing to an ItemRequest and pushing each emitted Details to the
 * attached view, and forwards profile clicks to the router. Every subscription it starts is kept
 * in one CompositeSubscription owned by the presenter. A view should be attached before
 * loadLeaderboard runs, because getView() is read both when the subscriber is built and on each
 * emission.
 */
package com.obtara.fivepillars.ui.modules.home.leaderboard;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;
import com.obtara.fivepillars.ui.modules.base.ErrorSubscriber;

import rx.Subscription;

public class LeaderBoardPresenterImpl  extends BasePresenter<LeaderBoardContract.LeaderBoardView> implements LeaderBoardContract.LeaderBoardPresenter {
    private static final String logTag = Logger.tagFor(LeaderBoardPresenterImpl.class);
    private final LeaderBoardContract.LeaderBoardRouter router;
    /**
     * Collects the subscription from every loadLeaderboard call, so repeated calls add entries
     * rather than replacing one.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions;


    private final ItemRequest leaderBoardUseCase;

    public  LeaderBoardPresenterImpl(LeaderBoardContract.LeaderBoardRouter router, ItemRequest useCase) {
        super(router);
        this.router = router;
        leaderBoardUseCase = useCase;
        subscriptions = new rx.subscriptions.CompositeSubscription();
    }

    @Override
    public void loadLeaderboard() {
        // The request is executed with a null argument; errors go to ErrorSubscriber, which is
        // handed the view current at subscription time.
        Subscription subscription =  leaderBoardUseCase.execute(null).subscribe(new ErrorSubscriber<Details>(getView()) {
            public void showLeaderboard(Details leaderboard) {
                getView().showLeaderboard(leaderboard);
            }

            @Override
            public void onNext(Details leaderboard) {
                // Each emission goes through the local helper, which fetches the view again
                // instead of reusing the one given to the subscriber.
                showLeaderboard(leaderboard);
            }
        });

        subscriptions.add(subscription);
    }

    @Override
    public void onProfileClicked() {
        router.openProfile();
    }
}
