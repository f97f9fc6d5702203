package com.syteria.detail.business.service;

import com.syteria.common.business.service.QZoneWriteOperationService;
import unnamed.AdvFeedUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.business.protocol.QzoneGetFeedDetailRequest;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.app.common.ParcelableWrapper;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import NS_MOBILE_FEEDS.mobile_detail_rsp;

import unnamed.DetailFeedReloadTask;
import unnamed.DetailFeedKeyReloadTask;

/**
 * Holds the feed a detail page shows, a cache of the feeds already opened (by ugckey) that every
 * instance shares, and hands the page's task results back to the task's Handler.
 */
public class QZoneDetailService implements IQZoneServiceListener {
    public static final String LOG_TAG = "QZoneDetailService";
    /** what of the message sent to the page's Handler when the held feed changed. */
    public static final int MSG_FEED_CHANGED = 1000000;
    /** what of the results of requestDetail / setFeedTop. */
    public static final int MSG_GET_DETAIL = 999900;
    public static final int MSG_SET_FEED_TOP = 1000002;
    public static final int MSG_DELETE_FEED = 1000003;

    private static QZoneDetailService instance;

    /** The feeds opened so far, by ugckey, shared by every detail service. */
    public static final Map<String, BusinessFeedData> cacheManager = new HashMap<String, BusinessFeedData>();
    private BusinessFeedData feedData;
    private Handler handler;

    public QZoneDetailService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public QZoneDetailService(BusinessFeedData feedData, Handler handler) {
        this();
        this.handler = handler;
        setFeed(feedData);
    }

    public static QZoneDetailService getInstance() {
        if (instance == null) {
            synchronized (QZoneDetailService.class) {
                if (instance == null) {
                    instance = new QZoneDetailService();
                }
            }
        }
        return instance;
    }

    public static BusinessFeedData getFeedOf(QZoneDetailService service) {
        return service.feedData;
    }

    public static void setFeedData(QZoneDetailService service, BusinessFeedData feedData) {
        service.setFeed(feedData);
    }

    /**
     * Tells the page's Handler that the held feed changed; the feed rides in obj.
     */
    public static void notifyFeedChanged(QZoneDetailService service) {
        if (service.handler != null) {
            service.handler.sendMessage(service.handler.obtainMessage(MSG_FEED_CHANGED, service.feedData));
        }
    }

    private void setFeed(BusinessFeedData feed) {
        this.feedData = feed;
        if (feed != null && feed.getFeedCommInfo() != null && !TextUtils.isEmpty(feed.getFeedCommInfo().ugckey)) {
            synchronized (cacheManager) {
                cacheManager.put(feed.getFeedCommInfo().ugckey, feed);
            }
        }
    }

    public BusinessFeedData getFeedData() {
        return feedData;
    }

    public BusinessFeedData getCurrentFeed() {
        return feedData;
    }

    public BusinessFeedData getData() {
        return feedData;
    }

    /**
     * The cached feed for ugckey, or for feedskey when ugckey has none; null when neither is cached.
     */
    public BusinessFeedData getCachedFeed(String key, String feedskey) {
        synchronized (cacheManager) {
            BusinessFeedData feed = key != null ? cacheManager.get(key) : null;
            if (feed == null && !TextUtils.isEmpty(feedskey)) {
                for (BusinessFeedData cached : cacheManager.values()) {
                    if (feedskey.equals(cached.getFeedCommInfo().feedskey)) {
                        return cached;
                    }
                }
            }
            return feed;
        }
    }

    /**
     * Swaps in the cached copy of the held feed, if any, and tells the page.
     */
    public void reload() {
        if (feedData == null) {
            return;
        }
        new DetailFeedKeyReloadTask(this, feedData.getFeedCommInfo().ugckey, feedData.getFeedCommInfo().feedskey).run();
    }

