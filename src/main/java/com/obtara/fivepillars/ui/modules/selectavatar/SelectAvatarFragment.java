package com.obtara.fivepillars.ui.modules.selectavatar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.decoration.SpaceItemDecoration;
import com.obtara.fivepillars.common.logging.BitmapFileSaver;
import com.obtara.fivepillars.common.logging.DisplayUtil;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.component.SelectAvatarFragmentInjector;
import com.obtara.fivepillars.component.SelectAvatarComponent;
import com.obtara.fivepillars.di.factories.AvatarModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lets the user pick an avatar from forty bundled drawables shown in a four-row grid that scrolls
 * sideways, or supply an image through activity results. onCreate sets the capture file and
 * injects the presenter, and onCreateView binds views and builds the avatar list and adapter.
 * onViewCreated attaches the presenter, while onDestroyView detaches it and releases the bindings.
 * Every source ends as a presenter call: a bundled pick is saved to a cache file and passed as a
 * file, a crop result as a file, and the other results as a URI string.
 */
public class SelectAvatarFragment extends BaseFragment implements SelectAvatarContract.AvatarView {
    private static final String LOG_TAG = Logger.tagFor(SelectAvatarFragment.class);

    @BindView(R.id.FragmentSelectAvatar_avatar_recycler_view)
    RecyclerView avatarRecyclerView;

    @Inject
    SelectAvatarContract.AvatarPresenter presenter;

    /**
     * Drawable ids in grid order, rebuilt on every onCreateView.
     */
    private List<Integer> avatars;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views.
     */
    private Unbinder unbinder;
    private AvatarAdapter adapter;
    /**
     * Cache file named capturePicture.jpg, set in onCreate.
     */
    private File captureFile;
    /**
     * Created with the fragment, so the listener exists before any adapter is built.
     */
    private AvatarAdapter.AvatarSelectListener avatarSelectListener = AvatarSelectBridge.create(this);

