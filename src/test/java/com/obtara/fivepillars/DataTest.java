/*
 * Drives the app's data requests directly, without screens. Each test builds a request provider
 * from the AppComponent's task executor, result provider and repository, executes it, and collects
 * what the Observable emits through run. signIn has to come first so the server holds the player
 * the request reads. The assertions check both the mapped models that come back and side effects
 * such as the name written to preferences.
 */
package com.obtara.fivepillars;

import com.obtara.fivepillars.component.AppComponent;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.model.Summary;
import com.obtara.fivepillars.di.factories.DomainModule;
import com.obtara.fivepillars.di.factories.IdRequestProvider;
import com.obtara.fivepillars.di.factories.ItemRequestProvider;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Requests built as the screens' components build them, from the AndroidApplication's own graph,
 * run through their repositories and GameApi to the game-server stand-in and back.
 */
public class DataTest extends AppHost {

    /** Subscribes as a presenter does and lets the app run; the values emitted, then the error if any. */
    static List<Object> run(rx.Observable<?> request) {
        // Values and a terminal error go into one list, so a caller sees an error as one more
        // element and a size check fails instead of hanging.
        List<Object> out = new ArrayList<>();
        // A lambda can't assign a local boolean, so a one-element array holds the flag.
        boolean[] done = {false};
        request.subscribe(out::add, e -> { out.add(e); done[0] = true; }, () -> done[0] = true);
        // Polls up to 15 s; if neither onError nor onCompleted arrives, the test fails with
        // "request ended".
        assertTrue("request ended", settleUntil(() -> done[0], 15000));
        return out;
    }

    @Test
    public void myInfoGivesTheStoredCopyFirstThenStoresAndGivesTheServers() {
        AppComponent app = app();
        signIn("Bilal");
        List<Object> mine = run(ItemRequestProvider.create(new DomainModule(), app::getTaskExecutor,
                app::getResultProvider, app::getContentRepository).get().execute(null));
        assertEquals(2, mine.size());
        // The first emission is the copy stored before this sign-in, so its subtitle isn't the new
        // name yet.
        assertNotEquals("Bilal", ((Details) mine.get(0)).getSubtitle());
        assertEquals("Bilal", ((Details) mine.get(1)).getSubtitle());
        // Delivering the server's copy also writes the name to prefFullName.
        assertEquals("Bilal", prefs().getString("prefFullName", null));
    }

    @Test
    public void newGameIsMappedWithItsDateAndLevels() {
        AppComponent app = app();
        signIn("Hafsa");
        // Passes id 2 to the prayer repository's request and keeps only the first emission.
        Summary game = (Summary) run(IdRequestProvider.create(new DomainModule(), app::getTaskExecutor,
                app::getResultProvider, app::getPrayerRepository).get().execute(2)).get(0);
        // The label must begin with four digits, a dash, two digits, a dash, two digits and then
        // T.
        assertTrue(game.getLabel(), game.getLabel().matches("\\d{4}-\\d\\d-\\d\\dT.*"));
        assertNotNull(game.getMinValue());
        assertEquals(1, (int) game.getMaxValue());
    }
}
