package com.syteria.event.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.event.ui.protocol.QZoneGetAddEventTagRequest;
import com.syteria.util.Singleton;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page's refresh start, which moves its list's header, still asks for the tags when its worker is busy until the page shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneAddEventTagRefreshStartTest {

    @Test
    public void refreshStartedAfterThePageShowsAsksForTheTags() throws Exception {
        final boolean[] asked = new boolean[1];
        Field engineField = QZoneBusinessLooper.class.getDeclaredField("sInstance");
        engineField.setAccessible(true);
        Object engine = engineField.get(null);
        Field instanceField = Singleton.class.getDeclaredField("instance");
        instanceField.setAccessible(true);
        Object previous = instanceField.get(engine);
        instanceField.set(engine, new QZoneBusinessLooper() {
            @Override
            public void runTask(QZoneTask task) {
                asked[0] |= task.mRequest instanceof QZoneGetAddEventTagRequest;
            }
        });
        Looper normal = QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread");
        shadowOf(normal).pause();
        try {
            Robolectric.buildActivity(QZoneAddEventTagActivity.class).setup().visible();
        } finally {
            shadowOf(normal).unPause();
        }
        try {
            com.syteria.common.WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(asked[0]);
        } finally {
            instanceField.set(engine, previous);
        }
    }
}
