package com.syteria.proxy.feedcomponent.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.syteria.proxy.feedcomponent.model.VideoIllegalInfo;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The feed and recommend lists ask the server about videos only where the shared check cache has
 * no fresh answer; the answers of a batch fill that cache.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneVideoLoaderTest {

    private static ArrayList<VideoIllegalInfo> batch(String... urls) {
        ArrayList<VideoIllegalInfo> list = new ArrayList<VideoIllegalInfo>();
        for (String url : urls)
            list.add(new VideoIllegalInfo(url, 1, "forbidden"));
        return list;
    }

    @After
    public void restoreLimits() {
        QZoneVideoLoader.illegalCacheDuration = 600000;
        QZoneVideoLoader.maxIllegalCacheCount = 100;
    }

    @Test
    public void checkedVideosAreNotAskedAgainUntilTheirAnswerExpires() throws Exception {
        QZoneVideoLoader loader = QZoneVideoLoader.getInstance();
        loader.cacheIllegalInfos(batch("http://v/checked1", "http://v/checked2"));

        ArrayList<String> asked = new ArrayList<String>(Arrays.asList("http://v/new", "http://v/checked1", "http://v/new"));
        assertEquals(Arrays.asList("http://v/new", "http://v/new"), loader.filterUncheckedUrls(asked));
        VideoIllegalInfo cached = loader.checkVideoIllegal("http://v/checked2", null);
        assertEquals(1, cached.getIllegalFlag());
        assertEquals("forbidden", cached.getExtraInfo());
        assertNull(loader.filterUncheckedUrls(new ArrayList<String>()));

        QZoneVideoLoader.illegalCacheDuration = 1;
        Thread.sleep(20);
        assertEquals(Arrays.asList("http://v/checked1"), loader.filterUncheckedUrls(new ArrayList<String>(Arrays.asList("http://v/checked1"))));
    }

    @Test
    public void aNewBatchDropsExpiredAnswersAndKeepsTheCacheWithinItsLimit() throws Exception {
        QZoneVideoLoader loader = QZoneVideoLoader.getInstance();
        loader.cacheIllegalInfos(batch("http://v/old"));
        QZoneVideoLoader.illegalCacheDuration = 1;
        Thread.sleep(20);
        loader.cacheIllegalInfos(batch("http://v/a", "http://v/b", "http://v/c"));
        QZoneVideoLoader.illegalCacheDuration = 600000;
        assertNull(loader.checkVideoIllegal("http://v/old", null));

        // Known urls are answered again in place.
        ArrayList<VideoIllegalInfo> again = batch("http://v/a");
        again.get(0).setIllegalFlag(0);
        loader.cacheIllegalInfos(again);
        assertEquals(0, loader.checkVideoIllegal("http://v/a", null).getIllegalFlag());

        QZoneVideoLoader.maxIllegalCacheCount = 1;
        loader.cacheIllegalInfos(batch("http://v/d"));
        int left = 0;
        for (String url : new String[] { "http://v/a", "http://v/b", "http://v/c" })
            if (loader.filterUncheckedUrls(new ArrayList<String>(Arrays.asList(url))).isEmpty())
                left++;
        assertEquals(1, left);
        assertSame(loader.checkVideoIllegal("http://v/d", null), loader.checkVideoIllegal("http://v/d", null));
    }
}
