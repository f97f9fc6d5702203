/*
 * Drives the video layer's pager: when a pager host arrives it builds the adapter and data
 * manager, then loads recommended videos a page at a time. On each page change it clears both
 * handlers' queues, posts a VideoLayer event and requests more items near the end. Results of
 * network operations arrive as messages in handleResult and become toasts, counter updates or new
 * list items, while handleActivityResult forwards a feed or sends a comment. Play progress is
 * routed to the slot view of the current page, and work goes either to a main-looper handler or to
 * a background handler, picked by a toMain flag.
 */
package com.syteria.commoncode.module.videolayer.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.EventCenter;
import com.syteria.commoncode.module.videolayer.VideoLayerAdapter;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.network.utils.NetworkUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;
import com.tencent.qphone.base.util.QLog;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Map;

import unnamed.FeedActionUtil;
import unnamed.PresenterVideoListCallback;
import com.syteria.util.ToastUtil;
import unnamed.VideoLayerDataManager;
import unnamed.VideoLayerHolder;
import unnamed.VideoLayerHandler;
import unnamed.VideoLayerMessageHandler;
import unnamed.VideoLayerViewListener;
import unnamed.VideoPagerHost;
import unnamed.VideoPlayProgressListener;
import unnamed.VideoRecommendActions;

