/*
 * Writes a bitmap to one fixed JPEG file in the app's cache directory and returns that File, or
 * null if writing threw. The bitmap is either decoded from a drawable resource or passed in
 * directly. Both save methods use the same file name, so each call overwrites the file the other
 * wrote. getCacheFile only builds a path under the cache directory and does not touch disk.
 */
package com.obtara.fivepillars.common.logging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileSaver
{
  private static final String tag = Logger.tagFor(BitmapFileSaver.class);


  public static File saveResourceToCache(Context context, int resourceId)
  {
    // Save
    File croppedImage = new File(context.getCacheDir(), "croppedImage.jpg");
    FileOutputStream fileOutputStream = null;
    try {
      fileOutputStream = new FileOutputStream(croppedImage);
      // The resource must decode to a bitmap, because compress is called straight on the decoder's
      // result. Quality 100 is the top JPEG setting.
      BitmapFactory.decodeResource(context.getResources(), resourceId)
        .compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
      fileOutputStream.close();
    }
    catch (IOException e) {
      Logger.logError(tag, e.toString());
      // A null return tells the caller the file may be missing or only partly written.
      croppedImage = null;
    }
    finally {
      try {
        if (fileOutputStream != null) {
          fileOutputStream.close();
        }
      }
      catch (IOException e) {
        e.printStackTrace();
      }
    }
    return croppedImage;
  }


  public static File saveBitmapToCache(Context context, Bitmap result)
  {
    // Save
    File croppedImage = new File(context.getCacheDir(), "croppedImage.jpg");
    FileOutputStream fileOutputStream = null;
    try {
      fileOutputStream = new FileOutputStream(croppedImage);
      result.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
      fileOutputStream.close();
    }
    catch (IOException e) {
      Logger.logError(tag, e.toString());
      croppedImage = null;
    }
    finally {
      try {
        if (fileOutputStream != null) {
          fileOutputStream.close();
        }
      }
      catch (IOException e) {
        e.printStackTrace();
      }
    }
    return croppedImage;
  }


  public static File getCacheFile(Context context, String fileName)
  {
    return new File(context.getCacheDir(), fileName);
  }



}
