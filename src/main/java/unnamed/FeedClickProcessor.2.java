package unnamed;

import com.syteria.R;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import com.syteria.common.account.LoginData;
import com.syteria.common.logic.clickprocessor.BaseFeedClickProcessor$3;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.module.feedcomponent.ui.AreaConst;
import com.syteria.module.feedcomponent.ui.TitleAttachArea;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasTitleView;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellDecorateInfo;
import com.syteria.proxy.feedcomponent.model.CellGoods;
import com.syteria.proxy.feedcomponent.model.CellHighFiveInfo;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseData;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.widget.BubbleUpFrameAnimView;

import common.config.service.QzoneConfig;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedClickProcessor implements FeedFragmentBinder, FeedElementClickListener
{
    private static final int DEFAULT_LIMIT = 100;

    public DataFactory clickContext;

    @Deprecated
    FeedListFragment hostFragment;
    FeedCallback actionJumper;
    private final Vibrator vibrator;
    private int animFlags;
    protected CustomPraiseView customPraiseView;
    protected SuperLikeHandler praiseHandler;

    /**
     * 管理点赞浮层
     */
    protected BubbleUpFrameAnimView bubbleAnimView;
    protected BubbleUpFrameAnimView bottomBubbleUpView;


    private AnimationHolder animTask = null;

    /**
     * 上次点击 发赞或评论 的时间
     */
    private long lastClickTime = System.currentTimeMillis() - 1000;

    private static final int INVALID_ID = -1;

    public static final int TYPE_NONE = 0;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    String activityTag = "";
    PolymorphicPraiseEmotionData polyEmotionData;
    boolean pendingAdvReport;

    int praiseCount = 0;
    private int[] locationOnWindow = new int[2];
    // 点赞位置修正
    private int offsetY = 0;
    BusinessFeedData currentFeed = null;
    /**
     * -1 means no polymorphic praise is chosen. That choice changes the like toggle, the request
     * fields and the animation path.
     */
    int polyPraiseId = INVALID_ID;

    /**
     * 本人点赞开关 1:开 0:关
     */
    private int selfPraiseSwitch = -1;


    /**
     * 更新赞列表
     */
    private void updatePolyPraiseList(AbsFeedView feedContext, BusinessFeedData feed, CellLikeInfo.LikeMan likeMan, int position)
    {
        if (position != -1 && polyEmotionData != null)
        {
            likeMan.polymorphicPraiseData = polyEmotionData;
            CellDecorateInfo cellDecorateInfo = feed.getCellDecorateInfo();
            if (cellDecorateInfo == null)
            {
                cellDecorateInfo = new CellDecorateInfo();
            }
            cellDecorateInfo.cellPolymorphicPraise = polyEmotionData.toCellPolymorphicPraise();
            feed.cellDecorateInfo = cellDecorateInfo;
            feed.getLikeInfo().calculateDisplayStr(feed.getFeedCommInfo().feedskey, feed.getFeedCommInfo().isQbossPurchaseFeeds());
            feedContext.updateLikeInfo(feed);
        }
        else
        {
            QLog2.logDebug("FeedClickProcessor", 1,
                    "[polyPraise].updatePolymorphicPraiseList, position = " + position
                            + ", mPolyEmotionData = " + polyEmotionData);
        }
    }


    public void onLikeClick(View view, BusinessFeedData feed, int praiseCount, boolean ignoreAnimation, Boolean like)
    {
        if (feed == null || feed.getLocalInfo().isFake())
        {
            return;
        }
        boolean highFive = canHighFive(feed);
        if (!feed.getLocalInfo().canLike && !highFive)
        {
            return;
        }
        if (like == null)
        {
            // With no polymorphic praise chosen, this toggles the current state: isLiked true
            // gives like=false, an unlike. Once polyPraiseId is set, like is always true, so
            // choosing an emotion on an already liked feed is sent as a like rather than an
            // unlike.
            like = !(polyPraiseId == INVALID_ID ? feed.getLikeInfo().isLiked : false);
        }
        // 多态点赞
        boolean enablePolymorphicPraise = feed.getLikeInfo().isLiked && polyPraiseId != INVALID_ID;

        // init,current like state
        if (view instanceof AbsFeedView)
        {
            updateLikeState((AbsFeedView) view, feed, like);
        }
        PraiseData data = new PraiseData();
        data.emotionId = feed.getFeedCommInfo().ugckey;
        data.feedKey = feed.getFeedCommInfo().curlikekey;
        data.ugcId = feed.getFeedCommInfo().orglikekey;
        data.isEnabled = like;
        data.total = User.getLikeType(0, data.isEnabled);
        data.type = feed.getFeedCommInfo().appid;
        data.extras = feed.getOperationInfo().busiParam;
        data.count = -1;
        data.needRefresh = feed.getFeedCommInfo().isTodayInHistoryFeed();
        data.lastState = ((FeedState) hostFragment.getFeedState()).lastState;
        data.position = 0;
        data.version = praiseCount;
        data.feedData = feed;
        data.source = feed.feedType;
        data.isShown = enablePolymorphicPraise;

        boolean normalPraise = true;
        CustomPraiseData custom = null;
        // High five needs all three conditions: canHighFive, a tap on CanvasTitleView, and a feed
        // user. Otherwise the request takes the normal praise path, even when highFive alone let
        // it past the canLike check.
        boolean isHighFive = highFive && view instanceof CanvasTitleView && feed.getUser() != null;
        if (isHighFive)
        {
            data.uin = feed.getFeedCommInfo().feedskey;
            // add for anonymous high five
            if (TitleAttachArea.showHigh5Button(feed))
            {
                data.isAnonymous = true;
            }
            // 复用了 isLiked 字段 如果自己已高5过该条feed,且为可多次高5的feed 那么直接将 isLiked=true
            else if (TitleAttachArea.canMultipleHighFive(feed) && TitleAttachArea.showMultipleHighFiveIcon(feed))
            {
                data.isLiked = true;
            }

            // On this path lastUpdateTime holds the feed author's uin.
            data.lastUpdateTime = feed.getUser().uin;
            // feed的时间,转换为秒。
            if (data.params == null)
            {
                data.params = new HashMap<>();
            }
            // The feed time is in milliseconds and the request wants seconds, e.g. 90500 ms gives
            // "90".
            data.params.put("praise_ctime", String.valueOf(feed.getFeedCommInfo().getTime() / 1000));
            if (feed.getCellDecorateInfo() != null && feed.getCellDecorateInfo().cellCustomPraise != null && feed.getCellDecorateInfo().cellCustomPraise.uiComboCount > 0)
            {
                custom = CustomPraiseData.createFrom(feed.getCellDecorateInfo().cellCustomPraise);
                //手动赋值连击数和摘要由于底下逻辑还有使用custom这里重新写数据
                data.version = (int) custom.comboCount;
                if (feed.getFeedCommInfo().extendInfo != null)
                {
                    custom.praiseSummery = (String) feed.getFeedCommInfo().extendInfo.get("custom_praise_document");
                }
            }

            if (feed.getCellDecorateInfo() != null && feed.getCellDecorateInfo().cellPolymorphicPraise != null)
            {
                // Any polymorphic praise cell turns off the normal-praise animation below, even
                // when iItemId is not positive and no poly params are added.
                normalPraise = false;
                CellDecorateInfo.CellPolymorphicPraise polyPraise = feed.getCellDecorateInfo().cellPolymorphicPraise;
                if (polyPraise.iItemId > 0)
                {
                    data.params.put("poly_itemid", String.valueOf(polyPraise.iItemId));
                    data.params.put("poly_text", polyPraise.strText);
                    data.params.put("poly_itype", String.valueOf(polyPraise.itype));
                    data.params.put("poly_groupid", String.valueOf(polyPraise.resourceId));
                }
            }
            if (feed.getCellHighFiveInfo() != null)
            {
                CellHighFiveInfo highFiveInfo = feed.getCellHighFiveInfo();
                data.params.put("high_five_combo_counts", String.valueOf(highFiveInfo.highFiveCount));
                // 上报个人赞ID
                HighFiveConfig config = CustomNaviUtil.getInstance().getHighFiveConfig(com.syteria.common.account.LoginData.getInstance().getUin());
                if (config != null && config.itemId != -1)
                {
                    data.params.put("personal_like_id", String.valueOf(config.itemId));
                }
            }
            else
            {
                QLog2.logInfo("FeedClickProcessor", 1, "[highFive].onLikeClick, "
                        + "combo_counts was not delivered to server");
            }

            /* 发赞/高赞请求加上入口参数 from/to */
            data.params.put("high_five_from", "1");
            data.params.put("high_five_to", "1");
        }
        else
        {
            if (feed.getFeedCommInfo().canCustomPraise())
            {
                custom = CustomPraiseManager.getInstance().getCustomPraiseData();
            }
            // This path reads getUser() without a check, so the feed must carry a user. A user
            // custom praise with itemId != -1 overrides the manager's one.
            if (feed.getUser().customPraiseData != null && feed.getUser().customPraiseData.itemId != -1)
            {
                custom = feed.getUser().customPraiseData;
            }
        }
        // The click-time animation plays only for a plain like: an AbsFeedView, no custom praise,
        // no polymorphic praise cell, and like true. An unlike never animates here.
        if (view instanceof AbsFeedView && custom == null && normalPraise && like)
        {
            // 开启本人点赞,且点赞人为自己, 播放点赞动画.
            SuperLikeView likeView = (SuperLikeView) view.findViewWithTag("praise_click_tag");
            if (likeView != null && !ignoreAnimation)
            {
                // -1 means the switch has not been read yet. It is read from config once,
                // defaulting to 1, then cached in this processor.
                if (selfPraiseSwitch == -1)
                {
                    selfPraiseSwitch = QzoneConfig.getInstance().getConfig("self_praise_animation",
                            "self_praise_animation_switch", 1);
                }
                // The self-praise animation plays only when the switch is 1 and the feed author is
                // the logged-in account. In that case a chosen polymorphic praise gets no
                // animation at all.
                if (selfPraiseSwitch == 1 && feed.getUser().uin == LoginData.getInstance().getUin())
                {
                    if (polyPraiseId == INVALID_ID)
                    {
                        likeView.getLocationInWindow(locationOnWindow);
                        // x centres on the like view, then shifts left by dp72, e.g. 400 + 60/2 -
                        // dp72. y is the window y minus offsetY and the nav bar height, plus half
                        // the view height and dp1_3.
                        showCustomPraiseAnim(true, feed, locationOnWindow[0] + likeView.getWidth() / 2 - AreaConst.dp72,
                                locationOnWindow[1] - offsetY - getResources().getDimensionPixelSize(R.dimen.feeds_nav_bar_height) + likeView.getHeight() / 2 + AreaConst.dp1_3,
                                praiseCount);
                        customPraiseView.play();
                        LpReportInfo_pf00064.allReport(92, 1, 1);
                    }
                }
                else
                {
                    resetBubbles();
                    ensureAnimationHolder();
                    // The holder is created lazily and must exist before it is handed to the
                    // fragment.
                    hostFragment.setAnimationHolder(animTask);
                    View top = view.findViewById(R.id.feeds_fl_title_area);

                    bottomBubbleUpView.showBubbles(likeView, 1, 0, 0, animFlags);
                    bottomBubbleUpView.setOnStartListener(new BubbleHideListener(this, top));
                    bottomBubbleUpView.setOnEndListener(new MakeViewVisibleAction(this, top));
                }
            }
        }
        if (polyPraiseId != INVALID_ID)
        {
            data.index = polyPraiseId;
            // 多态点赞信息
            PolymorphicPraiseData polymorphicPraiseData = PolyPraiseManager.getInstance().getCurrentPolyPraise();
            if (polymorphicPraiseData != null && polyEmotionData != null)
            {
                if (data.params == null)
                {
                    data.params = new HashMap<>();
                }
                //只有在有多态赞相关信息的情况下才上报
                if (polyEmotionData.iItemId > 0)
                {
                    data.params.put("poly_itemid", String.valueOf(polyEmotionData.iItemId));
                    data.params.put("poly_text", polyEmotionData.strItemSummary);
                    data.params.put("poly_itype", String.valueOf(polymorphicPraiseData.polyPraiseType));
                    data.params.put("poly_groupid", String.valueOf(polymorphicPraiseData.itemId));

                    // poly_entry is 2 while pendingAdvReport is set, otherwise 1.
                    if (pendingAdvReport)
                    {
                        data.params.put("poly_entry", String.valueOf(2));
                    }
                    else
                    {
                        data.params.put("poly_entry", String.valueOf(1));
                    }

                }
                data.emotion = polyEmotionData;

            }
            else
            {
                QLog2.logDebug("FeedClickProcessor", 1,
                        "[polyPraise].onLikeClick, polymorphicPraiseData = "
                                + polymorphicPraiseData
                                + ", mPolyEmotionData = " + polyEmotionData);
            }
        }

        // set customData anyway,nullable supported
        if (polyPraiseId != INVALID_ID)
        {
            // A polymorphic praise always clears custom data, so one request never carries both.
            data.customData = null;
        }
        else
        {
            data.customData = custom;
        }
        // feedType 12290 or is_kuolie adds mood_type=1. params is created here if no earlier
        // branch did.
        if (feed.getFeedCommInfo().is_kuolie || (feed.feedType == 12290))
        {
            if (data.params == null)
            {
                data.params = new HashMap<>();
            }
            data.params.put("mood_type", String.valueOf(1));
        }
        // All request fields must be final before this send. The steps after it only report.
        PraiseRequestSender.getInstance().sendPraise(clickContext.getRequestCallback(), data);
        // 统计推荐动议点赞
        if (like && feed.getFeedCommInfo().recomtype == 7)
        {
            FeedGlobalEnv.getInstance().updateRecomState(clickContext.getRecomType(), "3");
        }

        // 点赞推荐名人
        if ((feed.getFeedCommInfo() != null) && feed.getFeedCommInfo().isLikeRecommFamousFeed())
        {
            ClickReport.reportActionValues(580, 7, "", true, new String[]{});
        }
        FunctionGuideHelper.handleFunctionGuide(feed, true);
    }

    /**
     * Toggle-only path with no high five, no polymorphic praise and no animation. It always flips
     * isLiked, and count carries the source instead of -1.
     */
    public void onLikeClickLite(View view, BusinessFeedData feed, int praiseCount, int source)
    {
        if (feed != null && !feed.getLocalInfo().isFake() && feed.getLocalInfo().canLike)
        {
            boolean hadLiked = feed.getLikeInfo().isLiked;
            boolean wantLike = !hadLiked;

            // init,current like state
            if (view != null && view instanceof AbsFeedView)
            {
                updateLikeState((AbsFeedView) view, feed, wantLike);
            }

            PraiseData data = new PraiseData();
            data.emotionId = feed.getFeedCommInfo().ugckey;
            data.feedKey = feed.getFeedCommInfo().curlikekey;
            data.ugcId = feed.getFeedCommInfo().orglikekey;
            data.isEnabled = wantLike;
            data.type = feed.getFeedCommInfo().appid;
            data.extras = feed.getOperationInfo().busiParam;
            data.count = source;
            data.needRefresh = feed.getFeedCommInfo().isTodayInHistoryFeed();
            data.lastState = ((FeedState) hostFragment.getFeedState()).lastState;
            data.position = 0;
            data.version = praiseCount;

            // Unlike onLikeClick, the manager's custom praise is taken without checking
            // canCustomPraise. A user custom praise with itemId != -1 still overrides it.
            CustomPraiseData custom = CustomPraiseManager.getInstance().getCustomPraiseData();

            if (feed.getUser().customPraiseData != null && feed.getUser().customPraiseData.itemId != -1)
            {
                custom = feed.getUser().customPraiseData;
            }
            data.customData = custom;

            PraiseRequestSender.getInstance().sendPraise(clickContext.getRequestCallback(), data);

            // 统计推荐动议点赞
            if (wantLike && feed.getFeedCommInfo().recomtype == 7)
            {
                FeedGlobalEnv.getInstance().updateRecomState(clickContext.getRecomType(), "3");
            }

            // 点赞推荐名人
            if ((feed.getFeedCommInfo() != null) && feed.getFeedCommInfo().isLikeRecommFamousFeed())
            {
                ClickReport.reportActionValues(580, 7, "", true, new String[]{});
            }
        }
    }

    private void onBuyButtonClick(View view, int position, BusinessFeedData feed)
    {
        if (feed != null && feed.getGoods() != null)
        {
            // For purchase feeds not yet liked, a(view, feed, 0) runs before the button action.
            if (!feed.getLikeInfo().isLiked && feed.getFeedCommInfo().isQbossPurchaseFeeds())
            {
                a(view, feed, 0);
            }

            String sUrl = feed.getGoods().btnUrl;
            // Dispatch is by btnActionType: 2 and 23 open btnUrl, 5 sends rank JSON, 22 tags, 21
            // runs the feed action, 25/26 pay. Other values do nothing.
            if (feed.getGoods().btnActionType == 2)
            {
                actionJumper.onFeedMapEvent(sUrl, null, null);
            }
            else if (feed.getGoods().btnActionType == 2)
            {
                if (!TextUtils.isEmpty(feed.getGoods().btnUrl))
                {
                    actionJumper.onFeedMapEvent(feed.getGoods().btnUrl, null, null);
                }
            }
            else if (feed.getGoods().btnActionType == 5)
            {
                String sJson = startRankRequest(feed, position);
                actionJumper.onLongStringEvent(feed.getUser().uin, sJson);
            }
            else if (feed.getGoods().btnActionType == 22)
            {
                if (!TextUtils.isEmpty(feed.getGoods().btnUrl))
                {
                    actionJumper.onFeedTagged(feed.getGoods().btnUrl);
                }
            }
            else if (feed.getGoods().btnActionType == 21)
            {
                clickContext.handleFeedAction(null, feed, position, false, false, false);

            }
            else if (feed.getGoods().btnActionType == 23)
            {
                actionJumper.onFeedMapEvent(feed.getGoods().btnUrl, null, null);
            }
            else if ((feed.getGoods().btnActionType == 25) ||
                    (feed.getGoods().btnActionType == 26))
            {
                CellGoods goods = feed.getGoods();

                if (goods == null)
                {
                    return;
                }

                // VIP goods build a pay JSON. Non-VIP goodsType 4 posts work to a background
                // thread. Other goods types do nothing.
                if (goods.isVipType())
                {

                    JSONObject jsonObject = new JSONObject();
                    try
                    {

                        // Only vipType 1 and 2 map to a service code and name. Any other type
                        // sends empty strings.
                        if (goods.getVipType() == 1)
                        {
                            jsonObject.put("serviceCode", "xxjzgw");
                            jsonObject.put("serviceName", "黄钻");
                        }
                        else if (goods.getVipType() == 2)
                        {
                            jsonObject.put("serviceCode", "XXZXYY");
                            jsonObject.put("serviceName", "绿钻");
                        }
                        else
                        {
                            jsonObject.put("serviceCode", "");
                            jsonObject.put("serviceName", "");
                        }


                        // openMonth is sent only when positive. isCanChange is true only for
                        // canChange == 1.
                        if (goods.openMonth > 0)
                        {
                            jsonObject.put("openMonth", goods.openMonth);
                            jsonObject.put("isCanChange", goods.canChange == 1);
                        }


                        // A missing payOfferId shows a toast and returns before any event fires,
                        // dropping the JSON built so far.
                        if (TextUtils.isEmpty(goods.payOfferId))
                        {
                            ToastUtil.showToast("payOfferId is null");
                            return;
                        }

                        // vipType 1 sends a fixed aid and pf separately. Other types send pf as
                        // the aid.
                        if (goods.getVipType() == 1)
                        {
                            jsonObject.put("aid", "feeds");
                            jsonObject.put("pf", goods.pf);
                        }
                        else
                        {
                            jsonObject.put("aid", goods.pf);
                        }
                        jsonObject.put("offerId", goods.payOfferId);
                        jsonObject.put("userId", LoginData.getInstance().getUinString());
                        jsonObject.put("remark", goods.payRemark);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                        QZLog.e("FeedClickProcessor", "buygoods fail: " + e);
                        return;
                    }
                    actionJumper.onFeedNamedEvent(jsonObject.toString(), 4, "购买feed");
                }
                else if (goods.goodsType == 4)
                {
                    // Values are copied into locals at click time, so the posted task uses them
                    // even if goods changes later.
                    final String goodId = goods.goodId;
                    final int buyCount = goods.buyCount;
                    final String offerId = goods.payOfferId;
                    // This work runs on "RealTime_HandlerThread", not the UI thread.
                    QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new BaseFeedClickProcessor$3(this, goodId, buyCount, offerId));
                }

            }
        }
        else
        {
            QZLog.w("FeedClickProcessor", "buyButton click , data is null");
        }
    }

    /**
     * 开始赞动画，支持多态赞和个性化赞
     */
    private boolean startPraiseAnim(View view, BusinessFeedData feed)
    {
        if (feed == null || view == null)
        {
            return false;
        }

        SuperLikeView likeView = (SuperLikeView) view.findViewWithTag("praise_click_tag");
        if (likeView == null)
        {
            return false;
        }

        CustomPraiseData customPraiseData = null;

        // Ad feeds take custom praise only from the feed's own cell, through the cache. Other
        // feeds use manager or user data only when no polymorphic praise is chosen.
        if (feed.isGDTAdvFeed()) // 区分广点通广告和普通feed，普通feed走原本的个性化赞逻辑
        {
            if (feed.getCellDecorateInfo() != null && feed.getCellDecorateInfo().cellCustomPraise != null)
            {
                CustomPraiseCache cache = CustomPraiseCache.getInstance();
                customPraiseData = cache.getCustomPraise(feed.getCellDecorateInfo().cellCustomPraise);
            }
        }
        else
        {
            if (polyPraiseId == INVALID_ID)
            {
                customPraiseData = CustomPraiseManager.getInstance().getCustomPraiseData();
                if (feed.getUser().customPraiseData != null && feed.getUser().customPraiseData.itemId != -1)
                {
                    customPraiseData = feed.getUser().customPraiseData;
                }
            }
        }


        //是否进行原生点赞动画展示
        boolean needPraiseOriginAnimation = FeedActionUtil.isFeedPraisable(feed);

        // The holder is reset before either branch below shows bubbles.
        if (needPraiseOriginAnimation)
        {
            resetBubbles();
            ensureAnimationHolder();
            hostFragment.setAnimationHolder(animTask);
        }


        if (customPraiseData != null || polyPraiseId != INVALID_ID)
        {

            //取消正在执行的点赞动画
            resetBubbles();

            // When the tap lands on a different feed, applyLikeState runs before currentFeed
            // switches.
            if (currentFeed != null && currentFeed != feed)
            {
                // 外层数据已经变化
                praiseHandler.applyLikeState();
            }
            currentFeed = feed;

            //赞总数 +1，下次动画将新的帧动画替换上去，

            praiseCount++;

            if (polyPraiseId != INVALID_ID && polyEmotionData != null)
            {
                likeView.setAsyncImage(polyEmotionData.strPraisePic);
            }
            else if (customPraiseData != null)
            {
                // 个性化赞帧动画
                likeView.setAsyncImage(customPraiseData.praiseType != 0 ? customPraiseData.praiseIconUrl : null);
            }
            else
            {
                likeView.setAsyncImage(null);
            }
            // 获取赞view的位置，为赞动画传入参数
            likeView.getLocationInWindow(locationOnWindow);
            // stateChanged is cleared before refreshLikeState reads the feed.
            feed.getLikeInfo().stateChanged = false;

            if (view instanceof AbsFeedView)
            {
                refreshLikeState((AbsFeedView) view, feed, true);
            }

            if (needPraiseOriginAnimation)
            {
                bubbleAnimView.show(likeView);
                LpReportInfo_pf00064.allReport(92, 1, 1);
            }
            else if (polyPraiseId == INVALID_ID)
            {
                showCustomPraiseAnim(true, feed, locationOnWindow[0] + likeView.getWidth() / 2, locationOnWindow[1] - offsetY - getResources().getDimensionPixelSize(R.dimen.feeds_nav_bar_height) + likeView.getHeight() / 2,
                        praiseCount);
                customPraiseView.play();
            }

            //点赞数变化后，就去重设置个性化赞和多态赞的动画的播放效果
            praiseHandler.bindViews(view, feed, likeView);
            praiseHandler.removeMessages(100);
            // Removing message 100 before posting keeps at most one pending message, so rapid taps
            // restart the delay. With custom praise and no native animation it fires 1000 ms after
            // the last tap. For example, three taps 300 ms apart fire once, 1000 ms after the
            // third.
            if (polyPraiseId != INVALID_ID)
            {
                praiseHandler.sendEmptyMessageDelayed(100, 0);
            }
            else
            {
                praiseHandler.sendEmptyMessageDelayed(100, needPraiseOriginAnimation ? 0 : 1000);
            }
        }
        else
        {
            if (needPraiseOriginAnimation)
            {
                bubbleAnimView.show(likeView);
                LpReportInfo_pf00064.allReport(92, 1, 1);
            }
            return false;
        }


        return true;
    }

    private void ensureAnimationHolder()
    {
        // Created once and reused by both animation paths.
        if (animTask == null)
        {
            animTask = new AnimationHolder(new ScrollDistanceListener(this));
        }
    }
}
