package com.obtara.fivepillars.data.session;

import android.content.Intent;
import android.graphics.Bitmap;

import async.Promise;

/**
 * Each operation returns a Promise<String> instead of a direct value; handleActivityResult
 * receives activity results.
 */
public interface ShareService {

    Promise<String> shareText(String subject, String body);

    Promise<String> shareImage(Bitmap imageBitmap);

    Promise<String> fetchShareCode();

    Promise<String> fetchLink();

    /** Receives the result of an activity started by the implementation. */
    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