public class VideoLayerFragmentPresenter
    implements ViewPager.OnPageChangeListener, VideoLayerViewListener
{

    // Accessors for the handlers and callbacks that live outside this class
    public static void scheduleEmptyMessage(VideoLayerFragmentPresenter presenter, int what, boolean toMain, long delay) {
        presenter.sendEmptyToHandlerDelayed(what, toMain, delay);
    }

    public static void runOnMainHandler(VideoLayerFragmentPresenter presenter, Runnable runnable) {
        presenter.postToMainHandler(runnable);
    }

    /**
     * Both handlers and the progress listener exist before any pager does; the background handler
     * runs on the looper the factory returns for Normal_HandlerThread.
     */
    public VideoLayerFragmentPresenter(Context context)
    {
        logTag = "VideoLayerFragmentPresenter";
        firstLoad = true;
        loadedCount = 0;
        playInfoListener = new VideoPlayProgressListener(this);
        mainHandler = new VideoLayerHandler(this, Looper.getMainLooper());
        backgroundHandler = new VideoLayerMessageHandler(this, QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
        this.context = context;
    }

    /**
     * Each call builds a new adapter and data manager through setupPager, replacing any earlier
     * ones.
     */
    public void setPagerHost(VideoPagerHost host) {
        pagerHost = host;
        setupPager();
    }

    /**
     * The adapter takes the host value current at this moment, so onViewReady has to run first for
     * pages to get the actions; a later onViewReady changes only this presenter's field.
     */
    public void setupPager() {
        if(pagerHost != null) {
            adapter = new VideoLayerAdapter(context);
            adapter.setHost(host);
            dataManager = new VideoLayerDataManager(context, new PresenterVideoListCallback(this));
            pagerHost.getViewPager().setAdapter(adapter);
            pagerHost.getViewPager().setOnPageChangeListener(this);
            registerPlayInfoListener();
        }
    }

    /**
     * release sets the manager's listener to null, and resume installs this one again.
     */
    public void registerPlayInfoListener() {
        BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(playInfoListener);
    }

    public void addRecommendItems(ArrayList list) {
        if(adapter != null)
            adapter.appendItems(list);
    }

    /**
     * The adapter learns the position before the pager moves, so instantiateItem can post the
     * first-page event for it; nothing happens until setupPager has run.
     */
    public void selectPage(int initPosition) {
        if(adapter != null && pagerHost != null && pagerHost.getViewPager() != null) {
            adapter.setSelectedPosition(initPosition);
            pagerHost.getViewPager().setCurrentItem(initPosition);
        }
    }

    /**
     * The first call asks for the initial list with no parameters and every later call asks for
     * more; before setupPager creates the data manager, calls do nothing and firstLoad stays true.
     */
    public void requestNextPage() {
        if(dataManager != null)
            if(firstLoad) {
                firstLoad = false;
                dataManager.requestRecommendVideoList((Map) null);
                return;
            } else {
                dataManager.loadMore();
                return;
            }
    }

    @Override
    public void onViewReady(VideoRecommendActions actions) {
        host = actions;
    }

    /**
     * Replays the selection of the current page, which again clears both handlers, posts the page
     * event and checks whether to request more.
     */
    public void resume() {
        registerPlayInfoListener();
        onPageSelected(getCurrentItem2());
    }

    public void onPause() {
    }

    /**
     * Posts VideoLayer event type 4, next to type 1, which is used for page changes.
     */
    public void postLayerEvent() {
        EventCenter.getInstance().post("VideoLayer", 4);
    }

    /**
     * The adapter must exist; afterwards the current item reads as 0 because the pager host is
     * gone.
     */
    public void release() {
        adapter.releaseAll();
        BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(null);
        removeAllCallbacks();
        pagerHost = null;
    }

    /**
     * A null result is ignored; the switch uses the result's what, while the debug log shows the
     * message's.
     */
    public void handleResult(Message msg) {
        QZoneResult result = QZoneResult.unpack(msg);
        if(result != null) {
            if(QZLog.isColorLevel())
                QZLog.d("VideoLayerFragmentPresenter", 2, (new StringBuilder()).append("Msg.what:").append(msg.what).toString());
            switch(result.what) {
            // On success the configured comment-success text (with a built-in default) is shown
            // and both comment counters of the host's current video rise by one. Codes -10027 and
            // -25000 show the server message alone; any other failure shows a fixed text with the
            // message in parentheses.
            case 999905:
                if(result.getSucceed()) {
                    ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting","ToastCommentSuccess", "\u8BC4\u8BBA\u6210\u529F"));
                    if(host != null && host.getRecommendInfo() != null && host.getRecommendInfo().mCellCommentInfo != null) {
                        VideoRecommendInfo recommendInfo = host.getRecommendInfo();
                        recommendInfo.mCellCommentInfo.commentNum++;
                        recommendInfo.mCellCommentInfo.realCount++;
                    }
                } else if(result.getReturnCode() == -10027) {
                    ToastUtil.show(result.getMessage());
                    QZLog.i("VideoLayerFragmentPresenter", 1, result.getMessage());
                } else if(result.getReturnCode() == -25000) {
                    ToastUtil.show(result.getMessage());
                    QZLog.i("VideoLayerFragmentPresenter", 1, result.getMessage());
                } else {
                    ToastUtil.show((new StringBuilder()).append("\u8BC4\u8BBA\u5931\u8D25(").append(result.getMessage()).append(")").toString());
                    QZLog.e("VideoLayerFragmentPresenter", (new StringBuilder()).append("\u8BC4\u8BBA\u5931\u8D25(").append(result.getMessage()).append(")").toString());
                }
                break;
            // Only failures are reported, as a fixed text with the server message in parentheses.
            case 999906:
                if(!result.getSucceed()) {
                    ToastUtil.show((new StringBuilder()).append("\u70B9\u8D5E\u5931\u8D25(").append(result.getMessage()).append(")").toString());
                    QZLog.e("VideoLayerFragmentPresenter", (new StringBuilder()).append("\u70B9\u8D5E\u5931\u8D25(").append(result.getMessage()).append(")").toString());
                }
                break;
            // Success shows the configured forward text and adds one to the current video's
            // forward count when the host and its forward info exist.
            case 999908:
                if(result.getSucceed()) {
                    ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting","ToastForwardSuccess", "\u8F6C\u53D1\u6210\u529F"));
                    if(host != null && host.getRecommendInfo() != null && host.getRecommendInfo().mCellForwardListInfo != null) {
                        host.getRecommendInfo().mCellForwardListInfo.num++;
                    }
                } else {
                    ToastUtil.show((new StringBuilder()).append("\u8F6C\u53D1\u5931\u8D25(").append(result.getMessage()).append(")").toString());
                    QZLog.e("VideoLayerFragmentPresenter", (new StringBuilder()).append("\u8F6C\u53D1\u5931\u8D25(").append(result.getMessage()).append(")").toString());
                }
                break;
            // isFollow, read from the result bundle, picks which of two failure texts is shown.
            case 1000112:
                boolean isFollow = result.getBundle().getBoolean("isFollow");
                if(result.getSucceed()) {
                    if(isFollow) {
                        if(result.getBundle().getInt("position", -1) != -1) {
                        }
                    } else if(result.getBundle().getInt("position", -1) != -1) {
                    }
                } else if(isFollow) {
                    ToastUtil.show((new StringBuilder()).append("\u5173\u6CE8\u5931\u8D25(").append(result.getMessage()).append(")").toString());
                    QZLog.e("VideoLayerFragmentPresenter", (new StringBuilder()).append("\u5173\u6CE8\u5931\u8D25(").append(result.getMessage()).append(")").toString());
                } else {
                    ToastUtil.show((new StringBuilder()).append("\u53D6\u6D88\u5173\u6CE8\u5931\u8D25(").append(result.getMessage()).append(")").toString());
                    QZLog.e("VideoLayerFragmentPresenter", (new StringBuilder()).append("\u53D6\u6D88\u5173\u6CE8\u5931\u8D25(").append(result.getMessage()).append(")").toString());
                }
                break;
            case 1000124:
                onRecommendListLoaded(result);
                break;
            }
        }

    }

    /**
     * The cache key is read only when data exists. Feeds and comments are sent with the pager
     * host's handler, so nothing is sent once release has cleared the pager host.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        String mCacheKey = data != null ? data.getStringExtra("extraCacheKey") : null;
        switch(requestCode) {
        // A RESULT_OK forwards the feed kept in FeedActionUtil.pendingResults under this key,
        // passing 2 and the forward-and-comment flag from the intent.
        case 20121205:
            if(resultCode == Activity.RESULT_OK) {
                String contentIntent = data.getStringExtra("contentIntentKey");
                BusinessFeedData feed = (BusinessFeedData)FeedActionUtil.pendingResults.get("activity_result_ahare_to_qzone_key");
                if(pagerHost != null)
                    VideoRecommendActions.forwardFeed(feed, contentIntent, 2, null, mCacheKey, pagerHost.getHandler2(), data.getBooleanExtra("extraForwardAndComment", false),1);
            }
            break;
        case 20121206:
            // The host's video resumes whatever the result; this case reads current_forward_key
            // and passes 1 where the case above passes 2.
            if(host != null)
                host.resumeVideo();
            if(resultCode == Activity.RESULT_OK) {
                String contentIntent = data.getStringExtra("contentIntentKey");
                BusinessFeedData feed = (BusinessFeedData)FeedActionUtil.pendingResults.get("current_forward_key");
                if(pagerHost != null)
                    VideoRecommendActions.forwardFeed(feed, contentIntent, 1, null, mCacheKey, pagerHost.getHandler2(), data.getBooleanExtra("extraForwardAndComment", false),1);
            }
            break;
        case 20121207:
            // The video resumes first; a RESULT_OK then sends the comment request for the host's
            // current position.
            if(host != null)
                host.resumeVideo();
            if(resultCode == Activity.RESULT_OK && pagerHost != null && host != null)
                VideoRecommendActions.sendCommentRequest(data, pagerHost.getHandler2(), host.getPosition());
            break;
        }
    }

    /**
     * The network check only shows a toast when offline; the list is still added whenever the
     * result succeeded and carries a Bundle.
     */
    private void onRecommendListLoaded(QZoneResult result) {
        checkNetwork();
        QLog.d("QzonevideoRecommednActivity", 4, "onGetRecommendVideoListSuccess");
        if(result != null && result.getSucceed() && result.getData() != null) {
            Bundle data = (Bundle)result.getData();
            int type = data.getInt("key_video_recommend_get_type");
            String blogId = data.getString("key_video_ugc_key");
            addRecommendItems(extractRecommendList(data));
        }
    }

    private boolean checkNetwork() {
        boolean result;
        if(NetworkUtils.isNetworkAvailable(context)) {
            result = true;
        } else {
            postToMainHandler(new VideoLayerFragmentPresenter$2(this));
            QZLog.w("VideoLayerFragmentPresenter", "Service work is not available");
            result = false;
        }
        return result;
    }

    /**
     * A null list is passed on, and the adapter ignores it.
     */
    private static ArrayList extractRecommendList(Bundle data) {
        return ParcelableWrapper.getArrayListFromBundle(data, "key_video_recommend_info_list");
    }

    /**
     * Every scroll callback posts the comment-view event with value 2, the same value the activity
     * posts for a touch released in the upper half of the screen.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int mCurrentState = 2;
        EventCenter.getInstance().post("event_type_comment_view", mCurrentState);
    }

    public void onPageSelected(int position) {
        // Runnables and messages still queued on either handler are dropped before the new page's
        // event is posted, so earlier queued work does not run on the new page.
        removeAllCallbacks();
        postPageChangedEvent(position);
        int adapterCount = adapter.getCount();
        // Load the next page once the user is within two items of the end
        if(loadedCount != adapterCount && position >= adapterCount - 2) {
            // loadedCount holds the count that was last requested for: with 10 items, selecting 8
            // requests once, and selecting 8 or 9 again waits until more items arrive; with no
            // items the count equals loadedCount's starting 0, so nothing is requested.
            requestNextPage();
            loadedCount = adapterCount;
        }
    }

    /**
     * The current video played to its end: the layer moves on to the next video, when there is one.
     */
    public void handleVideoEnded() {
        // With 5 pages and the pager on 4, next is 5, which is not below 5, so the layer stays on
        // the last video.
        int next = getCurrentItem2() + 1;
        if (adapter != null && next < adapter.getCount()) {
            selectPage(next);
        }
    }

    public void onPageScrollStateChanged(int state) {
        switch(state) {
        case 0:
        case 1:
        default:
        case 2:
            break;
        }
    }

    /**
     * The current index picks its slot by remainder four, so page 6 uses slot 2, which holds the
     * view last obtained for a position with that remainder. Nothing is sent without that view or
     * play info, and the adapter must exist.
     */
    public void updatePlayProgress(VideoPlayInfoHolder playInfo) {
        int sp_position = getCurrentItem2();
        VideoLayerHolder pageSlot = adapter.getPageSlot(sp_position);
        if(pageSlot != null && pageSlot.videoLayerDelegate != null && playInfo != null)
            pageSlot.videoLayerDelegate.getControllerD().updateProgress(playInfo.currentPositionMills, playInfo.totalDurationMills, playInfo.lastValidPositionMills);
    }

    /**
     * toMain picks the main-looper handler, otherwise the background one, as in the other helpers
     * that take toMain; a null runnable is ignored.
     */
    private void postToHandler(Runnable runnable, boolean toMain) {
        if(runnable != null)
            if(toMain)
                mainHandler.post(runnable);
            else
                backgroundHandler.post(runnable);
    }

    /**
     * The delay goes unchanged to postDelayed, which counts milliseconds.
     */
    private void postToHandlerDelayed(Runnable runnable, boolean toMain, long delaySeconds) {
        if(runnable != null)
            if(toMain)
                mainHandler.postDelayed(runnable, delaySeconds);
            else
                backgroundHandler.postDelayed(runnable, delaySeconds);
    }

    private void sendToHandler(Message message, boolean toMain) {
        if(message != null)
            if(toMain)
                mainHandler.sendMessage(message);
            else
                backgroundHandler.sendMessage(message);
    }

    private void sendToHandlerDelayed(Message message, boolean toMain, long delaySeconds) {
        if(message != null)
            if(toMain)
                mainHandler.sendMessageDelayed(message, delaySeconds);
            else
                backgroundHandler.sendMessageDelayed(message, delaySeconds);
    }

    private void sendEmptyToHandler(int what, boolean toMain) {
        if(toMain)
            mainHandler.sendEmptyMessage(what);
        else
            backgroundHandler.sendEmptyMessage(what);
    }

    /**
     * scheduleEmptyMessage lets outside classes reach this helper; only a what code is sent, so
     * there is no null check.
     */
    private void sendEmptyToHandlerDelayed(int what, boolean toMain, long delaySeconds) {
        if(toMain)
            mainHandler.sendEmptyMessageDelayed(what, delaySeconds);
        else
            backgroundHandler.sendEmptyMessageDelayed(what, delaySeconds);
    }

    /**
     * Passing null removes every pending callback and message of each handler.
     */
    private void removeAllCallbacks() {
        if(mainHandler != null)
            mainHandler.removeCallbacksAndMessages(null);
        if(backgroundHandler != null)
            backgroundHandler.removeCallbacksAndMessages(null);
    }

    private void postToMainHandler(Runnable r) {
        if(r != null)
            mainHandler.post(r);
    }

    private int getAdapterCount() {
        int count;
        if(adapter != null)
            count = adapter.getCount();
        else
            count = 0;
        return count;
    }

    /**
     * Returns 0 when there is no pager host or ViewPager, so callers cannot tell that case from
     * the first page.
     */
    final int getCurrentItem2() {
        int result = 0;
        if(pagerHost != null && pagerHost.getViewPager() != null)
            result = pagerHost.getViewPager().getCurrentItem();
        return result;
    }


    /**
     * Posts the same event, type 1 with the position, that the adapter posts for the first page
     * shown; nothing is posted before an adapter exists.
     */
    final void postPageChangedEvent(int position) {
        if(adapter != null)
            EventCenter.getInstance().post("VideoLayer", 1, Integer.valueOf(position));
    }

    private static final int DEFAULT_EVENT_TYPE = 1;
    VideoLayerAdapter adapter;
    VideoPagerHost pagerHost;
    private Context context;
    private VideoLayerDataManager dataManager;
    /**
     * True until the first request reaches the data manager; it chooses between the initial
     * request and loadMore.
     */
    private boolean firstLoad;
    /**
     * Recommend actions set through onViewReady; used to update counts, resume the video and send
     * comments.
     */
    private VideoRecommendActions host;
    /**
     * Item count at the last request for more, so each count triggers at most one request.
     */
    private int loadedCount;
    private VideoPlayProgressListener playInfoListener;
    private final String logTag;
    /**
     * Both handlers are emptied on every page change and on release.
     */
    private Handler mainHandler;
    private Handler backgroundHandler;

}
