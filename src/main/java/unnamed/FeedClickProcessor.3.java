package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.syteria.common.account.LoginData;
import com.syteria.module.feedcomponent.ui.AreaConst;
import com.syteria.module.feedcomponent.ui.FeedOperation;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasTitleView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellDecorateInfo;
import com.syteria.proxy.feedcomponent.model.CellHighFiveInfo;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.widget.BubbleUpFrameAnimView;
import com.syteria.widget.MultiAnimationLayout;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import cooperation.qzone.QZoneClickReport;
import cooperation.qzone.util.QZLog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Routes clicks on feed items to their handlers, applies likes to the feed data locally and plays
 * the praise and high-five overlays on the host fragment's window.
 */
public class FeedClickProcessor implements FeedFragmentBinder, FeedElementClickListener {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    private static final int DEFAULT_LIMIT = 100;
    public DataFactory clickContext;
    protected CustomPraiseView customPraiseView;
    protected BubbleUpFrameAnimView bubbleAnimView;
    PolymorphicPraiseEmotionData polyEmotionData;
    private PolymorphicLikeWindow polyPraisePanel;
    String activityTag = "";
    @Deprecated
    FeedListFragment hostFragment;
    private float dimAlpha;
    protected SuperLikeHandler praiseHandler;
    private int[] locationOnWindow = new int[2];
    private int offsetY = 0;
    private String selfPraiseUrl;
    ActionSheet cellView = null;
    protected BubbleUpFrameAnimView bottomBubbleUpView;
    protected BubbleUpFrameAnimView bubbleAnimView2;
    private int animFlags;
    protected BubbleUpFrameAnimView secondBubbleAnimView;
    /**
     * -1 means no polymorphic praise is selected. updateLikeState then falls back to custom praise
     * or a plain like.
     */
    int polyPraiseId = -1;
    /**
     * Starts at -1. Only the value 1 lets showPraiseAnim play the self-praise animation when no
     * custom praise applies.
     */
    private int selfPraiseSwitch = -1;
    private AnimationHolder praiseAnimationHolder = null;
    // Time of the last accepted comment-menu request; starts one second back so the first one passes.
    private long lastClickTime = System.currentTimeMillis() - 1000L;

