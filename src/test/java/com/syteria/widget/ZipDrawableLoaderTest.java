package com.syteria.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import cooperation.qzone.webviewplugin.QzoneZipCacheHelper;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ZipDrawableLoaderTest {

    /** -1 until the listener is told; then 1 for success, 0 for failure. */
    private static int awaitResult(AtomicInteger result) throws InterruptedException {
        for (int i = 0; i < 1000 && result.get() < 0; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    private static ZipDrawableLoader loaderReporting(final AtomicInteger result) {
        ZipDrawableLoader loader = new ZipDrawableLoader(RuntimeEnvironment.getApplication());
        loader.setLoadedListener(new ZipLoadedListener() {
            @Override
            public void onZipLoaded(boolean success) {
                result.set(success ? 1 : 0);
            }
        });
        return loader;
    }

    @Test
    public void unpackedZipPlaysItsImagesInTurn() throws Exception {
        File dir = new File(QzoneZipCacheHelper.getFolderPath("frames", "business_test"));
        assertTrue(dir.mkdirs() || dir.isDirectory());
        new File(dir, "a.png").createNewFile();
        new File(dir, "b.jpg").createNewFile();
        new File(dir, "readme.txt").createNewFile();

        AtomicInteger result = new AtomicInteger(-1);
        ZipDrawableLoader loader = loaderReporting(result);
        loader.loadZip("http://example.invalid/frames.zip", "frames", "business_test", 10, false);
        assertEquals(1, awaitResult(result));

        // Two frames: the text file is not one. The last frame reports true, then it wraps.
        assertFalse(loader.advanceFrame());
        assertTrue(loader.advanceFrame());
        assertFalse(loader.advanceFrame());
    }

    @Test
    public void missingZipReportsFailure() throws Exception {
        AtomicInteger result = new AtomicInteger(-1);
        ZipDrawableLoader loader = loaderReporting(result);
        loader.loadZip("http://example.invalid/none.zip", "none", "business_test", 10, false);
        assertEquals(0, awaitResult(result));
        assertFalse(loader.advanceFrame());
    }
}
