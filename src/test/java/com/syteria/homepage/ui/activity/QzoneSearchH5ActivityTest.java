package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QzoneSearchH5ActivityTest {

    /**
     * The home page opens the search with the result page's url and the box's hint: the hint shows
     * and, half a second later, the result page loads in the page's web view.
     */
    @Test
    public void opensResultPageWithHint() {
        Intent intent = new Intent();
        intent.putExtra(QzoneSearchH5Activity.EXTRA_SEARCH_RESULT_URL, "https://example.com/search");
        intent.putExtra(QzoneSearchH5Activity.EXTRA_SEARCH_BOX_HINT, "find a post");
        ActivityController<QzoneSearchH5Activity> controller = Robolectric.buildActivity(QzoneSearchH5Activity.class, intent).setup();
        QzoneSearchH5Activity activity = controller.get();

        EditText box = QzoneSearchH5Activity.getSearchEditText(activity);
        assertEquals("find a post", String.valueOf(box.getHint()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("https://example.com/search", activity.webView.getUrl());

        controller.pause().stop().destroy();
    }
}
