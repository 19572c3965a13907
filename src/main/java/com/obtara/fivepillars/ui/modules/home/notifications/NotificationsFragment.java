/*
 * Shows a notifications list in a fragment with three tabs: all items, level 1 items and level 2
 * items. onCreate injects the presenter. onCreateView binds the views, builds the adapter and then
 * selects the invitation tab. Each tab handler marks the pressed tab selected, clears the
 * previously selected one, and replaces the adapter's list. Pressing the tab that is already
 * selected does nothing. Every list comes from a fresh call to createSampleNotifications, so a
 * filtered list never shares objects with the list shown before it.
 */
package com.obtara.fivepillars.ui.modules.home.notifications;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.component.NotificationsComponent;
import com.obtara.fivepillars.di.factories.NotificationsModule;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;
import com.obtara.fivepillars.ui.quiz.Milestone;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationsFragment extends BaseFragment implements NotificationsContract.NotificationsView {

    private static final String TAG = Logger.tagFor(NotificationsFragment.class);

    @Inject
    NotificationsContract.NotificationsPresenter presenter;

    @BindView(R.id.FragmentNotifications_notifications_recyclerview)
    RecyclerView notificationsRecyclerView;
    @BindView(R.id.FragmentNotification_invitation_notification_tab)
    View viewInvitationNotificationTab;
    
    private NotificationsAdapter adapter;
    private Unbinder unbinder;
    /**
     * This is the one tab currently marked selected. It stays null until the first tab handler
     * runs, hence the null checks before deselecting.
     */
    private View selectedTab;

    private void showAllNotifications() {
        adapter.setItems(createSampleNotifications());
    }

    private void prepareState() {

    }

    private void injectDependencies() {
        // The component is assembled from the app component, the activity module and a new
        // NotificationsModule. inject then assigns the presenter field.
        com.obtara.fivepillars.component.NotificationsFragmentInjector component = NotificationsComponent.builder()
                .setAppDependencies(getAppComponent())
                .setActivityModule(createActivityModule())
                .setNotificationsModule(new NotificationsModule())
                .build();
        component.inject(this);
    }

    private void setupRecyclerView() {
        // The adapter starts with all nine items. onCreateView replaces that list at once by
        // selecting the invitation tab.
        adapter = new NotificationsAdapter(getContext(), createSampleNotifications());
        notificationsRecyclerView.setAdapter(adapter);
    }

    /**
     * Each call builds nine new entries with levels 2,1,2,1,2,1,2,2,1. That gives four level 1
     * items and five level 2 items. Their completed flags, which decide read or unread rows, are
     * false,true,false,false,true,false,true,false,true.
     */
    private List<Milestone> createSampleNotifications() {
        List<Milestone> items = new ArrayList<>();

        Milestone item = new Milestone();
        item.setTitle("SAMIRA K. wants to play!");
        item.setCompleted(false);
        item.setLevel(2);
        items.add(item);

        item = new Milestone();
        item.setTitle("SAMIRA K. wants to play!");
        item.setCompleted(true);
        item.setLevel(1);
        items.add(item);

        item = new Milestone();
        item.setTitle("Laura M. wants to play!");
        item.setCompleted(false);
        item.setLevel(2);
        items.add(item);

        item = new Milestone();
        item.setTitle("SAMIRA K. wants to play!");
        item.setCompleted(false);
        item.setLevel(1);
        items.add(item);

        item = new Milestone();
        item.setTitle("SAMIRA K. wants to play!");
        item.setCompleted(true);
        item.setLevel(2);
        items.add(item);

        item = new Milestone();
        item.setTitle("SAMIRA K. wants to play!");
        item.setCompleted(false);
        item.setLevel(1);
        items.add(item);

        item = new Milestone();
        item.setTitle("SAMIRA K. wants to play!");
        item.setCompleted(true);
        item.setLevel(2);
        items.add(item);

        item = new Milestone();
        item.setTitle("yasmin T. wants to play!");
        item.setCompleted(false);
        item.setLevel(2);
        items.add(item);

        item = new Milestone();
        item.setTitle("SAMIRA K. wants to play!");
        item.setCompleted(true);
        item.setLevel(1);
        items.add(item);

        return items;
    }


    /**
     * Only items whose level equals the argument exactly are kept, and a level no item has gives
     * an empty list and no rows. For example, level 1 keeps entries two, four, six and nine, shown
     * as read, unread, unread, read.
     */
    private void filterNotifications(int level) {
        List<Milestone> items = new ArrayList<>();

        for  (Milestone notification : createSampleNotifications()) {
            if (notification.getLevel() == level) {
                items.add(notification);
            }
        }
        adapter.setItems(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The value returned by super is ignored, and the fragment's own inflated view is returned
        // instead.
        super.onCreateView(inflater, viewGroup, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_notifications, viewGroup, false);

        // Binding has to come before setupRecyclerView, which uses notificationsRecyclerView. The
        // unbinder is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);

        setupRecyclerView();
        // Calling the handler directly makes the invitation tab the default. A freshly inflated
        // tab is not yet selected, so the guard lets this first call through and the list is
        // narrowed to level 1.
        onInvitationTabPressed(viewInvitationNotificationTab);

        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareState();
        // Injection runs here, because the framework calls onCreate before onCreateView.
        injectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound view fields are null and the tab listeners are removed until the
        // next onCreateView binds again.
        unbinder.unbind();
    }

    @OnClick
    public void onAllTabPressed(View tab) {
        // The guard stops a repeated press on the current tab from rebuilding and rebinding the
        // list.
        if (!tab.isSelected()) {
            tab.setSelected(true);
            if (selectedTab != null) selectedTab.setSelected(false);
            selectedTab = tab;

            // The all tab shows the full nine-item list.
            showAllNotifications();
        }
    }

    @OnClick
    public void onInvitationTabPressed(View tab) {
        if (!tab.isSelected()) {
            tab.setSelected(true);
            if (selectedTab != null) selectedTab.setSelected(false);
            selectedTab = tab;

            // The invitation tab keeps level 1 items.
            filterNotifications(1);
        }
    }

    @OnClick
    public void onMoveTabPressed(View tab) {
        if (!tab.isSelected()) {
            tab.setSelected(true);
            if (selectedTab != null) selectedTab.setSelected(false);
            selectedTab = tab;

            // The move tab keeps level 2 items.
            filterNotifications(2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
