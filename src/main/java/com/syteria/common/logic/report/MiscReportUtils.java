package com.syteria.common.logic.report;

import android.view.View;

import com.syteria.network.qboss.QBossReportManager;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellGuiding;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import java.util.ArrayList;

import unnamed.FeedExposureReporter;
import unnamed.GuidingClickReportTask;

/**
 * Exposure and guide reports of the friend feed list, sent off the UI thread where they read
 * report data the feeds carry.
 */
public class MiscReportUtils {

    /**
     * The report a guide cell carries under extendKey (three codes joined by '_') is sent.
     */
    public static void reportGuiding(CellGuiding guiding, String extendKey) {
        if (guiding != null) {
            ThreadManager.postImmediately(new GuidingClickReportTask(guiding, extendKey), null, true);
        }
    }

    /**
     * A guide feed came into view: the exposure report its cell carries is sent.
     */
    public static void reportGuidingExposure(CellGuiding guiding) {
        reportGuiding(guiding, "report_exposure");
    }

    /**
     * A container feed came into view: special-care containers and the card recommend containers
     * send their container exposure.
     */
    public static void reportContainerFeedExposure(BusinessFeedData feed) {
        if (feed == null) {
            return;
        }
        if (feed.isSpecialCareInContainerFeed()) {
            LpReportInfo_pf00064.allReport(568, 1, 2);
        } else if (feed.isCardFriendsRecommendContainerFeed() || feed.isCardSchoolRecommendContainerFeed() || feed.isCardFollowMoreRecommendContainerFeed() || feed.isCardSpecialFollowMoreRecommendContainerFeed()) {
            LpReportInfo_pf00064.allReport(569, 1, 2);
        }
    }

    /**
     * A feed was shown at position: its recommend exposure is sent once.
     */
    public static void reportFeed(BusinessFeedData feed, int position) {
        if (feed != null) {
            ThreadManager.postImmediately(new FeedExposureReporter(null, feed, position), null, true);
        }
    }

    /**
     * A live-show container was shown: each live show in it is reported at the container's
     * position.
     */
    public static void reportLiveShowFeed(BusinessFeedData feed, int position) {
        reportSubFeeds(feed, position);
    }

    /**
     * A recommend container was shown: each recommended feed in it is reported at the container's
     * position.
     */
    public static void reportRecommendFeed(BusinessFeedData feed, int position) {
        reportSubFeeds(feed, position);
    }

    private static void reportSubFeeds(BusinessFeedData feed, int position) {
        if (feed == null) {
            return;
        }
        ArrayList<BusinessFeedData> subFeeds = feed.getRecBusinessFeedDatas();
        if (subFeeds != null) {
            for (BusinessFeedData subFeed : subFeeds) {
                reportFeed(subFeed, position);
            }
        }
    }
    /**
     * An action on a recommended feed (15 like, 18 comment, 3 picture; 8 is its exposure) is sent
     * with the feed's recommend report id, the way its exposure is; feeds without one send
     * nothing.
     */
    public static void reportFeedAction(BusinessFeedData feed, int action) {
        reportRecommendAction(feed, 0, action);
    }

    public static void reportAction(BusinessFeedData feed, int action) {
        reportFeedAction(feed, action);
    }

    /**
     * A like of a feed; a like of a guide feed also sends the report its guide cell carries for
     * likes.
     */
    public static void reportLike(BusinessFeedData feed, boolean isLike) {
        if (feed != null && isLike && feed.isFunctionGuideFeed()) {
            reportGuiding(feed.getCellGuiding(), "report_like");
        }
    }

    /**
     * A tap on the comment button of a QBoss feed is reported to QBoss with the feed's trace.
     */
    public static void reportCommentClick(BusinessFeedData feed) {
        if (feed != null && feed.getFeedCommInfo() != null && feed.getFeedCommInfo().needQBossReport() && feed.getOperationInfo() != null) {
            QBossReportManager.getInstance().reportClick(feed.getOperationInfo().qbossTrace, null);
        }
    }

    /**
     * A tap on the reply button counts as a comment click.
     */
    public static void reportReplyClick(BusinessFeedData feed) {
        reportCommentClick(feed);
    }

    /**
     * A link in an operation feed was opened: its QBoss trace is reported as a url click.
     */
    public static void reportOperationFeed(String traceInfo) {
        if (traceInfo != null) {
            QBossReportManager.getInstance().reportUrlClick(traceInfo, null);
        }
    }

    /**
     * A recommended sub feed of a container was tapped at index.
     */
    public static void reportFeedClick(View view, BusinessFeedData feed, int index, FeedElement element) {
        reportRecommendAction(feed, index, 15);
    }

    /**
     * A live video sub feed of a container was tapped at index.
     */
    public static void reportLiveVideoClick(View view, BusinessFeedData feed, int index, FeedElement element) {
        reportRecommendAction(feed, index, 15);
    }

    /**
     * The video of a live feed was tapped: it counts as a picture click of the feed.
     */
    public static void reportLiveVideoClick(View view, BusinessFeedData feed, VideoPlayInfo playInfo) {
        reportRecommendAction(feed, 0, 3);
    }

    private static void reportRecommendAction(BusinessFeedData feed, int position, int action) {
        if (feed == null || feed.getFeedCommInfo() == null || feed.getFeedCommInfo().recomreportid <= 0) {
            return;
        }
        // position is zero-based, so the first feed is sent as "1".
        ClickReport.reportEventStrings("", "", "", true, new String[]{String.valueOf(feed.getFeedCommInfo().recomreportid), String.valueOf(position + 1), String.valueOf(action), "0", ""});
    }
}
