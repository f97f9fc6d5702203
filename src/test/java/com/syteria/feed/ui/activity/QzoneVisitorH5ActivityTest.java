package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneVisitorH5ActivityTest {

    /** The visitor tab starts the page with the tab's url, as QzoneMyVisitorTabActivity builds it. */
    private QzoneVisitorH5Activity openTab(String url) {
        Intent intent = new Intent().setClassName("com.syteria", QzoneVisitorH5Activity.class.getName());
        intent.putExtra("url", url);
        intent.putExtra("RightFling", true);
        return Robolectric.buildActivity(QzoneVisitorH5Activity.class, intent).setup().get();
    }

    @Test
    public void tabPageLoadsTheUrlItWasGiven() {
        QzoneVisitorH5Activity activity = openTab("about:blank#visitors");
        assertEquals("about:blank#visitors", QzoneVisitorH5Activity.getWebView(activity).getUrl());
    }
}
