/*
 * Declares the three roles the base classes share: presenters attach and detach a view and
 * delegate home navigation, views show messages and progress, and navigators start the home
 * screen.
 */
package com.obtara.fivepillars.ui.modules.base;

/**
 * Contains base contracts for MVP presentation layer.
 */
public interface MvpContract {
    interface Presenter<V extends View> {
        void attachView(V view);
        void detachView();
        void goHome();
        void goHomeAtTab();
    }

    interface View {
        void showSnackbar(int messageId);
        void showProgress(int messageId);
        void detachView();
    }

    interface Navigator {
        void openHome();
        void openHomeAtTab();
    }
}
