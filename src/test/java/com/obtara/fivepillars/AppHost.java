package com.obtara.fivepillars;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obtara.fivepillars.common.logging.SymbolSpans;
import com.obtara.fivepillars.component.AppComponent;
import com.obtara.fivepillars.ui.app.AndroidApplication;
import com.obtara.fivepillars.ui.modules.join.JoinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import gameserver.GameServer;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, shared by StartApp and the tests: the game-server stand-in on this machine, to
 * which the app's base-URL setting points, media that Robolectric's MediaPlayer can play, and the
 * main looper, which Robolectric runs only when asked to. Lottie is instrumented, so that its
 * animations keep the looper's clock as the app's other work does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.airbnb.lottie")
public abstract class AppHost {
    /**
     * Shared by every test class in the JVM; only server() assigns it, and only after a successful
     * start.
     */
    private static GameServer server;
    /**
     * Receivers already handed the connectivity intent, compared by identity so that each receiver
     * instance counts on its own; cleared before every test.
     */
    private static final Set<BroadcastReceiver> told = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * The network state that connectivity() reports; each test starts with it true.
     */
    private static boolean connected = true;
    /** The sounds the app has given its players in this test (a raw sound's source: "raw@offset"). */
    static final List<DataSource> played = new ArrayList<>();
    /** The MediaPlayers the app has made in this test. */
    static final List<MediaPlayer> players = new ArrayList<>();
    /** The screens launched in this test. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** The stand-in, started once per JVM before the app is created; the base URL points at it. */
    public static synchronized GameServer server() {
        // Together with synchronized, this check means only the first call starts a server; every
        // later call gets the same instance.
        if (server == null) {
            try {
                server = GameServer.start();
            } catch (IOException e) {
                // Rethrown unchecked so callers need no throws clause; server stays null, so the
                // next call tries again.
                throw new UncheckedIOException(e);
            }
            // Set only after a successful start, so the property never names a server that failed
            // to come up.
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
        // The lists are static, so without clearing they would still hold the previous test's
        // entries.
        played.clear();
        players.clear();
        screens.clear();
        // Robolectric's file descriptors have no path, so a raw sound is named by its start
        // offset; sound() builds the same string, so an expected DataSource equals one the app
        // played.
        DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);
        // Records every source a player is given and reports a duration of 24 * 3600 * 1000 =
        // 86,400,000 ms with a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(24 * 3600 * 1000, 0);
        });
        // Players are appended in creation order, so players.get(0) is the first player the app
        // made in the test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(player);
        });
        told.clear();
        connected = true;
        // Frames come as the clock goes on, not all at once whenever the looper idles: one each
        // settle step (Robolectric moves a view animation on by the frame delay at each frame, so
        // only thus does e.g. the question's timer bar keep the clock).
        ShadowChoreographer.setPaused(true);
        // The 50 ms delay matches the step in settle, so each settle step advances animations by
        // exactly one frame.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(50));
        // Rx timers (computation scheduler) keep the looper's clock too, as on a device.
        RxJavaHooks.setOnComputationScheduler(scheduler -> AndroidSchedulers.mainThread());
        // A phone a person taps is in touch mode (lists keep no selection); Robolectric's is not.
        new Instrumentation().setInTouchMode(true);
        // The support library's SnackbarManager queues each snackbar behind the one showing;
        // Robolectric resets Android's statics but not this one, so a new test gets a new one.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "android.support.design.widget.SnackbarManager"), "snackbarManager", null);
    }

    /**
     * Lets the last tap's work finish, so ButterKnife's click guard is open for the next test; then
     * the screens go, and with them every network watch they started.
     */
    @After
    public void finishWork() {
        settle(100);
        // Each screen goes through pause, stop and destroy so that its teardown code runs; the
        // second settle then runs any work posted during teardown.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        settle(100);
        // Fails the test if any connectivity receiver is still registered after all screens are
        // destroyed, i.e. a screen left a network watch behind.
        assertEquals(List.of(), shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(connectivity()));
        // The Rx hook and the DataSource transform are global, so they are undone here rather than
        // left for whatever runs next.
        RxJavaHooks.reset();
        DataSource.reset();
    }

    /** Changes the network state and broadcasts CONNECTIVITY_CHANGE, as the platform does. */
    public static void network(boolean isConnected) {
        // connected is set before the broadcast so the intent carries the new state; receivers
        // registered later are also told this state by tellNewReceivers.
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
            // add returns false for a receiver already told, so each receiver gets the sticky
            // intent once; later changes reach it only through network()'s sendBroadcast.
            if (told.add(receiver)) {
                receiver.onReceive(app, intent);
            }
        }
    }

    @SuppressWarnings("deprecation")
    private static Intent connectivity() {
        // A Wi-Fi NetworkInfo (subtype 0) whose detailed state, availability flag and state all
        // follow connected.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, connected,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        return new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkInfo", info);
    }

    /** Lets the app run for the given time: background work lands and main-thread work runs. */
    public static void settle(long millis) {
        // Runs in 50 ms steps: settle(100) makes two steps, settle(120) makes three (t = 0, 50,
        // 100), and settle(0) makes none. Each step tells new receivers, advances the main
        // looper's clock by 50 ms and runs what is due, then sleeps 5 ms of real time so other
        // threads can post their results.
        for (long t = 0; t < millis; t += 50) {
            tellNewReceivers();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set; the loop still finishes its steps.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Settles until the condition holds or the time is up; returns the last value. */
    public static <T> T settleUntil(Supplier<T> value, long millis) {
        T result = value.get();
        // Stops once the value is neither null nor Boolean.FALSE, so it serves both boolean
        // conditions and nullable lookups. The value is checked once before any settling, so a
        // condition that already holds costs no time. With millis 5000 it runs at most 100 steps
        // of 50 ms. On timeout it returns the last value, which is false or null.
        for (long t = 0; t < millis && (result == null || Boolean.FALSE.equals(result)); t += 50) {
            settle(50);
            result = value.get();
        }
        return result;
    }

    /** The app's SharedPreferences, where it keeps the player and the session. */
    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    public static AppComponent app() {
        // Casts the Robolectric application to AndroidApplication to reach its component.
        return ((AndroidApplication) RuntimeEnvironment.getApplication()).getComponent();
    }

    /**
     * Asks the stand-in directly as the stored player: GET without a form, POST with one
     * ("a=1&b=2"); returns the answer's "success".
     */
    public static JsonNode standIn(String path, String form) {
        try {
            // The path is appended to the base URL as given.
            HttpURLConnection http = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            // Uses the token stored under prefAuthToken; if none is stored, the header is "Bearer
            // " with nothing after it.
            http.setRequestProperty("Authorization", "Bearer " + prefs().getString("prefAuthToken", ""));
            if (form != null) {
                // Setting doOutput turns the HttpURLConnection request into a POST; without a form
                // it stays a GET.
                http.setDoOutput(true);
                try (OutputStream out = http.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // An error status makes getInputStream throw an IOException, which surfaces unchecked;
            // if the answer has no "success" field, get returns null.
            return new ObjectMapper().readTree(http.getInputStream()).get("success");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Registers a fresh player on the stand-in and keeps it as the app's login does; returns its udid. */
    public static String signIn(String name) {
        String udid = UUID.randomUUID().toString();
        // The name is URL-encoded for the form: "Board Player" is sent as "Board+Player".
        String token = standIn("udid-register", "udid=" + udid + "&full-name="
                + URLEncoder.encode(name, StandardCharsets.UTF_8)).get("token").asText();
        // commit writes synchronously, so the player is stored before any screen launched
        // afterwards reads it.
        prefs().edit().putString("prefAuthToken", token).putString("prefUUID", udid).commit();
        return udid;
    }

    /** Joins by name through Join, as a new player does; returns the Home intent Join starts. */
    public static Intent join(String name) {
        // The screen is launched, then settled so its views are ready before the name is typed.
        Activity join = launch(JoinActivity.class, new Intent());
        settle(300);
        ((EditText) join.findViewById(R.id.FragmentJoin_name_edittext)).setText(name);
        tap(join, R.id.FragmentJoin_join_button);
        // Waits up to 10 s for Join to start Home; a null result fails the assertion that follows.
        Intent home = awaitStarted(10000);
        assertNotNull(home);
        return home;
    }

    /** A person's tap: the click (a listener takes it), then the frame after it. */
    public static void tap(View view) {
        // performClick returns true only when a listener took the click, so tapping a view with no
        // listener fails the test.
        assertTrue(view.performClick());
        settle(50);
    }

    /** Taps the view and lets the app run on (ButterKnife's listeners take one click per main-loop turn). */
    public static void tap(Activity activity, int id) {
        // Unlike tap(View), this does not assert that the click was taken; the 100 ms settle is
        // two steps.
        activity.findViewById(id).performClick();
        settle(100);
    }

    /** Where the raw sound starts in the app's resources: what names it to the MediaPlayer. */
    public static DataSource sound(int raw) {
        // The descriptor is closed after its offset is read; the "raw@" form matches the transform
        // installed in prepareDevice.
        try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getResources().openRawResourceFd(raw)) {
            return DataSource.toDataSource("raw@" + fd.getStartOffset());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static <A extends Activity> A launch(Class<A> activity, Intent intent) {
        // Returns the started activity; the controller stays in screens so finishWork can destroy
        // it.
        return launchController(activity, intent).get();
    }

    /** Starts the screen as launch does; the controller moves it through pauses and resumes. */
    public static <A extends Activity> ActivityController<A> launchController(Class<A> activity, Intent intent) {
        // setup drives the activity through create, start and resume, so it is visible when
        // returned.
        ActivityController<A> screen = Robolectric.buildActivity(activity, intent).setup();
        screens.add(screen);
        return screen;
    }

    /** The next Activity the app started, or null. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // Each call removes the intent it returns, so a second call gives a later start or null.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits for the app to start an Activity and returns its intent (null if none started). */
    public static Intent awaitStarted(long millis) {
        // The array lets the lambda keep the intent it removed, because the supplier itself
        // returns only a Boolean.
        Intent[] next = new Intent[1];
        settleUntil(() -> (next[0] = nextStarted()) != null, millis);
        return next[0];
    }

    public static List<String> texts(Activity activity) {
        // Starts from the window's decor view, so everything drawn in the activity's window
        // counts.
        return texts(activity.getWindow().getDecorView());
    }

    /** The dialog shown last, once the frames after it have laid it out. */
    public static Dialog latestDialog() {
        // Settles first, so a dialog shown by posted work exists and has been laid out.
        settle(100);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the app to start the screen; returns its intent. */
    public static Intent assertStarts(Class<? extends Activity> screen) {
        Intent next = awaitStarted(2000);
        assertNotNull("nothing started", next);
        // Only the started intent's component class name is compared with the expected screen.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A text as the app draws it: markers such as (swt) become glyphs. */
    public static String shownAs(String text) {
        return SymbolSpans.applySymbolSpans(RuntimeEnvironment.getApplication(), text).toString();
    }

    /** The texts a person sees in the view tree: each shown TextView's text, or its hint. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false if this view or any ancestor is hidden, so a hidden subtree is skipped
        // as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The hint is used only when the text is empty; empty text with no hint adds nothing.
            // Texts are collected depth-first in child order.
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
