/*
 * Builds a four-item share menu for a feed and turns a tapped item into one share action followed
 * by a report. toggleMenu creates the EightGridView on its first call and then alternates between
 * show and dismiss. Taps reach the private handleItemClick through the static onItemClick hook.
 * handleItemClick records shareType and calls the matching ShareUtils click hook. It starts the
 * share only when the feed is an ad, and it always ends with reportAction. shareWithUrl reads
 * shareType, so each case sets that field before it calls shareWithUrl.
 */
package com.syteria.feed.ui.component.canvasad;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.component.EightGridView;
import com.syteria.detail.ui.component.FeedsDetailMenuMaps;
import com.syteria.feed.utils.QZoneFeedUtil;
import com.syteria.feed.utils.QZoneFeedUtilInterface;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.DetailDataOutShare;
import com.syteria.proxy.feedcomponent.text.TextCellParser;
import com.syteria.business.share.ShareUtils;
import com.syteria.util.QZLog;

import java.io.Serializable;

import mqq.app.MobileQQ;

import unnamed.CanvasSharePanelClickListener;
import unnamed.FeedShareUtils;
import unnamed.ShareData;

public class CanvasSharePanel implements QZoneFeedUtilInterface {
    private Context context;
    /**
     * Null until the first toggleMenu call; it is public, so callers can read it after that call.
     */
    public EightGridView menuGrid;
    BusinessFeedData feedData;
    private BaseActivity activity;
    /**
     * Last chosen share tag (10, 12 or 13). shareWithUrl passes it to shareToWeixin and uses 13 to
     * pick the video report code. Item 11 leaves it unchanged.
     */
    private int shareType;
    /**
     * Handed to the grid in initMenu and built with this panel.
     */
    private View.OnClickListener clickListener = new CanvasSharePanelClickListener(this);

    /**
     * Static entry point, because handleItemClick is private; it forwards the item tag unchanged.
     */
    public static void onItemClick(CanvasSharePanel panel, int itemTag) {
        panel.handleItemClick(itemTag);
    }

