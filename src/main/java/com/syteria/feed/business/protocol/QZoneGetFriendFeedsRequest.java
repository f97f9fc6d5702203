package com.syteria.feed.business.protocol;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.common.requestengine.request.WnsRequest;
import com.syteria.common.requestengine.response.Response;
import com.syteria.common.requestengine.response.WnsResponse;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashMap;

import mqq.app.MobileQQ;

/**
 * Asks for one page of a feed list (the friend feeds' command); the list type, the page (1 the
 * first, 2 a following one), a search key and the paging values travel with it. The answer is a
 * mobile_feeds_rsp. The task stands for the request in the feed manager and finishes with it.
 */
public class QZoneGetFriendFeedsRequest extends WnsRequest {
    private static final String CMD = "getActiveFeeds";

    public final int listType;
    public final int refreshType;
    public final int refer;
    public final String searchKey;
    public final int pageIndex;
    public final long timestamp;
    public final boolean useCache;
    public final int searchFeedType;
    public String attachInfo;
    public String tlvAttachInfo;
    public String deviceInfo;
    public HashMap feedInfos;
    public boolean forceRefresh;

    private final QZoneTask task;

    public QZoneGetFriendFeedsRequest(int listType, int refreshType, int refer, String searchKey, int pageIndex, long timestamp, boolean useCache, int searchFeedType) {
        super(CMD, null, 0, null, null);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.listType = listType;
        this.refreshType = refreshType;
        this.refer = refer;
        this.searchKey = searchKey;
        this.pageIndex = pageIndex;
        this.timestamp = timestamp;
        this.useCache = useCache;
        this.searchFeedType = searchFeedType;
        this.task = new QZoneTask(new QZoneRequest(CMD), null, null, refreshType);
    }

    public void setAttachInfo(String attachInfo) {
        this.attachInfo = attachInfo;
    }

    public void setTlvAttachInfo(String tlvAttachInfo) {
        this.tlvAttachInfo = tlvAttachInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setFeedInfos(HashMap feedInfos) {
        this.feedInfos = feedInfos;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public QZoneTask getTask() {
        return task;
    }

    /**
     * The engine's answer also finishes the task, with the answer's struct and return code.
     */
    @Override
    public void setResponse(Response response) {
        task.mRequest.rsp = rsp;
        task.complete(response.getReturnCode(), response.getMessage());
        super.setResponse(new WnsResponse(getWhat(), task));
    }

    @Override
    public WnsResponse getResponse() {
        return (WnsResponse) super.getResponse();
    }
}
