package com.obtara.fivepillars.data.remote.errorhandling;

import f.e_2;

final class SingleErrorTransformer implements e_2.c_2 {

    private final ApiErrorMapper adapter;

    private SingleErrorTransformer(ApiErrorMapper adapter) {
        this.adapter = adapter;
    }

    public static <T> e_2.c_2<T, T> create(ApiErrorMapper adapter) {
        return new SingleErrorTransformer(adapter);
    }

    @Override
    public Object a(Object observable) {
        // Every error is passed through the mapper's error function, so subscribers see the mapped
        // exception type.
        return ((e_2) observable).d(adapter.errorFunction())
                .e();
    }
}