    public void reloadComments() {
        if (feedData == null) {
            return;
        }
        new DetailFeedReloadTask(this, feedData.getFeedCommInfo().ugckey, feedData).run();
    }

    public void release() {
        handler = null;
    }

    public void clearCache() {
        synchronized (cacheManager) {
            cacheManager.clear();
        }
    }

    public void showDetail(BusinessFeedData feed) {
        setFeed(feed);
        notifyFeedChanged(this);
    }

    /**
     * Asks for the detail of this feed again (its owner, appid, cell and sub ids).
     */
    public void requestDetail(BusinessFeedData feed, Handler resultHandler) {
        if (feed == null) {
            sendFailed(resultHandler, MSG_GET_DETAIL);
            return;
        }
        requestDetail(feed.getUser().uin, feed.getFeedCommInfo().appid, feed.getIdInfo().cellId, feed.getIdInfo().subId, resultHandler);
    }

    /**
     * Asks for the detail of the feed with these ids; the feed in the answer becomes the held one
     * (the page hears MSG_FEED_CHANGED), and resultHandler gets the MSG_GET_DETAIL result.
     */
    public void requestDetail(long uin, int appid, String cellId, String subId, Handler resultHandler) {
        QZoneBusinessLooper.getInstance().runTask(new QZoneTask(new QzoneGetFeedDetailRequest(uin, appid, cellId, subId, null, null, false), resultHandler, this, MSG_GET_DETAIL));
    }

    /**
     * No request to pin a feed exists in this build: the handler gets a failed result.
     */
    public void setFeedTop(String feedKey, boolean isTop, int feedsType, Handler resultHandler) {
        sendFailed(resultHandler, MSG_SET_FEED_TOP);
    }

    /**
     * No request to delete a feed exists in this build: the handler gets a failed result.
     */
    public void deleteFeed(BusinessFeedData feed, Handler resultHandler) {
        sendFailed(resultHandler, MSG_DELETE_FEED);
    }

    /**
     * An ad feed opened on its own page counts as shown: its exposure is reported with its cookie;
     * a feed without one sends nothing.
     */
    public void reportAdvExposure(BusinessFeedData feed) {
        if (feed == null || feed.getOperationInfo() == null || feed.getOperationInfo().cookie == null) {
            return;
        }
        QZoneWriteOperationService.getInstance().reportAdv(feed.getOperationInfo().cookie, AdvFeedUtil.REPORT_EXPOSURE, 0, 0, 0, 0, true, false, null, null, 0L, false, false, null, false, feed);
    }

    private static void sendFailed(Handler resultHandler, int what) {
        if (resultHandler == null) {
            return;
        }
        QZoneResult result = new QZoneResult(what);
        result.setSucceed(false);
        result.sendToHandler(resultHandler);
    }

    /**
     * A detail answer is taken as above; any other finished task goes to its own Handler, with
     * task.mType as what and the task as obj.
     */
    @Override
    public void onTaskResponse(QZoneTask task) {
        if (task == null) {
            return;
        }
        if (task.mType == MSG_GET_DETAIL) {
            QZoneResult result = task.getResult(MSG_GET_DETAIL);
            if (task.succeeded() && task.mRequest.rsp instanceof mobile_detail_rsp && ((mobile_detail_rsp) task.mRequest.rsp).detail_data != null) {
                showDetail(BusinessFeedData.createFrom(((mobile_detail_rsp) task.mRequest.rsp).detail_data));
                // the friend feed takes the answered feed from the result's data, under the feed's store key
                Bundle data = new Bundle();
                ParcelableWrapper.putDataToBundle(data, BusinessFeedData.STORE_KEY, feedData);
                result.setData(data);
            }
            task.sendResultMsg(result);
            return;
        }
        Handler taskHandler = task.getHandler();
        if (taskHandler != null) {
            Message message = taskHandler.obtainMessage(task.mType);
            message.obj = task;
            taskHandler.sendMessage(message);
        }
    }
}
