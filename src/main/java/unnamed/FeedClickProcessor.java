package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.misc.network.report.QzoneFeedVistorReportService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellAdvContainerAttach;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellLeftThumb;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.widget.BubbleUpFrameAnimView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.activity.AddFriendLogicActivity;
import com.tencent.mobileqq.music.SongInfo;
import com.tencent.open.downloadnew.DownloadInfo;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedClickProcessor implements FeedFragmentBinder, FeedElementClickListener {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final String LOG_TAG = "FeedClickProcessor";
    private static final int MAX_RETRIES = 3;
    private static final int DEFAULT_LIMIT = 100;
    public static final int MAX_FEED_ITEMS = 1000;
    public DataFactory dataFactory;
    @Deprecated
    FeedListFragment hostFragment;
    FeedCallback callback;
    protected BubbleUpFrameAnimView bubbleAnimView;
    protected BubbleUpFrameAnimView bubbleAnimView2;
    protected BubbleUpFrameAnimView secondBubbleAnimView;
    protected BubbleUpFrameAnimView bottomBubbleUpView;
    protected SuperLikeHandler praiseHandler;
    protected ScrollPositionKeeper scrollKeeper;
    protected CustomPraiseView customPraiseView;
    BusinessFeedData currentFeed;
    int praiseCount;
    ActionSheet cellView;
    PolymorphicPraiseEmotionData polyEmotionData;
    int polyPraiseId = -1;
    private static final int INVALID_ID = -1;
    private static final int DEFAULT_INDEX = 0;
    private AnimationHolder animTask;
    private final Vibrator vibrator;
    private long lastClickTime = System.currentTimeMillis() - 1000L;
    private long lastClickTime2 = -1L;
    private int[] locationOnWindow = new int[2];
    private int offsetY;
    private float floatOffset;

    boolean pendingAdvReport;

    private PolymorphicLikeWindow polyPraisePanel;
    private String lastTag;
    private int animFlags;
    String actionText = "";
    private int lastPosition = -1;

    /**
     * This static accessor lets outside code reach the private praise panel.
     */
    public static PolymorphicLikeWindow getPolyPanel(FeedClickProcessor processor) {
        return processor.polyPraisePanel;
    }

    /**
     * This static accessor lets outside code reach the private launchIntent.
     */
    public static void launchIntent(FeedClickProcessor processor, Intent intent) {
        processor.launchIntent(intent);
    }

    public FeedClickProcessor(@NonNull DataFactory dataFactory, FeedCallback callback) {
        this.dataFactory = dataFactory;
        this.callback = callback;
        hostFragment = dataFactory.getHostFragment();
        vibrator = (Vibrator) dataFactory.getHostActivity().getSystemService("vibrator");
        // The processor is registered with the host fragment before the bubble views are inflated.
        hostFragment.registerProcessor(this);
        ViewGroup group;
        // A platform fragment finds the content root through its activity; when the activity is
        // null, the group stays null and none of the bubble views are created, so those fields
        // remain null.
        if (hostFragment instanceof Fragment) {
            Activity activity = hostFragment.getActivity();
            group = activity != null ? (FrameLayout) activity.findViewById(android.R.id.content) : null;
        } else {
            group = (ViewGroup) findViewById(android.R.id.content);
        }
        // the bubble animation views are inflated against the content root but not attached to it
        if (group != null) {
            bubbleAnimView2 = (BubbleUpFrameAnimView) LayoutInflater.from(getContext()).inflate(2130904197, group, false);
            secondBubbleAnimView = (BubbleUpFrameAnimView) LayoutInflater.from(getContext()).inflate(2130904135, group, false);
            bottomBubbleUpView = (BubbleUpFrameAnimView) LayoutInflater.from(getContext()).inflate(2130904137, group, false);
        }
    }

    private static void handleElementClick(View baseView, FeedElement element, int pos, Object objectview) {}

    public void handleThumbClick(View baseView, BusinessFeedData feeddata, CellLeftThumb leftThumb, int pos, boolean isDefaultLeftThumb) {
        if (feeddata == null)
            return;
        // Secret feeds only open their action url, and they return before any click report or
        // thumb action.
        if (feeddata.isSecretFeed()) {
            if (feeddata.getFeedCommInfo().actionurl != null) {
                WebLauncher.openUrl(feeddata.getFeedCommInfo().actionurl, getAppContext(), null );
            }
            return;
        }

        final int type = leftThumb.getActionType();
        String url = leftThumb.getActionUrl();
        // Video ad share feeds with a url send an extra click report, "3" for the default thumb
        // and "2" otherwise.
        if (feeddata.getFeedCommInfo().isVideoAdvShareFeed() && !TextUtils.isEmpty(url)) {
            if (isDefaultLeftThumb) {
                ClickReport.reportClick("3", "", feeddata.getLeftThumb().getActionUrl(), true);
            } else {
                ClickReport.reportClick("2", "", feeddata.getLeftThumb().getActionUrl(), true);
            }
        }
        // The default thumb reports with codes 21 and 22, the other thumb with 22 and 23; ad feeds
        // report under 5001 with extra ad report params instead.
        if (isDefaultLeftThumb) {
            if (feeddata != null && feeddata.isAdFeeds()) {
                String advDtReportParams = AdvFeedUtil.buildReportParams(3, 22);
                dataFactory.reportClick(baseView, feeddata, pos, 5001, type, 0, advDtReportParams, 22, 5);
            } else {
                dataFactory.reportClick(baseView, feeddata, pos, 21, type, 0, null, 22, 5);
            }

            // Action types are tested before the picture action type, so picture actions 24 and 33
            // are reached only when the action type matches none of the types above them.
            if (type == 14) {
                LabelStyle labelStyle = new LabelStyle(pos, 0, true);
                onFeedElementClick(baseView, FeedElement.PHOTO, pos, labelStyle);
            } else if (type == 3) {
                //视频播放
                try {
                    Intent videoIntent = new Intent("android.intent.action.VIEW");
                    Uri uri = Uri.parse(url);
                    videoIntent.setDataAndType(uri, "video/mp4");
                    launchIntent(videoIntent);
                } catch (Exception ex) {
                    TextSpan textSpan = new TextSpan(leftThumb.getActionUrl(), leftThumb.getPostDatas(), pos);
                    onFeedElementClick(baseView, FeedElement.URL, pos, textSpan);
                }

            } else if (type == 13) {
                handleStringAction(leftThumb.getActionUrl());

            } else if (type == 1) {
                dataFactory.openFeedDetail(feeddata, pos, false, new Object[]{});
            }else if (type == 0) {
                dataFactory.openFeedDetail(feeddata, pos, false, new Object[]{});
            } else if (leftThumb.getPicActionType() == 24) {
                dataFactory.stopPlayback();
                handlePicThumb(leftThumb);
            } else if (33 == leftThumb.getPicActionType()) {
                dataFactory.stopPlayback();
                MusicPlayerManager.getInstance().getMusicPlayer().playUrl(leftThumb.getPicActionUrl(), leftThumb.getActionUrl(),
                        leftThumb.getTitle(), leftThumb.getSummary(), ToastHelper.buildPlayExtra(leftThumb));
            } else if(type == 45) {
                Map<String, Object> paras = new HashMap<String, Object>();
                paras.put("isNativeLikeWebview", true);
                WebLauncher.openUrlWithExtras(url, hostFragment.getActivity(), null , paras);
            }
            else if(type == 46) {
                AlbumUtil.openAlbum(getContext(), feeddata.getOriginalInfo(), null, false);
            }
            else if (type == 52){
                handleThumbInfo(feeddata, leftThumb);
            }
            else {
                // Types 11 and 20 never open as links even when a url is present; like an empty
                // url, they open the feed detail.
                boolean isURL = !TextUtils.isEmpty(url) && type != 11 && type != 20;
                if (isURL) {
                    TextSpan textSpan = new TextSpan(leftThumb.getActionUrl(), leftThumb.getPostDatas(), pos);
                    onFeedElementClick(baseView, FeedElement.URL, pos, textSpan);
                } else {
                    dataFactory.openFeedDetail(feeddata, pos, false, new Object[]{});
                }
            }
        } else {
            if (feeddata != null && feeddata.isAdFeeds()) {
                String advDtReportParams = AdvFeedUtil.buildReportParams(3, 23);
                dataFactory.reportClick(baseView, feeddata, pos, 5001, type, 0, advDtReportParams, 23, 5);
            } else {
                dataFactory.reportClick(baseView, feeddata, pos, 22, type, 0, null, 23, 5);
            }

            // A non-default thumb honors only action types 2, 23, 45, 46 and 52; every other type
            // opens the feed detail.
            if (leftThumb.getActionType() == 2 || leftThumb.getActionType() == 23) {
                TextSpan textSpan = new TextSpan(leftThumb.getActionUrl(), leftThumb.getPostDatas(), pos);
                onFeedElementClick(baseView, FeedElement.URL, pos, textSpan);
            } else if (leftThumb.getActionType() == 45) {
                Map<String, Object> paras = new HashMap<String, Object>();
                paras.put("isNativeLikeWebview", true);
                WebLauncher.openUrlWithExtras(leftThumb.getActionUrl(), hostFragment.getActivity(), null , paras);
            } else if(type == 46) {
                AlbumUtil.openAlbum(getContext(), feeddata.getOriginalInfo(), null, false);
            }
            else if (type == 52){
                handleThumbInfo(feeddata, leftThumb);
            }
            else {
                dataFactory.openFeedDetail(feeddata, pos, false, new Object[]{});
            }
        }
    }

    protected void handlePicThumb(CellLeftThumb leftThumb) {
        if (null == leftThumb) {
            return;
        }
        long songMid = 0;
        String sMid = "";
        String songNUrl = "";
        // A non-numeric or missing picture action url only logs, and the song is played with id 0.
        try {
            songMid = Long.parseLong(leftThumb.getPicActionUrl());
        } catch (NumberFormatException e) {
            QZLog.e(LOG_TAG, "LEFT_THUMB_PIC " + e.toString());
        }
        // Music id and url stay empty unless the picture item carries music info.
        if (null != leftThumb.getPictureItem() && null != leftThumb.getPictureItem().musicInfo) {
            sMid = leftThumb.getPictureItem().musicInfo.musicMid;
            songNUrl = leftThumb.getPictureItem().musicInfo.musicNUrl;
        }

        MusicPlayerManager.getInstance().getMusicPlayer().playSong(new SongInfo(songMid,  sMid, songNUrl), leftThumb.getTitle(),
                leftThumb.getSummary(), ToastHelper.buildPlayExtra(leftThumb));

    }

    private void handleThumbInfo(@NonNull BusinessFeedData feeddata, @NonNull CellLeftThumb leftThumb) {
    }

    /**
     * String actions are reported with no feed and position 0.
     */
    protected void handleStringAction(String data) {
        reportAndDispatch(data, null, 0);
    }

    protected void reportAndDispatch(String data, BusinessFeedData feed, int pos) {
        QzoneFeedVistorReportService.getInstance().report(feed, 5);
        callback.onFeedNamedItemAction(data, feed, pos);
    }

    protected void onCommentFoldChanged(Integer commentFoldStatus, Integer position, BusinessFeedData feed) {
        if (commentFoldStatus != null && feed != null) {
            // Status 0 marks the comments as loading and fetches them; 1 and 2 only set the fold
            // state and notify the callback; other values are ignored.
            switch (commentFoldStatus) {
                case 0:
                    feed.getCommentInfo().commentState = CellCommentInfo.CommentState.LOADING;
                    FeedGiftManager.getInstance().loadComments(feed, dataFactory.getRequestCallback());
                    break;
                case 1:
                    feed.getCommentInfo().commentState = CellCommentInfo.CommentState.UNFOLD;
                    callback.onFeedMoreLoaded();
                    break;
                case 2:
                    feed.getCommentInfo().commentState = CellCommentInfo.CommentState.FOLDED;
                    callback.onFeedMoreLoaded();
                    break;
                default:
                    break;
            }
        }
    }

    public void onGiftClick(BusinessFeedData feedData) {
        if (null != feedData && null != feedData.getUser()) {
            // A gift action needs both a user and gift info; otherwise the click does nothing.
            if (null != feedData.getGiftInfo()) {
                callback.onLongStringAction(feedData.getUser().uin, feedData.getGiftInfo().giftBackId);
            }
        }
    }

    protected void handleFeedItem(int pos, boolean isFromAppEntrance) {
        QZonePullToRefreshListView listView = dataFactory.getListView();
        if(listView != null) {
            BusinessFeedData feedData = (BusinessFeedData) listView.getFeedAdapter().getFeedItem(pos);
            if (null != feedData) {
                // A hot recommended feed that is also an operations feed opens its detail; other
                // hot recommended feeds go through the feed key action instead.
                if (feedData.getFeedCommInfo().isHotRecommFeeds() && feedData.getFeedCommInfo().isYunYingFeeds()) {
                    dataFactory.openFeedDetail(feedData, pos, false, new Object[]{});
                } else if (feedData.getFeedCommInfo().isHotRecommFeeds()) {
                    onFeedKeyAction(feedData.getFeedCommInfo().feedskey, feedData);
                }
                // The app entrance report is sent for any non-null item, whether or not an action
                // ran above.
                if (isFromAppEntrance) {
                    dataFactory.reportClick(null, feedData, pos, 12, 0, 0, null, 8, 5);
                }
            }
        }
    }

    protected void handleFeedClick(final int pos) {
        QZonePullToRefreshListView listView = dataFactory.getListView();
        if(listView != null){
            onGiftClick((BusinessFeedData) listView.getFeedAdapter().getFeedItem(pos));
        }
    }

    private void onFeedKeyAction(String feedsKey, BusinessFeedData feed) {
        callback.onFeedNamedItem(feedsKey, feed);
    }

    protected boolean handlePictureClick(LabelStyle labelStyle, BusinessFeedData feeddata, View baseView) {
        // Null and fake feeds return false, leaving the click unhandled for the caller.
        if (feeddata == null || feeddata.isFakeFeed()) {
            return false;
        }

        // The picture index travels in the label style's height field.
        int pictureItemPos = labelStyle.getHeight();
        BusinessFeedData original = feeddata.getOriginalInfoSafe();
        CellPictureInfo pictureInfo = null;
        // The feed's own picture info wins, and the original feed's is used only when the feed has
        // none.
        if (feeddata.getPictureInfo() != null) {
            pictureInfo = feeddata.getPictureInfo();
        } else {
            pictureInfo = original.getPictureInfo();
        }

        if (pictureInfo == null) {
            return false;
        } else {
            // An index past the end falls back to the last picture; for example, index 5 with 3
            // pictures uses index 2.
            if(pictureItemPos >= pictureInfo.pics.size()){
                pictureItemPos = pictureInfo.pics.size() - 1;
            }
            int privacyType = AdapterFactory.toPrivacyType(pictureInfo.anonymity);


            PictureItem pictureItem = (PictureItem) pictureInfo.pics.get(pictureItemPos);


            // A missing item or missing business params still sends the flag report and returns
            // true, so the click is treated as handled.
            if (pictureItem == null || pictureItem.busi_param == null) {
                callback.onFeedFlagReport(pictureInfo.albumid, feeddata.getUser().uin, pictureInfo.albumname, privacyType, pictureInfo.individualAlbum);
                return true;
            }

            String strEndTime = (String) pictureItem.busi_param.get(81);
            String strStartTime = (String) pictureItem.busi_param.get(80);

            // Both timestamps must be non-empty strings of digits before they are parsed; if
            // either fails, only the flag report below is sent, and the call still counts as
            // handled.
            if (!TextUtils.isEmpty(strEndTime) && TextUtils.isDigitsOnly(strEndTime) && !TextUtils.isEmpty(strStartTime) && TextUtils.isDigitsOnly(strStartTime)) {
                long startTimeMillis = Long.parseLong(strStartTime);
                long endTimeMillis = Long.parseLong(strEndTime);
                // An end before the start is raised to the start, so the timed report never gets a
                // reversed range; for example, start 500 and end 400 become 500 and 500.
                if (endTimeMillis < startTimeMillis) {
                    endTimeMillis = startTimeMillis;
                }

                callback.onFeedFlagReport(pictureInfo.albumid, feeddata.getUser().uin, pictureInfo.albumname, privacyType, pictureInfo.individualAlbum);

                callback.onFeedTimedReport(pictureInfo.albumid, feeddata.getUser().uin, pictureInfo.albumname, privacyType, startTimeMillis, endTimeMillis);
                return true;
            } else {
                callback.onFeedFlagReport(pictureInfo.albumid, feeddata.getUser().uin, pictureInfo.albumname, privacyType, pictureInfo.individualAlbum);
                return true;
            }
        }
    }

    // download parameters arrive as JSON in exActionUrl when busiParam 61 is "1"
    private void handleAppDownload(CellPictureInfo info) {
        if (info.busiParam != null && "1".equals(info.busiParam.get(61))) {
            try {
                // Every key is read before anything is registered, so a missing key or malformed
                // JSON aborts with a JSONException before the download info is registered or the
                // download is started.
                JSONObject object = new JSONObject(info.exActionUrl);
                Bundle bundle = new Bundle();
                bundle.putString(AppDownloadKeys.APP_ID, object.getString("appid"));
                bundle.putString(AppDownloadKeys.URL, object.getString("url"));
                bundle.putString(AppDownloadKeys.PACKAGE_NAME, object.getString("packageName"));
                bundle.putString(AppDownloadKeys.VIA, object.getString("via"));
                bundle.putString(AppDownloadKeys.APP_NAME, object.getString("appname"));
                bundle.putString(AppDownloadKeys.MY_APP_ID, object.getString("myAppId"));
                bundle.putInt(AppDownloadKeys.VERSION_CODE, object.getInt("versionCode"));
                bundle.putInt(AppDownloadKeys.SOURCE_TYPE, 2);
                bundle.putBoolean(AppDownloadKeys.OPTION_FLAG, false);
                bundle.putInt(AppDownloadKeys.TO_PAGE_TYPE, object.getInt("toPageType"));
                bundle.putBoolean(AppDownloadKeys.IS_AUTO_DOWNLOAD, object.getBoolean("isAutoDownload"));
                bundle.putBoolean(AppDownloadKeys.IS_AUTO_INSTALL, object.getBoolean("isAutoInstall"));
                DownloadInfo downloadInfo = new DownloadInfo();
                downloadInfo.appId = object.getString("appid");
                downloadInfo.sourceType = 6;
                List<DownloadInfo> list = new ArrayList<>();
                list.add(downloadInfo);
                // The download info is registered before the download starts.
                DownloadRegistry.register(list, null);
                callback.startAppDownload(bundle, "biz_src_jc_qzone", null, object.getInt("myAppConfig"));
            } catch (JSONException e) {
                e.printStackTrace();
                QZLog.e(LOG_TAG,
                        "\u9ec4\u94bb\u8fd0\u8425App\u4e0b\u8f7dfeed\u53c2\u6570\u9519\u8bef\uff1a" + e);
            }
        }
    }

    protected void setLikeState(AbsFeedView feedView, BusinessFeedData feeddata, boolean isLiked) {
        if (feeddata != null) {
            feeddata.getLikeInfo().isLiked = isLiked;
            updateLikeView(feedView, feeddata, isLiked);
        }
    }

    public void updateLikeState(BusinessFeedData feeddata, Boolean forceValue) {
        // Fake local feeds send no update request.
        if (feeddata == null || feeddata.getLocalInfo().isFake()) {
            return;
        }
        // With no forced value, the target state is the inverse of the feed's current dissed flag.
        boolean toLike = forceValue != null ? forceValue : !feeddata.getDissInfo().dissed;
        PraiseData praiseData = new PraiseData();
        praiseData.emotionId = feeddata.getFeedCommInfo().ugckey;
        praiseData.feedKey = feeddata.getFeedCommInfo().curlikekey;
        praiseData.ugcId = feeddata.getFeedCommInfo().orglikekey;
        praiseData.isEnabled = toLike;
        praiseData.type = feeddata.getFeedCommInfo().appid;
        praiseData.extras = feeddata.getOperationInfo().busiParam;
        praiseData.count = -1;
        praiseData.needRefresh = feeddata.getFeedCommInfo().isTodayInHistoryFeed();
        praiseData.lastState = ((FeedStateInfo) hostFragment.getStateInfo()).currentState;
        praiseData.feedData = feeddata;
        praiseData.source = feeddata.feedType;
        ExposureReporter.getInstance().requestUpdate(dataFactory.getRequestCallback(), praiseData);
    }

    public void onPraiseClick(final View pressFeedView, final BusinessFeedData feeddata, final int pos) {
        onPraiseClickWithFlag(pressFeedView, feeddata, pos, false);
    }

    public void onPraiseClickWithFlag(final View pressFeedView, final BusinessFeedData feeddata, final int pos, final boolean isDiamondView) {
        onLikeClick(pressFeedView, feeddata, pos, isDiamondView, null);
    }

    protected int dispatchAction(BusinessFeedData feeddata, int pos, int actionTYpe, View baseView, long targetUin) {
        if (feeddata == null) {
            return TYPE_NONE;
        }
        // The user-info action type is read first and returned after dispatch, except for type 20,
        // which returns the custom action's result instead.
        int x = feeddata.getCellUserInfo().actionType;
        if (feeddata.getCellUserInfo().actionType == 5) {
            // A target uin of 0 means the event goes to the feed owner's uin.
            if (targetUin != 0)
                callback.onLongStringEvent(targetUin, startRankRequest(feeddata, pos));
            else
                callback.onLongStringEvent(feeddata.getUser().uin, startRankRequest(feeddata, pos));
        }
        else if (feeddata.getCellUserInfo().actionType == 20) {

            int type = dataFactory.dispatchCustomAction(feeddata, pos, actionTYpe, startRankRequest(feeddata, pos), new Object[]{baseView});
            return type;

        }
        else if (feeddata.getCellUserInfo().actionType != 6) {
            if (targetUin != 0)
                callback.onLongStringEvent(targetUin, startRankRequest(feeddata, pos));
            else
                callback.onLongStringEvent(feeddata.getUser().uin, startRankRequest(feeddata, pos));
        }

        return x;
    }

    private int dispatchUserAction(BusinessFeedData data,int i, int pos, View view, long targHashuin){
        if(data != null) {
            User user = data.getUser();
            if (user != null) {
                int actionType = user.actiontype;
                // A user action type of 2 on a feed that is not a local ad goes straight to the
                // map event and skips the general dispatch.
                if (actionType == 2 && !data.isLocalAd()) {
                    callback.onFeedMapEvent(user.actionurl, null, null);
                    return actionType;
                } else {
                    return dispatchAction(data, i, pos, view, targHashuin);
                }
            } else {
                return dispatchAction(data, i, pos, view, targHashuin);
            }
        }
        return TYPE_NONE;
    }

    protected int dispatchRecommAction(BusinessFeedData feeddata, int type, int pos, Object... data){
        if (feeddata == null) {
            return TYPE_NONE;
        }
        int actionType = feeddata.getRecommAction().actionType;
        // Type 20 replaces the returned value with the custom action's result; type 21 opens the
        // feed but still returns 21.
        if (feeddata.getRecommAction().actionType == 20) {
            actionType = dataFactory.dispatchCustomAction(feeddata, type, pos, startRankRequest(feeddata, type), data);
        } else if(feeddata.getRecommAction().actionType == 21) {
            dataFactory.openFeed(null, feeddata, type, true, false, false);
        }
        return actionType;
    }

    private void handleAdvContainer(BusinessFeedData feedData, int pos, View baseView) {
        // Only GDT ad feeds with a container attachment are handled; anything else returns without
        // action.
        if (feedData == null || feedData.getCellAdvContainerAttach() == null || !feedData.isGDTAdvFeed()){
            return;
        }
        CellAdvContainerAttach advAttach = feedData.getCellAdvContainerAttach();
        int type = advAttach.actiontype;
        switch (type) {
            case 20: {
                dataFactory.handleAdvAction(feedData,pos, DataFactory.ADV_CONTAINER_SOURCE, baseView);
            }
            break;
            case 2: {
                if (callback != null && !TextUtils.isEmpty(advAttach.actionurl)){
                    Map<String, Object> extendData = null;
                    // The feed is passed along only when it needs an ad report; otherwise the
                    // extra data stays null.
                    if (feedData.getFeedCommInfo().needAdvReport()) {
                        extendData = new HashMap<>();
                        extendData.put("businessFeedData", feedData);
                    }
                    if (!feedData.isGDTAdvFeed()) {
                        callback.onFeedMapEvent(advAttach.actionurl + "&acttype=51",null,extendData);
                    }

                }
            }
            break;
            case 22: {
                callback.onFeedTagged(advAttach.actionurl);
            }
            break;
            default:
                break;
        }
    }

    protected void addFriend(Activity activity, long uin, int sourceId, int subSourceId) {
        Intent intent = AddFriendLogicActivity.buildIntent(dataFactory.getHostActivity(), 1, String.valueOf(uin), "", sourceId, subSourceId,
                null, null, null, null, null);
        // Source 3091 uses its own request code, so its result can be told apart from other
        // add-friend results.
        if (sourceId == 3091) {
            hostFragment.startActivityForResult(intent, 767678);
        } else {
            hostFragment.startActivityForResult(intent, 767676);
        }
    }

    private void clearState() {
    }

    @Deprecated
    private boolean isNetSupported() {
        return NetworkState.isNetSupport();
    }

    @Deprecated
    private void launchIntent(Intent intent) {
        hostFragment.startActivity(intent);
    }

    @Deprecated
    private Context getAppContext() {
        return hostFragment.getActivity().getApplicationContext();
    }
}
