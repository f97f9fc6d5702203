package com.syteria.album.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.util.LocalPhotoGuideManager;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.R;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CloseDayManager;
import unnamed.LocalPhotoConstants;

/**
 * Closing a group on the recommended groups page stores its day in the closed-day file that the
 * friend feed's banner and the memory list also write, without dropping the days they stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class HistoryPhotoGroupCloseDayTest {

    /** Each test starts from the stored file alone, as a new start of the program does. */
    @Before
    @After
    public void forgetGroupsAndDays() throws Exception {
        LocalPhotoGuideManager.accessSetGroupList(LocalPhotoGuideManager.getInstance(), new ArrayList<LocalPhotoEventGroupCacheData>());
        Field instance = CloseDayManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static long noon(int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2033, Calendar.MAY, day, 12, 0, 0);
        return c.getTimeInMillis() / 1000L;
    }

    private static String key(long time) {
        return String.valueOf(unnamed.LocalPhotoRecommendUtil.getWindowStartTime(time, 1, LocalPhotoConstants.H));
    }

    @Test
    public void closedGroupDayJoinsTheDaysOtherScreensClosed() {
        // The friend feed's banner closed a day before the page opens.
        CloseDayManager.getInstance().addCloseDynamicDay(noon(3));

        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mSummery = "Lake";
        group.mGroupType = 1;
        group.mStartDate = noon(5);
        group.mListLocalPhotoDatas = new ArrayList();
        for (int i = 0; i < 3; i++) {
            LocalPhotoRecommendUtil.LocalPhotoData photo = new LocalPhotoRecommendUtil.LocalPhotoData();
            photo.mFilePath = "/sdcard/DCIM/lake" + i + ".jpg";
            group.mListLocalPhotoDatas.add(photo);
        }
        ArrayList<LocalPhotoEventGroupCacheData> groups = new ArrayList<LocalPhotoEventGroupCacheData>();
        groups.add(group);
        LocalPhotoGuideManager.accessSetGroupList(LocalPhotoGuideManager.getInstance(), groups);
        QzoneHistoryPhotoGroupActivity page = Robolectric.buildActivity(QzoneHistoryPhotoGroupActivity.class).setup().get();
        QZonePullToRefreshListView list = (QZonePullToRefreshListView) page.findViewById(2131371677);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.findViewById(R.id.hig_badge).performClick();
        Looper background = QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread");
        com.syteria.common.WorkerLoopers.idle(background);

        // Then a group of another day is closed on the memory list.
        CloseDayManager.getInstance().addCloseAlbumDay(noon(7));

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("LocalPhotoCloseDay", 0);
        Set<String> album = prefs.getStringSet("share_pref_close_day_from_album_key", null);
        assertTrue(album.contains(key(noon(5))));
        assertTrue(album.contains(key(noon(7))));
        assertTrue(prefs.getStringSet("share_pref_close_day_from_dynamic_key", null).contains(key(noon(3))));
    }
}
