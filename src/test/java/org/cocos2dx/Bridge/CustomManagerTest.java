package org.cocos2dx.Bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Saving and sharing the game's screenshots; the hidden strings (names, messages) stay as they are written. */
@RunWith(RobolectricTestRunner.class)
public class CustomManagerTest {
    private AppActivity activity;
    private File screenshot;

    @Before
    public void startAndTakeAScreenshot() throws Exception {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        screenshot = new File(activity.getCacheDir(), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** What saveBitmap wrote: the Pictures folder's path, the (hidden) separator, then the file name. */
    private File[] pictures() {
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String prefix = folder.getName() + CustomManager.getPathSeparator();
        return folder.getParentFile().listFiles((dir, name) -> name.startsWith(prefix));
    }

    /**
     * The device's media store for the jobs whose column names are hidden strings, which the
     * platform's own provider rejects: it keeps each row as the game writes it, answers a query with
     * every row's values for the asked columns, and keeps each row's file.
     */
    public static class Gallery extends ContentProvider {
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int id = 1; id <= rows.size(); id++) {
                cursor.addRow(new Object[] {id});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A gallery with no room left: it makes the row but cannot take the image's bytes. */
    public static class FullGallery extends Gallery {
        private final List<Uri> deleted = new ArrayList<>();

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            throw new FileNotFoundException("no space left");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            deleted.add(uri);
            return 1;
        }
    }

    /** A file that exists but holds no image. */
    private File notAnImage() throws Exception {
        File file = new File(activity.getCacheDir(), "truncated.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not an image".getBytes("UTF-8"));
        }
        return file;
    }

    @Test
    public void screenshotIsSavedUnderPicturesAndAddedToTheGallery() {
        CustomManager.SaveScreenShotInPhoto(screenshot.getPath());

        File[] saved = pictures();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(CustomManager.getPngExtension()));
        assertTrue(saved[0].length() > 0);
        assertEquals(CustomManager.getSavedToGalleryMessage(), ShadowToast.getTextOfLatestToast());
        Intent scan = shadowOf(activity).getBroadcastIntents().get(0);
        assertEquals(CustomManager.getMediaScanAction(), scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
    }

    @Test
    public void screenshotWithNoFileOnlyToasts() {
        CustomManager.SaveScreenShotInPhoto(new File(activity.getCacheDir(), "missing.png").getPath());
        assertEquals(CustomManager.getScreenshotMissingMessage(), ShadowToast.getTextOfLatestToast());
        assertTrue(pictures() == null || pictures().length == 0);
    }

    @Test
    public void screenshotThatIsNoImageOnlyToasts() throws Exception {
        CustomManager.SaveScreenShotInPhoto(notAnImage().getPath());
        assertEquals(CustomManager.getSaveFailedMessage(), ShadowToast.getTextOfLatestToast());
        assertTrue(pictures() == null || pictures().length == 0);
    }

    @Test
    public void shareSavesThroughMediaStoreAndOpensTheChooser() {
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        CustomManager.shareScreenImage(screenshot.getPath(), "screenshot");

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(CustomManager.getShareTitle(), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(CustomManager.getImageMimeType(), send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), shared);
        assertTrue(new File(activity.getCacheDir(), "1").length() > 0);
    }

    @Test
    public void shareWithNoFileOnlyToasts() {
        CustomManager.shareScreenImage(new File(activity.getCacheDir(), "missing.png").getPath(), "missing");
        assertEquals(CustomManager.getShareMissingMessage(), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareThatIsNoImageOnlyToasts() throws Exception {
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        CustomManager.shareScreenImage(notAnImage().getPath(), "truncated");
        assertEquals(CustomManager.getSaveFailedMessage(), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareToAFullGalleryRemovesItsEmptyRowAndOnlyToasts() {
        FullGallery gallery = Robolectric.setupContentProvider(FullGallery.class, MediaStore.AUTHORITY);
        CustomManager.shareScreenImage(screenshot.getPath(), "screenshot");

        assertEquals(List.of(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)), gallery.deleted);
        assertEquals(CustomManager.getSaveFailedMessage(), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fileHelpersWriteTheJpegAndFindItsUris() {
        File jpeg = CustomManager.bitMap2File(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertTrue(jpeg.getName().endsWith(CustomManager.getJpgExtension()));
        assertTrue(jpeg.length() > 0);

        File picture = new File(Environment.getExternalStorageDirectory(), "Pictures/shot.png");
        Uri provided = CustomManager.toUri(activity, picture.getPath());
        assertEquals("content://cn.valretra.flyingcat" + CustomManager.getFileProviderAuthoritySuffix() + "/external/Pictures/shot.png", provided.toString());

        // Not yet in the media store: a missing file gives no Uri, an existing one is inserted, then found.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        assertNull(CustomManager.getImageContentUri(activity, new File(activity.getCacheDir(), "missing.png")));
        assertNull(CustomManager.FileGetFromPublic(activity, "Pictures", "shot.png"));
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), CustomManager.getImageContentUri(activity, screenshot));
        assertEquals(Uri.parse(CustomManager.getExternalImageUri() + "/1"), CustomManager.getImageContentUri(activity, screenshot));
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), CustomManager.FileGetFromPublic(activity, "Pictures", "shot.png"));
    }
}
