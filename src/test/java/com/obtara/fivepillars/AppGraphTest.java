/*
 * Starts every activity declared in the app's manifest under Robolectric. Each one gets a shared
 * set of intent extras, a real round and an image file, and the test checks that it inflates
 * content and that each added fragment holding a presenter field has that field injected.
 * Fragments are gathered recursively through child fragment managers, and for Home also after
 * selecting each menu item. The union of their simple names must equal a fixed sorted list, so
 * adding or removing an injected fragment means updating that list.
 */
package com.obtara.fivepillars;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.obtara.fivepillars.component.AppComponent;
import com.obtara.fivepillars.data.model.Summary;
import com.obtara.fivepillars.di.factories.DomainModule;
import com.obtara.fivepillars.di.factories.IdRequestProvider;
import com.obtara.fivepillars.di.factories.ProvideUiDispatcherProvider;
import com.obtara.fivepillars.ui.modules.cropimage.CropImageActivity;
import com.obtara.fivepillars.ui.modules.home.HomeActivity;
import com.obtara.fivepillars.ui.quiz.Pillar;
import com.obtara.fivepillars.ui.quiz.Question;
import com.obtara.fivepillars.ui.quiz.Quiz;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.TreeSet;

import static com.obtara.fivepillars.DataTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The AndroidApplication's graph: every Activity of the manifest starts, inflates and injects its
 * fragments.
 */
public class AppGraphTest extends AppHost {

    /**
     * A new round of the given pillar for a new player, mapped as the board screen maps it. Sounds
     * are off (Settings' switch): Robolectric's MediaPlayer doubles a looping sound's events at each
     * loop, and an idle() runs the question timer's 60 s animation at once.
     */
    private static Quiz newRound(Pillar pillar) {
        signIn("Maryam");
        AppComponent app = app();
        app.getFlagStore().setBackgroundMusicEnabled(false);
        // The round request is built from the same DomainModule and app services the app uses. Its
        // first result is cast to Summary.
        Summary game = (Summary) run(IdRequestProvider.create(new DomainModule(), app::getTaskExecutor,
                app::getResultProvider, app::getPrayerRepository).get().execute(pillar.getId())).get(0);
        // The summary is mapped to the UI round model the same way the board does it.
        Quiz quiz = ProvideUiDispatcherProvider.create(new DomainModule()).get().toRoundModel(game);
        quiz.setPillar(pillar);
        return quiz;
    }

    /** The round as the question pager hands it on to the round result: each question answered, wrongly. */
    private static Quiz played(Quiz quiz) {
        // A round trip through Parcel yields an independent copy, so marking questions as answered
        // leaves the round given to other activities untouched.
        Parcel parcel = Parcel.obtain();
        quiz.writeToParcel(parcel, 0);
        // Reading has to start again from the beginning of what was just written.
        parcel.setDataPosition(0);
        Quiz copy = Quiz.CREATOR.createFromParcel(parcel);
        for (Question question : copy.getQuestions()) {
            question.setAnswered(true);
            question.setWeight(4);
        }
        return copy;
    }

    @Test
    public void everyActivityOfTheManifestStartsWithItsFragmentsInjected() throws Exception {
        Quiz quiz = newRound(Pillar.IMAN);
        // A small real PNG, so an activity that reads argImage finds a decodable file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The manifest's activity count is pinned, so adding or removing an activity fails here
        // first.
        assertEquals(15, activities.length);
        Set<String> injected = new TreeSet<>();
        for (ActivityInfo info : activities) {
            // Every activity gets the same set of extras and reads only the ones it needs. Round
            // result activities get the played copy of the round.
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), info.name)
                    .putExtra("argGameMode", 1).putExtra("argCategoryViewModel", Pillar.IMAN)
                    .putExtra("argGameViewModels", info.name.endsWith("RoundResultActivity") ? played(quiz) : quiz)
                    .putExtra("argImage", Uri.fromFile(picture).toString());
            // setup drives the activity through create, start and resume and makes it visible
            // before any checks run.
            ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
            Activity activity = screen.get();
            settle(200);
            ViewGroup content = activity.findViewById(android.R.id.content);
            // A child under android.R.id.content shows that a layout was inflated.
            assertTrue(info.name, content.getChildCount() > 0);
            Set<String> mine = new TreeSet<>();
            collect(((FragmentActivity) activity).getSupportFragmentManager(), mine);
            // Home's other fragments appear through item selection, so items 1 to 4 are each
            // selected in turn and collected after each one.
            if (activity instanceof HomeActivity) {
                for (int item = 1; item <= 4; item++) {
                    ((HomeActivity) activity).onItemSelected(item);
                    settle(200);
                    collect(((FragmentActivity) activity).getSupportFragmentManager(), mine);
                }
            }
            // Every activity except the crop screen must host at least one fragment with an
            // injected presenter.
            assertTrue(info.name, !mine.isEmpty() || activity instanceof CropImageActivity);
            injected.addAll(mine);
            // Each activity is torn down before the next starts, so state from one screen does not
            // carry into the next.
            screen.pause().stop().destroy();
        }
        // TreeSet's sorted toString gives a stable order, so the exact set of injected fragments
        // is compared.
        assertEquals("[CongratsFragment, JoinFragment, LeaderBoardFragment, MPBoardFragment, MPRoundResultFragment, "
                + "MPRoundResultPageFragment, MatchResultFragment, NavigationMenuFragment, NotificationsFragment, "
                + "ProfileFragment, QuestionFragment, QuestionPagerFragment, RandomSelectionFragment, SPBoardFragment, "
                + "SPRoundResultFragment, SelectAvatarFragment, SelectPlayModeFragment, SettingFragment, "
                + "SplashFragment, StatsFragment]", injected.toString());
    }

    /** Checks each added fragment (and its children) has a view and, where it has one, a presenter. */
    private static void collect(FragmentManager fragments, Set<String> injected) throws Exception {
        for (Fragment fragment : fragments.getFragments()) {
            // Empty slots in the fragment list and fragments no longer added are skipped.
            if (fragment == null || !fragment.isAdded()) continue;
            String name = fragment.getClass().getSimpleName();
            // Walks up the class chain as far as Fragment, so a presenter declared in a base class
            // is found. A level without the field moves on to its superclass.
            for (Class<?> type = fragment.getClass(); type != Fragment.class; type = type.getSuperclass()) {
                try {
                    Field presenter = type.getDeclaredField("presenter");
                    presenter.setAccessible(true);
                    assertNotNull(name + ".presenter", presenter.get(fragment));
                    assertNotNull(name + " view", fragment.getView());
                    // Only fragments with a presenter field are recorded. The set keeps one entry
                    // per name, however many levels or instances match.
                    injected.add(name);
                } catch (NoSuchFieldException ignored) {
                }
            }
            // Recursion reaches nested fragments, such as pages inside a pager.
            collect(fragment.getChildFragmentManager(), injected);
        }
    }
}
