/*
 * Adapts an RxJava Action1 to the question pager's static onTimerFinished, so a timer subscription
 * can reach the fragment it was created for.
 */
package com.obtara.fivepillars.ui.modules.questionpager;

import rx.functions.Action1;

/**
 * Receives the tick of the delay scheduled by scheduleNextQuestion and hands it to
 * onTimerFinished, which moves the pager on.
 */
final class FragmentLongConsumer implements Action1<Long> {

    private final QuestionPagerFragment fragment;

    private FragmentLongConsumer(QuestionPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Long> create(QuestionPagerFragment fragment) {
        return new FragmentLongConsumer(fragment);
    }

    @Override
    public void call(Long tick) {
        // The tick value is passed through unchanged. The fragment stays reachable for as long as
        // the subscription holds this consumer.
        QuestionPagerFragment.onTimerFinished(fragment, tick);
    }
}
