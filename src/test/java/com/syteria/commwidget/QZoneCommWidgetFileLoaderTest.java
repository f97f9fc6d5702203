package com.syteria.commwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QZoneCommWidgetFileLoaderTest {

    private static void writePng(File file) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** The unpacked frames play forward and back again; the closing frame is held longer. */
    @Test
    public void framesPlayForwardThenBackAndHoldTheFirst() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "commwidget");
        File folder = new File(dir, "frames");
        folder.mkdirs();
        writePng(new File(folder, "1.png"));
        writePng(new File(folder, "2.png"));
        writePng(new File(folder, "3.png"));
        new File(folder, "readme.txt").createNewFile();

        QZoneCommWidgetFileLoader loader = QZoneCommWidgetFileLoader.getInstance();
        String url = "http://example.invalid/widget.zip";
        AnimationDrawable drawable = loader.buildAnimation(url, new File(dir, "widget.zip").getAbsolutePath(), "frames");

        assertNotNull(drawable);
        // 3 pngs give 1,2,3,2,1: the text file is no frame and the last png is not repeated.
        assertEquals(5, drawable.getNumberOfFrames());
        assertSame(drawable.getFrame(1), drawable.getFrame(3));
        assertSame(drawable.getFrame(0), drawable.getFrame(4));
        assertEquals(QZoneCommWidgetFileLoader.frameIntervalMs, drawable.getDuration(3));
        assertEquals(QZoneCommWidgetFileLoader.lastFrameIntervalMs, drawable.getDuration(4));
        // Built once, then served from the cache.
        assertSame(drawable, loader.loadDrawable(url, null));
    }
}
