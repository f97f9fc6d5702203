package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.feed.business.model.QzoneDualWarmCommentManager;
import com.syteria.feed.ui.activity.QZoneMyFeedFragment;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.module.feedcomponent.ui.FeedVideoView;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasCellCommentView;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasFeedContentView;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasTitleView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.widget.BubbleUpFrameAnimView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;
import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;
import java.util.Map;

/**
 * 是所有Feed动作的处理中转站
 *
 */
public class FeedClickProcessor implements FeedFragmentBinder,
        FeedElementClickListener {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final int MAX_FEED_ITEMS = 1000;
    private static final int DEFAULT_LIMIT = 100;

    FeedCallback actionJumper;
    @Deprecated
    FeedListFragment hostFragment;
    private final Vibrator vibrator; //震动

    /**
     * 点击处理的上下文
     */
    public DataFactory clickContext;

    private void openCellAlbum(BusinessFeedData feed) {
        // When a comment cannot be sent, a toast is shown and no album report is made.
        if (!canSendComment()) {
            QzoneIPCModuleProxy.showToast(2131494839, 4);
            return;
        }
        ExposureReporter.getInstance().reportCellAlbum(clickContext.getActivityContext(), feed.getFeedCommInfo().ugckey, feed.cellAlbumEntrance.busi_param);
    }

    /**
     * 播放大视频
     *
     * @param feedData      视频所在feed
     * @param entity        播放实体，可为空
     * @param recommendInfo 推荐视频信息, 可为空
     */
    private void playRecommendVideoFloat(final BusinessFeedData feedData,
                                         final VideoPlayInfo entity,
                                         final VideoInfo recommendInfo) {

        // 填充宽高属性
        if (recommendInfo != null && recommendInfo.coverUrl != null
                && recommendInfo.coverUrl.width == 0
                && recommendInfo.coverUrl.height == 0 && entity != null
                && entity.coverUrl != null) {
            // Cover size is copied only when recommendInfo has both width and height at zero. This
            // writes into the passed recommendInfo object itself.
            recommendInfo.coverUrl.width = entity.coverUrl.width;
            recommendInfo.coverUrl.height = entity.coverUrl.height;
        }

        // Original video info alone is enough to launch. The recommendInfo checks only matter when
        // the original feed carries no video info.
        if ((feedData.getOriginalInfoSafe().getVideoInfo() != null)
                || (recommendInfo != null
                && recommendInfo.videoUrl != null
                && !TextUtils.isEmpty(recommendInfo.videoUrl.url) && feedData
                .getIdInfo().cellId != null)) {
            WindowPlayManager.hideWindow();
            QZLog.i("FeedClickProcessor", 1, "play with recommend video float");
            QzoneVideoRecommendActivity.launch(getHostActivity(), 1,
                    0, feedData);
            // Area 256 maps to report enum 10 in reportClickArea.
            reportClickArea(feedData, 256);
        } else {
            // log
            String reason = "";
            // This branch only builds a log line and nothing is launched. Reasons are appended, so
            // with no original video info and a null recommendInfo the text is "|original video
            // info is null||videoInfo == null|".
            if (feedData.getOriginalInfoSafe().getVideoInfo() == null) {
                reason += "" + "|original video info is null|";
            }
            if (recommendInfo == null) {
                reason += "|videoInfo == null|";
            } else if (recommendInfo.videoUrl != null
                    && TextUtils.isEmpty(recommendInfo.videoUrl.url)) {
                reason += "|videoInfo.videoUrl is empty|";
            } else if (feedData.getIdInfo().cellId == null) {
                reason += "|cellId == null|";
            }
            QZLog.w("FeedClickProcessor", "can not play with recommend video float, reason:"
                    + reason);
        }
    }

    private void onBlankClick(View v, BusinessFeedData feed, int position) {
    }

    protected String activityTag = "";

    private AnimationHolder animTask = null;

    protected BubbleUpFrameAnimView bottomBubbleUpView;
    protected BubbleUpFrameAnimView bubbleAnimView;

    private void dispatchToAdapter(View v, BusinessFeedData feed, int position, Object payload) {
        clickContext.handleViewAction(v, feed, position, payload);
    }

    private boolean isCanvasForwardFeed(BusinessFeedData feed, View v, Object payload) {
        boolean result = false;
        if (feed != null && feed.getOriginalInfo() != null && v instanceof CanvasFeedContentView) {
            CanvasFeedContentView canvasContentView = (CanvasFeedContentView) v;
            result = canvasContentView.isForward;
        }
        // A true Boolean payload marks a video or title view as forward, but only when the canvas
        // content view check has not already decided.
        if (!result && payload != null && payload instanceof Boolean && (Boolean) payload) {
            if (v instanceof FeedVideoView || v instanceof CanvasTitleView) {
                result = true;
            }
        }
        return result;
    }

    public void onBottomRecommClick(View v, int position, BusinessFeedData feed) {
        final CellBottomRecomm recommData = feed.getCellBottomRecomm();
        switch (recommData.actiontype) {
            case 20:
                // actiontype 20 sends ACTION_RECOMM_CARD. startRankRequest is evaluated first as
                // an argument. 22 passes the action url to the jumper, and every other type is
                // ignored. The feed must carry a CellBottomRecomm.
                clickContext.dispatchAction(feed, position, DataFactory.ACTION_RECOMM_CARD, startRankRequest(feed, position), new Object[]{v});
                break;
            case 22:
                actionJumper.onFeedTagged(recommData.actionurl);
                break;
            default:
                break;
        }
    }

    private void onFeedPayload(BusinessFeedData feed, Object payload) {

    }

    private void handleRealTimeReport(BusinessFeedData feed, Object extra) {
        if (extra == null || (!(extra instanceof Boolean))) {
            return;
        }
        if (feed != null && feed.getFeedCommInfo() != null) {
            feed.getFeedCommInfo().isRealTimeTTTReport();
        }
    }

    private void onFollowRecommClick(BusinessFeedData parentFeed, Object payload, int pos) {
        if (payload == null || (!(payload instanceof Object[])) || (((Object[]) payload).length < 4)) {
            return;
        }
        Object[] objs = (Object[]) payload;
        // The payload must be an Object[] of at least four entries: a Long hash of the originating
        // feed, the recommended BusinessFeedData, an Integer follow position and an Integer
        // recommend index. Only the length is checked, so a wrong element type throws
        // ClassCastException and a null Long or Integer throws on unboxing.
        final long originFeedhashCode = (Long) objs[0];
        final BusinessFeedData recommendFeed = (BusinessFeedData) objs[1];
        final int followPos = (Integer) objs[2];
        final int recommendIndex = (Integer) objs[3];
        if (recommendFeed == null) {
            return;
        }
        int reportDataFlag = 22;
        if (parentFeed != null && parentFeed.isCardSpecialFollowMoreRecommendContainerFeed()) {
            reportDataFlag = 39;
        }
        Activity activity = clickContext.getActivityContext();
        // The exposure is sent before parentFeed is checked, with the negation of the recommended
        // feed's current special-follow state. Flag 22 is used, or 39 for a special-follow
        // more-recommend container.
        ExposureReporter.getInstance().reportExposure(originFeedhashCode, !recommendFeed.getFeedCommInfo().isSpecialFollowed, reportDataFlag, activity, recommendFeed.getFeedCommInfo().feedskey,
                pos, recommendFeed.getFeedCommInfo().needAdvReport(), recommendFeed.getOperationInfo().cookie,
                recommendFeed.getFeedCommInfo().isInstalled, recommendFeed, false, 0);
        if (parentFeed == null || recommendFeed.getFeedCommInfo() == null) {
            return;
        }
        // follow is true when the recommended feed is not yet specially followed. The pf00064
        // report then uses "2", otherwise "3".
        boolean follow = !recommendFeed.getFeedCommInfo().isSpecialFollowed;
        LpReportInfo_pf00064 lpReportInfo_userFollow = null;
        if (parentFeed.isCardSpecialFollowMoreRecommendContainerFeed()) {
            lpReportInfo_userFollow = new LpReportInfo_pf00064("721", (follow) ? "2" : "3");
            reportFollowExposure(recommendFeed, follow, followPos, recommendIndex);
        }
        // The report object is only created for a special-follow more-recommend container parent,
        // so any other parent sends no pf00064 report here.
        if (lpReportInfo_userFollow != null) {
            // reserves2 is 1-based: recommendIndex 0 is sent as "1".
            lpReportInfo_userFollow.reserves2 = Integer.toString(recommendIndex + 1);
            if (recommendFeed.getRecommItem() != null && recommendFeed.getRecommItem().userInfo != null) {
                lpReportInfo_userFollow.reserves4 = Integer.toString(recommendFeed.getRecommItem().userInfo.curUserType);
            }
            LpReportManager.getInstance().reportToPF00064(lpReportInfo_userFollow, false, false);
        }
    }

    public void onSummaryLongClick(final View v, final BusinessFeedData data) {
        // The deprecated host fragment is still the only source of the activity here. Without it
        // the long click does nothing.
        if (hostFragment == null) {
            return;
        }
        Activity activity = hostFragment.getActivity();
        if (activity == null || data == null) {
            return;
        }
        // This is a forward click only when the view is the original part and the feed has
        // original info. The copied text then comes from the original summary.
        final boolean isForwardClick = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).isOriginal(v) && data.getOriginalInfo() != null;
        String copyContent = null;
        if (isForwardClick) {
            FeedCellSummary cellSummaryOforiginInfo = null;
            if (data.getOriginalInfo() != null) {
                cellSummaryOforiginInfo = data.getOriginalInfo().getCellSummaryV2();
            }
            copyContent = cellSummaryOforiginInfo != null ? cellSummaryOforiginInfo.summary : null;
        } else {
            if (data.getCellSummaryV2() != null) {
                copyContent = data.getCellSummaryV2().summary;
            }
        }

        final CopyTextOperater copyOpe =
                new CopyTextOperater(this, activity, copyContent);
        long towner = 0;
        if (data.owner_uin != 0) {
            towner = data.owner_uin;
        } else {
            towner = data.getUser().uin;
        }
        // Ad feeds never get the copy dialog.
        if (data != null && !data.isAdFeeds()) {
            CommentActionDialogHelper.showDialog(activity, copyOpe, null, null, null, false);
        }

    }

    private void handleFollowGuideClick(View v, BusinessFeedData feed, Object payload, int position) {
        if (feed == null) {
            return;
        }
        // When a follow guide cell exists, only action types 2 and 20 do anything, and every other
        // dispatch path below is skipped. Only feed_type 0 and 3 send a report.
        if (feed.cellFollowGuide != null) {//特别关心引导点击处理
            if (feed.cellFollowGuide.action_type == 2
                    || feed.cellFollowGuide.action_type == 20) {
                actionJumper.onFeedMapEvent(feed.cellFollowGuide.action_url, null, null);
                if (feed.cellFollowGuide.feed_type == 0) {
                    LpReportInfo_pf00064.allReport(302, 86, 2);
                } else if (feed.cellFollowGuide.feed_type == 3) {
                    FeedStatReporter.getInstance().report(12, 66, 1, System.currentTimeMillis());
                }
            }
        } else {
            if (feed.isCoupleFeed()) {
                if (hostFragment instanceof QZoneMyFeedFragment) {
                    ClickReport.reportTriple("308", "76", "2");
                } else if (hostFragment instanceof FriendFeedFragment) {
                    ClickReport.reportTriple("302", "555", "2");
                }
            }
            if (feed.isNewGuideFeed()) {
                LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064(302, 102, 2);
                lpReportInfo_pf00064.reserves3 = "" + feed.getCellGuiding().guiding_type;
                LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, false);
            }
            // This branch runs only for the own-feed fragment, or the friend-feed fragment with a
            // brand UGC ad feed. Every other host falls to the GDT or plain dispatch below.
            if (hostFragment instanceof QZoneMyFeedFragment || (hostFragment instanceof FriendFeedFragment && feed.isBrandUgcAdvFeeds())) {
                // A Boolean payload chooses the dispatch flag directly. A false payload also sends
                // an ad report keyed on 26 first. A non-Boolean payload sends the brand and
                // 1000-keyed ad reports, then dispatches with true.
                if (payload != null && payload instanceof Boolean) {
                    if ((Boolean) payload) {
                        clickContext.dispatchWithFlag(feed, position, true, new Object[]{v});
                    } else {
                        if (feed != null && feed.isAdFeeds()) {
                            String exposleKey = AdvFeedUtil.createAdKey(3, 26);
                            clickContext.dispatchAdReport(v, feed, position, 5001, 0, 0, exposleKey, 26, 5);
                        }
                        clickContext.dispatchWithFlag(feed, position, false, new Object[]{v});
                    }
                } else {
                    if (feed.isBrandUgcAdvFeeds() && hostFragment instanceof FriendFeedFragment) { //品牌赞助上报
                        AdvFeedUtil.reportBrandUgc(feed, 0, 1000);
                    }
                    if (feed != null && feed.isAdFeeds()) {
                        String exposleKey = AdvFeedUtil.createAdKey(3, 1000);
                        clickContext.dispatchAdReport(v, feed, position, 5001, 0, 0, exposleKey, 1000, 5);
                    }
                    clickContext.dispatchWithFlag(feed, position, true, new Object[]{v});
                }

                if (v instanceof CanvasCellCommentView && feed != null && feed.isAdFeeds()) {
                    // Inside this branch the host is either QZoneMyFeedFragment or
                    // FriendFeedFragment, so this extra comment-view ad report only fires for the
                    // friend-feed brand UGC ad case.
                    if (!(hostFragment instanceof QZoneMyFeedFragment)) {
                        clickContext.dispatchAdReport(v, feed, 0, 3, feed.getOperationInfo().actionType, 0, null, 27, 5);
                    }
                }
            } else {
                // The return value of the GDT dispatch is passed on as the action field of the ad
                // report. Canvas ads report 5001 with a generated key, other GDT ads report 9 with
                // no key.
                if (feed != null && (feed.isGDTAdvFeed() && !feed.isBrandUgcAdvFeeds() && !feed.isMyMediaCardAdvFeed())) {
                    int actionSys = clickContext.dispatchAction(feed, position, DataFactory.ACTION_GDT_AD, startRankRequest(feed, position), new Object[]{v});
                    if (feed != null && feed.isCanvasAd()) {
                        String exposleKey = AdvFeedUtil.createAdKey(0, 1000, 0);
                        clickContext.dispatchAdReport(v, feed, position, 5001, actionSys, 0, exposleKey, 1000, 5);
                    } else {
                        clickContext.dispatchAdReport(v, feed, position, 9, actionSys, 0, null, 1000, 5);
                    }
                } else {
                    // The pending flag is set before the dispatch and is not reset in this method.
                    if (isCanvasForwardFeed(feed, v, payload)) {
                        clickContext.setPendingFlag(true);
                    }
                    clickContext.dispatchWithFlag(feed, position, false, new Object[]{v});
                }
            }
        }
    }

    /**
     * The 305/5 report is sent on every call, before the click is handled, even when the feed is
     * null.
     */
    private void reportClickAndHandle(View v, BusinessFeedData feed, Object payload, int position) {
        LpReportInfo_pf00064 pfLpReportInfo_v2 = new LpReportInfo_pf00064("305", "5");
        pfLpReportInfo_v2.reserves = 1;
        LpReportManager.getInstance().reportToPF00064(pfLpReportInfo_v2, false, false);
        handleFollowGuideClick(v, feed, payload, position);
    }

    private void reportAreaClick(BusinessFeedData feed, int areaflag, int position) {
        if (feed != null) {
            if (feed.getFeedCommInfo() != null && feed.getFeedCommInfo().isRealTimeTTTReport()) {
                // Positions are sent 1-based: adapter position 0 is reported as 1. Feeds flagged
                // for real-time reporting use the real-time path.
                FeedGlobalEnv.getInstance().reportRealTime(12, 72, 1, System.currentTimeMillis(), null, feed, areaflag, position + 1);
            } else {
                FeedGlobalEnv.getInstance().report(12, 72, 1, System.currentTimeMillis(), feed, areaflag, position + 1);
            }
        }
    }

    /**
     * 获取艺术字字体类型
     *
     * @param feed , 传入CellSummary, MapExt
     * @return String font colorFont default......
     */
    private String getFontType(BusinessFeedData feed) {
        if (feed != null && feed.getCellSummaryV2() != null) {
            Map<String, String> mapExt = feed.getCellSummaryV2().mapExt;
            // diy_font_id takes priority over sparkle_json when both are present, and an empty
            // value counts as absent. Example: a non-empty diy_font_id with any sparkle_json gives
            // "font".
            if (mapExt != null && mapExt.containsKey("diy_font_id") && !TextUtils.isEmpty(mapExt.get("diy_font_id")))
                return "font";
            else if (mapExt != null && mapExt.containsKey("sparkle_json") && !TextUtils.isEmpty(mapExt.get("sparkle_json")))
                return "colorFont";
            else
                return "default";
        } else {
            return "default";
        }
    }

    @Override
    public boolean onFeedElementClick(FeedElement ele, Object data, View v,
                                      CellTextView.OnTextOperater op) {

        // The log line is built for every element, including those that end up returning false,
        // and it always says "long click".
        StringBuilder sb = new StringBuilder();
        sb.append("[Actvity] ")
                .append(activityTag)
                .append("  OnFeedElementClick long click ");
        if (v != null) {
            // The id is written in hex, so a view without an id (-1) shows as ffffffff.
            sb.append(" view  id:").append(Integer.toHexString(v.getId()));
        }

        sb.append(" element:").append(ele);

        //消息事件
        RDMEtraMsgCollector.getInstance().addUserAction(sb.toString());

        switch (ele) {
            case COMMENT_LONG_CLICK:
                // 评论的长按操作
                final QZonePullToRefreshListView listView = clickContext.getRefreshListView();
                if (listView == null) {
                    break;
                }
                // For the comment, reply and summary elements, data must be an Integer adapter
                // position. Anything else throws on the cast.
                int positionLong = (Integer) data;
                final BusinessFeedData feedLong = (BusinessFeedData) listView.getAdapter()
                        .getItem(positionLong);

                // The item is read before this check. When dual-warm comments cannot be shown, no
                // input is opened and false is returned.
                if (!QzoneDualWarmCommentManager.getInstance().canShowDualWarm()) {
                    return false;
                }
                showCommentInput(positionLong, v, null, false, false, 0, true, null);
                // feedType 12290 adds extra fields to the same 431/11/2 report.
                if (feedLong.feedType == 12290) {
                    LpReportInfo_pf00064.allReport(431, 11, 2, "1",
                            null, "1");
                } else {
                    LpReportInfo_pf00064.allReport(431, 11, 2, "1");
                }
                return true;
            case REPLY_LONG_CLICK:
                if (op != null) {
                    int pos = (Integer) data;
                    onReplyLongClick(pos, op, op);
                    return true;
                }
                return false;
            case SUMMARY:

                final QZonePullToRefreshListView listView2 = clickContext.getRefreshListView();
                if (listView2 == null) {
                    break;
                }
                final BusinessFeedData dataFeed = (BusinessFeedData) listView2.getAdapter()
                        .getItem((Integer) data);
                if (dataFeed == null || dataFeed.getCellSummaryV2() == null) {
                    break;
                }
                onSummaryLongClick(v, dataFeed);
                break;
            case FORWARD_BUTTON:
                final DataFactory dataFactory = clickContext;
                if (data instanceof Integer && dataFactory != null) {
                    int pos = (Integer) data;
                    final QZonePullToRefreshListView listView3 = dataFactory.getRefreshListView();
                    if (listView3 == null) {
                        break;
                    }
                    final BusinessFeedData feed = (BusinessFeedData) listView3.getAdapter().getItem(pos);
                    if (feed == null) {
                        break;
                    }
                    if (FeedActionUtil.isForwardable(feed)) {
                        // The touch interceptor is installed before the forward data is cached.
                        listView3.setMotionEventInterceptor(new PullRefreshTouchListener(this, listView3));
                        //转发
                        final Intent intent = new Intent();
                        intent.putExtra("extraIsLongClick", true);
                        // appid 311 and 6100 cache the feed under "current_forward_key" and fill
                        // the intent extras. All other appids cache it under the share key and
                        // launch the share activity. Both run on Normal_HandlerThread after this
                        // method has already returned true.
                        switch (feed.getFeedCommInfo().appid) {
                            case 311:
                            case 6100:
                                FeedActionUtil.dataCache.put("current_forward_key", feed);//转发缓存
                                QzoneHandlerThreadFactory.getHandlerThread(
                                        "Normal_HandlerThread")
                                        .post(new Runnable() {

                                            @Override
                                            public void run() {
                                                String fname = dataFactory == null ? "unknown" : dataFactory.getIdentifier();
                                                ClickReport.g().fillActionIdentifier(feed);
                                                ClickReport.g().fillOperationReportParams(feed);
                                                intent.putExtras(ClickReport.g().prepareCommonExtras(fname, feed));
                                                intent.putExtra(IntentConstants.INTENT_KEY_FEEDS_COMMENTCOUNT, feed.getCommentUtil().getCommentCount());
                                            }
                                        });
                                break;
                            default:
                                FeedActionUtil.dataCache.put("activity_result_ahare_to_qzone_key", feed);//转发缓存
                                QzoneHandlerThreadFactory.getHandlerThread(
                                        "Normal_HandlerThread")
                                        .post(new Runnable() {

                                            @Override
                                            public void run() {
                                                QZoneHelper.launchShareToQzoneActivityForResult(hostFragment, FeedActionConstants.ACTIVITY_RESULT_AHARE_TO_QZONE, feed.getFeedCommInfo().appid, 0, dataFactory == null ? "" :
                                                        dataFactory.getIdentifier(), false, -74, feed.cellId);
                                            }
                                        });
                                break;

                        }

                    } else {
                        // A feed that cannot be forwarded is reported and the click is not
                        // consumed.
                        LpReportInfo_pf00064.allReport(85, 6, 2);
                        return false;
                    }
                } else {
                    return false;
                }
                return true;
            case PHOTO:
                // Photo labels are handled only when colour-level logging is on. LabelStyle
                // carries the list position in its width and the picture index in its height. The
                // result is always false.
                if (QZLog.isColorLevel()) {
                    LabelStyle style = (LabelStyle) data;
                    int position = style.getWidth();
                    int picIndex = style.getHeight();// 图片在list中的顺序
                    String labelText = style.getLabel();// 标注字符串

                    final QZonePullToRefreshListView listView4 = clickContext.getRefreshListView();
                    if (listView4 == null) {
                        break;
                    }
                    final BusinessFeedData feedTmp = (BusinessFeedData) listView4
                            .getAdapter().getItem(position);
                    if (feedTmp != null) {
                        CellPictureInfo piclist = feedTmp.getPictureInfo();
                        // 兼容打开分享给好友
                        if (piclist == null && feedTmp.getOriginalInfo() != null) {
                            piclist = feedTmp.getOriginalInfo().getPictureInfo();
                        }
                        if (piclist != null && piclist.pics != null) {
                            if (piclist.pics.size() > picIndex && picIndex >= 0) {

                            }
                        }
                    }

                    String key = FeedActionUtil.buildLabelKey(labelText);
                    FeedActionUtil.showLabelMenu(hostFragment.getActivity(),
                            key, Boolean.TRUE);
                }
                return false;
            case Debug:
            default:
                return false;
        }
        return false;
    }

    private void reportFollowExposure(BusinessFeedData feed,
                                      boolean recommendfollow, int followPos,
                                      int recommendIndex) {
        if (feed != null) {
            if (feed.getFeedCommInfo() != null
                    && feed.getFeedCommInfo().isRealTimeTTTReport()) {
                // A follow is reported as 201 and an unfollow as 202. recommendIndex is sent
                // 1-based.
                FeedGlobalEnv.getInstance().reportRealTime(
                        12,
                        recommendfollow ? 201 : 202,
                        1, System.currentTimeMillis(), null, feed, followPos,
                        recommendIndex + 1);
            } else {
                FeedGlobalEnv.getInstance().report(
                        12,
                        recommendfollow ? 201 : 202,
                        1, System.currentTimeMillis(), feed, followPos,
                        recommendIndex + 1);
            }
        }
    }

    /**
     * 点击或曝光上报
     *
     * @param feed
     * @param creator
     * @param isClick true为点击，false为曝光
     */
    public static void reportClickOrExposure(BusinessFeedData feed, User creator, boolean isClick) {
        if (feed == null || feed.getFeedCommInfo() == null || creator == null) {
            return;
        }

        // A click is sent as action 6 and an exposure as action 5.
        int actionType = isClick ? 6 : 5;

        // Defaults to 5. feedsType 1 is tested first, so it wins over any feedType value. feedType
        // 4097 or 0 gives 1 only while FriendFeedFragment is resumed, otherwise it stays 5.
        int feedType = 5;
        if (1 == feed.getFeedCommInfo().feedsType) {
            feedType = 3;
        } else if (4097 == feed.feedType
                || 0 == feed.feedType) {
            feedType = 1;
            if (!FriendFeedFragment.isFragmentResumed()) {
                feedType = 5;
            }
        } else if (2 == feed.feedType) {
            feedType = 2;
        }

        // Stays -1 when the creator has no famous space medal.
        int creatorType = -1;
        if (creator.famousSpaceMedal != null) {
            long userTypeReport = creator.famousSpaceMedal.userTypeReport;
            if (userTypeReport == 46) {
                creatorType = 6;
            } else if (userTypeReport == 47) {
                creatorType = 4;
            } else if (userTypeReport == 54) {
                creatorType = 5;
            } else if (userTypeReport == 57) {
                creatorType = 1;
            } else if (userTypeReport == 52) {
                creatorType = 3;
            } else if (userTypeReport == 48) {
                creatorType = 2;
            } else {
                // Any other report value is sent as is. The narrowing cast keeps only the low 32
                // bits of the long.
                creatorType = (int) userTypeReport;
            }
        }

        if ((creatorType == -1 || creatorType == 0) && creator.famousSpaceMedal != null && creator.famousSpaceMedal.userTypeReport == 48) {
            creatorType = 2;
        }

        LpReportInfo_pf00064 lpReportInfo = new LpReportInfo_pf00064(15, actionType, feedType);
        lpReportInfo.reserves3 = String.valueOf(creatorType);
        lpReportInfo.toUin = creator.uin;
        // The second flag is the inverse of isClick, so only exposures pass true.
        LpReportManager.getInstance().reportToPF00064(lpReportInfo, !isClick, false);
        if (QZLog.isColorLevel()) {
            QZLog.d("FeedClickProcessor", 1, "clickOrExposureReport feedType = " + feedType + ", accountType = " + creatorType);
        }
    }

    private void reportClickArea(final BusinessFeedData feed, int areaflag) {
        int reportEnum = -1;
        // areaflag must be exactly one of the listed single-bit values. A combined value such as 3
        // maps to nothing and returns. For example 8 maps to 5, 256 to 10 and 1024 to 12.
        switch (areaflag) {
            case 1: {
                // A like-area click is reported only when there is no like info or the feed is
                // already liked.
                if (feed.getLikeInfo() != null && !feed.getLikeInfo().isLiked) {
                    return;
                }
                reportEnum = 2;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_click_like_area request!!!");
                break;
            }
            case 8: {
                reportEnum = 5;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_click_likenum_area request!!!");
                break;
            }
            case 16:
                reportEnum = 6;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_click_commentnum_area request!!!");
                break;
            case 32: {
                reportEnum = 7;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_click_forwardnum_area request!!!");
                break;
            }
            case 64: {
                reportEnum = 8;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_Func_click_avatar_area request!!!");
                break;
            }
            case 128: {
                reportEnum = 9;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_Func_click_nickname_area request!!!");
                break;
            }
            case 256:
                reportEnum = 10;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_Func_enter_video_supernatant_area request!!!");
                break;
            case 1024: {
                reportEnum = 12;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_click_sec_forward_area request!!!");
                break;
            }
            default:
                break;
        }

        if (reportEnum == -1) {
            return;
        }
        // The follow-recommend feed is shown only inside FriendFeedFragment, and only when the
        // feed's comm info accepts this report enum.
        if (hostFragment instanceof FriendFeedFragment
                && feed != null
                && feed.getFeedCommInfo() != null
                && feed.getFeedCommInfo().checkReqFlowFeed(reportEnum)) {
            ((FriendFeedFragment) hostFragment).showFollowRecommFeed(feed, reportEnum, null);
        }

    }
}
