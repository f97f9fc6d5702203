package com.syteria.common.logic.clickprocessor;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.logic.FeedContract;
import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.common.logic.report.MiscReportUtils;
import com.syteria.common.logic.utils.FeedsUtils;
import com.syteria.detail2.controller.BusinessRequestController;
import com.syteria.feed.utils.QZoneFeedUtil;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.network.report.ClickReport;
import com.syteria.plusunion.business.QzonePlusUnionService;
import com.syteria.plusunion.business.model.AppInfo;
import com.syteria.plusunion.ui.QZoneAppIntroActivity;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellGuiding;
import com.syteria.proxy.feedcomponent.model.CellReferInfo;
import com.syteria.proxy.feedcomponent.model.ClickedComment;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.widget.EditPositionBag;
import com.syteria.widget.QZonePullToRefreshListView;
import com.syteria.widget.util.DialogUtils;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionSheetHelper;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.CommentDeleteConfirmListener;
import unnamed.FeedCommentMenuListener;
import unnamed.DelegatingTextOperater;
import unnamed.PraiseHandler;

/**
 * 集中处理feed相关的点击行为。
 */
public class BaseFeedClickProcessor implements OnFeedElementClickListener {
    private int actionFlag;

    @Deprecated
    public QZoneBaseFeedActivity activity;
    public String activityName;
    public BaseFeedPresenter presenter;
    private int pageIndex;

    protected EditPositionBag editPositionBag;
    private int[] location;
    private float scale;
    protected PraiseHandler clickHelper;
    
    FeedContract.IFeedView feedView;

    protected void openAlbumScheme(final BusinessFeedData feed, int type) {
        // 跳到相册页
        BusinessRequestController.AlbumInfoTag albumInfo = new BusinessRequestController.AlbumInfoTag();
        // The split literal "&sy" + "ncuin" joins into the syncuin parameter. individualalbum is
        // sent as 1 or 0.
        QZoneSchemeManager.handleScheme("mqzone://arouse/album?" + "albumid=" + feed.getPictureInfo().albumid + "&" + "version=1&source=tafrefer&" + "uin=" + feed.getPictureInfo().uin
                + "&" + "albumtype=" + QZoneAlbumUtil.getAlbumType(feed.getPictureInfo().anonymity) + "&sy" + "ncuin=" + LoginData.getInstance().getUin() + "&individualalbum="
                + (feed.getPictureInfo().individualAlbum ? 1 : 0), activity, null);
    }


    /**
     * @return 默认偏移量的px
     */
    public int getDefaultOffset() {
        return getActivityResources().getDimensionPixelSize(2131558446);
    }

    /**
     * 判断position是否有效<br>
     * 
     * @param position
     * @return
     */
    protected final boolean isValidPosition(int position) {
        QZonePullToRefreshListView listView = presenter.getListView();
        // Valid positions are 0 to count - 1 of the inner list, so a count of 10 allows 0–9. A
        // missing list counts as invalid.
        if (listView == null || position < 0 || position >= listView.getInnerListView().getCount()) {
            return false;
        }
        return true;
    }

    /**
     * @param commentData
     * @param position
     * @param isPreOrigin 对原动态的评论/回复(用来标识是原动态的二级评论)
     */
    public void replyToComment(final ClickedComment commentData, final int position, boolean isPreOrigin) {
        // This sends a delete request for the clicked reply or comment. An invalid position
        // returns silently, and no network shows a toast instead.
        if (!isValidPosition(position)) return;

        if (!isNetworkAvailable()) {
            FeedsUtils.showToast("网络无连接");
            return;
        }

        QZonePullToRefreshListView listView = presenter.getListView();
        if (listView != null) {
            BusinessFeedData feed = (BusinessFeedData) listView.getInnerListView().getItemAtPosition(position);
            if (feed == null) return;

            // 取出必要的参数
            String unikey = feed.getFeedCommInfo().feedskey;
            String fullkey = feed.getFeedCommInfo().ugckey;
            // 获取全key
            int appid = feed.getFeedCommInfo().appid;

            String feedCellID = null;
            long feedUin = 0;
            // For a comment on the original feed, the original's cell id and owner uin are used in
            // place of the outer feed's.
            if (isPreOrigin) {
                feedCellID = feed.getOriginalInfoSafe().getIdInfo().cellId;
                feedUin = feed.getOriginalInfoSafe().getUser().uin;
            } else {
                feedCellID = feed.getIdInfo().cellId;
                feedUin = feed.getUser().uin;
            }

            Map<Integer, String> busiParams = feed.getOperationInfo().busiParam;
            // The service always receives a non-null busiParam map.
            if (busiParams == null) {
                // 没有业务参数时用空map
                busiParams = new HashMap<>();
            }
            // When a reply is present the reply is deleted. Otherwise the whole comment is
            // deleted. The isFake flags are passed through unchanged.
            if (commentData.getReply() != null) {
                QZoneWriteOperationService.getInstance().deleteReply(presenter.getServiceCallback(), fullkey, appid, feedUin,
                        feedCellID, commentData.getComment().user.uin, commentData.getComment().commentid,
                        0, commentData.getReply().user.uin, commentData.getReply().replyId, busiParams,
                        commentData.getReply().isFake, // 是否是假数据
                        position);
            } else {
                QZoneWriteOperationService.getInstance().deleteComment(presenter.getServiceCallback(), fullkey, appid, feedUin,
                        feedCellID, commentData.getComment().user.uin,
                        commentData.getComment().commentid, 0,
                        busiParams, commentData.getComment().isFake, 0, position);
            }
        }
    }

