package com.syteria.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syteria.common.WorkerLoopers;
import com.syteria.util.LocalGifScanner;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.biz.qqstory.takevideo.EditVideoActivity;
import com.tencent.mobileqq.activity.photo.PhotoListActivity;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.GifPreviewViewHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneGifChooserActivityTest {

    @Test
    public void searchIconOpensEasterEggPageForResult() {
        QzoneGifChooserActivity activity = Robolectric.buildActivity(QzoneGifChooserActivity.class).setup().get();
        assertNotNull(QzoneGifChooserActivity.getAdapter(activity));

        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, "搜索", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        found.get(0).performClick();

        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(200, started.requestCode);
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertTrue(started.intent.getDataString().contains("photoselector"));
    }

    /** Only a confirmed result of the page opened for request 200 goes on to the mood publish screen. */
    @Test
    public void confirmedPageResultGoesToPublishScreen() {
        QzoneGifChooserActivity activity = Robolectric.buildActivity(QzoneGifChooserActivity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, "搜索", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        found.get(0).performClick();
        Intent page = shadow.getNextStartedActivity();
        shadow.receiveResult(page, 0, new Intent().putExtra("x", 1));
        assertEquals(null, shadow.getNextStartedActivity());

        found.get(0).performClick();
        page = shadow.getNextStartedActivity();
        shadow.receiveResult(page, -1, new Intent().putExtra("x", 1));
        Intent next = shadow.getNextStartedActivity();
        assertNotNull(next);
        assertEquals(QZonePublishMoodActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("extra_select_net_pic_from_gif_list", false));
        assertTrue(activity.isFinishing());
    }

    /** The gifs the scan saved fill the list; a tap on one opens the editor on its file. */
    @Test
    public void scannedGifFillsTheListAndATapOpensTheEditor() throws Exception {
        ArrayList<LocalGifScanner.LocalGifData> gifs = new ArrayList<LocalGifScanner.LocalGifData>();
        gifs.add(new LocalGifScanner.LocalGifData(0, "/sdcard/a.gif", 1000L));
        LocalGifScanner.saveToDb(gifs);
        try {
            QzoneGifChooserActivity activity = Robolectric.buildActivity(QzoneGifChooserActivity.class).setup().get();
            QzoneGifChooserAdapter adapter = QzoneGifChooserActivity.getAdapter(activity);
            // The scan runs on a worker thread and hands the list to the screen.
            com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ArrayList<View> cells = new ArrayList<View>();
            adapter.getView(0, null, null).findViewsWithText(cells, "GIF动图1", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            assertEquals(1, cells.size());
            cells.get(0).performClick();

            Intent editor = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(EditVideoActivity.class.getName(), editor.getComponent().getClassName());
            assertEquals("/sdcard/a.gif", editor.getStringExtra("extra_selected_gif_file_path"));
        } finally {
            LocalGifScanner.clearDb();
        }
    }

    /** With no gif found the scan leaves the camera cell, which opens the host's photo list to pick a video. */
    @Test
    public void cameraCellStaysWithoutGifsAndOpensTheVideoPicker() throws Exception {
        QzoneGifChooserActivity activity = Robolectric.buildActivity(QzoneGifChooserActivity.class).setup().get();
        // the scan runs on the RealTime worker and hands the list to the screen
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> cells = new ArrayList<View>();
        QzoneGifChooserActivity.getAdapter(activity).getView(0, null, null).findViewsWithText(cells, "拍摄", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, cells.size());
        cells.get(0).performClick();

        Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoListActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("is_glance_video", false));
    }

    /** Scrolled past the list's two header rows, the top visible row still gets the anti-shake start title. */
    @Test
    public void scrolledTopRowShowsAntishakeStart() {
        ArrayList<LocalGifScanner.LocalGifData> gifs = new ArrayList<LocalGifScanner.LocalGifData>();
        for (int i = 0; i < 30; i++) {
            gifs.add(new LocalGifScanner.LocalGifData(0, "/sdcard/g" + i + ".gif", 1000L + i));
        }
        LocalGifScanner.saveToDb(gifs);
        try {
            QzoneGifChooserActivity activity = Robolectric.buildActivity(QzoneGifChooserActivity.class).setup().get();
            WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            QZonePullToRefreshListView list = (QZonePullToRefreshListView) activity.findViewById(2131371656);
            list.setSelection(4);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(4, list.getFirstVisiblePosition());

            // List position 4 is adapter row 2, whose first cell is item 6.
            LocalGifScanner.LocalGifData top = QzoneGifChooserActivity.getAdapter(activity).getGifData(6);
            QzoneGifChooserActivity.doSetFrameTime(activity, top, 0L);
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            GifPreviewViewHolder holder = (GifPreviewViewHolder) list.getChildAt(0).getTag();
            assertEquals("开始防抖", holder.titles[0].getText().toString());
        } finally {
            LocalGifScanner.clearDb();
        }
    }
}
