package com.ironsource.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ironsource.sdk.utils.image.DrawableLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DrawableLoaderTest {

    @Test
    public void fileImagesLoadAndMissingOnesFail() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DrawableLoader loader = new DrawableLoader();
        Object loaded = loader.loadDrawable(png.getPath());
        assertTrue(e.n.g(loaded));
        assertTrue(loaded instanceof Drawable);

        Object missing = loader.loadDrawable(new File(png.getParent(), "none.png").getPath());
        assertTrue(e.n.f(missing));
        assertEquals(DrawableLoader.fileNotFoundMessage(), e.n.d(missing).getMessage());
    }
}
