/*
 * Tracks one pending add-friend action started from a recommendation feed, and sends
 * recommendation reports to the server. begin stores the feed, its time and source type and marks
 * the action pending. finishAddFriend uses up that pending state once: on success it marks the
 * feed's recommended item as a friend and refreshes the matching view. sendRecomReport builds a
 * request for the logged-in user and queues it on the business looper, with this object as its
 * response listener. All state sits in one shared singleton, so begin must run before
 * finishAddFriend for the finish to have any effect.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRecomRecportRequest;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;

import java.util.ArrayList;

public class RecomAddFriendManager implements IQZoneServiceListener {

    /**
     * Created eagerly; the private constructor keeps this the only instance.
     */
    private static RecomAddFriendManager INSTANCE = new RecomAddFriendManager();

    private boolean pending = false;

    private long feedTime = -1;

    private BusinessFeedData feedData = null;

    private int sourceType = -1;

    private static final int DEFAULT_TYPE = 0;

    public String recommendTraceId = null;

    public void setRecommendTraceId(String traceId) {
        recommendTraceId = traceId;
    }

    public String getRecommendTraceId() {
        return recommendTraceId;
    }


    private RecomAddFriendManager() {

    }

    public static RecomAddFriendManager getInstance() {
        return INSTANCE;
    }

    public void begin(BusinessFeedData data, long feedTime, int type) {
        pending = true;
        feedData = data;
        this.feedTime = feedTime;
        sourceType = type;
    }

    public boolean isIdle() {
        return !pending;
    }

    public void finishAddFriend(boolean isSuccess, AbsFeedView absFeedView, String opuin, int apptype) {
        // Without a prior begin, or on a repeated call, nothing happens. The pending flag is
        // cleared even on failure, so a failed attempt needs a new begin.
        if (pending) {
            pending = false;
            if (isSuccess) {
                if (feedData != null) {
                    if (feedData.getRecommItem() != null) {
                        feedData.getRecommItem().isFriend = true;
                    }
                }
                // apptype 767678 selects the card item update; every other value updates the
                // recommendation item instead.
                if (apptype == 767678) {
                    ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).updateCardAddFriendItemState(absFeedView, opuin);
                } else {
                    ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).updateRecommenAddFriendItemState(absFeedView, opuin);
                }
            }
        }
    }

    public long getFeedTime() {
        return feedTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void sendRecomReport(int strategy, String traceId, ArrayList arrayList, int apptype) {
        QZoneRecomRecportRequest request = new QZoneRecomRecportRequest(LoginData.getInstance().getUin(),
                1, (short) apptype, 0, strategy, traceId, arrayList);
        QZoneTask task = new QZoneTask(request, null, this, -1);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        int type = task.mType;
    }
}
