package com.syteria.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePullToRefreshListViewTest {

    private QZonePullToRefreshListView list;
    private final List<String> calls = new ArrayList<String>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new QZonePullToRefreshListView(activity, null);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
        list.setOnRefreshListener(new QZonePullToRefreshListView.OnRefreshListener() {
            public void onPullStart() { calls.add("pullStart"); }
            public void onRefresh() { calls.add("refresh"); }
            public void onLoadMore() { calls.add("loadMore"); }
            public void onRefreshCancel() { calls.add("cancel"); }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private void drag(float distance) {
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 10 + distance, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 10 + distance, 0));
    }

    @Test
    public void pullPastTheHeaderRefreshesUntilComplete() {
        assertTrue(list.getHoldHeight() > 0);
        drag(list.getHoldHeight() * 2 + 10);
        assertEquals("[pullStart, refresh]", calls.toString());
        assertTrue(list.isRefreshing());
        assertEquals(list.getHoldHeight(), list.getTopInset());

        list.onRefreshComplete("done");
        assertFalse(list.isRefreshing());
        assertEquals(0, list.getTopInset());
    }

    @Test
    public void shortPullIsCancelled() {
        drag(list.getHoldHeight());
        assertEquals("[pullStart, cancel]", calls.toString());
        assertFalse(list.isRefreshing());
        assertEquals(0, list.getTopInset());
    }

    @Test
    public void noPullWhenPullDownIsOff() {
        list.setSupportPullDown(false);
        drag(list.getHoldHeight() * 2 + 10);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void pullDraggedBackAboveTheStartIsCancelled() {
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 300 + list.getHoldHeight() * 2 + 10, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 290, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, 290, 0));
        assertEquals("[pullStart, cancel]", calls.toString());
        assertFalse(list.isRefreshing());
    }
}
