package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.music.QQMusicManager;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.util.jump.JumpDetailUtil;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.widget.ISoundPlayable;
import com.syteria.widget.QZonePullToRefreshListView;

import mqq.app.MobileQQ;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

/**
 * The presenter of a feed list's rows and the context of their clicks: it reaches the list
 * fragment that made it, takes the results of the requests it sends on its handler and passes
 * them to the fragment as its FeedCallback, and keeps the list in step with feed events.
 */
public class DataFactory {
    /**
     * The area of a feed a click came from, as handed to handleAction: the area ids the ad
     * reports use for it.
     */
    public static final int SOURCE_AVATAR = 2;
    public static final int SOURCE_NICKNAME = 3;
    public static final int SOURCE_SUMMARY = 4;
    public static final int SOURCE_PHOTO = 5;
    public static final int SOURCE_RECOMM_ACTION = 7;
    public static final int SOURCE_ACTION_BUTTON = 8;
    public static final int SOURCE_VIDEO_MORE = 9;
    public static final int ADV_CONTAINER_SOURCE = 20;
    public static final int SOURCE_CONTENT = 25;
    public static final int SOURCE_CONTENT_LINK = 27;
    public static final int SOURCE_VISIT = 29;
    public static final int ACTION_RECOMM_CARD = 7;
    public static final int ACTION_GDT_AD = 1000;
    /**
     * Request code of the detail page opened from a feed; its result comes back to the fragment.
     */
    public static final int REQUEST_FEED_DETAIL = 20130528;

    protected FeedListFragment host;
    protected FeedCallback callback;
    protected FeedEventObserver observer;
    private FeedClickProcessor loader;
    private final Handler handler;
    private ISoundPlayable playingMusic;
    private int selectedIndex = -1;
    private int selectedPosition = -1;
    private CopyableText selected;
    private boolean jumpToOriginal;

