package com.syteria.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePublishQueueAcitvityTest {

    /** A title bar screen opens the upload queue: its left button carries the caller's title and the list shows the queue's tasks. */
    @Test
    public void opensOnTheQueue() {
        QZoneTitleBarActivity from = Robolectric.buildActivity(QZoneTitleBarActivity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("key_left_button_title", "Back");
        from.openPublishQueue(extras);
        Intent started = shadowOf(from).getNextStartedActivity();
        QZonePublishQueueAcitvity page = Robolectric.buildActivity(QZonePublishQueueAcitvity.class, started).setup().get();

        assertEquals("Back", ((TextView) page.findViewById(2131427928)).getText().toString());
        assertEquals(QZonePublishQueue.getInstance().getTaskList().size(), QZonePublishQueueAcitvity.getAdapter(page).getCount());
    }
}
