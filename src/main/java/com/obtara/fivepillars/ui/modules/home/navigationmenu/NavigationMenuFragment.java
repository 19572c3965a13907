/*
 * Builds five menu cards in onCreate, binds views and installs the adapter in onCreateView,
 * attaches the presenter in onViewCreated, and reverses the last two steps in onDestroyView. That
 * order matters because the adapter needs the cards and the list view before it can be set up. A
 * row tap is forwarded only when it differs from the list's current selection.
 */
package com.obtara.fivepillars.ui.modules.home.navigationmenu;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.component.NavigationMenuComponent;
import com.obtara.fivepillars.di.factories.NavigationMenuModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;
import com.obtara.fivepillars.ui.quiz.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * Side menu with five fixed entries. Item selections and the menu button are reported to the
 * hosting context through NavigationMenuListener.
 */
public class NavigationMenuFragment extends BaseFragment implements NavigationMenuContract.NavigationMenuView {
    private static final String logTag = Logger.tagFor(NavigationMenuFragment.class);
    /**
     * Filled by ButterKnife.bind in onCreateView and cleared on unbind, so it is usable only
     * between onCreateView and onDestroyView.
     */
    @BindView(R.id.FragmentNavigationMenu_navigation_listview)
    ListView navigationMenuListView;

    private NavigationMenuAdapter adapter;
    /**
     * Built in onCreate and read by setupListView in onCreateView, so it exists before the adapter
     * is created.
     */
    private List<Card> menuItems;
    /**
     * Assigned in onAttach from the hosting context when the cast to NavigationMenuListener
     * succeeds.
     */
    private NavigationMenuListener listener;
    private Unbinder unbinder;


    /**
     * Filled by the members injector during injectDependencies, which runs in onCreate before
     * onViewCreated attaches the view.
     */
    NavigationMenuContract.NavigationMenuPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_navigation_menu, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound list view and the menu image
        // click listener.
        unbinder =  ButterKnife.bind(this, rootView);

        // Must follow binding, since setupListView uses navigationMenuListView.
        setupListView();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not a NavigationMenuListener throws ClassCastException here, which is
        // caught, so listener is not assigned.
        try{
            listener = (NavigationMenuListener) context;
        }

        catch (ClassCastException ex){
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so presenter exists before onViewCreated; the cards need
        // getContext(), which is available once the fragment is attached.
        injectDependencies();
        buildMenuItems();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with detachView in onDestroyView, so the presenter holds this view only while its
        // layout exists.
        presenter.attachView(this);
    }

    // Detaches the presenter and releases the view bindings.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        unbinder.unbind();
    }

    public static NavigationMenuFragment newInstance() {
        // The argument Bundle stays empty; nothing in this fragment reads arguments.
        Bundle args = new Bundle();
        NavigationMenuFragment fragment = new NavigationMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void injectDependencies() {
        // Assembles a NavigationMenuComponent from the app component, an activity module and a
        // NavigationMenuModule, then injects this fragment, which sets presenter.
        NavigationMenuComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .navigationMenuModule(new NavigationMenuModule())
                .build()
                .inject(this);
    }

    /**
     * The order here fixes list positions: 0 is the home entry, 1 the setting entry, 2 the stats
     * entry, 3 the leader board entry, 4 the notifications entry. onItemSelected receives these positions.
     */
    private void buildMenuItems(){
        menuItems = new ArrayList<>();
        // Each entry gets its own Card; reusing one instance would leave every position showing
        // the last icon and title.
        Card card = new Card();
        card.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_navigation_home));
        // Home uses a literal title while the other entries read string resources.
        card.setTitle("Home");
        menuItems.add(card);

        card = new Card();
        card.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_navigation_setting));
        card.setTitle(getString(R.string.FragmentSetting_title_text));
        menuItems.add(card);

        card = new Card();
        card.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_navigation_leader_board));
        card.setTitle(getString(R.string.FragmentStats_title_text));
        menuItems.add(card);

        card = new Card();
        card.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_navigation_leader_board));
        card.setTitle(getString(R.string.FragmentLeaderBoard_title_text));
        menuItems.add(card);

        card = new Card();
        card.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_navigation_notifications));
        card.setTitle(getString(R.string.FragmentNotifications_title_text));
        menuItems.add(card);
    }

    private void setupListView(){
        adapter = new NavigationMenuAdapter(getContext(), menuItems);
        navigationMenuListView.setAdapter(adapter);
        navigationMenuListView.setOnItemClickListener(onItemClickListener);
        // Starts with position 0, the home entry, as the selection that onItemClick compares
        // against.
        navigationMenuListView.setSelection(0);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Wired by the view binding to the menu image; every click goes to the listener with no
     * selection check.
     */
    @OnClick(R.id.FragmentNavigationMenu_menu_imageview)
    public void menuClickListener(){
        listener.onMenuClicked();
    }

    /**
     * Implemented by the hosting context; positions given to onItemSelected are indices into the
     * cards from buildMenuItems.
     */
    public interface NavigationMenuListener{
        void onItemSelected(int position);
        void onMenuClicked();
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Taps on the already selected position are ignored: with 0 selected, tapping Home
            // does nothing, while tapping position 3 selects it and reports 3 to the listener.
            int currentPosition = navigationMenuListView.getSelectedItemPosition();
            if(currentPosition != position) {
                navigationMenuListView.setSelection(position);
                listener.onItemSelected(position);
            }
        }
    };
}
