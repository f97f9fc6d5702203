package com.syteria.album.business.dlna.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syteria.album.business.dlna.QzoneDLNAConnectIntroduceActivity;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import unnamed.DlnaActionSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class DLNAActivityTest {

    /** Without the casting module on this machine, the page tells the user it failed to load. */
    @Test
    public void reportsModuleLoadFailure() throws Exception {
        DLNAActivity activity = Robolectric.buildActivity(DLNAActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            com.syteria.common.WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(activity.loadingErrorText, ShadowToast.getTextOfLatestToast());
    }

    /** The device sheet's "how to connect" tip opens the casting introduction page. */
    @Test
    public void introTipOpensIntroductionPage() {
        DLNAActivity activity = Robolectric.buildActivity(DLNAActivity.class).setup().get();
        DlnaActionSheet sheet = new DlnaActionSheet(activity, activity.deviceStateListener);
        DlnaActionSheet.getIntroClickListener(sheet).onClick(null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QzoneDLNAConnectIntroduceActivity.class.getName(), next.getComponent().getClassName());

        QzoneDLNAConnectIntroduceActivity intro = Robolectric.buildActivity(QzoneDLNAConnectIntroduceActivity.class, next).setup().get();
        assertFalse(intro.isFinishing());
    }
}
