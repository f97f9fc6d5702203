package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneAlbumVideoTabActivityTest {

    /** The page opens on the advice tab and its load task then adds the "mine" tab behind it. */
    @Test
    public void opensAdviceTabThenAddsMineTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneAlbumVideoTabActivity.class);
        intent.putExtra("schemeUrl", "about:blank");
        QzoneAlbumVideoTabActivity activity = Robolectric.buildActivity(QzoneAlbumVideoTabActivity.class, intent).setup().get();

        TabHost tabHost = (TabHost) activity.findViewById(android.R.id.tabhost);
        assertEquals("tag_advice_video", tabHost.getCurrentTabTag());

        long end = System.currentTimeMillis() + 10000;
        // Robolectric's tab host takes an index with no tab behind it, so the wait is on the tag.
        while (!"tag_album_self_video".equals(tabHost.getCurrentTabTag()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            tabHost.setCurrentTab(1);
            Thread.sleep(10);
        }
        assertEquals("tag_album_self_video", tabHost.getCurrentTabTag());
    }
}