    /**
     * Applies a like or unlike to the feed data, then refreshes the view. Null feed data does
     * nothing. A new like is always inserted at index 0. The second LikeMan argument is 2 with
     * custom praise, 0 for a plain like and 3 with the polymorphic emotion.
     */
    protected void updateLikeState(AbsFeedView feedView, BusinessFeedData businessFeedData, boolean addLike) {
        CustomPraiseData customPraiseData;
        if (businessFeedData != null) {
            ArrayList<CellLikeInfo.LikeMan> likeMans2 = businessFeedData.getLikeInfo().likeMans;
            if (addLike) {
                User user = new User();
                user.uin = LoginData.getInstance().getUin();
                user.nickName = LoginData.getInstance().getNickName(null);
                // A null or empty list is replaced by a new list stored in the like info, so the
                // insert below reaches the feed data.
                if (likeMans2 == null || likeMans2.size() <= 0) {
                    ArrayList<CellLikeInfo.LikeMan> likeMans3 = new ArrayList<>();
                    businessFeedData.getLikeInfo().likeMans = likeMans3;
                    likeMans2 = likeMans3;
                } else {
                    Iterator it = likeMans2.iterator();
                    while (it.hasNext()) {
                        CellLikeInfo.LikeMan next = (CellLikeInfo.LikeMan) it.next();
                        // The logged-in user is already listed, so only the polymorphic entry is
                        // updated. No second entry is added, and likeNum and the cell count stay
                        // as they are.
                        if (next.user.uin == LoginData.getInstance().getUin()) {
                            updatePolyPraiseList(feedView, businessFeedData, next, this.polyPraiseId);
                            return;
                        }
                    }
                }
                // Ad feeds take the praise cached for their own decorate info. Other feeds use the
                // current praise, unless the feed user's own data has an itemId other than -1. A
                // selected polymorphic praise excludes custom praise entirely.
                if (businessFeedData.isGDTAdvFeed()) {
                    if (businessFeedData.getCellDecorateInfo() == null || businessFeedData.getCellDecorateInfo().cellCustomPraise == null) {
                        customPraiseData = null;
                    } else {
                        customPraiseData = CustomPraiseCache.getInstance().getPraiseData(businessFeedData.getCellDecorateInfo().cellCustomPraise);
                    }
                } else if (this.polyPraiseId == -1) {
                    customPraiseData = CustomPraiseService.getInstance().getCurrentPraise();
                    if (businessFeedData.getUser().customPraiseData != null && businessFeedData.getUser().customPraiseData.itemId != -1) {
                        customPraiseData = businessFeedData.getUser().customPraiseData;
                    }
                } else {
                    customPraiseData = null;
                }
                if (customPraiseData != null) {
                    // praiseType 1 always gets comboCount set to 20, and this changes the shared
                    // praise object.
                    if (customPraiseData.praiseType == 1) {
                        customPraiseData.comboCount = 20;
                    }
                    likeMans2.add(0, new CellLikeInfo.LikeMan(user, 2, customPraiseData));
                    // Ad feeds keep their decorate info. Other feeds record the custom praise and
                    // clear the polymorphic one, so only one decoration remains.
                    if (!businessFeedData.isGDTAdvFeed()) {
                        CellDecorateInfo decorateInfo = businessFeedData.getCellDecorateInfo();
                        // A missing decorate info is created here and assigned back to the feed
                        // below.
                        if (decorateInfo == null) {
                            decorateInfo = new CellDecorateInfo();
                        }
                        decorateInfo.cellCustomPraise = customPraiseData.toCellCustomPraise();
                        decorateInfo.cellPolymorphicPraise = null;
                        businessFeedData.cellDecorateInfo = decorateInfo;
                    }
                } else if (this.polyPraiseId == -1 || this.polyEmotionData == null) {
                    if (!(businessFeedData.cellDecorateInfo == null || businessFeedData.isGDTAdvFeed())) {
                        businessFeedData.cellDecorateInfo.cellCustomPraise = null;
                        businessFeedData.cellDecorateInfo.cellPolymorphicPraise = null;
                    }
                    likeMans2.add(0, new CellLikeInfo.LikeMan(user, 0, null));
                } else {
                    likeMans2.add(0, new CellLikeInfo.LikeMan(user, 3, null, this.polyEmotionData));
                    CellDecorateInfo cellDecorateInfo = businessFeedData.getCellDecorateInfo();
                    if (cellDecorateInfo == null) {
                        cellDecorateInfo = new CellDecorateInfo();
                    }
                    cellDecorateInfo.cellPolymorphicPraise = this.polyEmotionData.toCellPolymorphicPraise();
                    businessFeedData.cellDecorateInfo = cellDecorateInfo;
                }
                // The count and display string are recomputed only after a new entry was inserted.
                businessFeedData.getLikeInfo().likeNum++;
                businessFeedData.getLikeInfo().calculateDisplayStr(businessFeedData.getFeedCommInfo().feedskey, businessFeedData.getFeedCommInfo().isQbossPurchaseFeeds());
            } else if (businessFeedData.isSecretFeed()) {
                if (likeMans2 != null) {
                    likeMans2.clear();
                }
                if (!businessFeedData.cellLikeInfo.isLiked) {
                    businessFeedData.getLikeInfo().likeNum--;
                }
            } else if (likeMans2 != null) {
                // Removes only the first entry for the logged-in uin. If there is none, the count
                // and display string are unchanged.
                int i = 0;
                while (true) {
                    if (i >= likeMans2.size()) {
                        break;
                    } else if (likeMans2.get(i).user.uin == LoginData.getInstance().getUin()) {
                        likeMans2.remove(i);
                        businessFeedData.getLikeInfo().likeNum--;
                        businessFeedData.getLikeInfo().calculateDisplayStr(businessFeedData.getFeedCommInfo().feedskey, businessFeedData.getFeedCommInfo().isQbossPurchaseFeeds());
                        break;
                    } else {
                        i++;
                    }
                }
            }
            // For business recommendation feeds with cell count type 1, num follows the like
            // change in both directions.
            if (businessFeedData.getFeedCommInfo().isBizRecomFeeds() && businessFeedData.getCellCount() != null && businessFeedData.getCellCount().type == 1) {
                if (addLike) {
                    businessFeedData.getCellCount().num++;
                } else {
                    businessFeedData.getCellCount().num--;
                }
            }
            feedView.updateLikeInfo(businessFeedData);
        }
    }

    @Deprecated
    View findView(int id) {
        return hostFragment.findViewById(id);
    }

