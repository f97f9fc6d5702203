/*
 * Routes one user action on a feed item to one of two reporters: TttReportManager for recommended
 * feeds, or FeedEnv for other feeds. Every shorter addAction overload fills in default values and
 * passes the call on to the eleven-argument version. That version adjusts viewType and pos by feed
 * type. It then chooses a reporter from the is_direct flag, the reportfeedsattr mask bits and
 * whether the feed is recommended. All callers share one instance held by SingletonHolder.
 */
package com.syteria.module.feedcomponent.actionreport.control;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.TttReportManager;

/**
 * 行为统计单元
 */
public class FeedActionRecorder {

    /**
     * Returns the instance that SingletonHolder creates when it is first initialised, so every
     * caller gets the same recorder.
     */
    public static final FeedActionRecorder getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * add action
     * @param uin 空间的uin
     */
    public void addAction(BusinessFeedData data, int pos, long uin, int action, int subAction) {
        // actionTime defaults to 0 and is_direct to false, so this overload always takes the
        // indirect path.
        addAction(data, pos, uin, action, subAction, 0, false);
    }

    public void addAction(BusinessFeedData data, int pos, long uin, int action, int subAction, boolean is_direct) {
        addAction(data, pos, uin, action, subAction, 0, is_direct);
    }

    public void addAction(BusinessFeedData data, int pos, long uin, int action, int subAction, int actionTime) {
        addAction(data, pos, uin, action, subAction, actionTime, false);
    }

    public void addAction(BusinessFeedData data, int pos, long uin, int action, int subAction, int actionTime,
            boolean is_direct) {
        // viewType starts at 12, addingObj at null, is_report at false and videoPlayTime at 0L.
        // Feed types 3 and 4098 replace this viewType in the full method.
        addAction(data, pos, uin, 12, action, subAction, actionTime,
                is_direct, null, false, 0L);
    }

    public void addAction(BusinessFeedData data, int pos, long uin, int viewType, int action, int subAction,
            int actionTime, boolean is_direct, Object addingObj, boolean is_report, long videoPlayTime) {
        // Nothing is reported without the comm info, because every routing decision below reads
        // its reportfeedsattr mask.
        if (data == null || data.getFeedCommInfoV2() == null) {
            return;
        }
        // Feed type 3 forces viewType 2 and feed type 4098 forces viewType 1, whatever value the
        // caller passed.
        if (data.feedType == 3) {
            viewType = 2;
            // 不显示认证图标时位置减一
            if (!data.getUser().isCanShowFamousIcon()) {
                // For example, pos 3 is reported as 2 when the user's famous icon is not shown.
                pos--;
            }
        } else if (data.feedType == 4098) {
            viewType = 1;
        }

        if (is_direct) {
            // A direct report passes when mask 1 or mask 2 is set, or when mask 8 is set and the
            // action is 15. For example, an attribute of 8 with action 14 fails here and falls to
            // the feed type 4098 branch.
            if ((data.getFeedCommInfoV2().reportfeedsattr & 1) != 0
                    || (data.getFeedCommInfoV2().reportfeedsattr & 2) != 0
                    || ((data.getFeedCommInfoV2().reportfeedsattr & 8) != 0
                            && action == 15)) {
                // Recommended feeds go to TttReportManager under their recommend UUID, and this is
                // checked before feed type.
                if (data.isRecommendFeed()) {
                    TttReportManager.getInstance().reportEvent(data.getRecommendReportUUID(), viewType, action,
                            subAction, data, pos);
                } else if (data.feedType == 3) {
                    // Feed type 3 reports directly only for action 15. Any other action is
                    // dropped.
                    if (action == 15) {
                        FeedEnv.getInstance().reportFeedActionFull(viewType, action, subAction, uin, null, data, pos,
                                actionTime, addingObj, is_report);
                    }
                } else {
                    FeedEnv.getInstance().reportFeedActionFull(viewType, action, subAction, uin, null, data, pos, actionTime,
                            addingObj, is_report);
                }

            } else {
                // With none of those masks set, only feed type 4098 with action 14 is still
                // reported.
                if (data.feedType == 4098) {
                    if (action == 14) {
                        FeedEnv.getInstance().reportFeedActionFull(viewType, action, subAction, uin, null, data, pos,
                                actionTime, addingObj, is_report);
                    }
                }
            }
        } else {// 间接上报

            // Indirect reports send recommended feeds to TttReportManager whatever their mask.
            // Other feeds are reported only when mask 4 is set.
            if (data.isRecommendFeed()) {
                TttReportManager.getInstance().reportEvent(data.getRecommendReportUUID(), viewType, action, subAction,
                        data, pos);
            } else if ((data.getFeedCommInfoV2().reportfeedsattr & 4) != 0) {// 业务间接上报
                FeedEnv.getInstance().reportFeedActionFull(viewType, action, subAction, uin, null, data, pos, actionTime,
                        addingObj, is_report);
            }

        }
    }
    
}
