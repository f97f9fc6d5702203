package com.syteria.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syteria.widget.QZoneListenChangeVoicePanel;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.widget.ListView;
import com.tencent.smtt.sdk.WebView;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The voice mood screen opens its H5 page; once the recorded voice is compressed the mood is
 * published, "sendMoodFinish" goes out and the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePublishVoiceMoodActivityTest {

    @Test
    public void compressedVoiceIsPublishedAndTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePublishVoiceMoodActivity.class);
        QZonePublishVoiceMoodActivity activity = Robolectric.buildActivity(QZonePublishVoiceMoodActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = (WebView) ((android.view.ViewGroup) activity.findViewById(com.tencent.mobileqq.R.id.web_container)).getChildAt(0);
        assertEquals(QZonePublishVoiceMoodActivity.getH5Url(activity), web.getUrl());

        activity.onCompressFinished("/sdcard/voice.amr", 5, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        boolean sent = false;
        for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            sent |= "sendMoodFinish".equals(broadcast.getAction());
        }
        assertTrue(sent);
    }

    /** A template mood with text and no recorded voice is published and the screen closes. */
    @Test
    public void textOnlyTemplateMoodIsPublished() {
        QZonePublishVoiceMoodActivity activity = Robolectric.buildActivity(QZonePublishVoiceMoodActivity.class).setup().get();

        activity.publishVoiceShuoshuo("http://pic/template.jpg", null, "hello", "1");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** When recording starts, the listen panel is built with its list of voice changes. */
    @Test
    public void recordingStartBuildsTheVoiceChangeList() {
        QZonePublishVoiceMoodActivity activity = Robolectric.buildActivity(QZonePublishVoiceMoodActivity.class).setup().get();

        // As the screen's UI handler does on message 1002 (recording started).
        QZonePublishVoiceMoodActivity.initListenPanel(activity);
        com.syteria.common.WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").getHandler().getLooper());
        shadowOf(Looper.getMainLooper()).idle();

        QZoneListenChangeVoicePanel panel = (QZoneListenChangeVoicePanel) activity.findViewById(com.tencent.mobileqq.R.id.listen_change_voice_panel);
        assertTrue(((ListView) panel.findViewById(0x7f0a26dc)).getAdapter().getCount() > 0);
    }
}
