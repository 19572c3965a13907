/*
 * Hosts the home screen: a toolbar title, a right-edge drawer holding the navigation menu, and a
 * content frame that shows one screen fragment at a time. The launching intent's position extra
 * chooses the first content fragment. Later drawer selections post runnables that set the title,
 * reassign currentFragment and replace the content frame. Those runnables and onBackPressed keep
 * currentFragment and the title in step with what the frame shows, so back navigation can tell
 * whether the play-mode screen is up.
 */
package com.obtara.fivepillars.ui.modules.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.ui.modules.base.BaseActivity;
import com.obtara.fivepillars.ui.modules.home.navigationmenu.NavigationMenuFragment;
import com.obtara.fivepillars.ui.modules.home.selectplaymode.SelectPlayModeFragment;
import com.obtara.fivepillars.ui.modules.home.setting.SettingFragment;
import com.obtara.fivepillars.ui.modules.stats.StatsFragment;

public class HomeActivity extends BaseActivity implements
        NavigationMenuFragment.NavigationMenuListener, SelectPlayModeFragment.Host,
        SettingFragment.SettingFragmentCallbacks, StatsFragment.Listener {
    private static final String logTag = Logger.tagFor(HomeActivity.class);

    @BindView(R.id.ActivityHome_toolbar) Toolbar toolbar;
    @BindView(R.id.ActivityHome_title_textview) FontTextView titleTextview;
    @BindView(R.id.ActivityHome_drawer_layout) DrawerLayout drawerLayout;

    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Screen index read from the intent in onCreate, using the drawer's numbering: 0 is play mode
     * and 2 is stats.
     */
    private int position;
    /**
     * Package-visible so the swap runnables in this package can assign it. onBackPressed compares
     * its class to decide whether back leaves the activity.
     */
    Fragment currentFragment;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Binding must follow setContentView so the views exist, and must come before
        // showInitialFragment, which writes to titleTextview.
        ButterKnife.bind(this);

        // A missing extra gives 0, so a plain launch opens the play-mode screen.
        position = getIntent().getIntExtra("argPosition", 0);

        // Setup toolbar
        setSupportActionBar(toolbar);

        // Init subscriptions
        subscriptions = new rx.subscriptions.CompositeSubscription();

        // Show initial fragment
        showInitialFragment();

        // Add navigation menu
        addNavigationMenu();

        setupPlaceholder();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing the composite releases every subscription added to it, so none outlives
        // the activity.
        subscriptions.unsubscribe();
    }

    private void setupPlaceholder() {
    }

    private void showInitialFragment() {
        switch (position) {
            case 0:
                titleTextview.setText(R.string.FragmentSelectPlayMode_title_text);
                // The continue-later flag is taken from the launching intent and is false when the
                // extra is absent.
                currentFragment = SelectPlayModeFragment.newInstance(getIntent().getBooleanExtra(
                        "argContinueLater", false));
                break;
            case 2:
                titleTextview.setText(R.string.FragmentStats_title_text);
                currentFragment = StatsFragment.newInstance();
                break;
            default:
                break;
        }
        addFragment(currentFragment, R.id.ActivityHome_content_frame_layout);
    }

    private void addNavigationMenu() {
        // Add navigation menu
        NavigationMenuFragment navigationMenuFragment =
                (NavigationMenuFragment) getSupportFragmentManager().findFragmentById(
                        R.id.ActivityHome_navigation_frame_layout);

        // The menu is added only when its frame is empty. When the activity is re-created, the
        // fragment manager restores the existing menu, and this check keeps a second copy from
        // being stacked on it.
        if (navigationMenuFragment == null) {
            addFragment(NavigationMenuFragment.newInstance(),
                    R.id.ActivityHome_navigation_frame_layout);
        }
    }

    /**
     * 0 is play mode, 1 is settings, 2 is stats, 3 is the leader board and 4 is notifications. Each swap is
     * posted with zero delay so it runs after this callback returns. The Handler uses the looper
     * of the calling thread.
     */
    @Override public void onItemSelected(int position) {
        switch (position) {
            case 0:
                new Handler().postDelayed(SelectPlayModeRunnable.create(HomeActivity.this), 0);
                break;
            case 1:
                new Handler().postDelayed(SettingRunnable.create(HomeActivity.this), 0);
                break;
            case 2:
                new Handler().postDelayed(StatsRunnable.create(HomeActivity.this), 0);
                break;
            case 3:
                new Handler().postDelayed(LeaderBoardRunnable.create(HomeActivity.this), 0);
                break;
            case 4:
                new Handler().postDelayed(NotificationsRunnable.create(HomeActivity.this), 0);
                break;
            // Positions outside 0 to 4 post nothing and leave the current screen as it is.
            default:
                break;
        }
    }

    @Override public void onMenuClicked() {
        // Closes the same right-edge drawer that menuClickListener opens.
        drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    @OnClick(R.id.ActivityHome_menu_imageview) public void menuClickListener() {
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the fragment currently in the content frame.
        getSupportFragmentManager().findFragmentById(R.id.ActivityHome_content_frame_layout)
                .onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onBackPressed() {
        // The check compares simple class names. From play mode, back behaves as usual. From any
        // other screen it returns to play mode with the continue flag false and stays in the
        // activity. For example, on stats the first back shows play mode and a second back leaves.
        if (currentFragment.getClass()
                .getSimpleName()
                .equals(SelectPlayModeFragment.class.getSimpleName())) {
            super.onBackPressed();
        } else {
            titleTextview.setText(R.string.FragmentSelectPlayMode_title_text);
            currentFragment = SelectPlayModeFragment.newInstance(false);
            replaceFragment(currentFragment, R.id.ActivityHome_content_frame_layout);
        }
    }
}
