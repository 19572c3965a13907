/*
 * Holds the attached view weakly, plus a navigator and a set of Rx subscriptions. attachView must
 * run before getView, and detachView both drops the view and cancels any subscriptions still in
 * the set.
 */
package com.obtara.fivepillars.ui.modules.base;

import java.lang.ref.WeakReference;

/**
 * Base class for Presenters.
 */

public abstract class BasePresenter<V extends MvpContract.View> implements MvpContract.Presenter<V> {

    private WeakReference<V> view;
    private final MvpContract.Navigator navigator;
    protected rx.subscriptions.CompositeSubscription disposables;

    public BasePresenter(MvpContract.Navigator navigator){
        this.navigator = navigator;
        disposables = new rx.subscriptions.CompositeSubscription();
    }

    @Override
    public void detachView() {
        view = null;
        // clear unsubscribes the current subscriptions but keeps the set usable, so the presenter
        // can be attached and used again.
        disposables.clear();
    }

    @Override
    public void attachView(V view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void goHome() {
        navigator.openHome();
    }

    @Override
    public void goHomeAtTab() {
        navigator.openHomeAtTab();
    }

    // ----------------------------------------------------------------------------------------
    // Methods are utilities for subclasses.
    // ----------------------------------------------------------------------------------------

    public V getView() {
        if (view == null)
            throw new IllegalStateException("View is not attached");
        // This can return null once the view has been garbage collected, even though the reference
        // is still attached.
        return view.get();
    }
}
