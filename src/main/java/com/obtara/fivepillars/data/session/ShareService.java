package com.obtara.fivepillars.data.session;

import android.content.Intent;
import android.graphics.Bitmap;

import rx.Observable;

/**
 * Each operation returns an Observable<String> instead of a direct value; handleActivityResult
 * receives activity results.
 */
public interface ShareService {

    Observable<String> shareText(String url, String quote);

    Observable<String> shareImage(Bitmap imageBitmap);

    Observable<String> shareWebUrl();

    Observable<String> fetchAccessToken();

    /** Receives the result of an activity started by the implementation. */
    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
