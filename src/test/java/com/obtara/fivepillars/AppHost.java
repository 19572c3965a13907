package com.obtara.fivepillars;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import gameserver.GameServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, shared by StartApp and the tests: the game-server stand-in on this machine, to
 * which the app's base-URL setting points, and the main looper, which Robolectric runs only when
 * asked to.
 */
public final class AppHost {
    private static GameServer server;

    private AppHost() {
    }

    /** Starts the stand-in once per JVM; call it before the app is created (in @BeforeClass). */
    public static synchronized GameServer server() {
        if (server == null) {
            try {
                server = GameServer.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("fivepillars.api.url", server.baseUrl());
        }
        return server;
    }

    /** Lets the app run for the given time: background work lands and main-thread work runs. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Settles until the condition holds or the time is up; returns the last value. */
    public static <T> T settleUntil(Supplier<T> value, long millis) {
        T result = value.get();
        for (long t = 0; t < millis && (result == null || Boolean.FALSE.equals(result)); t += 50) {
            settle(50);
            result = value.get();
        }
        return result;
    }

    public static <A extends Activity> A launch(Class<A> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The next Activity the app started, or null. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits for the app to start an Activity and returns its intent (null if none started). */
    public static Intent awaitStarted(long millis) {
        Intent[] next = new Intent[1];
        settleUntil(() -> (next[0] = nextStarted()) != null, millis);
        return next[0];
    }

    /** The texts a person sees in the view tree: each shown TextView's text, or its hint. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence s = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (s != null && s.length() > 0) {
                out.add(s.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
