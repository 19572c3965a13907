/*
 * Builds the starting intent from system properties, then follows the chain of activity starts.
 * Each intent's Activity is launched, and the test waits up to 15 s for the next start. It then
 * draws and prints the current Activity and carries on with the intent it got. The chain ends when
 * no further start comes, or after ten screens.
 */
package com.obtara.fivepillars;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obtara.fivepillars.ui.modules.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as its launcher does, on Robolectric (the host here), against the game-server
 * stand-in. Run through the README's start command:
 * -Dstart.activity=<Activity class of the manifest> starts that one instead of SplashActivity,
 * -Dstart.extras=key=text,key2=int:5 gives it string or int extras. Each Activity shown is
 * written as a PNG under -Dstart.out (default target/screens) and its texts are printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppHost {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
            // Example: "a=text,b=int:5" gives a as the string text and b as the int 5. A value may
            // hold '=' because the split stops after two parts. Entries without '=' are skipped,
            // including the empty default, and "int:x" throws NumberFormatException.
            for (String extra : System.getProperty("start.extras", "").split(",")) {
                String[] pair = extra.split("=", 2);
                if (pair.length < 2) continue;
                if (pair[1].startsWith("int:")) intent.putExtra(pair[0], Integer.parseInt(pair[1].substring(4)));
                else intent.putExtra(pair[0], pair[1]);
            }
        }
        File out = new File(System.getProperty("start.out", "target/screens"));
        out.mkdirs();
        for (int shown = 1; intent != null && shown <= 10; shown++) {
            // Class.forName throws for an unknown name, and asSubclass throws ClassCastException
            // for a class that is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = AppHost.launch(type, intent);
            // A null result ends the loop after this screen is written.
            Intent next = AppHost.awaitStarted(15000);
            // Numbered in the order shown, e.g. 1-SplashActivity.png.
            show(activity, new File(out, shown + "-" + type.getSimpleName() + ".png"));
            intent = next;
        }
    }

    private static void show(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException when the decor view has not been laid out
        // to a nonzero size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream file = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + png.getPath() + ")");
        for (String text : AppHost.texts(root)) System.out.println("   " + text);
    }
}
