package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.common.requestengine.request.Request;
import com.syteria.common.requestengine.request.WnsRequest;
import com.syteria.common.requestengine.response.Response;
import com.syteria.homepage.ui.component.QzoneSearchResultImageContainer;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.widget.XListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.RequestManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneSearchFeedActivityTest {

    private static QzoneSearchFeedActivity open() {
        Intent intent = new Intent(BaseApplicationImpl.getContext(), QzoneSearchFeedActivity.class);
        intent.putExtra(QzoneSearchFeedActivity.EXTRA_OWNER_UIN, 10001L);
        return Robolectric.buildActivity(QzoneSearchFeedActivity.class, intent).setup().get();
    }

    /** A search the server does not answer ends the searching state and shows the empty text (on screen). */
    @Test
    public void unansweredSearchShowsEmptyResult() throws Exception {
        QzoneSearchFeedActivity activity = open();
        EditText edit = (EditText) activity.findViewById(R.id.qz_search_bar_edit);
        edit.setText("trip");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View loading = activity.findViewById(R.id.qz_search_result_loading_layout);
        assertEquals(View.VISIBLE, loading.getVisibility());

        TextView empty = (TextView) activity.findViewById(R.id.qz_pieceFeed_empty_message);
        long deadline = System.currentTimeMillis() + 10000;
        while (loading.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, loading.getVisibility());
        assertTrue(edit.isEnabled());
        assertTrue(empty.isShown());
        assertEquals(activity.getString(R.string.search_empty_text), empty.getText().toString());
    }

    /** The search bar's clear button empties the typed words. */
    @Test
    public void clearButtonEmptiesTheSearchBox() {
        QzoneSearchFeedActivity activity = open();
        EditText edit = (EditText) activity.findViewById(R.id.qz_search_bar_edit);
        edit.setText("trip");

        activity.findViewById(R.id.qz_search_clear_btn).performClick();
        assertEquals("", edit.getText().toString());
    }

    /** The feeds the search service's feed manager loaded reach the result list after a header. */
    @Test
    public void loadedFeedsOfTheSearchServiceFillTheList() {
        QzoneSearchFeedActivity activity = open();
        List<BusinessFeedData> feeds = new ArrayList<BusinessFeedData>();
        feeds.add(new BusinessFeedData());
        feeds.add(new BusinessFeedData());

        activity.searchController.onDataLoaded(feeds, false, false, false, 2);
        shadowOf(Looper.getMainLooper()).idle();

        XListView list = (XListView) activity.findViewById(R.id.qz_pieceFeed_listview);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qz_search_result_container).getVisibility());
        assertEquals(3, list.getAdapter().getCount());
    }

    /** A search the server answers with no feed shows the empty text under the search bar. */
    @Test
    public void searchAnsweredWithNoFeedShowsTheEmptyText() throws Exception {
        Field engine = RequestManager.class.getDeclaredField("instance");
        engine.setAccessible(true);
        Object previous = engine.get(null);
        engine.set(null, new RequestManager() {
            @Override
            public void sendRequest(Request request) {
                ((WnsRequest) request).rsp = new NS_MOBILE_FEEDS.mobile_feeds_rsp();
                request.setResponse(new Response(request.getWhat(), 0, null));
                request.getListener().transFinished(request);
                cooperation.qzone.thread.QzoneHandlerThreadFactory.getMainHandler().post(
                        new unnamed.ResponseCallbackRunnable(request.getCallback(), request.getResponse()));
            }
        });
        try {
            QzoneSearchFeedActivity activity = open();
            EditText edit = (EditText) activity.findViewById(R.id.qz_search_bar_edit);
            edit.setText("trip");
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            View container = activity.findViewById(R.id.qz_search_result_container);
            long deadline = System.currentTimeMillis() + 10000;
            while (container.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, container.getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.qz_pieceFeed_empty_message).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.qz_pieceFeed_listview).getVisibility());
        } finally {
            engine.set(null, previous);
        }
    }

    /** A result row too narrow for its five thumbnails keeps those that fit; the next row still shows its five. */
    @Test
    public void aNarrowResultRowLeavesTheNextRowItsFiveThumbnails() {
        QzoneSearchFeedActivity activity = open();
        List<String> urls = new ArrayList<String>();
        for (int i = 1; i <= 5; i++) {
            urls.add("http://img.example/" + i + ".jpg");
        }
        QzoneSearchResultImageContainer narrow = new QzoneSearchResultImageContainer(activity);
        narrow.setImages(new ArrayList<String>(urls), false, 5);
        int size = narrow.getChildAt(0).getLayoutParams().width;
        int width = size * 2 + size / 2;
        narrow.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        narrow.layout(0, 0, width, size);
        assertEquals(2, narrow.getChildCount());

        QzoneSearchResultImageContainer next = new QzoneSearchResultImageContainer(activity);
        next.setImages(new ArrayList<String>(urls), false, 5);
        assertEquals(5, next.getChildCount());
    }
}