    @Deprecated
    Resources getResources() {
        return hostFragment.getResources();
    }

    /**
     * Creates the handler once. Any missing overlay view rebuilds the set and attaches it to the
     * content frame below the configured top margin.
     */
    private void initPraiseViews() {
        if (this.praiseHandler == null) {
            this.praiseHandler = new SuperLikeHandler(this, Looper.getMainLooper());
        }
        // A single null view is enough to create and add a new CustomPraiseView, even if the
        // others exist.
        if (this.customPraiseView == null || this.bubbleAnimView == null || this.bottomBubbleUpView == null || this.bubbleAnimView2 == null || this.secondBubbleAnimView == null) {
            FrameLayout frameLayout;
            View view;
            this.customPraiseView = new CustomPraiseView(BaseApplicationImpl.getContext());
            if (this.hostFragment instanceof Fragment) {
                Activity activity = this.hostFragment.getActivity();
                // Returns with the new CustomPraiseView created but not attached.
                if (activity == null) {
                    return;
                }
                frameLayout = (FrameLayout) activity.findViewById(16908290);
                view = activity.findViewById(2131432117);
            } else {
                frameLayout = (FrameLayout) findView(16908290);
                view = findView(2131432117);
            }
            if (frameLayout != null) {
                if (view == null) {
                    // No anchor view was found, so AreaConst.dp50 stands in for its bottom edge.
                    this.animFlags = AreaConst.dp50;
                } else {
                    this.animFlags = view.getBottom();
                }
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
                lp.topMargin = getResources().getDimensionPixelSize(2131296289);
                lp.gravity = 48;
                frameLayout.addView(this.customPraiseView, lp);
                this.bubbleAnimView = (BubbleUpFrameAnimView) LayoutInflater.from(getActivity()).inflate(2130904301, frameLayout, false);
                frameLayout.addView(this.bubbleAnimView);
                frameLayout.addView(this.bottomBubbleUpView);
                frameLayout.addView(this.bubbleAnimView2);
                frameLayout.addView(this.secondBubbleAnimView);
                // Only below API 19 is the frame's window y stored in offsetY. On newer versions
                // offsetY keeps its earlier value, initially 0.
                if (Build.VERSION.SDK_INT < 19) {
                    frameLayout.getLocationInWindow(this.locationOnWindow);
                    this.offsetY = this.locationOnWindow[1];
                }
            }
        }
    }

    String getString(int id) {
        return this.hostFragment.getString(id);
    }

    Activity getActivity() {
        return this.hostFragment.getActivity();
    }

    public void dispatchAction(View view, BusinessFeedData feedData, int inputAction, Object extra) {
        this.clickContext.handleAction(view, feedData, inputAction, extra);
    }

