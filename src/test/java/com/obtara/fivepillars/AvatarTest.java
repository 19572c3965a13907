package com.obtara.fivepillars;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.obtara.fivepillars.ui.modules.cropimage.CropImageActivity;
import com.obtara.fivepillars.ui.modules.home.HomeActivity;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static com.obtara.fivepillars.HomeTest.loaded;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SelectAvatar and CropImage, opened from Home's play screen, uploading to the stand-in. */
public class AvatarTest extends AppHost {
    /**
     * Set by openSelectAvatar; tests use it, with selectStarted, to deliver SelectAvatar's result
     * back to Home.
     */
    private HomeActivity home;
    private IntentForResult selectStarted;

    /** A new player on Home taps the avatar: SelectAvatar starts for a result, as the app starts it. */
    private SelectAvatarActivity openSelectAvatar(String name) {
        home = launch(HomeActivity.class, join(name));
        settle(300);
        tap(home.findViewById(R.id.FragmentSelectPlayMode_avatar_imageview));
        // The start Home recorded when the avatar was tapped is taken, and Home must have asked
        // for request code 1000.
        selectStarted = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1000, selectStarted.requestCode);
        // SelectAvatar is launched with the very intent Home built, so it sees the app's own
        // extras.
        SelectAvatarActivity select = launch(SelectAvatarActivity.class, selectStarted.intent);
        settle(300);
        return select;
    }

    private static String prefAvatar() {
        // A player with no stored avatar reads as "".
        return prefs().getString("prefAvatar", "");
    }

    /** The upload ran: the screen closed with result 100 and the stand-in serves the file's bytes at the stored URL. */
    private static void assertUploaded(SelectAvatarActivity select, String fileUploaded) throws IOException {
        // The upload runs in the background, so this waits up to 5 s for the screen to finish;
        // result code 100 marks success.
        assertTrue(settleUntil(select::isFinishing, 5000));
        assertEquals(100, shadowOf(select).getResultCode());
        String url = prefAvatar();
        // The media location is the base URL with "api/" replaced by "media/"; the URL itself
        // serves as the failure message.
        assertTrue(url, url.startsWith(server().baseUrl().replace("api/", "media/")));
        // toBlocking().last() waits for the final user the repository emits.
        assertEquals(url, app().getContentRepository().fetchUser().toBlocking().last().getAuthor());
        try (InputStream served = new URL(url).openStream()) {
            // The served bytes must equal the local file's bytes exactly.
            assertArrayEquals(Files.readAllBytes(new File(fileUploaded).toPath()), served.readAllBytes());
        }
    }

    private static Bitmap photo() {
        // A 300x200 ARGB bitmap filled with one opaque color, enough for the camera, gallery and
        // crop paths to decode.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff2e7d32);
        return photo;
    }

    @Test
    public void aPresetIsUploadedAndHomeLoadsTheNewPicture() throws IOException {
        SelectAvatarActivity select = openSelectAvatar("Preset Picker");
        RecyclerView presets = select.findViewById(R.id.FragmentSelectAvatar_avatar_recycler_view);
        // Taps the third preset (child 2); the expected upload file is croppedImage.jpg in
        // SelectAvatar's cache directory.
        tap(presets.getChildAt(2));
        assertUploaded(select, new File(select.getCacheDir(), "croppedImage.jpg").getPath());

        // Robolectric does not route results between separately launched screens, so the result
        // goes to Home here, with Home's original intent.
        shadowOf(home).receiveResult(selectStarted.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertTrue(settleUntil(() -> texts(home).contains("Your avatar has been updated"), 2000));
        ImageView avatar = home.findViewById(R.id.FragmentSelectPlayMode_avatar_imageview);
        assertTrue(settleUntil(() -> loaded(avatar), 5000));
    }

    @Test
    public void cameraAndGalleryLeadToCropWhoseFileIsUploaded() throws IOException {
        SelectAvatarActivity select = openSelectAvatar("Photo Taker");
        tap(select.findViewById(R.id.FragmentSelectAvatar_take_photo_button));
        IntentForResult camera = shadowOf(select).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        // The camera's answer is a bitmap in the "data" extra; SelectAvatar must then start
        // CropImage on the croppedImage.jpg cache file.
        shadowOf(select).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo()));
        IntentForResult crop = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(select.getCacheDir(), "croppedImage.jpg")).toString(), crop.intent.getStringExtra("argImage"));

        tap(select.findViewById(R.id.FragmentSelectAvatar_upload_photo_button));
        IntentForResult gallery = shadowOf(select).getNextStartedActivityForResult();
        // The gallery start wraps an ACTION_GET_CONTENT intent in EXTRA_INTENT, so the action is
        // read from the inner intent.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo().compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registers the PNG bytes so that opening the picked URI through the content resolver
        // reads them.
        shadowOf(select.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(select).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        crop = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(picked.toString(), crop.intent.getStringExtra("argImage"));
        // Only the gallery path's crop request code is checked.
        assertEquals(100, crop.requestCode);

        CropImageActivity cropper = launch(CropImageActivity.class, crop.intent);
        tap(cropper.findViewById(R.id.ActivityHome_crop_textview));
        // The cropped file's path is read from CropImage's result before that result is handed on
        // to SelectAvatar.
        String cropped = shadowOf(cropper).getResultIntent().getStringExtra("argCroppedImagePath");
        shadowOf(select).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertUploaded(select, cropped);
    }

    @Test
    public void cropImageReturnsTheCroppedFileOrCancels() throws IOException {
        // CropImage is tested on its own here, given a PNG written to the app's cache directory.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "given.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            photo().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class)
                .putExtra("argImage", Uri.fromFile(image).toString());
        CropImageActivity cropper = launch(CropImageActivity.class, intent);
        tap(cropper.findViewById(R.id.ActivityHome_crop_textview));
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Bitmap cropped = BitmapFactory.decodeFile(shadowOf(cropper).getResultIntent().getStringExtra("argCroppedImagePath"));
        Bitmap crop = ((CropImageView) cropper.findViewById(R.id.ActivityHome_crop_imageview)).getCroppedImage();
        // Only width and height are compared with the view's crop, not pixels.
        assertEquals(crop.getWidth(), cropped.getWidth());
        assertEquals(crop.getHeight(), cropped.getHeight());

        // A second launch with the same intent covers the cancel path.
        cropper = launch(CropImageActivity.class, intent);
        tap(cropper.findViewById(R.id.ActivityHome_cancel_textview));
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropper).getResultCode());
    }

    @Test
    public void backClosesWithoutChangingTheAvatar() {
        SelectAvatarActivity select = openSelectAvatar("Undecided Player");
        tap(select.findViewById(R.id.FragmentSelectAvatar_back_image_view));
        assertTrue(select.isFinishing());
        // Any result other than 100 means no upload; the fresh player still has no stored avatar.
        assertNotEquals(100, shadowOf(select).getResultCode());
        assertEquals("", prefAvatar());
    }
}
