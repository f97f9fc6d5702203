package com.syteria.commoncode.module.videorecommend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneVideoSearchRecommendActivityTest {

    private static final String PAGE = "https://h5.video.example/video/selectlabel";

    /** The intent the recommend page's search bar builds (RecommendSearchFocusListener). */
    private static QzoneVideoSearchRecommendActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneVideoSearchRecommendActivity.class);
        intent.putExtra("key_video_search_bar_hit_word", "cats");
        intent.putExtra("key_video_search_bar_hit_word_url", PAGE);
        return Robolectric.buildActivity(QzoneVideoSearchRecommendActivity.class, intent).setup().get();
    }

    @Test
    public void opensResultPageWithHitWordHint() {
        QzoneVideoSearchRecommendActivity activity = start();
        assertEquals("cats", QzoneVideoSearchRecommendActivity.getSearchInput(activity).getHint().toString());
        assertEquals(PAGE, Shadows.shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void pageKeywordEventFillsSearchBox() {
        QzoneVideoSearchRecommendActivity activity = start();
        QzoneVideoSearchRecommendActivity.getRecommendWords(activity).add("dogs");
        Intent event = new Intent("JsCallNativeAction");
        event.putExtra("event", "searchVideoKey");
        event.putExtra("data", "{\"keyWord\":\"birds\"}");
        activity.sendBroadcast(event);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("birds", QzoneVideoSearchRecommendActivity.getSearchInput(activity).getText().toString());
        assertEquals(View.VISIBLE, QzoneVideoSearchRecommendActivity.getClearButton(activity).getVisibility());
        assertTrue(QzoneVideoSearchRecommendActivity.getRecommendWords(activity).isEmpty());
    }

    @Test
    public void recommendedWordSearchesResultPage() {
        QzoneVideoSearchRecommendActivity activity = start();
        QzoneVideoSearchRecommendActivity.getRecommendWords(activity).add("dogs");
        android.widget.ListView list = (android.widget.ListView) QzoneVideoSearchRecommendActivity.getSearchResultList(activity);
        list.performItemClick(null, 0, 0L);
        assertEquals("dogs", QzoneVideoSearchRecommendActivity.getSearchInput(activity).getText().toString());
        assertEquals(PAGE + "?keyWord=dogs", Shadows.shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, list.getVisibility());
    }
}
