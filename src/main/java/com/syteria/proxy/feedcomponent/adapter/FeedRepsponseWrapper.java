/*
 * Adapts the result of a finished QZoneTask to the BaseResponseWrapper accessors. It casts the
 * stored response struct to mobile_feeds_rsp and reads one field for each accessor. Instances come
 * only from fromTask or fromWnsResponse, which copy the success flag, the response struct and the
 * extra data. When no struct is present, each accessor returns 0 or null.
 */
package com.syteria.proxy.feedcomponent.adapter;

import NS_MOBILE_FEEDS.mobile_feeds_rsp;

import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;

import com.syteria.adapter.feedcomponent.BaseResponseWrapper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.common.requestengine.response.WnsResponse;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class FeedRepsponseWrapper extends BaseResponseWrapper {

    /**
     * Private, so instances are built only through the static factories.
     */
    private FeedRepsponseWrapper() {
        if (NotDoVerifyClasses.ENABLED) {
            MobileQQ.class.getName();
        }
    }


    /**
     * hasData follows task.succeeded(), but jceData is copied regardless, so a failed task can
     * still carry a response struct.
     */
    public static FeedRepsponseWrapper fromTask(QZoneTask task) {
        FeedRepsponseWrapper result = new FeedRepsponseWrapper();
        result.hasData = task.succeeded();
        result.jceData = (JceStruct) task.mRequest.rsp;
        result.extraData = task.extraData;
        return result;
    }


    /**
     * Unwraps the task and builds the wrapper exactly as fromTask does.
     */
    public static FeedRepsponseWrapper fromWnsResponse(WnsResponse resp) {
        return fromTask(resp.getTask());
    }


    @Override
    public int getCount() {
        // Each accessor maps to one response field; here the count is the hasmore value.
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceStruct();
        return jceData == null ? 0 : jceData.hasmore;
    }


    @Override
    public String getTitle() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceStruct();
        return jceData == null ? null : jceData.attach_info;
    }

    @Override
    public ArrayList getItems() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceStruct();
        return jceData == null ? null : jceData.all_feeds_data;
    }


    @Override
    public int getStatus() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceStruct();
        return jceData == null ? 0 : jceData.no_update;
    }

    @Override
    public String getSummary() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceStruct();
        return jceData == null ? null : jceData.user_sid;
    }

    @Override
    public int getErrorCode() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceStruct();
        return jceData == null ? 0 : jceData.auto_load;
    }


    @Override
    public int getPageIndex() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceStruct();
        return jceData == null ? 0 : jceData.req_count;
    }

    @Override
    public int getTotalPages() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceStruct();
        return jceData == null ? 0 : jceData.newcount;
    }

    @Override
    public int getOffset() {
        // Fixed at 0; it is not read from the response.
        return 0;
    }

    @Override
    public int getLimit() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceStruct();
        // Parses the value stored under key 1 of extendinfo as an int, so a value of "20" gives
        // 20. A missing struct, a null or empty map, or a blank value gives 0. A non-numeric value
        // makes Integer.valueOf throw NumberFormatException.
        return jceData == null ? 0 : (jceData.extendinfo == null || jceData.extendinfo.isEmpty() || TextUtils.isEmpty((CharSequence) jceData.extendinfo.get(1)) ? 0 : Integer.valueOf(jceData.extendinfo.get(1)).intValue());
    }
}