    public DataFactory(FeedListFragment host, FeedCallback callback) {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.host = host;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                DataFactory.this.handleMessage(msg);
            }
        };
        observer = createObserver();
        observer.registerObservers();
    }

    protected FeedEventObserver createObserver() {
        return new FeedEventObserver(this);
    }

    /**
     * The click processor of the list's rows; a subclass may swap in its own.
     */
    protected FeedClickProcessor createLoader() {
        return new FeedClickProcessor(this, callback);
    }

    /**
     * Made on first use, once the subclass is fully built.
     */
    public FeedElementClickListener getElementClickListener() {
        if (loader == null) {
            loader = createLoader();
        }
        return loader;
    }

    /**
     * Results of the requests sent with getHandler(); a subclass handles its own codes first.
     */
    public void handleMessage(Message msg) {
        // A feed's further comments were merged into it: its row shows them.
        if (msg.what == QZoneFeedService.MSG_MORE_COMMENTS) {
            notifyDataChanged();
        }
        QZoneResult result = QZoneResult.unpack(msg);
        if (result != null && callback != null) {
            callback.onFeedResult(result);
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public FeedCallback getCallback() {
        return callback;
    }

    public FeedListFragment getHostFragment() {
        return host;
    }

    public Activity getActivity() {
        return host.getActivity();
    }

    public QZonePullToRefreshListView getListView() {
        return host.getPullView();
    }

    public boolean isActive() {
        return host.isActive();
    }

    public boolean isLoggedIn() {
        return LoginData.getInstance().getUin() != 0;
    }

    public void notifyDataChanged() {
        if (host.adapter != null) {
            host.adapter.notifyDataSetChanged();
        }
    }

    /**
     * A follow request finished: the list's feeds by that user show the new state.
     */
    public void onFollowChanged(long uin, boolean isFollow) {
        if (host.adapter == null) {
            return;
        }
        for (int i = 0; i < host.adapter.getCount(); i++) {
            Object item = host.adapter.getItem(i);
            if (item instanceof BusinessFeedData && ((BusinessFeedData) item).getUser() != null
                    && ((BusinessFeedData) item).getUser().uin == uin) {
                ((BusinessFeedData) item).getFeedCommInfo().isFollowed = isFollow;
            }
        }
        notifyDataChanged();
    }

    /**
     * Refreshes the list the way a pull does.
     */
    public void refresh() {
        host.startRefresh();
    }

    /**
     * Loads the feeds again from time on; 0 from the newest.
     */
    public void reloadFeed(long time) {
        host.refresh(time);
    }

    /**
     * Where the results of the requests sent for the list's rows go: this presenter's handler.
     */
    public Handler getRequestCallback() {
        return handler;
    }

    /**
     * The page the list belongs to, as the reports name it.
     */
    public int getFeedSource() {
        return host.getReportPageId();
    }

    public int getRecomType() {
        return host.getReportPageId();
    }

    /**
     * The list's source and channel types; a presenter that has them says so, the others give
     * none.
     */
    public String getSourceType() {
        return null;
    }

    public String getChannelType() {
        return null;
    }

    public String getIdentifier() {
        return getClass().getSimpleName();
    }

    /**
     * The feed of the row at position; rows count the list's headers first, as the adapters set
     * them on their cells.
     */
    public BusinessFeedData getFeedAt(int position, boolean raw) {
        position -= host.getHeaderCount();
        if (host.adapter == null || position < 0 || position >= host.adapter.getCount()) {
            return null;
        }
        Object item = host.adapter.getItem(position);
        if (!(item instanceof BusinessFeedData)) {
            return null;
        }
        BusinessFeedData feed = (BusinessFeedData) item;
        // A container row shows the sub feed at its current index unless the raw row is asked for.
        if (!raw && feed.getRecBusinessFeedDatas() != null && selectedIndex >= 0
                && selectedIndex < feed.getRecBusinessFeedDatas().size()) {
            return feed.getRecBusinessFeedDatas().get(selectedIndex);
        }
        return feed;
    }

    /**
     * The sub feed shown in a container row (a photo or recommend card): its index.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public int getBusinessPhotoFeedIndex() {
        return selectedIndex;
    }

    public int getPhotoFeedIndex() {
        return selectedIndex;
    }

    /**
     * The comment or reply a panel was opened for; the panel's result applies to it.
     */
    public void setSelected(CopyableText text) {
        selected = text;
    }

    public CopyableText getSelected() {
        return selected;
    }

    /**
     * The row a comment panel or menu was opened for.
     */
    public BusinessFeedData getSelectedFeed(boolean raw) {
        return getFeedAt(selectedPosition, raw);
    }

    public void prepareFor(int position) {
        selectedPosition = position;
    }

    /**
     * The row set by prepareFor or openFeed; -1 before any.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The detail page opened for a row closed: the rows are redrawn with what it changed.
     */
    public void onActivityResult(Intent data) {
        notifyDataChanged();
    }

    public void setJumpToOriginal(boolean jumpToOriginal) {
        this.jumpToOriginal = jumpToOriginal;
    }

    /**
     * A forwarded feed was tapped on its original part: the next detail opened shows the original.
     */
    public void setPendingFlag(boolean pendingFlag) {
        this.jumpToOriginal = pendingFlag;
    }

    /**
     * Opens the feed's detail page; from tells the page where it was opened.
     */
    public void sendFeed(BusinessFeedData feed, int from, boolean showComment) {
        Activity activity = getActivity();
        if (feed == null || activity == null) {
            return;
        }
        BusinessFeedData target = feed;
        if (jumpToOriginal && feed.getOriginalInfo() != null) {
            target = feed.getOriginalInfo();
        }
        jumpToOriginal = false;
        JumpDetailUtil.startFeedDetailForResult(activity, target, 0L, from);
    }

    /**
     * Publishes content as a comment on the feed at position; key is the feed's ugckey, followed
     * by "_" and a comment's id when the content replies to that comment. An async comment goes
     * out without the list waiting for its answer; otherwise the answer comes to this handler.
     */
    public void publishComment(String content, int position, CopyableText selected, String cacheKey, String key, boolean isPrivate, boolean withForward, ArrayList<String> images, Map extendInfo, String feedsKey, boolean async) {
        FeedCommentRequest request = new FeedCommentRequest();
        request.content = content;
        request.position = position;
        request.cacheKey = cacheKey;
        request.ugcKey = key;
        request.isPrivate = isPrivate;
        request.imageList = images;
        request.extendInfo = extendInfo;
        request.feedsKey = feedsKey;
        request.requestId = UUID.randomUUID().toString();
        request.source = 1;
        QZonePullToRefreshListView listView = getListView();
        Object item = listView == null ? null : listView.getFeedItem(position);
        if (item instanceof BusinessFeedData) {
            BusinessFeedData feed = (BusinessFeedData) item;
            request.appid = feed.getFeedCommInfo().appid;
            request.clientKey = feed.getFeedCommInfo().clientkey;
            request.cellId = feed.getIdInfo() == null ? null : feed.getIdInfo().cellId;
            request.ownerUin = feed.getUser() == null ? 0L : feed.getUser().uin;
            request.busiParam = feed.getOperationInfo() == null ? null : feed.getOperationInfo().busiParam;
        }
        QZoneWriteOperationService.getInstance().addComment(async ? null : handler, request);
    }

    public void openFeedDetail(BusinessFeedData feed, int position, boolean showComment, Object... extras) {
        selectedPosition = position;
        sendFeed(feed, 0, showComment);
    }

    public void openFeed(View view, BusinessFeedData feed, int position, boolean showComment, boolean fromComment, boolean fromVideo) {
        openFeedDetail(feed, position, showComment || fromComment, view);
    }

    /**
     * A tap on an area of an operation (ad) feed: opens the operation's url and answers the
     * operation's action type, 0 when the feed carries none.
     */
    public int handleAction(BusinessFeedData feed, int position, int area, String rankParams, Object... extras) {
        CellOperationInfo operation = feed == null ? null : feed.getOperationInfo();
        if (operation == null || (operation.actionType == 0 && TextUtils.isEmpty(operation.actionUrl))) {
            return 0;
        }
        if (!TextUtils.isEmpty(operation.actionUrl) && callback != null) {
            ActionRequest request = new ActionRequest(operation.actionUrl);
            request.jumpUrl = operation.downloadUrl;
            callback.onFeedRequest(request);
        }
        return operation.actionType;
    }

    public void handleViewAction(View view, BusinessFeedData feed, int position, Object extra) {
        if (callback != null) {
            callback.onFeedViewAction(view, feed, position, extra);
        }
    }

    /**
     * A click report of a feed; operation (ad) feeds send it with their cookie.
     */
    public void reportClick(View view, BusinessFeedData feed, int position, int reportPosition, int actionType, int actionExpectation, String reportParams, int pageId, int clickType) {
        if (feed == null || feed.getOperationInfo() == null || feed.getOperationInfo().cookie == null) {
            return;
        }
        QZoneWriteOperationService.getInstance().reportAdv(feed.getOperationInfo().cookie, reportPosition, 0, position, actionType, actionExpectation, false, feed.getOperationInfo().appInstalled, null, null, 0L, false, false, reportParams, pageId != 0, feed);
    }

    public void reportClick(View view, BusinessFeedData feed, int position, int reportPosition, int actionType, int actionExpectation) {
        reportClick(view, feed, position, reportPosition, actionType, actionExpectation, null, 0, 0);
    }

    public void reportClick(View view, BusinessFeedData feed, int position, int reportPosition, int actionType, int actionExpectation, String reportParams) {
        reportClick(view, feed, position, reportPosition, actionType, actionExpectation, reportParams, 0, 0);
    }

    /**
     * A click on the feed's user (area 2 avatar, 3 nickname).
     */
    public void reportUserClick(View view, BusinessFeedData feed, int position, int actionType, int area) {
        reportClick(view, feed, position, area, actionType, 0);
    }

    public void deleteFeed(BusinessFeedData feed) {
        new QZoneDetailService().deleteFeed(feed, handler);
    }

    /**
     * The user asked to see the feed no more (a drop-list option): it leaves the list at once.
     */
    public void onFeedHidden(BusinessFeedData feed) {
        if (host.getDataPresenter() instanceof FeedGiftManager) {
            ((FeedGiftManager) host.getDataPresenter()).removeFeed(feed);
        }
    }

    /**
     * Stops the music a row of the list plays, before something else takes the sound.
     */
    public void stopPlayback() {
        QQMusicManager.getInstance().getMusicService().stop();
        if (playingMusic != null) {
            playingMusic.stop();
            playingMusic = null;
        }
    }

    /**
     * The row item whose music the service plays now; it is told to stop with the music.
     */
    public void setPlayingMusic(ISoundPlayable playable) {
        this.playingMusic = playable;
    }

    public void pauseMusic() {
        QQMusicManager.getInstance().getMusicService().pause();
    }

    /**
     * The number the operation (ad) feed's cookie carries under key, -1 when it carries none.
     */
    public static int getReportActionType(BusinessFeedData feed, int key) {
        if (feed == null || feed.getOperationInfo() == null || feed.getOperationInfo().cookie == null) {
            return -1;
        }
        String value = feed.getOperationInfo().cookie.get(key);
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The page id an ad report names: the one the feed's cookie carries under key, else the default.
     */
    public static int getAdvPageId(BusinessFeedData feed, int defaultPageId, int key) {
        int pageId = getReportActionType(feed, key);
        return pageId == -1 ? defaultPageId : pageId;
    }

    public static int getActionPageId(BusinessFeedData feed, int defaultPageId) {
        return getAdvPageId(feed, defaultPageId, defaultPageId);
    }

    /**
     * Opens the page an ad feed leads to. The scene, page, area and position name where the click
     * happened; the page opens in the app's browser.
     */
    public static boolean openAdPage(Activity activity, BusinessFeedData feed, String url, Intent intent, int scene, int pageId, int areaId, int position, Object extra, boolean fromDetail, int source) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return WebLauncher.openUrl(url, activity, null);
    }

    /**
     * Reports what the user did with an ad feed, through the write service's ad report; the last
     * five arguments name where it happened and whether a page opens, which that report does not
     * carry.
     */
    public static void reportAdAction(Map cookie, int reportPosition, int writeReturnCode, int feedIndex, int actionType, int actionExpectation, boolean isImpression, boolean isInstalled, String antispamInfo, String videoPlayInfo, long stayTime, boolean isRepeated, boolean isFilter, String clickAttachInfo, boolean isTrace, BusinessFeedData feed, int scene, int pageId, int areaId, int position, boolean jump) {
        QZoneWriteOperationService.getInstance().reportAdv(cookie, reportPosition, writeReturnCode, feedIndex, actionType, actionExpectation, isImpression, isInstalled, antispamInfo, videoPlayInfo, stayTime, isRepeated, isFilter, clickAttachInfo, isTrace, feed);
    }

    /**
     * Follows the feed's user, or stops following; with isOriginal the user of the forwarded
     * original. The other two flags come from the callers and change nothing here. The result
     * comes back to handleMessage.
     */
    public void toggleFollow(View view, BusinessFeedData feed, int position, boolean fromDetail, boolean isOriginal, boolean silent) {
        BusinessFeedData target = isOriginal && feed != null ? feed.getOriginalInfo() : feed;
        if (target == null || target.getUser() == null || target.getFeedCommInfo() == null) {
            return;
        }
        QZoneWriteOperationService.getInstance().followUser(target.getUser().uin, !target.getFeedCommInfo().isFollowed, getFeedSource(), handler, target.getFeedCommInfo().feedskey, position, target.getFeedCommInfo().needAdvReport(), target.getOperationInfo() != null ? target.getOperationInfo().cookie : null, target.getFeedCommInfo().isInstalled, target, isOriginal, 0);
    }
}
