package com.obtara.fivepillars;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import gameserver.GameServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, shared by StartApp and the tests: the game-server stand-in on this machine, to
 * which the app's base-URL setting points, media that Robolectric's MediaPlayer can play, and the
 * main looper, which Robolectric runs only when asked to.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    private static GameServer server;
    private static final Set<BroadcastReceiver> told = Collections.newSetFromMap(new IdentityHashMap<>());
    private static boolean connected = true;

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** The stand-in, started once per JVM before the app is created; the base URL points at it. */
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

    /**
     * The device as the app meets it: Robolectric's MediaPlayer plays only sources it is told of
     * and, like a device, reports a call in the wrong state as an error rather than throwing; the
     * network is up. Sounds last a day: Robolectric's player doubles its pending events at each
     * loop of a looping sound, which would flood the main looper.
     */
    @Before
    public void prepareDevice() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(24 * 3600 * 1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        told.clear();
        connected = true;
    }

    /** Lets the last tap's work finish, so ButterKnife's click guard is open for the next test. */
    @After
    public void finishWork() {
        settle(100);
    }

    /** Changes the network state and broadcasts CONNECTIVITY_CHANGE, as the platform does. */
    public static void network(boolean isConnected) {
        connected = isConnected;
        RuntimeEnvironment.getApplication().sendBroadcast(connectivity());
    }

    /**
     * On a device the platform's sticky CONNECTIVITY_CHANGE reaches a new receiver after the
     * registering code has returned; Robolectric would deliver it inside registerReceiver, so the
     * host delivers it to each new receiver here, as the main looper runs.
     */
    private static void tellNewReceivers() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = connectivity();
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(intent)) {
            if (told.add(receiver)) {
                receiver.onReceive(app, intent);
            }
        }
    }

    @SuppressWarnings("deprecation")
    private static Intent connectivity() {
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, connected,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        return new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkInfo", info);
    }

    /** Lets the app run for the given time: background work lands and main-thread work runs. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            tellNewReceivers();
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
