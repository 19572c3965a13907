/*
 * Rx error handler that replaces each upstream error with a new error Observable, so the stream
 * still fails but with a mapped exception. HTTP errors go through ApiErrorMapper.wrapHttpError,
 * and NetworkErrorException becomes a fresh NetworkException. Every other throwable is emitted
 * again unchanged.
 */
package com.obtara.fivepillars.data.remote.errorhandling;

import android.accounts.NetworkErrorException;

import com.obtara.fivepillars.data.remote.exceptions.NetworkException;

import retrofit2.HttpException;

import rx.Observable;

import java.io.IOException;

final class ErrorFunction implements rx.functions.Func1 {
    private final ApiErrorMapper adapter;

    private ErrorFunction(ApiErrorMapper adapter) {
        this.adapter = adapter;
    }

    public static <T> ErrorFunction create(ApiErrorMapper adapter) {
        return new ErrorFunction(adapter);
    }

    @Override
    public Object call(Object o) {
        Throwable throwable = (Throwable) o;
        Observable errorObservable;

        if (throwable instanceof HttpException) {
            try {
                errorObservable = Observable.error(adapter.wrapHttpError(throwable));
            } catch (IOException e) {
                errorObservable = Observable.error(e);
            }
        } else if (throwable instanceof IOException) {
            errorObservable = Observable.error(throwable);
        } else if (throwable instanceof NetworkErrorException) {
            errorObservable = Observable.error(new NetworkException());
        } else {
            errorObservable = Observable.error(throwable);
        }

        return errorObservable;
    }
}
