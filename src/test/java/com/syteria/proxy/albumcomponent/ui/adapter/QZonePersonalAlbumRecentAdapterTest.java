package com.syteria.proxy.albumcomponent.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.syteria.album.business.model.CachePhotoInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AlbumItemViewHolder;

/**
 * The recent-photos page puts photos in rows of three that never mix months (days in the
 * day mode 3); leaving select mode drops the selection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePersonalAlbumRecentAdapterTest {

    private static CachePhotoInfo photo(int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(2024, month, day, 12, 0, 0);
        CachePhotoInfo info = new CachePhotoInfo();
        info.uploadtime = (int) (c.getTimeInMillis() / 1000);
        return info;
    }

    private static List<CachePhotoInfo> photos() {
        List<CachePhotoInfo> list = new ArrayList<>();
        list.add(photo(Calendar.APRIL, 2));
        list.add(photo(Calendar.MARCH, 9));
        list.add(photo(Calendar.MARCH, 9));
        list.add(photo(Calendar.MARCH, 8));
        list.add(photo(Calendar.MARCH, 8));
        return list;
    }

    @Test
    public void rowsBreakAtEachMonthOrDayAndAfterThreePhotos() {
        List<CachePhotoInfo> list = photos();
        QZonePersonalAlbumRecentAdapter byMonth =
                new QZonePersonalAlbumRecentAdapter(RuntimeEnvironment.getApplication(), list, 0, null);
        // April | March 9, 9, 8 | March 8
        assertEquals(3, byMonth.getCount());
        assertSame(list.get(4), ((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) byMonth.getItem(2)).photoInfo);

        QZonePersonalAlbumRecentAdapter byDay =
                new QZonePersonalAlbumRecentAdapter(RuntimeEnvironment.getApplication(), list, 3, null);
        // April 2 | March 9, 9 | March 8, 8
        assertEquals(3, byDay.getCount());
        assertSame(list.get(3), ((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) byDay.getItem(2)).photoInfo);
    }

    @Test
    public void leavingSelectModeClearsTheSelection() {
        QZonePersonalAlbumRecentAdapter adapter =
                new QZonePersonalAlbumRecentAdapter(RuntimeEnvironment.getApplication(), photos(), 2, null);
        adapter.setSelectMode(true);
        ((QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) QZonePersonalAlbumRecentAdapter.getPhotoStates(adapter).get(1)).selected = true;
        QZonePersonalAlbumRecentAdapter.incrementSelectedCount(adapter);
        assertEquals(1, adapter.getSelectedPhotoInfos().size());

        adapter.setSelectMode(false);
        assertTrue(adapter.getSelectedPhotoInfos().isEmpty());
        assertEquals(0, QZonePersonalAlbumRecentAdapter.getSelectedCount(adapter));
    }

    @Test
    public void videoJustUnderAMinuteShowsOneMinute() {
        CachePhotoInfo video = photo(Calendar.APRIL, 2);
        video.videoflag = 1;
        video.videodata = new VideoInfo();
        video.videodata.videoTime = 59600L;
        List<CachePhotoInfo> list = new ArrayList<>();
        list.add(video);
        QZonePersonalAlbumRecentAdapter adapter =
                new QZonePersonalAlbumRecentAdapter(RuntimeEnvironment.getApplication(), list, 1, null);

        View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("1:00", ((AlbumItemViewHolder) row.getTag()).ownerNames[0].getText().toString());
    }
}
