package com.syteria.cover.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syteria.proxy.personalitycomponent.model.WidgetVisitorsData;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The cover's visitor widget keeps each visitor once, by uin, and tells which visitors are new. */
public class QzoneCoverWidgetVisitorListCacheTest {

    private final QzoneCoverWidgetVisitorListCache cache = QzoneCoverWidgetVisitorListCache.getInstance();

    private static WidgetVisitorsData.WidgetVistor visitor(long uin, int time) {
        WidgetVisitorsData.WidgetVistor v = new WidgetVisitorsData.WidgetVistor();
        v.uin = uin;
        v.visit_time = time;
        return v;
    }

    @Before
    @After
    public void empty() {
        cache.clear();
    }

    @Test
    public void aVisitorIsCachedOnceByUin() {
        cache.addVisitors(new ArrayList(Arrays.asList(visitor(1, 10), null, visitor(2, 11), visitor(1, 12))));
        cache.addVisitors(new ArrayList(Arrays.asList(visitor(2, 13), visitor(3, 14))));

        ArrayList cached = cache.getVisitors();
        assertEquals(3, cached.size());
        assertEquals(10, ((WidgetVisitorsData.WidgetVistor) cached.get(0)).visit_time);
        assertEquals(3L, ((WidgetVisitorsData.WidgetVistor) cached.get(2)).uin);
    }

    @Test
    public void onlyUncachedVisitorsAreNewAndTheCacheStaysAsItWas() {
        cache.addVisitors(new ArrayList(Arrays.asList(visitor(1, 10))));
        ArrayList fresh = cache.filterNewVisitors(new ArrayList(Arrays.asList(visitor(1, 20), visitor(5, 21))));
        assertEquals(1, fresh.size());
        assertEquals(5L, ((WidgetVisitorsData.WidgetVistor) fresh.get(0)).uin);
        assertEquals(1, cache.getVisitors().size());
        assertNull(cache.filterNewVisitors(null));
    }
}
