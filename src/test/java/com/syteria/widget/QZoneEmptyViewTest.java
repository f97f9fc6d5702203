package com.syteria.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The empty view inflates its layout and finds its views by the numeric ids the code writes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneEmptyViewTest {

    @Test
    public void showsMessageAndHidesContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QZoneEmptyView empty = new QZoneEmptyView(activity);
        View content = new View(activity);
        empty.setContentView(content);
        empty.setIcon(android.R.drawable.ic_dialog_info);
        empty.setMessage("nothing here");
        empty.setVisibility(View.VISIBLE);
        assertEquals("nothing here", ((TextView) empty.findViewById(2131431895)).getText().toString());
        assertEquals(View.GONE, content.getVisibility());
    }
}