    /**
     * Only stores its arguments, and the menu is not built until toggleMenu. The grid is created
     * from activity, while context gates forwarding and feeds the sendFeed intent.
     */
    public CanvasSharePanel(Context context, BaseActivity activity, BusinessFeedData feedData) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.activity = activity;
        this.context = context;
        this.feedData = feedData;
    }

    /**
     * Adds the menu entries in the order 11, 10, 12, 13; these ids are the same numbers
     * handleItemClick switches on. The null guard makes repeated calls do nothing.
     */
    private void initMenu() {
        if (menuGrid == null) {
            menuGrid = new EightGridView(activity);
            menuGrid.setOnClickListener(clickListener);
            FeedsDetailMenuMaps menuMaps = FeedsDetailMenuMaps.getInstance();
            menuGrid.addItem(menuMaps.getMenuItem(11), 1);
            menuGrid.addItem(menuMaps.getMenuItem(10), 1);
            menuGrid.addItem(menuMaps.getMenuItem(12), 1);
            menuGrid.addItem(menuMaps.getMenuItem(13), 1);
        }
    }

    /**
     * The first call builds the menu and shows it; each later call flips the menu using isShowing.
     */
    public void toggleMenu() {
        if (menuGrid == null) {
            initMenu();
        }

        if (menuGrid.isShowing()) {
            menuGrid.dismiss();
        } else {
            menuGrid.show();
        }
    }

    private void handleItemClick(int itemTag) {
        // item 12 keeps this default action
        int report = 4;
        // Each tag maps to a report action: 10 gives 3, 11 gives 2, 12 keeps 4, 13 gives 5, and
        // any other tag gives 0. reportAction turns 0 into report type 0 with no share-operation
        // report. The share itself runs only for ad feeds, but the report is sent either way.
        switch (itemTag) {
            case 10: {
                this.shareType = 10;
                ShareUtils.onQQShareClick();
                if (feedData != null && feedData.isAdFeeds()) {
                    // An empty qqUrl is replaced by a default host inside shareToQQ.
                    shareToQQ(feedData.getOperationInfo().qqUrl, "YOUR_QQ_APP_ID");
                }
                report = 3;
            }
            break;
            case 12: {
                this.shareType = 12;
                ShareUtils.onWechatShareClick();
                if (feedData != null && feedData.isAdFeeds()) {
                    // Cases 12 and 13 both send weixinUrl; only shareType, set just above, tells
                    // them apart inside shareWithUrl.
                    shareWithUrl(feedData.getOperationInfo().weixinUrl);
                }
            }
            break;
            case 13: {
                this.shareType = 13;
                ShareUtils.onWechatCircleShareClick();
                if (feedData != null && feedData.isAdFeeds()) {
                    shareWithUrl(feedData.getOperationInfo().weixinUrl);
                }
                report = 5;
            }
            break;
            case 11: {
                if (this.context != null && feedData != null) {
                    // Forwarding needs both a context and feed data, but the report below is sent
                    // even when either is missing.
                    QZoneFeedUtil.forwardFeed(feedData, 4, this);
                }
                report = 2;
            }
            break;
            default:
                report = 0;
                break;
        }
        reportAction(report);
    }

    /**
     * Maps actions 2, 3, 4 and 5 to report types 56, 57, 58 and 59; any other action keeps type 0.
     * For example, action 5 (item 13) sends type 59 and then a share-operation report with code
     * 35. Action 2 sets no ztown_action, so a forward only produces the canvas event.
     */
    private void reportAction(int action) {
        int reportType = 0;
        int ztown_action = 0;
        if (action == 2) {
            reportType = 56;
        } else if (action == 3) {
            reportType = 57;
            ztown_action = 33; // qq
        } else if (action == 4) {
            reportType = 58;
            ztown_action = 34;
        } else if (action == 5) {
            reportType = 59;
            ztown_action = 35;
        }

        // Always called, even for type 0; reportEvent sends nothing while
        // CanvasViewUtils.currentFeedData is null.
        CanvasViewUtils.reportEvent(reportType, 1, null, 0, 0);
        if (ztown_action != 0 && feedData != null) {
            // Sent only for the three share actions and only when feed data exists, keyed by the
            // feed's operation cookie.
            QZoneWriteOperationService.getInstance().reportShareOperation(feedData.getOperationInfo().cookie, ztown_action, 0, 0, 0, 0, false, false, null, null, 0, false, false, null, false, feedData);
        }
    }

    /**
     * Builds a ShareData from the feed's share info and passes it to shareToWeixin with the
     * current shareType. Without share info, the title and summary stay empty and no photo URL is
     * set. The photo is looked up only when mapPhotoUrl has entries. Both callers check feedData
     * for null first.
     */
    private void shareWithUrl(String url) {
        ShareData shareData = new ShareData();
        String title = "";
        String content = "";
        DetailDataOutShare shareInfo = feedData.getOperationInfo().shareData;
        if (shareInfo != null) {
            title = TextCellParser.toPlainText(shareInfo.sTitle);
            content = TextCellParser.toPlainText(shareInfo.sSummary);
            if (shareInfo.mapPhotoUrl != null && shareInfo.mapPhotoUrl.size() > 0) {
                shareData.sharePhotoUrl = FeedShareUtils.getSharePhotoUrl(shareInfo.mapPhotoUrl);
            }
        }

        shareData.title = title;
        shareData.summary = content;
        shareData.detailUrl = url;
        if (QZLog.isDebugEnabled()) {
            QZLog.debug("QZoneSharePanel", 2, "itemTag: " + this.shareType);
        }
        ShareUtils.shareToWeixin(activity, this.shareType, shareData);

        // Video feeds add a click report whose last field is 3 for item 13 and 2 otherwise.
        if (feedData.getVideoInfo() != null) {
            if (this.shareType == 13) {
                ClickReport.reportEventStrings(null, null, null, true, new String[]{"350", "3", "3"});
            } else {
                ClickReport.reportEventStrings(null, null, null, true, new String[]{"350", "3", "2"});
            }
        }
    }

    /**
     * Builds a QQ share payload from the feed's share info; nothing is shared when the operation
     * info or its share info is missing. An empty url falls back to a fixed host, and an empty
     * summary falls back to a fixed prompt text.
     */
    private void shareToQQ(String url, String appId) {
        if (feedData != null && feedData.getOperationInfo() != null) {
            DetailDataOutShare shareInfo = feedData.getOperationInfo().shareData;
            if (shareInfo != null) {
                String title = TextCellParser.toPlainText(shareInfo.sTitle);
                String content = TextCellParser.toPlainText(shareInfo.sSummary);
                String targetUrl = TextUtils.isEmpty(url) ? "m.syteria.com" : url;
                String summary = TextUtils.isEmpty(content) ? "点击查看" : content;
                String imgUrl = FeedShareUtils.getSharePhotoUrl(shareInfo.mapPhotoUrl);
                // Cuts from the first '#', so a.jpg#x becomes a.jpg; a URL with no '#' is kept
                // whole.
                int index = imgUrl.indexOf("#");
                if (index >= 0) {
                    imgUrl = imgUrl.substring(0, index);
                }
                ShareUtils.QQShareData shareData = new ShareUtils.QQShareData();
                shareData.targetUrl = targetUrl;
                shareData.displayMode = 2;
                shareData.appId = appId;
                shareData.appNameMode = 1;
                shareData.title = title;
                shareData.summary = summary;
                // The app name is read from a string resource id.
                shareData.appName = activity.getString(2131436475);
                shareData.autoOpen = true;
                shareData.imageUrl = imgUrl;
                ShareUtils.shareToQQ(activity, shareData, 0);
                // Video feeds also get a click report ending in 1; shareWithUrl uses 2 and 3.
                if (feedData.getVideoInfo() != null) {
                    ClickReport.reportEventStrings(null, null, null, true, new String[]{"350", "3", "1"});
                }
            }
        }
    }

    @Override
    public void showBusinessFeed(BusinessFeedData feedData) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void sendFeed(String text, String busiParam, String playHint, String createBarId, int maxLocalImageSize, int maxPreUploadSize, Serializable smallImageList, Parcelable extendedPage, int selectedPreUploadSize, String tips, boolean needPassive) {
        // Passes the arguments to createFeedActionIntent, but with 0 in place of maxLocalImageSize
        // and a fixed trailing 4. selectedPreUploadSize is reused as the request code.
        Intent intent = QZoneFeedUtil.createFeedActionIntent(context, text, busiParam, playHint, createBarId, 0, maxPreUploadSize, smallImageList, extendedPage, selectedPreUploadSize, tips, null, needPassive, false, 4);
        activity.startActivityForResult(intent, selectedPreUploadSize);
    }

    @Override
    public boolean hasBusinessEntry() {
        // This panel reports no business entry.
        return false;
    }
}
