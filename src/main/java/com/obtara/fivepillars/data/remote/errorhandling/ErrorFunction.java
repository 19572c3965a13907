package com.obtara.fivepillars.data.remote.errorhandling;

import android.accounts.NetworkErrorException;

import com.obtara.fivepillars.data.remote.exceptions.NetworkException;

import e.h;

import f.e_2;

import java.io.IOException;

final class ErrorFunction implements f.c.e_2 {
    private final ApiErrorMapper adapter;

    private ErrorFunction(ApiErrorMapper adapter) {
        this.adapter = adapter;
    }

    public static <T> ErrorFunction create(ApiErrorMapper adapter) {
        return new ErrorFunction(adapter);
    }

    @Override
    public Object a(Object o) {
        Throwable throwable = (Throwable) o;
        e_2 errorObservable;

        if (throwable instanceof h) {
            try {
                errorObservable = e_2.b(adapter.wrapHttpError(throwable));
            } catch (IOException e) {
                errorObservable = e_2.b(e);
            }
        } else if (throwable instanceof IOException) {
            errorObservable = e_2.b(throwable);
        } else if (throwable instanceof NetworkErrorException) {
            // Mapped to NetworkException, which carries no message or cause.
            errorObservable = e_2.b(new NetworkException());
        } else {
            // IOException and any other type are passed on unchanged.
            errorObservable = e_2.b(throwable);
        }

        return errorObservable;
    }
}