    public static SelectAvatarFragment newInstance() {
        // An empty arguments bundle is attached, so getArguments returns a bundle rather than
        // null.
        Bundle args = new Bundle();
        SelectAvatarFragment fragment = new SelectAvatarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void createCaptureFile() {
        captureFile = BitmapFileSaver.getCacheFile(getContext(), "capturePicture.jpg");
    }

    private void injectDependencies() {

        // The component is built from the app component, the activity module and a new
        // AvatarModule. inject then sets the @Inject presenter field, so the presenter is usable
        // only after onCreate.
        SelectAvatarFragmentInjector component =
                SelectAvatarComponent
                        .builder()
                        .setAppComponent(getAppComponent())
                        .setDataModule(createActivityModule())
                        .setAppModule(new AvatarModule())
                        .build();

        component.inject(this);
    }

    private void loadAvatars() {
        // The list order here is the display order, and the adapter passes these same ids back on
        // selection.
        avatars = new ArrayList<>();

        avatars.add(R.drawable.avatar_1);
        avatars.add(R.drawable.avatar_2);
        avatars.add(R.drawable.avatar_3);
        avatars.add(R.drawable.avatar_4);
        avatars.add(R.drawable.avatar_5);
        avatars.add(R.drawable.avatar_6);
        avatars.add(R.drawable.avatar_7);
        avatars.add(R.drawable.avatar_8);
        avatars.add(R.drawable.avatar_9);
        avatars.add(R.drawable.avatar_10);
        avatars.add(R.drawable.avatar_11);
        avatars.add(R.drawable.avatar_12);
        avatars.add(R.drawable.avatar_13);
        avatars.add(R.drawable.avatar_14);
        avatars.add(R.drawable.avatar_15);
        avatars.add(R.drawable.avatar_16);
        avatars.add(R.drawable.avatar_17);
        avatars.add(R.drawable.avatar_18);
        avatars.add(R.drawable.avatar_19);
        avatars.add(R.drawable.avatar_20);
        avatars.add(R.drawable.avatar_21);
        avatars.add(R.drawable.avatar_22);
        avatars.add(R.drawable.avatar_23);
        avatars.add(R.drawable.avatar_24);
        avatars.add(R.drawable.avatar_25);
        avatars.add(R.drawable.avatar_26);
        avatars.add(R.drawable.avatar_27);
        avatars.add(R.drawable.avatar_28);
        avatars.add(R.drawable.avatar_29);
        avatars.add(R.drawable.avatar_30);
        avatars.add(R.drawable.avatar_31);
        avatars.add(R.drawable.avatar_32);
        avatars.add(R.drawable.avatar_33);
        avatars.add(R.drawable.avatar_34);
        avatars.add(R.drawable.avatar_35);
        avatars.add(R.drawable.avatar_36);
        avatars.add(R.drawable.avatar_37);
        avatars.add(R.drawable.avatar_38);
        avatars.add(R.drawable.avatar_39);
        avatars.add(R.drawable.avatar_40);
    }

    private void setupRecyclerView() {
        // Four spans with horizontal orientation give four rows that scroll sideways. The adapter
        // sizes each cell to a quarter of the list's height to match.
        final GridLayoutManager recyclerLayoutManager = new GridLayoutManager(
                getContext(),
                4,
                GridLayoutManager.HORIZONTAL,
                false);

        avatarRecyclerView.setLayoutManager(recyclerLayoutManager);
        // Tells RecyclerView that adapter content changes do not change the list's own size.
        avatarRecyclerView.setHasFixedSize(true);

        adapter = new AvatarAdapter(avatars, avatarSelectListener);
        // The decoration gets 16dp, the same amount the adapter subtracts from each cell's side.
        avatarRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dpToPx(16)));
        avatarRecyclerView.setAdapter(adapter);
    }

    /**
     * Saves the chosen drawable to a cache file and hands that file to the presenter, the same
     * call a crop result makes in request 100.
     */
    void onAvatarChosen(int resId) {
        File avatarFile = BitmapFileSaver.saveResourceToCache(getContext(), resId);
        presenter.handleCroppedFile(avatarFile);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view.
        View view = inflater.inflate(R.layout.fragment_select_avatar, container, false);
        unbinder = ButterKnife.bind(this, view);
        // loadAvatars must run before setupRecyclerView, because the adapter is built on the
        // avatars list.
        loadAvatars();
        setupRecyclerView();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 carries a cropped image path in the argCroppedImagePath extra, 1001 an image
        // URI from getData, and 1002 a Bitmap in the data extra. Non-OK results and other codes
        // are ignored.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    String croppedImagePath = data.getStringExtra("argCroppedImagePath");
                    presenter.handleCroppedFile(new File(croppedImagePath));
                }
                break;
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    Uri selectedImage = data.getData();
                    presenter.handleImageUri(selectedImage.toString());
                }
                break;
            case 1002:
                if (resultCode == Activity.RESULT_OK) {
                    Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                    // The bitmap is written to a cache file so it can be passed on as a file URI
                    // string, the same form case 1001 uses.
                    File imageFile = BitmapFileSaver.saveBitmapToCache(getContext(), imageBitmap);
                    Uri imageUri = Uri.fromFile(imageFile);
                    presenter.handleImageUri(imageUri.toString());
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both run here, before onViewCreated, so the presenter exists when the view is attached.
        createCaptureFile();
        injectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached once the view exists and detached in onDestroyView, so the presenter holds the
        // view only while it is alive.
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        // Unbinding nulls avatarRecyclerView and removes the click listeners the binding set.
        unbinder.unbind();
    }

    /**
     * Wired to the back image view by the generated binding; it delegates to the activity's back
     * handling.
     */
    @OnClick
    public void onBackPressClick() {
        SelectAvatarFragment.this.getActivity().onBackPressed();
    }

    @OnClick
    public void takePhotoClicked() {
        // Wired to the take-photo button by the generated binding.
        presenter.takePhoto();
    }

    @OnClick
    public void uploadPhotoClicked() {
        // Wired to the upload-photo button by the generated binding.
        presenter.pickPhoto();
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
