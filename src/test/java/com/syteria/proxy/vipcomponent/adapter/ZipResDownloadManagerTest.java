package com.syteria.proxy.vipcomponent.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.network.utils.thread.PriorityThreadPool;
import com.tencent.component.network.utils.thread.ThreadPool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The VIP icons come out of downloaded resource zips: every request waiting on a zip that is on
 * disk gets its icon once the zip is unpacked, later requests are answered from memory, and a zip
 * whose entries would land outside its own folder is never unpacked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class ZipResDownloadManagerTest {

    static class Listener extends ZipResLoadListener {
        final CountDownLatch done = new CountDownLatch(1);
        final List<String> results = new ArrayList<String>();

        public void onLoaded(String zip, int index, String resName, Drawable drawable) {
            results.add("loaded " + resName + " " + index + (drawable != null ? "" : " without drawable"));
            done.countDown();
        }

        public void onLoadFailed(String zip, int index, String resName) {
            results.add("failed " + resName + " " + index);
            done.countDown();
        }
    }

    private static void zipOnDisk(String url, String entryName) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(ZipResDownloadManager.accessZipPath(url)));
        zip.putNextEntry(new ZipEntry(entryName));
        zip.write(png.toByteArray());
        zip.closeEntry();
        zip.close();
    }

    @Test
    public void everyRequestWaitingOnAZipOnDiskGetsItsIconAndThenItIsCached() throws Exception {
        ZipResDownloadManager manager = ZipResDownloadManager.getInstance();
        String url = "http://res.example/icons/level_icons.zip";
        zipOnDisk(url, "lv3.png");
        Listener first = new Listener();
        Listener second = new Listener();

        // The pool's four workers wait until both requests are in, so the zip is not unpacked
        // between them.
        final CountDownLatch hold = new CountDownLatch(1);
        for (int i = 0; i < 4; i++)
            PriorityThreadPool.getDefault().submit(new ThreadPool.Job() {
                public Object run(ThreadPool.JobContext jc) {
                    try {
                        hold.await();
                    } catch (InterruptedException e) {
                    }
                    return null;
                }
            }, PriorityThreadPool.Priority.HIGH);
        assertNull(manager.getDrawable(url, 3, "lv3", first));
        assertNull(manager.getDrawable(url, 4, "lv3", second));
        hold.countDown();
        assertTrue(first.done.await(10, TimeUnit.SECONDS));
        assertTrue(second.done.await(10, TimeUnit.SECONDS));
        assertEquals("[loaded lv3 3]", first.results.toString());
        assertEquals("[loaded lv3 4]", second.results.toString());
        assertTrue(manager.isResDownloaded(url));
        assertNotNull(manager.getBitmap(url, 3, "lv3", null));
    }

    @Test
    public void zipWithAnEntryOutsideItsFolderIsNotUnpacked() throws Exception {
        ZipResDownloadManager manager = ZipResDownloadManager.getInstance();
        String url = "http://res.example/icons/escaping.zip";
        zipOnDisk(url, "../escaped.png");
        Listener listener = new Listener();

        assertNull(manager.getBitmap(url, 0, "escaped", listener));
        assertTrue(listener.done.await(10, TimeUnit.SECONDS));
        assertEquals("[failed escaped 0]", listener.results.toString());
        assertFalse(manager.isResDownloaded(url));
        assertFalse(new File(BaseApplicationImpl.getContext().getCacheDir(), "qzoneres/escaped.png").exists());
    }
}