    /**
     * Shows the praise overlay. A self click with no custom praise plays the configured
     * self-praise animation only when selfPraiseSwitch is 1. Someone else's praise plays only when
     * the feed user or decorate info carries custom praise. Animations are keyed by
     * feedData.hashCode().
     */
    void showPraiseAnim(boolean isSelfClick, BusinessFeedData feedData, int offsetX, int offsetY2, int comboCount) {
        CustomPraiseData customPraiseData;
        initPraiseViews();
        initAnimTask();
        // The holder is registered on every call, including calls that return without showing
        // anything.
        this.hostFragment.addAnimationHolder(this.praiseAnimationHolder);
        if (isSelfClick) {
            CustomPraiseData customPraiseData2 = null;
            if (feedData.isGDTAdvFeed()) {
                if (!(feedData.getCellDecorateInfo() == null || feedData.getCellDecorateInfo().cellCustomPraise == null)) {
                    customPraiseData2 = CustomPraiseCache.getInstance().getPraiseData(feedData.getCellDecorateInfo().cellCustomPraise);
                }
                customPraiseData = customPraiseData2;
            } else {
                customPraiseData = CustomPraiseService.getInstance().getCurrentPraise();
            }
            // The feed user's own praise, with itemId not -1, overrides both the cached and the
            // current praise.
            if (feedData.getUser().customPraiseData != null && feedData.getUser().customPraiseData.itemId != -1) {
                customPraiseData = feedData.getUser().customPraiseData;
            }
            if (customPraiseData != null) {
                this.customPraiseView.setShowPos(offsetX, offsetY2);
            } else if (this.selfPraiseSwitch == 1) {
                this.customPraiseView.setShowPos(offsetX, offsetY2);
                // The URL is read from config once and reused on later calls.
                if (this.selfPraiseUrl == null) {
                    this.selfPraiseUrl = QzoneConfig.getInstance().getConfig("self_praise_animation", "self_praise_animation_res_url", "https://static.example/sngapp/app/update/20190307193443_9744/selfPraise.zip");
                }
                // Self praise has no combo resource, runs at 30 frames and uses praise type 0.
                this.customPraiseView.setAnimationRes(this.selfPraiseUrl, "", 30, 0, feedData.hashCode());
                this.customPraiseView.setComboCount(comboCount);
                return;
            } else {
                return;
            }
        } else {
            if (feedData.getUser().customPraiseData != null && feedData.getUser().customPraiseData.itemId != -1) {
                customPraiseData = feedData.getUser().customPraiseData;
            } else if (feedData.getCellDecorateInfo() == null || feedData.getCellDecorateInfo().cellCustomPraise == null) {
                return;
            } else {
                customPraiseData = CustomPraiseData.createFrom(feedData.getCellDecorateInfo().cellCustomPraise);
            }
            // Someone else's praise is drawn 20dp above the given point.
            this.customPraiseView.setShowPos(offsetX, offsetY2 - DisplayUtils.dpToPx(20.0f));
        }
        this.customPraiseView.setAnimationRes(customPraiseData.praiseZipUrl, customPraiseData.praiseComboZipUrl, customPraiseData.frameRate, customPraiseData.praiseType, feedData.hashCode());
        this.customPraiseView.setComboCount(comboCount);
    }

    /**
     * Same placement rules as showPraiseAnim, but the caller supplies the data and the animation
     * is keyed by itemId instead of the feed's hash.
     */
    void showCustomPraise(boolean isSelfClick, CustomPraiseData customPraiseData, int offsetX, int offsetY2, int comboCount) {
        initPraiseViews();
        initAnimTask();
        this.hostFragment.addAnimationHolder(this.praiseAnimationHolder);
        if (isSelfClick) {
            if (customPraiseData == null) {
                return;
            }
            this.customPraiseView.setShowPos(offsetX, offsetY2);
        } else {
            this.customPraiseView.setShowPos(offsetX, offsetY2 - DisplayUtils.dpToPx(20.0f));
        }
        this.customPraiseView.setAnimationRes(customPraiseData.praiseZipUrl, customPraiseData.praiseComboZipUrl, customPraiseData.frameRate, customPraiseData.praiseType, customPraiseData.itemId);
        this.customPraiseView.setComboCount(comboCount);
    }

