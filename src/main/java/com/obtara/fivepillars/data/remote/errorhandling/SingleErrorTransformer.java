/*
 * Rx transformer that attaches ApiErrorMapper's error function to a stream, so subscribers see
 * mapped errors. Emitted items pass through unchanged.
 */
package com.obtara.fivepillars.data.remote.errorhandling;

import rx.Observable;

final class SingleErrorTransformer implements Observable.Transformer {

    private final ApiErrorMapper adapter;

    private SingleErrorTransformer(ApiErrorMapper adapter) {
        this.adapter = adapter;
    }

    public static <T> Observable.Transformer<T, T> create(ApiErrorMapper adapter) {
        return new SingleErrorTransformer(adapter);
    }

    @Override
    public Object call(Object observable) {
        return ((Observable) observable).onErrorResumeNext(adapter.errorFunction())
                .asObservable();
    }
}
