package com.syteria.event.ui.service;

import NS_MOBILE_FEEDS.mobile_event_tags_rsp;

import android.os.Handler;
import android.os.Message;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.EventTag;
import com.syteria.event.ui.model.HistoryEventTagCacheData;
import com.syteria.event.ui.protocol.QZoneGetAddEventTagRequest;

import java.util.ArrayList;
import java.util.LinkedList;

import mqq.app.MobileQQ;

import unnamed.AddEventTagServiceSingleton;

/**
 * Event tags for the tag picker: the recommended tags asked from the server (kept in memory once
 * loaded) and the tags the user picked before (kept per account in a table).
 */
public class QZoneAddEventTagService implements IQZoneServiceListener {
    public static final int MSG_GET_EVENT_TAGS = 1000167;
    public static final int MSG_HISTORY_EVENT_TAGS = 1000168;
    public static final int MSG_LOADED_EVENT_TAGS = 1000182;
    private static final int TYPE_GET_EVENT_TAGS = 1;
    private static final int MAX_HISTORY_COUNT = 20;
    private static final String HISTORY_TABLE = "HistoryEventTagTable";
    private static final AddEventTagServiceSingleton SINGLETON = new AddEventTagServiceSingleton();

    private volatile ArrayList eventTags;

    public QZoneAddEventTagService(Object param) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static QZoneAddEventTagService getInstance() {
        return (QZoneAddEventTagService) SINGLETON.get(null);
    }

    public boolean isTagsLoaded() {
        return this.eventTags != null;
    }

    /**
     * Posts the tags already loaded from the server, unwrapped; nothing when none are loaded yet.
     */
    public void loadEventTags(Handler handler) {
        ArrayList tags = this.eventTags;
        if (handler != null && tags != null) {
            handler.sendMessage(handler.obtainMessage(MSG_LOADED_EVENT_TAGS, tags));
        }
    }

    /**
     * Asks the server for count tags; the answer comes to handler as a result under
     * MSG_GET_EVENT_TAGS.
     */
    public void loadEventTags(Handler handler, int count, boolean refresh) {
        QZoneBusinessLooper.getInstance().runTask(new QZoneTask(new QZoneGetAddEventTagRequest(count), handler, this, TYPE_GET_EVENT_TAGS));
    }

    /**
     * Asks for count tags more than are loaded now.
     */
    public void loadMoreEventTags(Handler handler, int count, boolean refresh) {
        ArrayList tags = this.eventTags;
        loadEventTags(handler, (tags == null ? 0 : tags.size()) + count, refresh);
    }

    /**
     * Posts the tags picked before, newest first, as a LinkedList under MSG_HISTORY_EVENT_TAGS.
     */
    public void searchEventTags(Handler handler) {
        LinkedList history = new LinkedList(getHistoryCache().queryWrappers(null, null, "time DESC", 0, MAX_HISTORY_COUNT));
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(MSG_HISTORY_EVENT_TAGS, history));
        }
    }

    /**
     * Records a picked tag; a tag picked again replaces its older row. Only the newest
     * MAX_HISTORY_COUNT rows are kept.
     */
    public void addHistoryTag(long uin, long time, String title, String picUrl, String id) {
        HistoryEventTagCacheData data = new HistoryEventTagCacheData();
        data.uin = uin;
        data.time = time;
        data.title = title;
        data.picUrl = picUrl;
        data.id = id;
        DbCacheManager cache = getHistoryCache();
        cache.deleteRows("id=?", new String[]{id == null ? "" : id});
        cache.replaceWrapper(data, 2);
        cache.trimToCount(MAX_HISTORY_COUNT, "time DESC");
    }

    public void clearHistory() {
        getHistoryCache().clearAll();
    }

    private DbCacheManager getHistoryCache() {
        return DbCacheService.getInstance().getCacheManager(HistoryEventTagCacheData.class, LoginData.getInstance().getUin(), HISTORY_TABLE);
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        if (task.mType != TYPE_GET_EVENT_TAGS) {
            return;
        }
        QZoneResult result = task.getResult(MSG_GET_EVENT_TAGS);
        mobile_event_tags_rsp rsp = task.succeeded() ? (mobile_event_tags_rsp) task.mRequest.rsp : null;
        if (rsp != null) {
            ArrayList tags = EventTag.fromProtoList(rsp.tags);
            if (tags != null) {
                this.eventTags = tags;
            }
            result.setData(tags);
            result.setSucceed(true);
        } else {
            result.setSucceed(false);
        }
        if (task.getHandler() != null) {
            task.sendResultMsg(result);
        }
    }
}
