/*
 * Decides where the splash screen leads. checkUserStatus runs the item request and takes its first
 * emission. It routes to home when SymbolSpans.isNotEmpty accepts the loaded details' subtitle,
 * and to the join screen otherwise. The subscription is added to the base presenter's disposables.
 */
package com.obtara.fivepillars.ui.modules.splash;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.logging.SymbolSpans;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;

import rx.Observer;
import rx.Subscription;

public class SplashPresenterImpl extends BasePresenter<SplashContract.SplashView> implements SplashContract.SplashPresenter {
    private static final String TAG = Logger.tagFor(SplashPresenterImpl.class);
    private final SplashContract.SplashRouter router;
    private final ItemRequest userUseCase;

    public SplashPresenterImpl(SplashContract.SplashRouter router, ItemRequest userUseCase) {
        super(router);
        this.router = router;
        this.userUseCase = userUseCase;
    }

    @Override
    public void checkUserStatus() {
        // execute is given null as its argument. first() limits the flow to one emission, and a
        // stream that completes without items ends in onError instead of navigation.
        Subscription subscription = userUseCase.execute(null)
                .first()
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are only logged, so no navigation happens and the splash screen
                        // stays on display.
                        Logger.logException(TAG, "onError: ", throwable);
                    }

                    public void onUserLoaded(Details user) {
                        if(SymbolSpans.isNotEmpty(user.getSubtitle())){
                            router.openHome();
                        }
                        else{
                            router.navigateToJoin();
                        }
                    }

                    @Override
                    public void onNext(Object item) {
                        // Each emission is cast to Details before it is routed.
                        onUserLoaded((Details) item);
                    }
                });
        disposables.add(subscription);
    }
}
