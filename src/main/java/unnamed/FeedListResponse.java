/*
 * Adapts a finished feed task to the AbstractFeedItem interface. fromTask copies the task's
 * success flag, its request's rsp object and its mUniAttr into the inherited fields flagged,
 * jceData and extra. fromResponseHolder only gets the holder's task and delegates to fromTask.
 * Each getter casts getJceData() to mobile_feeds_rsp and returns one field of it, or 0 or null
 * when there is no response, so callers see the generic getter names rather than the response's
 * own field names.
 */
package unnamed;

import NS_MOBILE_FEEDS.mobile_feeds_rsp;

import com.syteria.common.business.task.QZoneTask;

import java.util.ArrayList;
import java.util.Map;

/**
 * Wraps the mobile_feeds_rsp of a finished task and exposes its fields.
 */

public class FeedListResponse extends AbstractFeedItem {
    /**
     * Private so that instances are made only by the static factories, which fill the fields.
     */
    private FeedListResponse() {
    }

    public static FeedListResponse fromTask(QZoneTask task) {
        FeedListResponse response = new FeedListResponse();
        response.flagged = task.succeeded();
        response.jceData = task.mRequest.rsp;
        response.extra = task.mUniAttr;
        return response;
    }


    public static FeedListResponse fromResponseHolder(ResponseHolder holder) {
        QZoneTask task = holder.getTask();
        return fromTask(task);
    }

    @Override
    public int getCount() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceData();
        // The count is the response's hasmore field; a missing response gives 0.
        return jceData == null ? 0 : jceData.hasmore;
    }

    @Override
    public String getTitle() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceData();
        return jceData == null ? null : jceData.attach_info;
    }


    @Override
    public ArrayList getItems() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceData();
        return jceData == null ? null : jceData.all_feeds_data;
    }

    @Override
    public int getPriority() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceData();
        return jceData == null ? 0 : jceData.no_update;
    }

    @Override
    public String getDesc() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceData();
        return jceData == null ? null : jceData.user_sid;
    }

    @Override
    public int getFeedType() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceData();
        return jceData == null ? 0 : jceData.auto_load;
    }

    @Override
    public int getSource() {
        // Always 0, and no response field is read.
        return 0;
    }

    @Override
    public int getStatus() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceData();
        // req_count is narrowed to int by the cast.
        return jceData == null ? 0 : (int) jceData.req_count;
    }

    @Override
    public int getOrder() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceData();
        // newcount is likewise narrowed to int.
        return jceData == null ? 0 : (int) jceData.newcount;
    }

    @Override
    public Map getParams() {
        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceData();
        return jceData == null ? null : jceData.kitfileData;
    }

    @Override
    public int getTabId() {
        // The tab id is stored as a decimal string under key 1 of extendinfo, so {1: "3"} gives 3.
        // A null or empty map, or a map without key 1, gives 0, and a non-numeric string makes
        // Integer.valueOf throw NumberFormatException.
        int extendFieldKey = 1;

        mobile_feeds_rsp jceData = (mobile_feeds_rsp) getJceData();
        if (jceData == null || jceData.extendinfo == null || jceData.extendinfo.isEmpty()) {
            return 0;
        }

        // The int key autoboxes to Integer 1, so it matches only Integer keys in the map.
        boolean hasTab = jceData.extendinfo.containsKey(extendFieldKey);
        if (hasTab) {
            return Integer.valueOf((String) jceData.extendinfo.get(extendFieldKey));
        }
        return 0;
    }
}