    /**
     * 显示评论菜单
     * 
     * @param commentData
     * @param position
     * @param isPreOrigin
     */
    public void showCommentMenu(final ClickedComment commentData, final int position, boolean isPreOrigin) {
        FeedCommentMenuListener menulistener = new FeedCommentMenuListener(this, commentData, position, isPreOrigin);
        ArrayList<ActionMenuItem> listItems = new ArrayList<>();
        listItems.add(new ActionMenuItem(ActionSheetHelper.getString(activity.mContext, 2131432571), 0, 0));
        // The sheet is kept in a field, and its single item is handled by the menu listener.
        actionSheet = ActionSheetHelper.createActionSheet(activity, listItems, menulistener);
        actionSheet.addCancelButton(2131433041);
        ActionSheetHelper.show(activity, actionSheet);
    }

    private ActionSheet actionSheet;

    /**
     * feed comment
     * showDetailDirectly true则直接跳详情页
     */
    public void showCommentPanel(final int position, final View anchor, final Object extra, boolean showDetailDirectly) {
        QZonePullToRefreshListView listView = presenter.getListView();
        if (listView == null) return;
        BusinessFeedData feed = (BusinessFeedData) listView.getInnerListView().getItemAtPosition(position);
        if (feed == null) return;

        String titleHintStr = "";
        String commentid = "";
        String relayId = "";
        int currentCommentTargetType; // 评论目标内容类型

        int anchorOffset = 0;
        int anchorLocation = 2;
        int requestCode = -1;

        // 分享到空间动态若隐藏自己的评论，评论板进来时，隐藏自己
        if (feed.isHideSecretComment()) {
            currentCommentTargetType = FeedActionPanelActivity.TARGET_TYPE_COMMENT;
        } else {
            currentCommentTargetType = FeedActionPanelActivity.TARGET_TYPE_FEED;
        }

        // 评论
        if (extra instanceof Integer) {
            anchorLocation = 1;
            // For a FrameLayout anchor the offset is only applied when the feed allows comments.
            // In every case the hint stays empty and falls back to the default string below.
            if (anchor instanceof FrameLayout) {
                if (feed != null && feed.getLocalInfo().canComment) {
                    // The offset is 42 dp converted to pixels. For example, density 3.0 gives 120
                    // + 6 = 126 px.
                    int flag = (int) (FeedGlobalEnv.getInstance().getDensity() * 40.0f + FeedGlobalEnv.getInstance().getDensity() * 2.0f);
                    titleHintStr = "";
                    anchorLocation = 1;
                    anchorOffset = flag;
                }
            } else {
                if (anchor instanceof RecycleableWrapper) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) anchor.getLayoutParams();
                    int flag = (int) (FeedGlobalEnv.getInstance().getDensity() * 40.0f + FeedGlobalEnv.getInstance().getDensity() * 2.0f);

                    titleHintStr = "我也说一句";
                    anchorLocation = 1;
                    anchorOffset = flag;
                }
            }
            // 评论评论
        } else {
            // Tapping your own reply or comment never opens the input panel. It shows the delete
            // menu when the feed allows it, and otherwise does nothing.
            if (extra instanceof ClickedComment) {
                ClickedComment comment = (ClickedComment) extra;
                // A comment or comment user that is null is logged and ends the click without
                // opening anything.
                if (comment.getComment() != null && comment.getComment().user != null) {
                    BusinessFeedData feedData = (BusinessFeedData) listView.getInnerListView().getItemAtPosition(position);
                    if (comment.getReply() != null) {
                        if (comment.getReply().user.uin == LoginData.getInstance().getUin()) {
                            if (feedData.getLocalInfo().canDelReply) {
                                showCommentMenu(comment, position, false);
                            }
                            return;
                        }
                    } else {
                        if (comment.getComment().user.uin == LoginData.getInstance().getUin()) {
                            if (feedData.getLocalInfo().canDelComment) {
                                showCommentMenu(comment, position, false);
                            }
                            return;
                        }
                    }
                } else {
                    QZLog.e("FeedClickProcessor", "comment is null!!");
                    return;
                }
                presenter.setClickedComment(comment);
                commentid = comment.getComment().commentid;
                if (comment.getComment().isPrivate) {
                    currentCommentTargetType = FeedActionPanelActivity.TARGET_TYPE_PRIVATE_COMMENT;
                } else {
                    currentCommentTargetType = FeedActionPanelActivity.TARGET_TYPE_COMMENT;
                }

                if (comment.getReply() != null) {
                    titleHintStr = "回复" + ((ClickedComment) extra).getReply().user.nickName + ":";
                    relayId = comment.getReply().replyId;
                } else {
                    titleHintStr = "回复" + ((ClickedComment) extra).getComment().user.nickName + ":";
                    relayId = "";
                }

                // Replies use request code 20121208 and feed comments use 20121207 (see below), so
                // the result handler can tell them apart. Replies anchor at location 0 with no
                // offset.
                requestCode = 20121208;
                anchorLocation = 0;
                anchorOffset = 0;
            }
        }

        // Every path that leaves the hint empty gets the default hint string from resources.
        if (TextUtils.isEmpty(titleHintStr)) {
            titleHintStr = getActivityResources().getString(2131432474);
        }

        presenter.setCommentPosition(position);

        BusinessFeedData feedData = (BusinessFeedData) listView.getInnerListView().getItemAtPosition(position);

        // 准备动画参数
        EditPositionBag dataBag = EditPositionBag.obtain(hashCode());
        // Store the bag before startCommentActivity runs, because that method reads
        // editPositionBag when it builds the intent.
        editPositionBag = dataBag;
        dataBag.listView = listView.getInnerListView(); // 列表
        dataBag.refreshListView = listView; // 列表
        // With a fixed list offset, defaultOffset is left as the bag already holds it.
        if (!listView.hasFixedOffset()) {
            dataBag.defaultOffset = getDefaultOffset();
        }
        dataBag.topOffset = listView.getTopOffset();
        dataBag.setAnchor(position, anchor, anchorLocation, anchorOffset);

        // 启动评论界面
        int commentRequestCode = requestCode == -1 ? 20121207 : requestCode;
        // Arguments are positional: the input type goes into the targetType slot, and the comment
        // target type into the anonymousType slot.
        startCommentActivity(titleHintStr, null, commentid, relayId, feed.isFeedCommentInsertImage() ? FeedActionPanelActivity.INPUT_TYPE_WITH_IMAGE
                : FeedActionPanelActivity.INPUT_TYPE_DEFAULT, FeedActionPanelActivity.getActionBarType(feed),
                currentCommentTargetType, Integer.valueOf(0), ParcelableWrapper.wrap(feedData),
                commentRequestCode,
                null, showDetailDirectly, feedData != null && feedData.getFeedCommInfo() != null ? feedData.getFeedCommInfo().feedskey : null);
    }

    public EditPositionBag getEditPositionBag() {
        return editPositionBag;
    }

    public void startCommentActivity(String titleHintStr, String replyContent, String commentid, String relayId,
            int targetType, int actionBarType, int anonymousType, Serializable albumId, Parcelable feed,
            int requestCode, String feedKey, boolean showDetailDirectly, String unionFeedkey) {
        Intent intent = QZoneFeedUtil.createCommentIntent(activity,
                titleHintStr, replyContent, commentid,
                relayId, targetType,
                actionBarType, anonymousType, albumId, feed, requestCode, feedKey, editPositionBag, showDetailDirectly, true, 1
                        , unionFeedkey);
        activity.startActivityForResult(intent, requestCode);
    }
    
    protected void handleFeedClick(final int position, final BusinessFeedData feed, final View clickView) {
        ClickReport.reportThreeStrings("302", "52", "1");
        if (feed != null) {
            // Recommended famous-person feeds send an extra click report before the detail page
            // opens.
            if (feed.getFeedCommInfo() != null && feed.getFeedCommInfo().isLikeRecommFamousFeed()) {
                ClickReport.reportIntsWithArgs(580, 5, "", true);
            }
            showFeedDetail(position, feed, clickView);
        }

    }

    /** 显示Feed的详细界面 */
    public void showFeedDetail(final int position, final BusinessFeedData feed, final View clickView) {
        QZonePullToRefreshListView listView = presenter.getListView();
        if (listView == null) return;
        // 准备动画参数
        EditPositionBag dataBag = EditPositionBag.obtain(hashCode());
        // The bag is stored even if obtain returned null, which replaces any earlier bag.
        if (dataBag != null) {
            dataBag.listView = listView.getInnerListView(); // 列表
            dataBag.refreshListView = listView; // 列表
            if (!listView.hasFixedOffset()) {
                dataBag.defaultOffset = getDefaultOffset();
            }
            dataBag.topOffset = listView.getTopOffset();
            dataBag.setAnchor(position, clickView, 2, 0);
        }
        editPositionBag = dataBag;

        QZoneFeedUtil.openFeedDetail(feed, 1, presenter);
    }

    public void reportSpecialFeed(BusinessFeedData feed) {
        if (feed != null) {
            // Only the first matching feed kind is reported. Guiding types other than 1 and 4 send
            // nothing.
            if (feed.isCardFriendsRecommendContainerFeed()) {
                // 入口点击
                LpReportInfo_pf00064.allReport(619, 10, 6);
            } else if (feed.isSpecialCareInContainerFeed()) {
                // 入口点击
                LpReportInfo_pf00064.allReport(619, 11, 6);
            } else if (feed.isFunctionGuideFeed()) {
                // 入口点击
                if (feed.getCellGuiding() != null) {
                    if (feed.getCellGuiding().guiding_type == 1) {
                        LpReportInfo_pf00064.allReport(619, 4, 3);
                    } else if (feed.getCellGuiding().guiding_type == 4) {
                        LpReportInfo_pf00064.allReport(619, 3, 3);
                    }
                }
            } else if (feed.isFriendAnniversaryFeed()) {
                if (feed.getCellGuiding() != null) {
                    CellGuiding cellGuiding = feed.getCellGuiding();
                    if (cellGuiding.vecUsers != null) {
                        // With more than two anniversary users, one aggregate report is sent with
                        // an empty id. Otherwise one report is sent per user other than the
                        // logged-in one. For example, [self, A] reports only A's uin.
                        if (cellGuiding.vecUsers.size() > 2) {
                            LpReportInfo_pf00064.allReport(619, 13, 4, "");
                        } else {
                            for (User user : (ArrayList<User>) cellGuiding.vecUsers) {
                                if (user != null && LoginData.getInstance().getUin() != user.uin) {
                                    LpReportInfo_pf00064.allReport(619, 7, 4, String.valueOf(user.uin));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void openThirdPartyApp(CellReferInfo referInfo, BusinessFeedData feedData) {
        if (referInfo != null) {
            AppInfo appInfo = null;
            // Any lookup exception is treated the same as an unknown app.
            try {
                appInfo = QzonePlusUnionService.getInstance().getAppInfo(referInfo.appid);
            } catch (Exception e) {

            }
            // 查不到应用信息且有落地页时，跳转到落地页
            if (appInfo == null && !TextUtils.isEmpty(referInfo.actionUrl)) {
                feedView.openUrl(referInfo.actionUrl, null, null);
            } else {
                ClickReport.reportIntEvent(referInfo.appid, referInfo.appName, "qzone3rdapp", new int[] { 302, 5, 0 });
                reportReferInfo(feedData);

                if (QzonePlusUnionService.getInstance().isPluginApp(appInfo)) {
                    QzonePlusUnionService.getInstance().launchApp(activity.getHostActivity(), appInfo);
                }
                // 否则打开应用介绍页
                else {
                    Intent intent = new Intent(activity, QZoneAppIntroActivity.class);
                    intent.putExtra(QZoneAppIntroActivity.EXTRA_APP_ID, referInfo.appid);
                    // The intro page receives the refer info's app id. Its result comes back under
                    // request code 532.
                    activity.startActivityForResult(intent, 532);
                }

            }
        }
    }

    protected int getActionType(BusinessFeedData feed) {
        int actionType = 0;
        if (feed != null) {
            actionType = feed.getFeedCommInfo().actiontype;
            // Action type 20 defers to the operation info's action type when that is nonzero. For
            // example, 20 with 3 gives 3, and 20 with 0 stays 20.
            if (actionType == 20) {
                if (feed.getOperationInfo().actionType != 0) {
                    actionType = feed.getOperationInfo().actionType;
                }
            }
        }
        return actionType;
    }
    
    protected BaseVideo getVideoFromView(View parent, final int position) {
        AbsFeedView absFeedView = FeedsUtils.findFeedView(parent);
        if (absFeedView != null) {
            // This cast assumes the view found is a FeedView. Any other AbsFeedView subclass
            // throws a ClassCastException.
            FeedView feedView = (FeedView) absFeedView;
            BaseVideo baseVideo = feedView.getVideo();
            return baseVideo;
        }
        return null;
    }
    
    /**
     * 显示评论/回复的长按后的删除或输出文本(隐藏自己说说可见时,不能复制,直接弹出删除框即可)
     */
    protected void showDeleteDialog(final int position, final Object commentOrReplyData, final CellTextView.OnTextOperater textOperater) {
        // Every menu variant below uses the same delegating wrapper around the caller's text
        // operater.
        DelegatingTextOperater delegatingTextOperater = new DelegatingTextOperater(this, textOperater);
        // 显示删除评论弹层
        if (commentOrReplyData instanceof ClickedComment) {
            ClickedComment replyData = (ClickedComment) commentOrReplyData;
            // The position is checked before getItemAtPosition is called, so an out-of-range index
            // never reaches the adapter.
            if (!isValidPosition(position)) return;
            QZonePullToRefreshListView listView = presenter.getListView();
            if (listView == null) return;
            BusinessFeedData feed = (BusinessFeedData) listView.getInnerListView().getItemAtPosition(position);
            if (feed == null) return; // 在判断下边界，非常有必要！
            // Only the author of the reply, the author of the comment (when there is no reply), or
            // the feed owner may delete. Everyone else gets the text menu without a delete entry.
            if (!((replyData.getReply() != null && replyData.getReply().user.uin == LoginData.getInstance().getUin()) || (replyData.getReply() == null && (replyData.getComment() != null && replyData.getComment().user.uin == LoginData.getInstance().getUin())) || feed.getUser().uin == LoginData.getInstance().getUin())) {
                // check for owner
                DialogUtils.showTextMenu(activity, delegatingTextOperater);
                return;
            }
            // A reply with an empty replyId is handled as a comment deletion and checked against
            // canDelComment.
            if (replyData.getReply() != null && !TextUtils.isEmpty(replyData.getReply().replyId)) {
                // 即将删除回复
                if (!feed.getLocalInfo().canDelReply) {
                    DialogUtils.showTextMenu(activity, delegatingTextOperater);
                    return;
                }
            } else {
                // 即将删除评论
                if (!feed.getLocalInfo().canDelComment) {
                    DialogUtils.showTextMenu(activity, delegatingTextOperater);
                    return;
                }
            }

            DialogUtils.showTextMenuWithDelete(activity, delegatingTextOperater, new CommentDeleteConfirmListener(this, replyData, position));
        } else {
            DialogUtils.showTextMenu(activity, delegatingTextOperater);
        }
    }

    /**
     * 处理和用户有关的Action<br>
     * 
     * @param feed
     *            业务数据，原始的，没处理过的
     * @param position
     *            item位置
     * @param type
     *            点击的类型
     * @param anchor
     *            点击的元素
     */
    protected int handleLeftThumbAction(BusinessFeedData feed, int position, int type, View anchor) {
        if (feed == null) {
            return 0;
        }

        // The returned value is the thumb's user action type. Only type 20 replaces it with the
        // presenter's result. Type 6 does nothing but is still returned.
        int actionType = feed.getLeftThumb().getuserActionType();

        if (feed.getLeftThumb().getuserActionType() == 5) {
            feedView.onFollowed(feed.getLeftThumb().getUser().uin);
        }
        else if (feed.getLeftThumb().getuserActionType() == 20) {
            actionType = presenter.handleUserAction(feed, position, type, anchor);
        }
        else if (feed.getLeftThumb().getuserActionType() == 28
                || feed.getLeftThumb().getuserActionType() == 29) {
            if (feed.getOriginalInfoSafe() != null && feed.getOriginalInfoSafe().getUser() != null) {
                feedView.updateFeedState(feed, position);
            }
        }
        else if (feed.getLeftThumb().getuserActionType() == 30) {
            if (feed.getOperationInfoV2() != null && feed.getOperationInfoV2().busiParam != null) {
                // Key 75 of the V2 busiParam holds the toast text. When that text is empty, no
                // toast is shown.
                String tips = (String) feed.getOperationInfoV2().busiParam.get(75);
                if (!TextUtils.isEmpty(tips)) {
                    ToastUtil.show(tips, 4);
                }
            }
        }
        // 不做处理
        else if (feed.getLeftThumb().getuserActionType() == 6) {

        }
        // 其他：兜底都是关注流程
        else {
            feedView.onFollowed(feed.getLeftThumb().getUser().uin);
        }

        return actionType;
    }

    /**
     * 推荐/容器类feed：取出实际点击的子feed，并做点赞与上报
     */
    private BusinessFeedData resolveRecomFeed(View anchor, BusinessFeedData feed, FeedElement op) {
        if (feed != null && (feed.getFeedCommInfo().isBizRecomFeeds() || feed.getRecBusinessFeedDatas() != null)) {
            try {
                // Only business recommend feeds that are not a sub-feed of a multi-ad container
                // are liked and reported. Other containers are only resolved to their sub-feed.
                boolean isRec = feed.getFeedCommInfo().isBizRecomFeeds() && !feed.getFeedCommInfo().isSubOfMultiAdvContainerFeed;

                // The tag stored under the view id from FeedResources.getViewId(2302) holds the
                // clicked sub-item index as text, so "2" becomes shownPos 2. A missing or
                // non-numeric tag throws, the catch below logs it, and the container feed is
                // returned unchanged.
                int shownPos = Integer.parseInt(anchor.getTag(FeedResources.getViewId(2302)).toString()); // 索引
                presenter.setRecommendIndex(shownPos);
                // 广告处理
                if (feed.getRecBusinessFeedDatas() != null && !feed.getRecBusinessFeedDatas().isEmpty()) {
                    if (feed.isFriendBirthdayContainerFeed()) {
                        // Birthday containers ignore the tag and use currShowIndex. The presenter
                        // has already been given the tag index at this point, so the two values
                        // can differ.
                        shownPos = feed.currShowIndex;
                    }
                    // An index outside the sub-feed list throws before the reassignment below, so
                    // the caller then gets the container, not a sub-feed.
                    BusinessFeedData dataItem = (BusinessFeedData) feed.getRecBusinessFeedDatas().get(shownPos);
                    // From here on the caller works with the sub-feed. This also holds if a later
                    // step throws, because feed is already reassigned.
                    feed = dataItem; // 用真实的广告数据代替旧的广告容器
                    if (dataItem != null && isRec) {
                        // Recommend type 7 skips both the like request and the click report.
                        if (dataItem.getFeedCommInfo().recomtype != 7) {
                            QZoneWriteOperationService.LikeParams likeParams = new QZoneWriteOperationService.LikeParams();
                            likeParams.ugcKey = dataItem.getFeedCommInfo().ugckey;
                            likeParams.interestKey = dataItem.getFeedCommInfo().interestkey;
                            likeParams.extra = null;
                            likeParams.isLike = true;
                            likeParams.appId = dataItem.getFeedCommInfo().appid;
                            likeParams.busiParam = dataItem.getOperationInfo().busiParam;
                            likeParams.likeType = 0;
                            likeParams.position = -1;
                            likeParams.isTodayInHistory = dataItem.getFeedCommInfo().isTodayInHistoryFeed();
                            QZoneWriteOperationService.getInstance().like(presenter.getServiceCallback(), likeParams);

                            // free traffic report
                            if (dataItem != null && dataItem.isLiveVideoFeed() && dataItem.isSubFeed) {
                                MiscReportUtils.reportLiveVideoClick(anchor, dataItem, shownPos, op);
                            } else {
                                MiscReportUtils.reportFeedClick(anchor, dataItem, shownPos, op);
                            }
                        }
                    }
                }

            } catch (Exception e) {
                QZLog.e("QZLog", e.toString());
            }
        }
        return feed;
    }
}
