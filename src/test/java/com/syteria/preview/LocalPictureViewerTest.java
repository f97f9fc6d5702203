package com.syteria.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class LocalPictureViewerTest {

    @Test
    public void openLocalPictureShowsThatPictureInTheLocalViewer() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PictureItem item = new PictureItem();
        item.currentUrl = new PictureUrl("/sdcard/DCIM/a.jpg", 100, 100);
        item.bigUrl = new PictureUrl("/sdcard/DCIM/a.jpg", 800, 800);

        PictureViewerFactory.openLocalPicture(caller, item);

        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LocalPictureViewer.class.getName(), started.getComponent().getClassName());
        LocalPictureViewer viewer = Robolectric.buildActivity(LocalPictureViewer.class, started).setup().get();
        assertEquals("1/1", ((TextView) viewer.findViewById(2131370990)).getText().toString());
    }
}
