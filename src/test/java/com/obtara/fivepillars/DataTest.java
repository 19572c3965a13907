package com.obtara.fivepillars;

import android.app.Activity;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.obtara.fivepillars.component.AppComponent;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.model.Summary;
import com.obtara.fivepillars.data.remote.exceptions.ValidationException;
import com.obtara.fivepillars.di.factories.ActivityNavigatorProvider;
import com.obtara.fivepillars.di.factories.DomainModule;
import com.obtara.fivepillars.di.factories.FeatureModule;
import com.obtara.fivepillars.di.factories.FourDependencyFactory;
import com.obtara.fivepillars.di.factories.IdRequestProvider;
import com.obtara.fivepillars.di.factories.ItemRequestProvider;
import com.obtara.fivepillars.di.factories.JoinModule;
import com.obtara.fivepillars.di.factories.ProfileHelperFactory;
import com.obtara.fivepillars.di.factories.ResetRequestProvider;
import com.obtara.fivepillars.di.factories.ThreeDependencyFactory;
import com.obtara.fivepillars.di.factories.ToggleRequestProvider;
import com.obtara.fivepillars.request.PairRequest;
import com.obtara.fivepillars.request.ResetRequest;
import com.obtara.fivepillars.request.StoreRequest;
import com.obtara.fivepillars.request.ToggleRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Requests built as the screens' components build them, from the AndroidApplication's own graph,
 * run through their repositories and GameApi to the game-server stand-in and back.
 */
public class DataTest extends AppHost {

    /** Subscribes as a presenter does and lets the app run; the values emitted, then the error if any. */
    static List<Object> run(rx.Observable<?> request) {
        List<Object> out = new ArrayList<>();
        boolean[] done = {false};
        request.subscribe(out::add, e -> { out.add(e); done[0] = true; }, () -> done[0] = true);
        assertTrue("request ended", settleUntil(() -> done[0], 15000));
        return out;
    }

    /** Registers a new player by name as the Join screen does; returns its udid. */
    static String register(String name) {
        AppComponent app = app();
        PairRequest pair = ThreeDependencyFactory.create(new JoinModule(),
                app::getGameRepository, app::getAuthRepository, app::getStatsRepository).get();
        String udid = UUID.randomUUID().toString();
        Details user = (Details) run(pair.execute(new PairRequest.PairParams(name, udid))).get(0);
        assertEquals(name, user.getSubtitle());
        assertEquals(udid, user.getTitle());
        return udid;
    }

    @Test
    public void loginProfileSaveAndValidationErrorReachTheServerAndPrefs() {
        AppComponent app = app();
        String udid = register("Bilal");
        SharedPreferences prefs = prefs();
        String registeredToken = prefs.getString("prefAuthToken", "");
        assertTrue(registeredToken.length() > 8);
        assertEquals(udid, prefs.getString("prefUUID", null));
        assertEquals("Bilal", prefs.getString("prefFullName", null));

        // Facebook linked to this player, as Profile does (SearchRequest with the udid), by a
        // login of its own (the stand-in SDK's current token is kept across tests)
        AccessToken earlier = AccessToken.getCurrentAccessToken();
        AccessToken.setCurrentAccessToken(null);
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        JoinModule join = new JoinModule();
        Details linked = (Details) run(FourDependencyFactory.create(join, app::getGameRepository,
                app::getAuthRepository, app::getStatsRepository,
                ActivityNavigatorProvider.create(join, () -> host)).get().execute(udid)).get(0);
        AccessToken.setCurrentAccessToken(earlier);
        String facebook = linked.getNotes();
        assertTrue(facebook, facebook.startsWith("fb-"));
        assertEquals(facebook, prefs.getString("prefFacebookReference", null));
        assertTrue(!registeredToken.equals(prefs.getString("prefAuthToken", "")));

        // get-my-info: the stored copy first, then the server's
        List<Object> mine = run(ItemRequestProvider.create(new DomainModule(), app::getGameRepository,
                app::getAuthRepository, app::getStatsRepository).get().execute(null));
        assertEquals(2, mine.size());
        Details me = (Details) mine.get(1);
        assertEquals("Bilal", me.getSubtitle());

        // A profile save keeps the Facebook reference
        StoreRequest store = ProfileHelperFactory.create(new FeatureModule(), app::getGameRepository,
                app::getAuthRepository, app::getStatsRepository).get();
        me.setSubtitle("Bilal A");
        me.setLocation("bilal@example.org");
        Details saved = (Details) run(store.execute(me)).get(0);
        assertEquals("Bilal A", saved.getSubtitle());
        assertEquals(facebook, saved.getNotes());
        assertEquals(facebook, prefs.getString("prefFacebookReference", null));
        assertEquals("bilal@example.org", prefs.getString("prefEmail", null));

        // 422 from settings: a ValidationException on the email field, nothing stored
        me.setLocation("no address");
        Object failed = run(store.execute(me)).get(0);
        assertTrue(String.valueOf(failed), failed instanceof ValidationException);
        assertEquals("email", ((ValidationException) failed).getField());
        assertEquals("bilal@example.org", prefs.getString("prefEmail", null));
    }

    @Test
    public void newGameMappingAndBoardNoticeKeys() {
        AppComponent app = app();
        register("Hafsa");
        DomainModule module = new DomainModule();
        Summary game = (Summary) run(IdRequestProvider.create(module, app::getGameRepository,
                app::getAuthRepository, app::getGameUseCases).get().execute(2)).get(0);
        assertTrue(game.getLabel(), game.getLabel().matches("\\d{4}-\\d\\d-\\d\\dT.*"));
        assertNotNull(game.getMinValue());
        assertEquals(1, (int) game.getMaxValue());

        // Boost-recharged notice: shown once per game id (prefBoostRechargedGameId)
        ToggleRequest toggle = ToggleRequestProvider.create(module, app::getGameRepository,
                app::getAuthRepository, app::getGameUseCases).get();
        assertEquals(Arrays.asList(true), run(toggle.execute(new ToggleRequest.ToggleParams(7, true))));
        assertEquals(Arrays.asList(false), run(toggle.execute(new ToggleRequest.ToggleParams(7, true))));
        assertEquals(Arrays.asList(false), run(toggle.execute(new ToggleRequest.ToggleParams(9, false))));
        assertEquals(7, prefs().getInt("prefBoostRechargedGameId", 0));

        // ResetRequest: its own key (prefRowFilledLevel), set through its params
        ResetRequest reset = ResetRequestProvider.create(module, app::getGameRepository,
                app::getAuthRepository, app::getGameUseCases).get();
        assertEquals(Arrays.asList(true), run(reset.execute(new ResetRequest.ResetParams(3, true))));
        assertEquals(Arrays.asList(false), run(reset.execute(new ResetRequest.ResetParams(3, true))));
        assertEquals(3, prefs().getInt("prefRowFilledLevel", 0));
        assertEquals(7, prefs().getInt("prefBoostRechargedGameId", 0));
        assertEquals(Arrays.asList(false), run(toggle.execute(new ToggleRequest.ToggleParams(7, true))));
    }
}
