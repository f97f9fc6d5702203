package com.syteria.publish.business;

import static org.junit.Assert.assertEquals;

import com.syteria.common.WorkerLoopers;
import com.syteria.publish.task.QZoneUploadAlbumVideoTask;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PreferenceHelper;
import unnamed.UploadTaskManager;

/** The queue counts a video uploader once a day (its GMT+8 day): a second video the same day sends no second count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePublishQueueVideoUserReportTest {

    @After
    public void tearDown() {
        UploadTaskManager.getInstance().getTaskList().clear();
    }

    @Test
    public void videoQueuedOnTheDayAlreadyCountedIsNotCountedAgain() {
        long day = 86400000L;
        long offset = TimeZone.getTimeZone("GMT+8").getRawOffset();
        // counted at the start of today's GMT+8 day
        long counted = (System.currentTimeMillis() + offset) / day * day - offset;
        PreferenceHelper.putLong("key_video_upload_user_report_time", counted);

        QZonePublishQueue.getInstance().enqueueTask(new QZoneUploadAlbumVideoTask("album1", "Album", "/sdcard/clip.mp4"));
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));

        assertEquals(counted, PreferenceHelper.getLong("key_video_upload_user_report_time", 0L));
    }
}
