/*
 * Dispatches commands that arrive as SendMsg objects to handler methods, each bound to a command
 * string by its @ServiceCmd annotation, with inputs read from the message's extra Bundle under
 * "param.*" and similar keys. Handlers that receive an Android Handler reply in one of two ways:
 * they build a Bundle and post a Message whose what is the request id, or they pass the request id
 * and Handler to a service that replies itself. Most work goes to singletons for music playback,
 * feed caching, publishing, uploads, video and fonts; slower jobs are posted to named handler
 * threads from QzoneHandlerThreadFactory. The only state kept across calls is the troop-photo
 * download map, keyed by the MD5 of the request JSON, and the handler built by the most recent
 * passive-feed preget.
 */
package com.syteria.common.webplugin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.WidgetAI.PluginProxy.WidgetAIManagerProxy;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.album.ui.activity.QzoneDynamicAlbumService;
import com.syteria.app.QZoneAppInterface;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.EventCenter;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedService;
import unnamed.FeedCacheManager;
import unnamed.PersonalFontManager;
import com.syteria.gift.business.service.QzoneGiftDownloadService;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.modularization.LiveVideoUtil;
import com.syteria.music.IQusicListener;
import com.syteria.music.QQMusicManager;
import com.syteria.network.downloader.VideoDownloaderManager;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.network.report.ClickReport;
import com.syteria.personalize.business.QzonePraiseDownloadService;
import com.syteria.phonetail.service.QZoneGetDeviceInfoService;
import unnamed.UserTailService;
import com.syteria.preview.service.ServiceCmd;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;
import com.syteria.proxy.feedcomponent.text.QzoneFontManager;
import com.syteria.publish.business.QZonePreUploadInfo;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.business.QzonePreUploadManager;
import com.syteria.publish.task.QZoneUploadH5VideoTask;
import com.syteria.unread.QZoneFeedAlertService;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.LocalPhotoUploadRecordManager;
import com.syteria.util.QZLog;
import com.syteria.util.QZoneVideoUtils;
import com.syteria.util.RedBonusUtil;
import com.syteria.util.ToastUtil;
import com.syteria.util.image.ImageInfo;
import com.syteria.web.DownLoadState;
import com.syteria.web.QzoneWebUploadProxy;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.activity.photo.PhotoUtils;
import com.tencent.mobileqq.music.SongInfo;
import com.tencent.mobileqq.qzoneplayer.proxy.VideoManager;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.webview.webso.WebSoService;
import com.tencent.open.base.MD5Utils;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.font.FontInterface;
import cooperation.qzone.font.FontManager;
import cooperation.qzone.model.DiscoverTab;
import cooperation.qzone.remote.SendMsg;
import cooperation.qzone.remote.logic.RemoteHandleConst;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import mqq.app.AppRuntime;
import mqq.app.MobileQQ;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlbumPhotoUploadTask;
import unnamed.CommentRequestTask;
import unnamed.DownloadStateHandler;
import unnamed.PregetFeedsHandler;
import unnamed.VideoPerfReportTask;
import unnamed.WebPluginMoodPublisher;
import unnamed.WnsHtmlResultHandler;

/**
 * Instance fields hold the troop-photo download bookkeeping and the latest preget handler. Most
 * handlers read everything they need from the incoming message and the singletons they call.
 */
public class WebPluginHandleLogic implements RemoteHandleConst
{
    private static final int MAX_INPUT_SIZE = 10000;
    private static final String TAG = "WebPluginHandleLogic";
    private static final int UPLOAD_ENTRANCE_CAMERA = 35;
    public static final int AIO_UP_WAY = 41;
    /**
     * Maps the MD5 of a troop-photo request JSON to its DownLoadState. A second request with the
     * identical JSON string finds its entry and starts nothing, and a cancel with that same string
     * finds the state to cancel. In this file, entries are added only in downloadTroopPhoto.
     */
    public HashMap downLoadStateHashMap;
    /**
     * Overwritten on each cmd.pre.getpassivefeeds request, so it refers only to the handler of the
     * latest preget.
     */
    Handler innerHandler;

    /**
     * When the NotDoVerifyClasses flag is set, MobileQQ's class name is resolved and discarded.
     * The only state this constructor builds is the empty download map.
     */
    public WebPluginHandleLogic()
    {
        if (NotDoVerifyClasses.enabled)
            MobileQQ.class.getName();
        this.downLoadStateHashMap = new HashMap();
    }

    /**
     * Only acts when the current runtime is a QZoneAppInterface. Under any other runtime the
     * command is silently ignored.
     */
    @ServiceCmd("cmd.cancelKillPictureProcess")
    public void handlerCancelKillPictureProcess(SendMsg paramSendMsg)
    {
        AppRuntime localAppRuntime = BaseApplicationImpl.getApplication().getRuntime();
        if ((localAppRuntime instanceof QZoneAppInterface))
            ((QZoneAppInterface)localAppRuntime).cancelKillPictureProcess();
    }

    /**
     * Reads uin, origin and index, then picks a play mode: 103 by default, or the value from the
     * cached entrance info for that uin when present. Origins 1 and 6 play only the first song and
     * ignore index and play mode. Any other origin plays the whole list from index. Example:
     * origin 6 with three songs and index 2 plays songList.get(0).
     */
    @ServiceCmd("cmd.playMusicList")
    public void handlerPlayMusicList(SendMsg paramSendMsg)
    {
        if ((paramSendMsg == null) || (paramSendMsg.extraData == null))
            return;
        Bundle localBundle = paramSendMsg.extraData;
        long uin = localBundle.getLong("param.uin", 0L);
        int origin = localBundle.getInt("param.origin");
        int index = localBundle.getInt("param.index");
        byte playMode = 103;
        BusinessUserInfoData localBusinessUserInfoData = FeedCacheManager.getInstance().getEntranceInfo(uin);
        if (localBusinessUserInfoData != null)
            playMode = (byte)localBusinessUserInfoData.playMode;
        ArrayList songList = (ArrayList)localBundle.getSerializable("param.songList");
        // Returning on a null or empty list is what makes songList.get(0) below safe to call.
        if ((songList == null) || (songList.isEmpty()))
            return;
        if (((origin == 1) || (origin == 6)) && (songList.size() > 0))
            QQMusicManager.getInstance().getMusicService().playSong((SongInfo)songList.get(0));
        else
            QQMusicManager.getInstance().getMusicService().playList(songList, index, songList.size(), uin, playMode);
    }

    /**
     * Unlike cmd.playMusicList, origin never narrows playback to one song here. Origin is
     * forwarded to playListFrom, and the play mode is fixed at 102 with no cache lookup.
     */
    @ServiceCmd("cmd.playFMBroadCastList")
    public void handlerPlayFMBroadCastList(SendMsg paramSendMsg)
    {
        if ((paramSendMsg == null) || (paramSendMsg.extraData == null))
            return;
        Bundle localBundle = paramSendMsg.extraData;
        long uin = localBundle.getLong("param.uin", 0L);
        int origin = localBundle.getInt("param.origin");
        int index = localBundle.getInt("param.index");
        ArrayList songList = (ArrayList)localBundle.getSerializable("param.songList");
        if ((songList == null) || (songList.isEmpty()))
            return;
        QQMusicManager.getInstance().getMusicService().playListFrom(songList, index, songList.size(), uin, 102, origin);
    }

    /**
     * The play mode comes from the request, and both a missing key and an explicit 0 become 102.
     * Origin 1 plays only the first song. Origin 2 replaces the requested mode with the cached
     * entrance play mode for the uin, when one is cached. Every other origin plays the list with
     * the requested mode.
     */
    @ServiceCmd("cmd.playAudioList")
    public void handlerAudioList(SendMsg paramSendMsg)
    {
        if ((paramSendMsg == null) || (paramSendMsg.extraData == null))
            return;
        Bundle localBundle = paramSendMsg.extraData;
        long uin = localBundle.getLong("param.uin", 0L);
        int origin = localBundle.getInt("param.origin");
        int index = localBundle.getInt("param.index");
        int playMode = localBundle.getInt("param.playMode", 102);
        // Example: param.playMode 0 becomes 102, while param.playMode 5 stays 5 unless origin is 2
        // and a cache entry exists.
        if (playMode == 0)
            playMode = 102;
        ArrayList songList = (ArrayList)localBundle.getSerializable("param.songList");
        if ((songList == null) || (songList.isEmpty()))
            return;
        if ((origin == 1) && (songList.size() > 0))
        {
            QQMusicManager.getInstance().getMusicService().playSong((SongInfo)songList.get(0));
        }
        else
        {
            if (origin == 2)
            {
                // For origin 2 the cached mode wins over the request. It is narrowed through byte
                // and widened back to int, so a cached 130 would arrive as -126.
                BusinessUserInfoData localBusinessUserInfoData = FeedCacheManager.getInstance().getEntranceInfo(uin);
                if (localBusinessUserInfoData != null)
                    playMode = (byte)localBusinessUserInfoData.playMode;
            }
            QQMusicManager.getInstance().getMusicService().playListFrom(songList, index, songList.size(), uin, playMode, origin);
        }
    }