    /**
     * Adds an overlay layout to the content frame. Without high-five info the overlay is removed
     * again and the count animation on the title starts right away.
     */
    private void showHighFiveAnimation(BusinessFeedData feedData, CanvasTitleView canvasTitleView) {
        final MultiAnimationLayout multiLayout = new MultiAnimationLayout(BaseApplicationImpl.getContext());
        FrameLayout frameLayout = null;
        if (this.hostFragment instanceof Fragment) {
            Activity activity = this.hostFragment.getActivity();
            if (activity == null) {
                QLog2.log("FeedClickProcessor", 1, "[highFive].showHighFiveAnimation, activity = null");
                return;
            }
            frameLayout = (FrameLayout) activity.findViewById(16908290);
        } else if (this.hostFragment != null) {
            frameLayout = (FrameLayout) findView(16908290);
        }
        if (frameLayout == null) {
            QLog2.log("FeedClickProcessor", 1, "[highFive].showHighFiveAnimation, layout = null");
            return;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
        lp.topMargin = getResources().getDimensionPixelSize(2131296289);
        lp.gravity = 48;
        frameLayout.addView(multiLayout, lp);
        CellHighFiveInfo highFiveInfo = feedData.getCellHighFiveInfo();
        if (highFiveInfo != null) {
            HighFiveConfig config = CustomNaviUtil.getInstance().getHighFiveConfig(LoginData.getInstance().getUin());
            // Reuses locationOnWindow, overwriting the frame position stored by initPraiseViews.
            // offsetY already holds its copy.
            canvasTitleView.getLocationOnScreen(this.locationOnWindow);
            // An 85dp square, right-aligned, 5dp below the title's screen y and 5dp past the right
            // edge. The extra-offset case uses 10dp and moves it 2dp lower.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dip2px(85.0f), DisplayUtils.dip2px(85.0f));
            params.gravity = 5;
            params.topMargin = this.locationOnWindow[1] + DisplayUtils.dip2px(5.0f);
            params.rightMargin = -DisplayUtils.dip2px(5.0f);
            if (FeedActionUtil.needsExtraOffset()) {
                params.rightMargin = -DisplayUtils.dip2px(10.0f);
                params.topMargin += DisplayUtils.dip2px(2.0f);
            }
            multiLayout.setLayoutParams(params);
            AnimationHolder animationHolder = new AnimationHolder(new HighFiveOffsetListener(this, multiLayout));
            if (this.hostFragment != null) {
                this.hostFragment.addAnimationHolder(animationHolder);
            } else {
                QLog2.log("FeedClickProcessor", 1, "[highFive].showHighFiveAnimation, baseFeedActivity = " + this.hostFragment);
            }
            // The user's configured URL wins. An empty or missing config falls back to the default
            // resource.
            if (config == null || TextUtils.isEmpty(config.strHighFiveResUrl)) {
                highFiveInfo.rightHighFiveResUrl = CustomNaviUtil.getInstance().getDefaultHighFiveResUrl();
            } else {
                highFiveInfo.rightHighFiveResUrl = config.strHighFiveResUrl;
            }
            // The order is right, left, then the easter egg, which is added only when its URL is
            // non-empty.
            String[] zipUrl = TextUtils.isEmpty(highFiveInfo.easterEggResUrl) ? new String[]{highFiveInfo.rightHighFiveResUrl, highFiveInfo.leftHighFiveResUrl} : new String[]{highFiveInfo.rightHighFiveResUrl, highFiveInfo.leftHighFiveResUrl, highFiveInfo.easterEggResUrl};
            QZLog.i("FeedClickProcessor", 4, "rightHighFiveResUrl = " + highFiveInfo.rightHighFiveResUrl + " leftHighFiveResUrl = " + highFiveInfo.leftHighFiveResUrl);
            // 30 frames, played once and started later by the caller. The listener gets both the
            // frame and the overlay so it can remove the overlay.
            multiLayout.setZipAnimation(new AnimationConfig(zipUrl).setFrameRate(30).setRepeat(false).setAutoPlay(false).setListener(new HighFiveAnimationListener(this, frameLayout, multiLayout, canvasTitleView)));
            return;
        }
        canvasTitleView.startHighFiveCountAnimation();
        frameLayout.removeView(multiLayout);
        QLog2.log("FeedClickProcessor", 1, "[highFive].showHighFiveAnimation, data = null, no zipUrl");
    }

    void onClickWithReport(View view, BusinessFeedData feedData, int cellPosition) {
        clickAndReport(view, feedData, cellPosition, false);
    }

    /**
     * The click runs first. A failure while recording action 15 is only logged, so it never undoes
     * or blocks the click.
     */
    void clickAndReport(View view, BusinessFeedData feedData, int opType, boolean selectAll) {
        performClick(view, feedData, opType, selectAll);
        new QZoneClickReport.ReportInfo();
        try {
            FunctionGuideHelper.recordFeedAction(feedData, 15);
        } catch (Exception e) {
            QZLog.w(e);
        }
    }

    void clickAndReportWithAction(View view, BusinessFeedData feedData, int clickAction, int feedPosition) {
        performClickWithAction(view, feedData, clickAction, feedPosition);
        new QZoneClickReport.ReportInfo();
        try {
            FunctionGuideHelper.recordFeedAction(feedData, 15);
        } catch (Exception e) {
            QZLog.w(e);
        }
    }

    protected void openAlbum(BusinessFeedData feedData, int position) {
        new LogFilterItem();
        WebLauncher.launch("mqzone://arouse/album?albumid=" + feedData.getPictureInfo().albumid + "&version=" + 1 + "&source=" + "tafrefer" + "&uin=" + feedData.getPictureInfo().uin + "&albumtype=" + AdapterFactory.getAlbumType(feedData.getPictureInfo().anonymity) + "&syncuin=" + LoginData.getInstance().getUin() + "&individualalbum=" + (feedData.getPictureInfo().individualAlbum ? 1 : 0), this.hostFragment.getActivity(), null);
    }

    public int getDimensionSize() {
        return getResources().getDimensionPixelSize(2131296286);
    }

    /**
     * False when there is no list view. A valid position lies in [0, adapter count). For example,
     * with 10 items, 0 to 9 pass.
     */
    protected final boolean isValidPosition(int position) {
        QZonePullToRefreshListView listView = this.clickContext.getListView();
        return listView != null && position >= 0 && position < listView.getFeedAdapter().getCount();
    }

    /**
     * Does nothing for an invalid position or a missing item. When offline it only shows a toast.
     * isOriginal takes the cell id and owner uin from the original post.
     */
    protected void sendComment(CopyableText copyableText, int inputPosition, boolean isOriginal) {
        if (isValidPosition(inputPosition)) {
            if (!isNetworkAvailable()) {
                ToastHelper.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "NetWorkNotConnect", "\u7f51\u7edc\u65e0\u8fde\u63a5"));
                return;
            }
            QZonePullToRefreshListView list = this.clickContext.getListView();
            if (list != null) {
                BusinessFeedData feedData = (BusinessFeedData) list.getFeedAdapter().getItem(inputPosition);
                if (feedData != null) {
                    String feedsKey = feedData.getFeedCommInfo().feedskey;
                    String ugcKey = feedData.getFeedCommInfo().ugckey;
                    int appid = feedData.getFeedCommInfo().appid;
                    String cellid;
                    long uid;
                    if (isOriginal) {
                        cellid = feedData.getOriginalInfoSafe().getIdInfo().cellId;
                        uid = feedData.getOriginalInfoSafe().getUser().uin;
                    } else {
                        cellid = feedData.getIdInfo().cellId;
                        uid = feedData.getUser().uin;
                    }
                    Map<String, String> busiParam = feedData.getOperationInfo().busiParam;
                    // A null busiParam becomes an empty local map. The feed's operation info is
                    // not changed.
                    if (busiParam == null) {
                        busiParam = new HashMap<>();
                    }
                    // Replies and top-level comments go to separate reporter calls, each with its
                    // own fake flag.
                    if (copyableText.getReply() != null) {
                        ExposureReporter.getInstance().handleReply(this.clickContext.getCallback(), ugcKey, appid, uid, cellid, copyableText.getComment().user.uin, copyableText.getComment().commentid, 0, copyableText.getReply().user.uin, copyableText.getReply().replyId, busiParam, copyableText.getReply().isFake, inputPosition);
                    } else {
                        ExposureReporter.getInstance().handleComment(this.clickContext.getCallback(), ugcKey, appid, uid, cellid, copyableText.getComment().user.uin, copyableText.getComment().commentid, 0, busiParam, copyableText.getComment().isFake, 0, inputPosition);
                    }
                }
            }
        }
    }

    /**
     * Accepts at most one request per 1000 ms. Calls inside the window are dropped, not queued.
     * The sheet has one item plus a cancel button and is kept in cellView.
     */
    public void showCommentMenu(CopyableText copyable, int position, boolean swapUser) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - this.lastClickTime >= 1000) {
            this.lastClickTime = currentTime;
            CommentMenuListener listener = new CommentMenuListener(this, copyable, position, swapUser);
            ArrayList<ActionSheetItem> itemList = new ArrayList<>();
            ActionSheetItem item = new ActionSheetItem(0, ActionMenuHelper.getLabel(this.hostFragment.getActivity(), 2131494872), 0, 0, 2);
            itemList.add(item);
            this.cellView = ActionMenuHelper.createActionSheet(this.hostFragment.getActivity(), itemList, listener);
            this.cellView.setCancelButton(2131495391);
            ActionMenuHelper.showActionSheet(this.hostFragment.getActivity(), this.cellView);
        }
    }

    /**
     * A CommentObj is unwrapped into its point and comment view. Any other target is passed on
     * unchanged with a null view.
     */
    public void onCommentItemClick(int position, View view, Object clickTarget, boolean isOriginal, boolean isQbTag, int subClickTarget) {
        if (clickTarget instanceof FeedOperation.CommentObj) {
            FeedOperation.CommentObj commentObj = (FeedOperation.CommentObj) clickTarget;
            handleCommentItemClick(position, view, commentObj.point, isOriginal, isQbTag, subClickTarget, false, commentObj.commentView);
            return;
        }
        handleCommentItemClick(position, view, clickTarget, isOriginal, isQbTag, subClickTarget, false, null);
    }
}
