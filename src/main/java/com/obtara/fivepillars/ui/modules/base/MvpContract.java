package com.obtara.fivepillars.ui.modules.base;

/**
 * Contains base contracts for MVP presentation layer.
 */
public interface MvpContract {
    /**
     * Presenters are typed by their view so subclasses get their own view type back from getView.
     */
    interface Presenter<V extends View2> {
        void attachView(V view);
        void detachView();
        void goHome();
        void goHomeAtTab();
    }

    interface View2 {
        void showSnackbar(int messageId);
        void showProgress(int messageId);
        void detachView();
    }

    interface Navigator {
        void openHome();
        void openHomeAtTab();
    }
}