    /**
     * Resume, pause and stop ignore the message contents. They act on the shared music service, so
     * they affect whatever is currently playing, regardless of which caller started it.
     */
    @ServiceCmd("cmd.resumePlay")
    public void handlerResumePlay(SendMsg paramSendMsg)
    {
        QQMusicManager.getInstance().getMusicService().resume();
    }

    @ServiceCmd("cmd.pausePlay")
    public void handlerPausePlay(SendMsg paramSendMsg)
    {
        QQMusicManager.getInstance().getMusicService().pause();
    }

    @ServiceCmd("cmd.stopPlay")
    public void handlerStopPlay(SendMsg paramSendMsg)
    {
        QQMusicManager.getInstance().getMusicService().stop();
    }

    /**
     * Copies a snapshot of the music service state into a Bundle and posts it back. If getState()
     * returns null, nothing is sent and the request gets no reply.
     */
    @ServiceCmd("cmd.getPlayingSong")
    public void handlerGetPlayingSong(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null))
            return;
        IQusicListener.StateWrapper localStateWrapper = QQMusicManager.getInstance().getMusicService().getState();
        if (localStateWrapper != null)
        {
            Bundle localBundle = new Bundle();
            localBundle.putLong("param.uin", localStateWrapper.uin);
            localBundle.putParcelable("param.song", localStateWrapper.songInfo);
            localBundle.putInt("param.currentTime", localStateWrapper.currentTime);
            localBundle.putInt("param.origin", localStateWrapper.origin);
            localBundle.putInt("param.duration", localStateWrapper.duration);
            localBundle.putInt("param.playModeRandom", localStateWrapper.playModeRandom);
            localBundle.putInt("param.state", localStateWrapper.state);
            // obtainMessage(requestId) sets Message.what to the request id, so the reply carries
            // the id of the request it answers; the payload travels in obj.
            Message localMessage = paramHandler.obtainMessage(paramSendMsg.getRequestId());
            localMessage.obj = localBundle;
            paramHandler.sendMessage(localMessage);
        }
    }

    /**
     * Same snapshot as cmd.getPlayingSong, except that param.origin is not included in the reply.
     */
    @ServiceCmd("cmd.getLivingInfo")
    public void handlerGetLivingInfo(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null))
            return;
        IQusicListener.StateWrapper localStateWrapper = QQMusicManager.getInstance().getMusicService().getState();
        if (localStateWrapper != null)
        {
            Bundle localBundle = new Bundle();
            localBundle.putLong("param.uin", localStateWrapper.uin);
            localBundle.putParcelable("param.song", localStateWrapper.songInfo);
            localBundle.putInt("param.currentTime", localStateWrapper.currentTime);
            localBundle.putInt("param.duration", localStateWrapper.duration);
            localBundle.putInt("param.playModeRandom", localStateWrapper.playModeRandom);
            localBundle.putInt("param.state", localStateWrapper.state);
            Message localMessage = paramHandler.obtainMessage(paramSendMsg.getRequestId());
            localMessage.obj = localBundle;
            paramHandler.sendMessage(localMessage);
        }
    }

    /**
     * Reports the logged-in user's auto-play, random and loop settings from the entrance cache. If
     * nothing is cached, all three are reported as 0. A reply is sent whenever both the message
     * and the handler are non-null. param.playModeRandom is filled from the cached playMode field.
     */
    @ServiceCmd("cmd.getPlayMode")
    public void handlerGetPlayMode(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null))
            return;
        Bundle localBundle = new Bundle();
        BusinessUserInfoData localBusinessUserInfoData = FeedCacheManager.getInstance().getEntranceInfo(LoginData.getInstance().getUin());
        if (localBusinessUserInfoData != null)
        {
            localBundle.putInt("param.playModeAuto", localBusinessUserInfoData.wifiAutoPlayFlag);
            localBundle.putInt("param.playModeRandom", localBusinessUserInfoData.playMode);
            localBundle.putInt("param.playModeLoop", localBusinessUserInfoData.loopPlaybackType);
        }
        else
        {
            localBundle.putInt("param.playModeAuto", 0);
            localBundle.putInt("param.playModeRandom", 0);
            localBundle.putInt("param.playModeLoop", 0);
        }
        Message localMessage = paramHandler.obtainMessage(paramSendMsg.getRequestId());
        localMessage.obj = localBundle;
        paramHandler.sendMessage(localMessage);
    }

    /**
     * Refreshes the feed for the logged-in uin only when its entrance info is not yet cached. That
     * is the same FeedCacheManager entry that getPlayMode and the playlist handlers read. No reply
     * is posted to paramHandler.
     */
    @ServiceCmd("cmd.initUserInfo")
    public void initUserInfo(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null))
            return;
        FeedCacheManager localQzoneFriendService = FeedCacheManager.getInstance();
        if (localQzoneFriendService.getEntranceInfo(LoginData.getInstance().getUin()) == null)
            localQzoneFriendService.refreshFeed(LoginData.getInstance().getUin(), null);
    }

    /**
     * Any setting missing from the request is saved as 0. The three values are passed in random,
     * auto, loop order.
     */
    @ServiceCmd("cmd.savePlayMode")
    public void handlerSavePlayMode(SendMsg paramSendMsg)
    {
        if ((paramSendMsg == null) || (paramSendMsg.extraData == null))
            return;
        Bundle localBundle = paramSendMsg.extraData;
        localBundle.getLong("param.uin", 0L);
        int playModeRandom = localBundle.getInt("param.playModeRandom", 0);
        int playModeAuto = localBundle.getInt("param.playModeAuto", 0);
        int playModeLoop = localBundle.getInt("param.playModeLoop", 0);
        QQMusicManager.getInstance().getMusicService().savePlayMode(playModeRandom, playModeAuto, playModeLoop);
    }

    @ServiceCmd("cmd.notifyPlayListChange")
    public void handlerNotifyPlayListChange(SendMsg paramSendMsg)
    {
        QQMusicManager.getInstance().getMusicService().notifyPlayListChanged();
    }

    /**
     * Reports the click, then publishes the sign-in text through WebPluginMoodPublisher, acting as
     * a font listener, once the requested font is ready. A font id that is null or not numeric
     * makes parseInt throw. The exception is logged and fontId stays 0, so publishing happens at
     * once without a custom font. The raw fontIdText still goes into the extra map as diy_font_id.
     */
    @ServiceCmd("cmd.SyncWechatWithSignIn")
    public void handleSyncWithSignIn(SendMsg paramSendMsg)
    {
        if ((paramSendMsg == null) || (paramSendMsg.extraData == null))
            return;
        Bundle localBundle = paramSendMsg.extraData;
        String textContent = localBundle.getString("param.textContent");
        String pictureUrl = localBundle.getString("param.signInPictureUrl");
        String fontIdText = localBundle.getString("param.fontId");
        String fontUrl = localBundle.getString("param.fontUrl");
        int fontId = 0;
        try
        {
            fontId = Integer.parseInt(fontIdText);
        }
        catch (Exception localException)
        {
            QZLog.warn("WebPluginHandleLogic", localException.getMessage());
        }
        HashMap localHashMap = new HashMap();
        localHashMap.put("diy_font_id", fontIdText);
        localHashMap.put("diy_font_url", fontUrl);
        ClickReport.reportStringsFlag("406", "1", "2", true);
        QzoneFontManager.OnFontLoadListener fontLoadListener = new WebPluginMoodPublisher(this, textContent, localHashMap, pictureUrl);
        // With a positive id, the listener is called directly only when getTypeface returns a
        // typeface already. Otherwise this method does not call it; the listener has been handed
        // to getTypeface instead.
        if (fontId > 0)
        {
            if (QzoneFontManager.getInstance().getTypeface(fontId, fontUrl, fontLoadListener) != null)
                fontLoadListener.onFontLoaded(null);
        }
        else
        {
            fontLoadListener.onFontLoaded(null);
        }
    }

    /**
     * Any reply comes from QZoneGetDeviceInfoService, which receives the request id and the
     * caller's handler.
     */
    @ServiceCmd("cmd.getDeviceInfos")
    public void handlerGetDeviceInfos(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg != null) && (paramHandler != null))
            new QZoneGetDeviceInfoService().requestDeviceInfo(LoginData.getInstance().getUin(), paramSendMsg.getRequestId(), paramHandler);
    }

    /**
     * Stores the tail text and icon locally under keys suffixed with the logged-in uin, then asks
     * UserTailService to set the tail on the server. That service replies through paramHandler
     * with the request id. An empty icon is replaced by a default, so only an empty tail or
     * identifier can stop the request. hasMemo is 1 exactly when the memo is non-empty.
     */
    @ServiceCmd("cmd.setUserTail")
    public void handlerSetUserTail(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null) || (paramSendMsg.extraData == null))
            return;
        Bundle localBundle = paramSendMsg.extraData;
        String diyMemo = localBundle.getString("DeviceStrDiyMemo");
        String deviceTail = localBundle.getString("DeviceStrDeviceTail");
        String deviceIcon = localBundle.getString("DeviceStrDeviceIcon");
        String identifySqua = localBundle.getString("DeviceStrIdentifySqua");
        if (TextUtils.isEmpty(deviceIcon))
            deviceIcon = "[em]e10005[/em]";
        int hasMemo = 0;
        if (!TextUtils.isEmpty(diyMemo))
            hasMemo = 1;
        if ((TextUtils.isEmpty(deviceTail)) || (TextUtils.isEmpty(deviceIcon)) || (TextUtils.isEmpty(identifySqua)))
            return;
        // The stored tail is memo followed by tail. Example: memo "abc" and tail "xyz" store
        // "abcxyz", and a null memo stores "xyz" alone. Both local writes happen before the server
        // call, whatever its result.
        LocalConfig.putString(QZoneGetDeviceInfoService.KEY_DEVICE_TAIL + "_" + LoginData.getInstance().getUin(), (diyMemo == null ? "" : diyMemo) + deviceTail);
        LocalConfig.putString(QZoneGetDeviceInfoService.KEY_DEVICE_ICON + "_" + LoginData.getInstance().getUin(), deviceIcon);
        new UserTailService().setUserTail(identifySqua, diyMemo, hasMemo, paramSendMsg.getRequestId(), paramHandler);
    }

    /**
     * Both RedBonusUtil calls run whether or not payKey is empty. The reply reuses the incoming
     * Bundle, with param.requestCode overwritten by a result code: -1 for an empty or null payKey,
     * 0 otherwise. The caller's original requestCode is therefore not echoed back. A missing
     * param.uin is read as 0.
     */
    @ServiceCmd("cmd.qzoneSendRedPocketGift")
    public void handlerSendRedPocketGift(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null))
            return;
        Bundle localBundle = paramSendMsg.extraData;
        if (localBundle == null)
            return;
        Long uin = Long.valueOf(localBundle.getLong("param.uin"));
        String nickName = localBundle.getString("param.nickName");
        String payKey = localBundle.getString("param.payKey");
        int requestCode = localBundle.getInt("param.requestCode");
        String from = localBundle.getString("param.from");
        int resultCode = TextUtils.isEmpty(payKey) ? -1 : 0;
        RedBonusUtil.sendRedBonus(null, uin.longValue(), 333, "", payKey);
        RedBonusUtil.sendRedBonusGift(null, uin.longValue(), nickName, payKey, requestCode, from);
        localBundle.putInt("param.requestCode", resultCode);
        Message localMessage = paramHandler.obtainMessage(paramSendMsg.getRequestId());
        localMessage.obj = localBundle;
        paramHandler.sendMessage(localMessage);
    }

    /**
     * Makes only the first of the two RedBonusUtil calls used by cmd.qzoneSendRedPocketGift. No
     * gift is sent and no reply is posted.
     */
    @ServiceCmd("cmd.qzoneSetRedKeyData")
    public void handlerSetRedKeyData(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null))
            return;
        Bundle localBundle = paramSendMsg.extraData;
        if (localBundle == null)
            return;
        Long uin = Long.valueOf(localBundle.getLong("param.uin"));
        String payKey = localBundle.getString("param.payKey");
        RedBonusUtil.sendRedBonus(null, uin.longValue(), 333, "", payKey);
    }

    /**
     * The selected count is read after drainSelectedPhotos() returns, so it reflects the album
     * service state after that call. The request's param.DynamicCmd is echoed in the reply so it
     * travels back with the photo list.
     */
    @ServiceCmd("cmd.getDynamicPhoto")
    public void handlerGetDynamicPhoto(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null))
            return;
        Bundle localBundle = new Bundle();
        localBundle.putStringArrayList("param.DynamicPhotolist", QzoneDynamicAlbumService.getInstance().drainSelectedPhotos());
        localBundle.putInt("param.DynamicPhotoCount", QzoneDynamicAlbumService.getInstance().getSelectedCount());
        localBundle.putString("param.DynamicCmd", paramSendMsg.extraData.getString("param.DynamicCmd"));
        Message localMessage = paramHandler.obtainMessage(paramSendMsg.getRequestId());
        localMessage.obj = localBundle;
        paramHandler.sendMessage(localMessage);
    }

    /**
     * Records the uploaded cloud photo URLs and then dispatches PHOTOUPLOADACTION with id 1 and
     * the URLs as an Object array. A null list does nothing. No reply is posted to paramHandler.
     */
    @ServiceCmd("cmd.DynamicCloudPhotoSendSuccess")
    public void handlerSendDynamicPhotoSucc(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null) || (paramSendMsg.extraData == null))
            return;
        ArrayList localArrayList = paramSendMsg.extraData.getStringArrayList("param.DynamicCloudPhotolist");
        if (localArrayList != null)
        {
            LocalPhotoUploadRecordManager.getInstance().addRecordList(localArrayList);
            EventCenter.getInstance().dispatch("PHOTOUPLOADACTION", 1, localArrayList.toArray());
        }
    }

    /**
     * Drains the dynamic album's upload queue and replies with five parallel lists plus a count
     * read after the drain. An empty or null queue returns without any reply.
     */
    @ServiceCmd("cmd.getDynamicCloudPhoto")
    public void handlerGetCloudDynamicPhoto(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null))
            return;
        Bundle localBundle = new Bundle();
        ArrayList urlList = new ArrayList();
        ArrayList llocList = new ArrayList();
        ArrayList albumIdList = new ArrayList();
        ArrayList heightList = new ArrayList();
        ArrayList widthList = new ArrayList();
        ArrayList photoList = QzoneDynamicAlbumService.getInstance().drainUploadQueue();
        if ((photoList == null) || (photoList.size() == 0))
            return;
        // The lists are filled in queue order, so each index describes the same photo across all
        // five. For example, the second photo's URL, lloc, album id, height and width all sit at
        // index 1.
        Iterator localIterator = photoList.iterator();
        while (localIterator.hasNext())
        {
            LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData = (LocalPhotoRecommendUtil.LocalPhotoData)localIterator.next();
            urlList.add(localLocalPhotoData.mBigUrl);
            llocList.add(localLocalPhotoData.mlloc);
            albumIdList.add(localLocalPhotoData.mAlbumId);
            heightList.add(Integer.valueOf(localLocalPhotoData.mBigHeight));
            widthList.add(Integer.valueOf(localLocalPhotoData.mBigWidth));
        }
        localBundle.putStringArrayList("param.DynamicCloudPhotolist", urlList);
        localBundle.putStringArrayList("param.DynamicCloudPhotolistAlbumId", albumIdList);
        localBundle.putStringArrayList("param.DynamicCloudPhotolistlloc", llocList);
        localBundle.putIntegerArrayList("param.DynamicCloudPhotoHeight", heightList);
        localBundle.putIntegerArrayList("param.DynamicCloudPhotoWidth", widthList);
        localBundle.putInt("param.DynamicCloudPhotoCount", QzoneDynamicAlbumService.getInstance().getUploadQueueSize());
        localBundle.putString("param.CloudDynamicCmd", paramSendMsg.extraData.getString("param.CloudDynamicCmd"));
        Message localMessage = paramHandler.obtainMessage(paramSendMsg.getRequestId());
        localMessage.obj = localBundle;
        paramHandler.sendMessage(localMessage);
    }

    /**
     * Replies with the album service's minimum and maximum selection counts, along with the echoed
     * param.DynamicCmd.
     */
    @ServiceCmd("cmd.getDynamicSelnum")
    public void handlerGetDynamicSelnum(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null))
            return;
        Bundle localBundle = new Bundle();
        localBundle.putString("param.DynamicCmd", paramSendMsg.extraData.getString("param.DynamicCmd"));
        localBundle.putInt("param.DynamicMin", QzoneDynamicAlbumService.getInstance().getMinSelectCount());
        localBundle.putInt("param.DynamicMax", QzoneDynamicAlbumService.getInstance().getMaxSelectCount());
        Message localMessage = paramHandler.obtainMessage(paramSendMsg.getRequestId());
        localMessage.obj = localBundle;
        paramHandler.sendMessage(localMessage);
    }

    /**
     * QzonePreUploadManager's entrance is shared singleton state. It is set to the requested value
     * only around addPath and then reset to 14, so later callers see 14 rather than this request's
     * value. A missing param.uploadEntrance reads as 0. An empty path returns before the entrance
     * is touched.
     */
    @ServiceCmd("cmd.addPreUploadTak")
    public void handleAddPreloadTask(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null) || (paramSendMsg.extraData == null))
            return;
        Bundle localBundle = paramSendMsg.extraData;
        String path = localBundle.getString("param.Prepath");
        int uploadEntrance = localBundle.getInt("param.uploadEntrance");
        if (TextUtils.isEmpty(path))
            return;
        QzonePreUploadManager.getInstance().setEntrance(uploadEntrance);
        QzonePreUploadManager.getInstance().addPath(path);
        QzonePreUploadManager.getInstance().setEntrance(14);
    }

    /**
     * A null or empty path list returns without calling the pre-upload manager.
     */
    @ServiceCmd("cmd.removePreUploadTak")
    public void handleRemovePreloadTask(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null) || (paramSendMsg.extraData == null))
            return;
        Bundle localBundle = paramSendMsg.extraData;
        List localList = localBundle.getStringArrayList("param.PrepathList");
        if ((localList == null) || (localList.size() <= 0))
            return;
        QzonePreUploadManager.getInstance().removePaths(localList);
    }

    /**
     * Cancels every pre-upload in the shared manager, not only those added through this class. It
     * runs only when both the message and the handler are non-null.
     */
    @ServiceCmd("cmd.cancelAllpreLoad")
    public void handleCancelAllPreload(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg != null) && (paramHandler != null))
            QzonePreUploadManager.getInstance().cancelAll();
    }

    /**
     * Saves the shown tab's key as "selectTab" in LocalConfig. When the tab carries an active
     * alert, the alert for its type is cleared and a non-empty qbossTrace is reported. The click
     * report gets flag 1 with an alert and 2 without. Example: a tab of type 3 with an alert
     * reports "449", "3", "1".
     */
    @ServiceCmd("cmd.discover.onShowDiscoverTab")
    public void handleShowDiscoverTab(SendMsg paramSendMsg)
    {
        DiscoverTab localDiscoverTab = (DiscoverTab)paramSendMsg.getExtraData().getParcelable("tab");
        if (localDiscoverTab != null)
        {
            LocalConfig.putString("selectTab", localDiscoverTab.tabKey);
            int showAlert = 0;
            if ((localDiscoverTab.alertInfo != null) && (localDiscoverTab.alertInfo.hasAlert))
                showAlert = 1;
            if (showAlert != 0)
            {
                QZoneFeedAlertService.getInstance().clearAlert(localDiscoverTab.type);
                String qbossTrace = localDiscoverTab.qbossTrace;
                if (!TextUtils.isEmpty(qbossTrace))
                    QBossReportManager.getInstance().reportType2(qbossTrace, null);
            }
            String tabType = String.valueOf(localDiscoverTab.type);
            int reportFlag = (showAlert != 0) ? 1 : 2;
            ClickReport.reportThreeStrings("449", tabType, String.valueOf(reportFlag));
        }
    }

    /**
     * The id, URL and MD5 must all be non-empty, or the request is dropped with no reply.
     * Otherwise the gift service replies through paramHandler with the request id.
     */
    @ServiceCmd("cmd.downloadGift")
    public void handlerDownloadGift(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null))
            return;
        Bundle localBundle = paramSendMsg.extraData;
        if (localBundle == null)
            return;
        String giftId = localBundle.getString("GiftId_FullScreen");
        String giftUrl = localBundle.getString("GiftUrl_FullScreen");
        String giftMd5 = localBundle.getString("GiftMd5_FullScreen");
        if ((TextUtils.isEmpty(giftId)) || (TextUtils.isEmpty(giftUrl)) || (TextUtils.isEmpty(giftMd5)))
            return;
        QzoneGiftDownloadService.getInstance().download(giftId, giftUrl, giftMd5, paramSendMsg.getRequestId(), paramHandler);
    }

    /**
     * Only the URL is required here. The download service receives the request id and handler for
     * its reply.
     */
    @ServiceCmd("cmd.downloadPassivePraise")
    public void handlerPassivePraise(SendMsg paramSendMsg, Handler paramHandler)
    {
        if ((paramSendMsg == null) || (paramHandler == null))
            return;
        Bundle localBundle = paramSendMsg.extraData;
        if (localBundle == null)
            return;
        localBundle.getString("GiftId_FullScreen");
        String praiseUrl = localBundle.getString("GiftUrl_FullScreen");
        if (TextUtils.isEmpty(praiseUrl))
            return;
        QzonePraiseDownloadService.getInstance().download(praiseUrl, paramSendMsg.getRequestId(), paramHandler);
    }

    /**
     * Passes null as the result handler, so no response from this request is routed back through
     * this class.
     */
    @ServiceCmd("cmd.discover.startWebSoRequestWithCheck")
    public void startWnsProxyRequestWithCheck(SendMsg paramSendMsg)
    {
        DiscoverTab localDiscoverTab = (DiscoverTab)paramSendMsg.getExtraData().getParcelable("tab");
        if (localDiscoverTab != null)
            WebSoService.getInstance().request(localDiscoverTab.url, null);
    }

    /**
     * The WebSo result goes to a WnsHtmlResultHandler running on the RealTime_HandlerThread
     * looper. That handler is given the page's web hash code, the caller's handler and the
     * original message, which carries the request id.
     */
    @ServiceCmd("cmd.webview.getproxydata")
    public void getProxyData(SendMsg paramSendMsg, Handler paramHandler)
    {
        String url = paramSendMsg.getExtraData().getString("url");
        int webHashCode = paramSendMsg.getExtraData().getInt("web_hash_code");
        QZLog.debug("wns_html", 2, "WebPluginHandleLogic getProxyData url:" + url);
        Message.obtain(paramHandler, paramSendMsg.getRequestId());
        WnsHtmlResultHandler localWnsHtmlResultHandler = new WnsHtmlResultHandler(this, QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"), webHashCode, paramHandler, paramSendMsg);
        WebSoService.getInstance().request(url, localWnsHtmlResultHandler);
    }

    /**
     * The key is the MD5 of the exact JSON string. JSON that differs only in whitespace or key
     * order yields a different key, and so a separate download. When the key already has a state,
     * this call starts nothing. A new state gets a DownloadStateHandler on the
     * Business_HandlerThread looper, carrying the caller's handler, message and key.
     */
    @ServiceCmd("cmd.troop.download.photo")
    public void downloadTroopPhoto(SendMsg paramSendMsg, Handler paramHandler)
    {
        String json = paramSendMsg.getExtraData().getString("json");
        String key = MD5Utils.toMD5(json);
        if ((QZLog.isColorLevel()) && (QZLog.isColorLevel()))
            QZLog.debug("WebPluginHandleLogic", 2, "downloadTroopPhoto:" + key + "," + json);
        DownLoadState localDownLoadState = (DownLoadState)this.downLoadStateHashMap.get(key);
        if (localDownLoadState == null)
        {
            DownloadStateHandler localDownloadStateHandler = new DownloadStateHandler(this, QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").getLooper(), paramHandler, paramSendMsg, key);
            DownLoadState newDownLoadState = new DownLoadState(json, localDownloadStateHandler);
            // The state is stored before start(), so the entry exists from the moment the download
            // begins.
            this.downLoadStateHashMap.put(key, newDownLoadState);
            newDownLoadState.start();
        }
    }

    /**
     * Recomputes the same MD5 key, so the cancel must carry exactly the JSON string of the
     * original download request. An unknown key only logs, when logging is enabled, and cancels
     * nothing.
     */
    @ServiceCmd("cmd.troop.cancel.download.photo")
    public void cancleDownLoadTroopbPhoto(SendMsg paramSendMsg)
    {
        String json = paramSendMsg.getExtraData().getString("json");
        String key = MD5Utils.toMD5(json);
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "cancleDownLoadTroopbPhoto:" + key + "," + json);
        DownLoadState localDownLoadState = (DownLoadState)this.downLoadStateHashMap.get(key);
        if (QZLog.isColorLevel())
        {
            boolean bool = localDownLoadState == null;
            QZLog.debug("WebPluginHandleLogic", 2, "cancleDownLoadTroopbPhoto:state==null:" + bool);
        }
        if (localDownLoadState != null)
            localDownLoadState.cancel();
    }

    /**
     * Forwards the whole request Bundle to EventCenter listeners as the single argument of a
     * "WebPlugin" event with id 1. A null Bundle dispatches nothing.
     */
    @ServiceCmd("cmd.update.friendsetting")
    public void updateFriendSetting(SendMsg paramSendMsg)
    {
        Bundle localBundle = paramSendMsg.getExtraData();
        if (localBundle != null)
            EventCenter.getInstance().dispatch("WebPlugin", 1, new Object[] { localBundle });
    }

    /**
     * Builds a PregetFeedsHandler on the Business_HandlerThread looper that holds the caller's
     * message and handler. It replaces innerHandler, and waitAppRuntime is called before
     * requestPassive is handed that handler, so the runtime is obtained before the feed request
     * starts.
     */
    @ServiceCmd("cmd.pre.getpassivefeeds")
    public void pregetPassiveFeeds(SendMsg paramSendMsg, Handler paramHandler)
    {
        this.innerHandler = new PregetFeedsHandler(this, QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").getLooper(), paramSendMsg, paramHandler);
        QZLog.info("WebPluginHandleLogic", 1, "pregetPassiveFeeds" + this.innerHandler);
        BaseApplicationImpl.getApplication().waitAppRuntime(null);
        QZoneFeedService.getInstance().requestPassive(this.innerHandler);
    }

    /**
     * Posts the upload to Normal_HandlerThread, so AlbumPhotoUploadTask runs on that thread rather
     * than the caller's.
     */
    @ServiceCmd("cmd_upload_troop_photos")
    public void uploadTroopPhotos(SendMsg paramSendMsg, Handler paramHandler)
    {
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new AlbumPhotoUploadTask(this, paramSendMsg));
    }

    /**
     * Wraps each path in an ImageInfo, keeping the input order. A null or empty input yields a new
     * empty list, never null. Every element must be a String, or the cast throws
     * ClassCastException.
     */
    public final ArrayList toImageInfos(ArrayList paramArrayList)
    {
        ArrayList localArrayList = new ArrayList();
        if ((paramArrayList == null) || (paramArrayList.isEmpty()))
            return localArrayList;
        Iterator localIterator = paramArrayList.iterator();
        while (localIterator.hasNext())
        {
            String path = (String)localIterator.next();
            localArrayList.add(new ImageInfo(path));
        }
        return localArrayList;
    }

    /**
     * Returns null only for null input. Otherwise it returns a PoiInfo in which missing keys read
     * as "" or 0 through the opt* calls. gpsInfo is set only when a gpsInfo object exists, read
     * with the key "longtitude" and 0 as the fifth argument. dianPingId uses getString, so a
     * missing key throws JSONException. That exception is caught and logged, and the partly filled
     * PoiInfo is returned. Malformed JSON fails in the constructor, giving an empty PoiInfo.
     */
    public static LbsDataV2.PoiInfo fromJsonString(String paramString)
    {
        LbsDataV2.PoiInfo localPoiInfo = null;
        if (paramString != null)
        {
            localPoiInfo = new LbsDataV2.PoiInfo();
            try
            {
                JSONObject poiJson = new JSONObject(paramString);
                localPoiInfo.poiId = poiJson.optString("poiId");
                localPoiInfo.poiName = poiJson.optString("poiName");
                localPoiInfo.poiType = poiJson.optInt("poiType");
                localPoiInfo.poiTypeName = poiJson.optString("poiTypeName");
                localPoiInfo.address = poiJson.optString("address");
                localPoiInfo.districtCode = poiJson.optInt("districtCode");
                localPoiInfo.distance = poiJson.optInt("distance");
                localPoiInfo.hotValue = poiJson.optInt("hotValue");
                localPoiInfo.phoneNumber = poiJson.optString("phoneNumber");
                localPoiInfo.poiDefaultName = poiJson.optString("poiDefaultName");
                localPoiInfo.poiNum = poiJson.optInt("poiNum");
                JSONObject gpsJson = poiJson.optJSONObject("gpsInfo");
                if (gpsJson != null)
                {
                    int latitude = gpsJson.optInt("latitude");
                    int longitude = gpsJson.optInt("longtitude");
                    int altitude = gpsJson.optInt("altitude");
                    int gpsType = gpsJson.optInt("gpsType");
                    localPoiInfo.gpsInfo = new LbsDataV2.GpsInfo(latitude, longitude, altitude, gpsType, 0);
                }
                localPoiInfo.dianPingId = poiJson.getString("dianPingId");
            }
            catch (JSONException localJSONException)
            {
                QZLog.error("WebPluginHandleLogic", "poiInfo fromJsonString.", localJSONException);
            }
        }
        return localPoiInfo;
    }

    @ServiceCmd("cmd.publishMood")
    public void publishMood(SendMsg paramSendMsg)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "publishMood");
        Bundle localBundle = paramSendMsg.getExtraData();
        if (localBundle != null)
        {
            String content = localBundle.getString("param.content");
            // A null content becomes "". Under the cap below, a 10005-character string keeps its
            // first 9997 characters plus the 3-character ellipsis, 10000 in total. A string of
            // exactly 10000 characters is left unchanged.
            if (content == null)
                content = "";
            // overlong content is cut and ends with an ellipsis
            if (content.length() > 10000)
                content = content.substring(0, 10000 - "...".length()) + "...";
            HashMap extraMap = (HashMap)localBundle.get("param.extra");
            ArrayList images = localBundle.getStringArrayList("param.images");
            int quality = localBundle.getInt("param.quality", 0);
            // A missing privacy value defaults to 1 here, and a missing quality to 0.
            int priv = localBundle.getInt("param.priv", 1);
            ArrayList privList = localBundle.getStringArrayList("param.privList");
            long time = localBundle.getLong("param.time");
            String poiJson = null;
            HashMap extMap = (HashMap)localBundle.getSerializable("param.extMap");
            if (extMap != null)
                poiJson = (String)extMap.get("ext_poi");
            LbsDataV2.PoiInfo localPoiInfo = null;
            // fromJsonString already handles JSONException itself. This catch logs any other
            // throwable, and publishing continues with a null PoiInfo.
            if (!TextUtils.isEmpty(poiJson))
            {
                try
                {
                    localPoiInfo = fromJsonString(poiJson);
                }
                catch (Throwable localThrowable)
                {
                    QZLog.error("WebPluginHandleLogic", "publishmood->poiInfo", localThrowable);
                }
            }
            String source = "";
            // Any param.source other than the quick-shoot value, including null, publishes with an
            // empty source tag.
            if ("value.sourceFromQqQuickShoot".equals(localBundle.getString("param.source")))
                source = "qqQuickShoot";
            QZLog.debug("WebPluginHandleLogic", 2, "content=" + content);
            // extMap goes to publish alongside the PoiInfo parsed from its ext_poi entry.
            QZoneWriteOperationService.getInstance().publish(content, images, null, extraMap, null, null, null, localPoiInfo, false, false, 0, null, extMap, quality, time, 0L, priv, privList, "", null, "", 0, null, new String[] { source });
        }
    }

    /**
     * Publishes like cmd.publishMood, with these differences: no POI is parsed, the font fields
     * become the extra map passed to publish, and 35 is passed where cmd.publishMood passes 0.
     * Content is capped the same way, so a 10005-character text becomes 9997 characters plus
     * "...".
     */
    @ServiceCmd("cmd.publishMoodForAll")
    public void publishMoodForAll(SendMsg paramSendMsg)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "publishMood");
        Bundle localBundle = paramSendMsg.getExtraData();
        if (localBundle != null)
        {
            String content = localBundle.getString("param.content");
            if (content == null)
                content = "";
            // overlong content is cut and ends with an ellipsis
            if (content.length() > 10000)
                content = content.substring(0, 10000 - "...".length()) + "...";
            HashMap extraMap = (HashMap)localBundle.get("param.extra");
            ArrayList images = localBundle.getStringArrayList("param.images");
            int quality = localBundle.getInt("param.quality", 0);
            int priv = localBundle.getInt("param.priv", 1);
            ArrayList privList = localBundle.getStringArrayList("param.privList");
            long time = localBundle.getLong("param.time");
            HashMap fontMap = new HashMap();
            // Font keys are acted on only when extra_key_font_id is present. The diy_font entries
            // are added only for a positive id with a non-empty URL. Any id of 0 or more is saved
            // as the user's font, and a negative id is neither sent nor saved.
            if (localBundle.containsKey("extra_key_font_id"))
            {
                FontManager.DefaultFontInfo fontInfo = new FontManager.DefaultFontInfo();
                fontInfo.fontId = localBundle.getInt("extra_key_font_id");
                fontInfo.fontFormatType = localBundle.getInt("extra_key_font_format_type");
                fontInfo.fontUrl = localBundle.getString("extra_key_font_url");
                if ((fontInfo.fontId > 0) && (!TextUtils.isEmpty(fontInfo.fontUrl)))
                {
                    fontMap.put("diy_font_id", "" + fontInfo.fontId);
                    fontMap.put("diy_font_type", "" + fontInfo.fontFormatType);
                    fontMap.put("diy_font_url", fontInfo.fontUrl);
                }
                if (fontInfo.fontId >= 0)
                {
                    // Id 0 refetches the personal font from the server only when the font
                    // currently saved has a positive id. Example: saved id 7 and requested id 0
                    // triggers requestFromServer, and id 0 is then saved.
                    if (fontInfo.fontId == 0)
                    {
                        FontManager.DefaultFontInfo currentFontInfo = FontInterface.getFont(LoginData.getInstance().getUin());
                        if ((currentFontInfo != null) && (currentFontInfo.fontId > 0))
                            PersonalFontManager.getInstance().requestFromServer(LoginData.getInstance().getUin(), null);
                    }
                    FontInterface.saveFont(LoginData.getInstance().getUin(), fontInfo);
                }
            }
            String source = "";
            if ("value.sourceFromQqQuickShoot".equals(localBundle.getString("param.source")))
                source = "qqQuickShoot";
            QZLog.debug("WebPluginHandleLogic", 2, "content=" + content);
            QZoneWriteOperationService.getInstance().publish(content, images, null, extraMap, null, null, null, null, false, false, 0, null, fontMap, quality, time, 0L, priv, privList, "", null, "", 35, null, new String[] { source });
        }
    }

    /**
     * Publishes a video mood. Content is capped at 10000 characters, for example 10005 becomes
     * 9997 plus "...", and a missing privacy value defaults to 0. The quick-shoot source forces
     * uploadEntrance to 212. Font keys are handled exactly as in cmd.publishMoodForAll. If
     * createVideoInfo returns null, nothing is published and no broadcast is sent.
     */
    @ServiceCmd("cmd.publishVideoMood")
    public void publishVideoMood(SendMsg paramSendMsg)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "publishVideoMood");
        Bundle localBundle = paramSendMsg.getExtraData();
        if (localBundle != null)
        {
            String content = localBundle.getString("param.content");
            if (content == null)
                content = "";
            // overlong content is cut and ends with an ellipsis
            if (content.length() > 10000)
                content = content.substring(0, 10000 - "...".length()) + "...";
            int priv = localBundle.getInt("param.priv");
            ArrayList privList = localBundle.getStringArrayList("param.privList");
            String videoPath = localBundle.getString("param.videoPath");
            long videoSize = localBundle.getLong("param.videoSize");
            int videoType = localBundle.getInt("param.videoType");
            String thumbnailPath = localBundle.getString("param.thumbnailPath");
            int thumbnailHeight = localBundle.getInt("param.thumbnailHeight");
            int thumbnailWidth = localBundle.getInt("param.thumbnailWidth");
            long startTime = localBundle.getLong("param.startTime");
            long duration = localBundle.getLong("param.duration");
            long totalDuration = localBundle.getLong("param.totalDuration");
            boolean needProcess = localBundle.getBoolean("param.needProcess");
            boolean isUploadOrigin = localBundle.getBoolean("param.isUploadOrigin");
            Bundle extras = localBundle.getBundle("param.extras");
            String topicId = localBundle.getString("param.topicId");
            boolean topicSyncQzone = localBundle.getBoolean("param.topicSyncQzone", false);
            String newFakeVid = localBundle.getString("param.newFakeVid");
            String source = localBundle.getString("param.source");
            boolean isGenerateGif = localBundle.getBoolean("param.isGenerateGif", false);
            int uploadEntrance = localBundle.getInt("param.uploadEntrance", 0);
            if ("value.sourceFromQqQuickShoot".equals(source))
                uploadEntrance = 212;
            HashMap localHashMap = new HashMap();
            if (localBundle.containsKey("extra_key_font_id"))
            {
                FontManager.DefaultFontInfo fontInfo = new FontManager.DefaultFontInfo();
                fontInfo.fontId = localBundle.getInt("extra_key_font_id");
                fontInfo.fontFormatType = localBundle.getInt("extra_key_font_format_type");
                fontInfo.fontUrl = localBundle.getString("extra_key_font_url");
                if ((fontInfo.fontId > 0) && (!TextUtils.isEmpty(fontInfo.fontUrl)))
                {
                    localHashMap.put("diy_font_id", "" + fontInfo.fontId);
                    localHashMap.put("diy_font_type", "" + fontInfo.fontFormatType);
                    localHashMap.put("diy_font_url", fontInfo.fontUrl);
                }
                if (fontInfo.fontId >= 0)
                {
                    if (fontInfo.fontId == 0)
                    {
                        FontManager.DefaultFontInfo currentFontInfo = FontInterface.getFont(LoginData.getInstance().getUin());
                        if ((currentFontInfo != null) && (currentFontInfo.fontId > 0))
                            PersonalFontManager.getInstance().requestFromServer(LoginData.getInstance().getUin(), null);
                    }
                    FontInterface.saveFont(LoginData.getInstance().getUin(), fontInfo);
                }
            }
            ShuoshuoVideoInfo localShuoshuoVideoInfo = QZoneVideoUtils.createVideoInfo(videoPath, videoSize, videoType, thumbnailPath, thumbnailHeight, thumbnailWidth, startTime, duration, totalDuration, needProcess, extras);
            if (localShuoshuoVideoInfo != null)
            {
                localShuoshuoVideoInfo.mIsUploadOrigin = isUploadOrigin;
                // A non-empty topicId sets mIsNew to 104 and copies the topic id and sync flag.
                // Without a topic, those fields keep the values createVideoInfo gave them.
                if (!TextUtils.isEmpty(topicId))
                {
                    localShuoshuoVideoInfo.mIsNew = 104;
                    localShuoshuoVideoInfo.topicId = topicId;
                    localShuoshuoVideoInfo.topicSyncQzone = topicSyncQzone;
                }
                localShuoshuoVideoInfo.fakeVid = newFakeVid;
                // The pre-upload info is passed with no paths, no request and type 0.
                QZonePreUploadInfo localQZonePreUploadInfo = new QZonePreUploadInfo();
                localQZonePreUploadInfo.preUploadedPaths = null;
                localQZonePreUploadInfo.preUploadingRequest = null;
                localQZonePreUploadInfo.preUploadType = 0;
                QZLog.debug("WebPluginHandleLogic", 2, "content=" + content);
                // The performance report is posted to Report_HandlerThread before publish is
                // called, and runs on that thread.
                QzoneHandlerThreadFactory.getHandlerThread("Report_HandlerThread").post(new VideoPerfReportTask(this, localShuoshuoVideoInfo));
                QZoneWriteOperationService localQZoneWriteOperationService = QZoneWriteOperationService.getInstance();
                localQZoneWriteOperationService.publish(content, null, null, null, null, localShuoshuoVideoInfo, null, null, false, false, 0, localQZonePreUploadInfo, localHashMap, null, 0, 0L, 0L, priv, privList, null, null, null, uploadEntrance, isGenerateGif, null, null, null, new String[] { "shuoshuoOther" });
                // The "sendMoodFinish" broadcast is sent after publish returns. It is sent only
                // when a video info was created.
                Intent localIntent = new Intent("sendMoodFinish");
                BaseApplicationImpl.getApplication().sendBroadcast(localIntent);
            }
        }
    }

    /**
     * A null or empty toast text is ignored.
     */
    @ServiceCmd("cmd.showToast")
    public void showToast(SendMsg paramSendMsg)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "showToast");
        Bundle localBundle = paramSendMsg.getExtraData();
        if (localBundle != null)
        {
            CharSequence localCharSequence = localBundle.getCharSequence("param.toastText");
            if (!TextUtils.isEmpty(localCharSequence))
                ToastUtil.show(localCharSequence);
        }
    }

    @ServiceCmd("cmd.killLiveVideo")
    public void killLiveVideo(SendMsg paramSendMsg)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "CMD_KILL_LIVEVIDEO");
        LiveVideoUtil.stopPreload();
    }

    /**
     * The comment video upload runs as a CommentRequestTask on Normal_HandlerThread. That task
     * receives the caller's handler for any reply.
     */
    @ServiceCmd("cmd.uploadCommentVideo")
    public void uploadCommentVideo(SendMsg paramSendMsg, Handler paramHandler)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "CMD_UPLOAD_COMMENTVIDEO");
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new CommentRequestTask(this, paramSendMsg, paramHandler));
    }

    /**
     * Maps the requested remote video URLs to local proxy URLs through VideoManager. Replies with
     * those URLs and the echoed param.videoId list, so the caller can pair them. A null request
     * Bundle produces no reply.
     */
    @ServiceCmd("cmd.videoGetLocalProxyUrl")
    public void handleGetVideoLocalProxyUrl(SendMsg paramSendMsg, Handler paramHandler)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "handleGetVideoLocalProxyUrl");
        Bundle localBundle1 = paramSendMsg.getExtraData();
        if (localBundle1 != null)
        {
            ArrayList remoteUrls = localBundle1.getStringArrayList("param.videoRemoteUrls");
            ArrayList localUrls = (ArrayList)VideoManager.getInstance().getLocalUrls(remoteUrls);
            ArrayList videoIds = localBundle1.getStringArrayList("param.videoId");
            Bundle localBundle2 = new Bundle();
            localBundle2.putStringArrayList("param.videoLocalUrls", localUrls);
            localBundle2.putStringArrayList("param.videoId", videoIds);
            Message localMessage = paramHandler.obtainMessage(paramSendMsg.getRequestId());
            localMessage.obj = localBundle2;
            paramHandler.sendMessage(localMessage);
        }
    }

    @ServiceCmd("cmd.videoSetState")
    public void handleSetVideoState(SendMsg paramSendMsg)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "handleSetVideoState");
        Bundle localBundle = paramSendMsg.getExtraData();
        if (localBundle != null)
        {
            ArrayList remoteUrls = localBundle.getStringArrayList("param.videoRemoteUrls");
            ArrayList videoStates = localBundle.getStringArrayList("param.videoStates");
            // States are applied pairwise by index, so both lists must exist and have equal
            // length. Example: two URLs with one state returns without changing anything.
            if ((remoteUrls == null) || (videoStates == null) || (remoteUrls.size() != videoStates.size()))
                return;
            for (int i = 0; i < remoteUrls.size(); i++)
                BaseVideoManager.getInstance().setState((String)remoteUrls.get(i), (String)videoStates.get(i));
        }
    }

    @ServiceCmd("cmd.videoStopAll")
    public void handleVideoStopAll(SendMsg paramSendMsg)
    {
    }

    /**
     * An empty URL shows a toast and returns. Otherwise a toast is shown, the app runtime is
     * awaited, and the video is downloaded to a unique .mp4 path in external DCIM. The
     * DCIM/Camera/ subfolder is used when it exists, and DCIM/ itself otherwise.
     */
    @ServiceCmd("cmd.videoDownload")
    public void handleVideoDownload(SendMsg paramSendMsg)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "handleVideoDownload");
        Bundle localBundle = paramSendMsg.getExtraData();
        if (localBundle != null)
        {
            String videoUrl = localBundle.getString("param.videoRemoteUrls");
            if (TextUtils.isEmpty(videoUrl))
            {
                ToastUtil.show("视频下载参数错误", 4);
                return;
            }
            ToastUtil.show("视频开始下载", 3);
            BaseApplicationImpl.getMobileQQ().waitAppRuntime(null);
            String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + "Camera" + File.separator;
            if (!new File(saveDir).exists())
                saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator;
            // getUniqueFilePath is given the folder, a fixed name prefix and the .mp4 suffix,
            // which keeps repeated downloads from overwriting one file.
            String savePath = PhotoUtils.getUniqueFilePath(saveDir, "QQ空间视频_", ".mp4");
            VideoDownloaderManager.getInstance().download(videoUrl, savePath);
        }
    }

    @ServiceCmd("cmd.qzoneFontChanged")
    public void notifyFontChanged(SendMsg paramSendMsg)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "CMD_QZONE_FONT_CHANGED");
        // Marks the feed component's cached font-enable state as expired, so it is no longer
        // treated as current.
        com.syteria.proxy.feedcomponent.text.font.FontManager.notifyCacheFontEnableExpired();
    }

    @ServiceCmd("cmd.qzoneUpdateCustomPraise")
    public void updateCustomPraise(SendMsg paramSendMsg)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "CMD_QZONE_UPDATE_CUSTOM_PRAISE");
        // The praise JSON is turned into CustomPraiseData for the logged-in uin, and the shared
        // praise service is updated with it.
        String praiseJson = paramSendMsg.getExtraData().getString("param.customPraiseData");
        CustomPraiseData localCustomPraiseData = CustomPraiseData.createFrom(LoginData.getInstance().getUin(), praiseJson);
        QzoneCustomPraiseService.getInstance().updatePraiseData(localCustomPraiseData);
    }

    /**
     * Looks up the video by client key and replies with its cover URL and size. The key is echoed
     * so the caller can match the reply. If the video or its cover is not found, the reply still
     * goes out with a null path and 0 for both dimensions. An empty key returns with no reply.
     */
    @ServiceCmd("cmd.videoGetFakeFeedCover")
    public void handleGetFakeVideoCover(SendMsg paramSendMsg, Handler paramHandler)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "handleGetFakeVideoCover");
        Bundle localBundle = paramSendMsg.getExtraData();
        if (localBundle != null)
        {
            String clientKey = localBundle.getString("param.videoClientKey");
            if (TextUtils.isEmpty(clientKey))
                return;
            VideoInfo localVideoInfo = FeedEnv.getInstance().getVideoInfo(clientKey);
            String coverPath = null;
            int coverWidth = 0;
            int coverHeight = 0;
            if ((localVideoInfo != null) && (localVideoInfo.coverUrl != null))
            {
                coverPath = localVideoInfo.coverUrl.url;
                coverWidth = localVideoInfo.coverUrl.width;
                coverHeight = localVideoInfo.coverUrl.height;
            }
            Bundle localBundle1 = new Bundle();
            localBundle1.putString("param.videoCoverPath", coverPath);
            localBundle1.putInt("param.videoCoverWidth", coverWidth);
            localBundle1.putInt("param.videoCoverHeight", coverHeight);
            localBundle1.putString("param.videoClientKey", clientKey);
            Message localMessage = paramHandler.obtainMessage(paramSendMsg.getRequestId());
            localMessage.obj = localBundle1;
            paramHandler.sendMessage(localMessage);
        }
    }

    /**
     * QzoneWebUploadProxy receives the temp file path, the jsBid, and the original message and
     * handler, so the upload result is reported by the proxy rather than here.
     */
    @ServiceCmd("cmd.qzoneUploadUps")
    public void webUploadUps(SendMsg paramSendMsg, Handler paramHandler)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "CMD_UPLOAD_PHOTO");
        Bundle localBundle = paramSendMsg.getExtraData();
        String localFile = localBundle.getString("param.tmpLocalFile");
        String jsBid = localBundle.getString("param.jsBid");
        QzoneWebUploadProxy.getInstance().upload(localFile, jsBid, paramSendMsg, paramHandler);
    }

    /**
     * Audio uploads take the same route as cmd.qzoneUploadUps, adding the audio business type,
     * file type and extra bytes. Missing int keys read as 0.
     */
    @ServiceCmd("cmd.qzoneUploadAudio")
    public void webUploadAudio(SendMsg paramSendMsg, Handler paramHandler)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "CMD_UPLOAD_AUDIO");
        Bundle localBundle = paramSendMsg.getExtraData();
        String localFile = localBundle.getString("param.tmpLocalFile");
        int audioBusiType = localBundle.getInt("param.audioBusiType");
        int audioFileType = localBundle.getInt("param.audioFileType");
        byte[] audioExtra = localBundle.getByteArray("param.audioExtra");
        QzoneWebUploadProxy.getInstance().upload(localFile, audioBusiType, audioFileType, audioExtra, paramSendMsg, paramHandler);
    }

    @ServiceCmd("cmd.qzoneDeleteTempVideo")
    public void deleteTempVideo(SendMsg paramSendMsg)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "CMD_VIDEO_DELETE_TEMP_VIDEO");
        // An empty path skips deletion. The result of delete() is not checked, so a failed delete
        // goes unreported.
        String tempVideoPath = paramSendMsg.getExtraData().getString("param.recordTempVideoPath");
        if (!TextUtils.isEmpty(tempVideoPath))
            new File(tempVideoPath).delete();
    }

    /**
     * Builds a ShuoshuoVideoInfo from the H5 JSON and enqueues it as an upload task of type 29 on
     * the publish queue. The root must hold a "video_info" object. Without it, getJSONObject
     * throws, the error is logged and nothing is enqueued.
     */
    @ServiceCmd("cmd.videoUploadForH5")
    public void uploadVideoForH5(SendMsg paramSendMsg)
    {
        if (QZLog.isColorLevel())
            QZLog.debug("WebPluginHandleLogic", 2, "CMD_VIDEO_UPLOAD_FOR_H5");
        String videoJson = paramSendMsg.getExtraData().getString("param.videoForH5Json");
        if (TextUtils.isEmpty(videoJson))
        {
            QZLog.warn("WebPluginHandleLogic", "uploadVideoForH5 json is empty");
            return;
        }
        try
        {
            JSONObject rootJson = new JSONObject(videoJson);
            JSONObject videoInfoJson = rootJson.getJSONObject("video_info");
            ShuoshuoVideoInfo localShuoshuoVideoInfo = new ShuoshuoVideoInfo();
            localShuoshuoVideoInfo.mVideoPath = videoInfoJson.optString("videoPath");
            localShuoshuoVideoInfo.mVideoType = videoInfoJson.optInt("videoType");
            localShuoshuoVideoInfo.mDescription = videoInfoJson.optString("content");
            localShuoshuoVideoInfo.mSize = videoInfoJson.optLong("videoSize");
            localShuoshuoVideoInfo.mCoverUrl = videoInfoJson.optString("thumbnailPath");
            localShuoshuoVideoInfo.mDuration = videoInfoJson.optLong("duration");
            localShuoshuoVideoInfo.mTotalDuration = videoInfoJson.optLong("totalDuration");
            // The clip covers the whole recorded duration: for example, duration 15000 gives start
            // 0 and end 15000. needProcess defaults to true when the key is absent.
            localShuoshuoVideoInfo.mStartTime = 0L;
            localShuoshuoVideoInfo.mEndTime = localShuoshuoVideoInfo.mDuration;
            localShuoshuoVideoInfo.mNeedProcess = videoInfoJson.optBoolean("needProcess", true);
            localShuoshuoVideoInfo.topicSyncQzone = videoInfoJson.optBoolean("syncQzone");
            localShuoshuoVideoInfo.fakeVid = videoInfoJson.optString("fakeVid");
            JSONObject encodeExtrasJson = videoInfoJson.optJSONObject("encodeExtras");
            localShuoshuoVideoInfo.mExtras = new Bundle();
            if (encodeExtrasJson != null)
            {
                // Every encodeExtras entry is stored as an int. A value that optInt cannot read as
                // a number becomes 0.
                Iterator localIterator = encodeExtrasJson.keys();
                while (localIterator.hasNext())
                {
                    String extraKey = (String)localIterator.next();
                    int extraValue = encodeExtrasJson.optInt(extraKey);
                    localShuoshuoVideoInfo.mExtras.putInt(extraKey, extraValue);
                }
            }
            // A fresh random client key is made on each call, so two calls with identical JSON
            // enqueue two separate tasks.
            String clientKey = UUID.randomUUID().toString();
            JSONObject extendInfoJson = rootJson.optJSONObject("extend_info");
            // The extend_info object is passed on as its JSON text, or as "" when absent.
            String extendInfo = "";
            if (extendInfoJson != null)
                extendInfo = extendInfoJson.toString();
            QZoneUploadH5VideoTask localQZoneUploadH5VideoTask = new QZoneUploadH5VideoTask(29, localShuoshuoVideoInfo, "H5Video", System.currentTimeMillis(), clientKey, extendInfo);
            QZonePublishQueue.getInstance().enqueueTask(localQZoneUploadH5VideoTask);
        }
        catch (JSONException localJSONException)
        {
            QZLog.warn("WebPluginHandleLogic", "uploadVideoForH5 error.", localJSONException);
        }
    }

    /**
     * Reports an ad action using only the first cookie map in param.feedDataCookie, with the
     * requested report position, expected action and costTime. The remaining arguments to
     * reportAdvAction are fixed in this call.
     */
    @ServiceCmd("cmd.gdtreport.webview")
    public void advReoprtFromWebViewPlugin(SendMsg paramSendMsg)
    {
        Bundle localBundle = paramSendMsg.getExtraData();
        ArrayList cookieList = (ArrayList)localBundle.getSerializable("param.feedDataCookie");
        int reportPosition = localBundle.getInt("param.reportPosi");
        int actionExpectation = localBundle.getInt("param.actionExpectation");
        long costTime = localBundle.getLong("costTime");
        Map localMap = (Map)cookieList.get(0);
        QZoneWriteOperationService.getInstance().reportAdvAction(localMap, reportPosition, 0, 0, 0, actionExpectation, true, false, null, null, 0L, false, false, null, true, costTime, null);
    }

    @ServiceCmd("cmd.qzoneNotifyWidgetAISkinChanged")
    public void notifyWidgetAISkinChanged(SendMsg paramSendMsg)
    {
        WidgetAIManagerProxy.getInstance().notifyWidgetAIChangeFromH5();
    }

    @ServiceCmd("cmd.qzoneOpenWidgetAICamera")
    public void openWidgetAICameraFromH5(SendMsg paramSendMsg)
    {
    }

    @ServiceCmd("cmd.qzoneWidgetAIDataUpdate")
    public void notifyWidgetAIDataUpdate(SendMsg paramSendMsg)
    {
        if ((paramSendMsg == null) || (paramSendMsg.getExtraData() == null))
            return;
        // Bundle.getBoolean returns false for a missing key, so a request without
        // param.switchIsHide updates the switch with false.
        Boolean localBoolean = paramSendMsg.getExtraData().getBoolean("param.switchIsHide");
        if (localBoolean != null)
            WidgetAIManagerProxy.getInstance().updateWidgetAISwitchHide(localBoolean.booleanValue());
    }
}
