package com.syteria.common.webplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.syteria.album.ui.activity.QzoneDynamicAlbumService;
import com.syteria.common.TestAccount;
import com.syteria.common.WorkerLoopers;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.business.task.IQueueTask;
import com.syteria.publish.task.QZoneQunUploadPicTask;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.remote.IActionListener;
import cooperation.qzone.remote.RecvMsg;
import cooperation.qzone.remote.SendMsg;
import cooperation.qzone.remote.logic.RemoteHandleManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.FeedCacheManager;
import unnamed.UploadTaskManager;

/**
 * The web page's commands, sent as the host's web process sends them: through the host's channel
 * (RemoteHandleManager) to the plug-in's command service, with the web process's listener for the
 * answers.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPluginCommandsTest {

    private static int requestId;
    private FeedRequests server;
    private final List<RecvMsg> replies = new ArrayList<RecvMsg>();
    private final IActionListener listener = new IActionListener.Stub() {
        @Override
        public void onRecvFromMsg(RecvMsg msg) {
            replies.add(msg);
        }
    };

    /** The requests the commands send are kept instead of being finished as not sent. */
    @Before
    public void signIn() throws Exception {
        TestAccount.signIn(10001L);
        server = new FeedRequests();
    }

    @After
    public void signOut() throws Exception {
        server.restore();
        TestAccount.signOut();
    }

    /** Sends cmd with the extras and returns the answers that came back to the listener. */
    private List<RecvMsg> send(String cmd, Bundle extras, boolean needCallback) {
        post(cmd, extras, needCallback);
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
        return replies;
    }

    /** Sends cmd without waiting for what it starts. */
    private void post(String cmd, Bundle extras, boolean needCallback) {
        SendMsg msg = new SendMsg(++requestId, cmd, needCallback);
        msg.extraData = extras;
        msg.actionListener = listener;
        RemoteHandleManager.getInstance().send(msg);
    }

    private static Bundle data(RecvMsg reply) {
        return (Bundle) reply.extraData.getParcelable("data");
    }

    private static Looper thread(String name) {
        return QzoneHandlerThreadFactory.getHandlerThreadLooper(name);
    }

    private static Map parameters(QZoneRequest request) throws Exception {
        Field field = QZoneRequest.class.getDeclaredField("parameters");
        field.setAccessible(true);
        return (Map) field.get(request);
    }

    /** The last request sent with the command. */
    /** The mood a page sent, taken off the publish queue once the queue has taken it: its request. */
    private static QZoneRequest queuedMood() throws Exception {
        WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
        IQueueTask queued = (IQueueTask) QZonePublishQueue.getInstance().getTaskList().get(0);
        QZonePublishQueue.getInstance().removeTask(queued);
        Field requestField = queued.getClass().getDeclaredField("request");
        requestField.setAccessible(true);
        return (QZoneRequest) requestField.get(queued);
    }

    private QZoneTask sent(String cmd) {
        QZoneTask found = null;
        for (QZoneTask task : server.sent(QZoneRequest.class)) {
            if (cmd.equals(task.mRequest.getCmdString())) {
                found = task;
            }
        }
        assertNotNull(cmd, found);
        return found;
    }

    @Test
    public void deviceInfoComesBackToTheSender() {
        List<RecvMsg> answers = send("cmd.getDeviceInfos", new Bundle(), true);

        assertEquals(1, answers.size());
        assertEquals(requestId, answers.get(0).getRequestId());
        assertEquals("cmd.getDeviceInfos", answers.get(0).getServiceCmd());
        Bundle info = data(answers.get(0));
        assertNotNull(info);
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, info.getString("DeviceStrDeviceModel"));
    }

    @Test
    public void playModesOfTheUsersSpaceComeBack() {
        BusinessUserInfoData space = new BusinessUserInfoData();
        space.uin = 10001L;
        space.wifiAutoPlayFlag = 1;
        space.playMode = 2;
        space.loopPlaybackType = 1;
        FeedCacheManager.getInstance().saveEntranceInfo(space);

        Bundle modes = data(send("cmd.getPlayMode", new Bundle(), true).get(0));

        assertEquals(1, modes.getInt("param.playModeAuto"));
        assertEquals(2, modes.getInt("param.playModeRandom"));
        assertEquals(1, modes.getInt("param.playModeLoop"));
    }

    /** The page's mood takes the publish screen's way: a publish request on the upload queue. */
    @Test
    public void moodFromAPageGoesToTheUploadQueue() throws Exception {
        UploadTaskManager.getInstance().getTaskList().clear();
        Bundle mood = new Bundle();
        mood.putString("param.content", "hello from a page");
        mood.putStringArrayList("param.images", new ArrayList<String>(Arrays.asList("/sdcard/a.jpg")));
        mood.putInt("param.priv", 4);
        send("cmd.publishMood", mood, false);
        QZoneRequest request = queuedMood();
        assertEquals("publishmood", request.getCmdString());
        Map parameters = parameters(request);
        assertEquals("hello from a page", parameters.get("content"));
        assertEquals(Arrays.asList("/sdcard/a.jpg"), parameters.get("images"));
        assertEquals(4, ((Map) parameters.get("visibility")).get("visibility_type"));
    }

    /** A group's photos take the upload screen's way: one group photo task per photo, of one batch. */
    @Test
    public void groupPhotosFromAPageGoToTheUploadQueue() {
        UploadTaskManager.getInstance().getTaskList().clear();
        Bundle upload = new Bundle();
        upload.putString("key_qun_id", "q1");
        upload.putString("UploadPhoto.key_album_id", "album1");
        upload.putString("UploadPhoto.key_album_name", "群相册一");
        upload.putString("key_upload_client_key", "ck1");
        upload.putStringArrayList("PhotoConst.PHOTO_PATHS", new ArrayList<String>(Arrays.asList("/sdcard/d.jpg", "/sdcard/e.jpg")));
        send("cmd_upload_troop_photos", upload, true);
        WorkerLoopers.idle(thread("Normal_HandlerThread"));
        WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());

        List tasks = new ArrayList(QZonePublishQueue.getInstance().getTaskList());
        assertEquals(2, tasks.size());
        for (int i = 0; i < tasks.size(); i++) {
            QZoneQunUploadPicTask task = (QZoneQunUploadPicTask) tasks.get(i);
            QZonePublishQueue.getInstance().removeTask(task);
            assertEquals("album1", task.getAlbumId());
            assertEquals("ck1", task.getCacheKey());
            assertEquals(((QZoneQunUploadPicTask) tasks.get(0)).getBatchId(), task.getBatchId());
        }
        assertEquals("/sdcard/d.jpg", ((QZoneQunUploadPicTask) tasks.get(0)).filePath);
        assertEquals("/sdcard/e.jpg", ((QZoneQunUploadPicTask) tasks.get(1)).filePath);
    }

    @Test
    public void dynamicAlbumHandsOverThePickedPhotos() {
        QzoneDynamicAlbumService.getInstance().setSelectedPhotos(new ArrayList<String>(Arrays.asList("/sdcard/b.jpg", "/sdcard/c.jpg")));
        Bundle extras = new Bundle();
        extras.putString("param.DynamicCmd", "pick");

        Bundle photos = data(send("cmd.getDynamicPhoto", extras, true).get(0));

        assertEquals(Arrays.asList("/sdcard/b.jpg", "/sdcard/c.jpg"), photos.getStringArrayList("param.DynamicPhotolist"));
        assertEquals("pick", photos.getString("param.DynamicCmd"));
        assertEquals(0, QzoneDynamicAlbumService.getInstance().getSelectedCount());
    }

    @Test
    public void videoProxyUrlsComeBackWithTheirIds() {
        Bundle extras = new Bundle();
        extras.putStringArrayList("param.videoRemoteUrls", new ArrayList<String>(Arrays.asList("http://v/1.mp4", "http://v/2.mp4")));
        extras.putStringArrayList("param.videoId", new ArrayList<String>(Arrays.asList("v1", "v2")));

        Bundle urls = data(send("cmd.videoGetLocalProxyUrl", extras, true).get(0));

        assertEquals(Arrays.asList("http://v/1.mp4", "http://v/2.mp4"), urls.getStringArrayList("param.videoLocalUrls"));
        assertEquals(Arrays.asList("v1", "v2"), urls.getStringArrayList("param.videoId"));
    }

    /** The downloader stand-in fails each photo; the page hears once, when all have ended. */
    @Test
    public void groupPhotoDownloadAnswersWhenItsPhotosHaveEnded() {
        Bundle extras = new Bundle();
        extras.putString("json", "[\"http://p/1.jpg\",\"http://p/2.jpg\"]");
        send("cmd.troop.download.photo", extras, true);
        ShadowLooper.idleMainLooper();
        WorkerLoopers.idle(thread("Business_HandlerThread"));
        WorkerLoopers.idle(thread("RealTime_HandlerThread"));

        assertEquals(1, replies.size());
        Bundle result = data(replies.get(0));
        assertEquals(2, result.getInt("failedCount"));
        assertEquals(0, result.getInt("succeedCount"));
        assertFalse(result.getBoolean("canceled"));
    }

    /** A cancelled download answers at once, and its photos' later ends bring no second answer. */
    @Test
    public void cancelledGroupPhotoDownloadAnswersOnce() {
        Bundle extras = new Bundle();
        extras.putString("json", "[\"http://p/3.jpg\"]");
        post("cmd.troop.download.photo", extras, true);
        post("cmd.troop.cancel.download.photo", extras, false);
        ShadowLooper.idleMainLooper();
        WorkerLoopers.idle(thread("Business_HandlerThread"));
        WorkerLoopers.idle(thread("RealTime_HandlerThread"));

        assertEquals(1, replies.size());
        assertTrue(data(replies.get(0)).getBoolean("canceled"));
        assertEquals(0, data(replies.get(0)).getInt("failedCount"));
    }

    @Test
    public void userTailIsKeptAndSentToTheServer() throws Exception {
        Bundle tail = new Bundle();
        tail.putString("DeviceStrDiyMemo", "来自");
        tail.putString("DeviceStrDeviceTail", "我的手机");
        tail.putString("DeviceStrIdentifySqua", "squa1");
        send("cmd.setUserTail", tail, true);

        Map parameters = parameters(sent("setUserTail").mRequest);
        assertEquals("squa1", parameters.get("identifySqua"));
        assertEquals("来自", parameters.get("diyMemo"));
        assertEquals(1, parameters.get("hasMemo"));
        Bundle info = data(send("cmd.getDeviceInfos", new Bundle(), true).get(0));
        assertEquals("来自我的手机", info.getString("DeviceStrDeviceTail"));
        assertEquals("[em]e10005[/em]", info.getString("DeviceStrDeviceIcon"));
    }

    /** A tail set without a memo is kept as the tail alone. */
    @Test
    public void userTailWithoutAMemoIsKeptAsItIs() {
        Bundle tail = new Bundle();
        tail.putString("DeviceStrDeviceTail", "我的手机");
        tail.putString("DeviceStrIdentifySqua", "squa1");
        send("cmd.setUserTail", tail, true);

        Bundle info = data(send("cmd.getDeviceInfos", new Bundle(), true).get(0));
        assertEquals("我的手机", info.getString("DeviceStrDeviceTail"));
    }

    /** A page's mood keeps its place when the place comes without GPS. */
    @Test
    public void moodFromAPageKeepsAPlaceWithoutGps() throws Exception {
        Bundle mood = new Bundle();
        mood.putString("param.content", "at the cafe");
        HashMap<String, String> ext = new HashMap<String, String>();
        ext.put("ext_poi", "{\"poiId\":\"p1\",\"poiName\":\"Cafe\",\"dianPingId\":\"\"}");
        mood.putSerializable("param.extMap", ext);
        send("cmd.publishMood", mood, false);
        LbsDataV2.PoiInfo place = (LbsDataV2.PoiInfo) parameters(queuedMood()).get("poiInfo");
        assertNotNull(place);
        assertEquals("Cafe", place.poiName);
    }

    @Test
    public void redPocketGiftAnswersAndTellsTheServer() throws Exception {
        Bundle gift = new Bundle();
        gift.putLong("param.uin", 10002L);
        gift.putString("param.nickName", "Bob");
        gift.putString("param.payKey", "pay1");
        gift.putInt("param.requestCode", 7);

        Bundle result = data(send("cmd.qzoneSendRedPocketGift", gift, true).get(0));

        assertEquals(0, result.getInt("param.requestCode"));
        assertEquals("pay1", parameters(sent("redPocket").mRequest).get("paykey"));
        assertEquals(10002L, parameters(sent("sendRedBonusGift").mRequest).get("uin"));
    }

    @Test
    public void passiveFeedsPrefetchAnswersWithTheRequestsEnd() {
        send("cmd.pre.getpassivefeeds", new Bundle(), true);
        sent("getPassiveFeeds").complete(0, null);
        WorkerLoopers.idle(thread("Business_HandlerThread"));
        WorkerLoopers.idle(thread("RealTime_HandlerThread"));

        Bundle result = data(replies.get(0));
        assertEquals(0, result.getInt("param.preget_success"));
        assertEquals(requestId, result.getInt("param.preget_seqid"));
    }

    /** A download without the video's url is refused with a tip, and nothing starts. */
    @Test
    public void videoDownloadWithoutUrlIsRefused() {
        send("cmd.videoDownload", new Bundle(), false);
        ShadowLooper.idleMainLooper();

        assertEquals("视频下载参数错误", ShadowToast.getTextOfLatestToast());
        assertTrue(replies.isEmpty());
    }
}
