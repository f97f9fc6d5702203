/*
 * Binds a BusinessFeedData into the detail-page variant of the feed view. createView builds a
 * FeedDetailView and attaches the click listener. bindData expects that view: it resets it,
 * pre-calculates the data if needed, then fills the forward, content, operation,
 * original-operation, extra-info and recommendation areas. Last, it switches the view to detail
 * mode and refreshes it. Video autoplay and the posted refresh task happen only when a non-null
 * config is passed and FeedEnv allows playback.
 */
package com.syteria.module.feedcomponent.detail;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.syteria.adapter.feedcomponent.DataPreCalculateHelper;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.FeedViewBuilder;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.detail.FeedDetailViewConfig;

import mqq.app.MobileQQ;

import unnamed.DetailViewRefreshTask;

public class FeedDetailViewBuilder extends FeedViewBuilder 
{

    /**
     * Besides the superclass setup, the constructor only touches a class reference when
     * DO_VERIFY_CLASSES is set; it has no other effect.
     */
    public FeedDetailViewBuilder()
    {
        // dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        {
            MobileQQ.class.getName();
        }
    }

    /**
     * The listener is set before returning, so clicks on any element reach the caller from the
     * first bind on.
     */
    public static FeedView createView(Context context, OnFeedElementClickListener onFeedElementClickListener)
    {
        FeedView localFeedView = new FeedDetailView(context);
        localFeedView.setOnFeedElementClickListener(onFeedElementClickListener);
        return localFeedView;
    }

    public static void bindData(Context context, AbsFeedView view, BusinessFeedData data, FeedDetailViewConfig config)
    {
        // A null context, view or data makes the call a no-op and leaves the view as it was.
        if ((context == null) || (view == null) || (data == null))
        {
            return;
        }

        data.setHeader(null);

        // Pre-calculation is skipped when hasCalculate is already set on this data object.
        if (data != null && !data.hasCalculate)
        {
            DataPreCalculateHelper.preCalculate(data);
        }

        // The cast throws ClassCastException for any view not built as a FeedDetailView, such as
        // one not made by createView.
        FeedDetailView detailView = (FeedDetailView)view;

        // The reset runs before every bind call below, so each area is filled from the reset
        // state.
        detailView.resetView();

        bindForward(detailView.getForward(), data, 1);

        // After the next block, hasConfig is true exactly when config is non-null.
        boolean hasConfig = false;//如果没有传config进来，不走视频播放逻辑
        if (config != null)
        {
            hasConfig = config != null ? true : false;
        }

        // Because hasConfig is required, a null config never enables autoplay, even though the
        // first test lets it through.
        if (((config == null) || (config.enabled)) && //如果外界（调用者）使用enabled来控制是否启用播放，如果enabled为false则不播放
                (hasConfig) && //如果外界传config进来，行为受config影响，否则不播放
                ((FeedEnv.getInstance()).isVideoPlayEnabled()) &&
                (data.getOriginalInfo() != null) &&
                (data.getOriginalInfo().getVideoInfo() != null) && //如果没有视频 信息，不播放
                (!data.getFeedCommInfo().isVideoAdv()) &&
                (FeedEnv.getInstance()).canPlayVideo())
        {
            // hasConfig is always true at this point, so autoplay is switched on; otherwise the
            // forward area keeps its reset setting.
            detailView.getForward().setAutoPlayVideo(hasConfig);
        }

        // A null config counts as enabled here, so content is still bound without a config.
        if ((config == null) || (config.enabled))
        {

            bindContent(detailView, detailView.getContent(), data, 1);

            if ((hasConfig) &&
                    ((FeedEnv.getInstance()).isVideoPlayEnabled()) &&
                    (data.getVideoInfo() != null) &&
                    ((FeedEnv.getInstance()).canPlayVideo()))
            {
                // Posting to the main looper delays the refresh task until the current main-thread
                // work ends, which is after refreshView below when bindData runs on that thread.
                new Handler(Looper.getMainLooper()).post(new DetailViewRefreshTask(detailView, hasConfig));
            }
        }

        boolean toReply;
        // In compact mode, comment shows only if canComment is set and fakeType is 2. Reply shows
        // if canReply or canReferReply is set. Like and forward stay hidden. Otherwise every flag
        // is false.
        if ((config != null) && (config.compact))
        {
            boolean showComment;
            showComment = (data.getLocalInfo().canComment) && (data.getLocalInfo().fakeType == 2);

            toReply = (data.getLocalInfo().canReply) || (data.getLocalInfo().canReferReply);

            boolean showLike = false;
            boolean toForward = false;
            bindOperation(detailView.getOperation(), data, showComment, toReply, toForward, showLike, true, false);

            detailView.getOperation().setDetailStyle(true);
        }
        else{
            bindOperation(detailView.getOperation(), data, false, false, false, false, false, false);

            detailView.getOperation().setDetailStyle(true);
        }

        // The original-operation area is visible only when hasOriginal holds. Detail style is set
        // in both branches.
        if (hasOriginal(data))
        {
            bindOperation(detailView.getOriginalOperation(), data.getOriginalInfo(), false, false, false, false, false, false);
            detailView.getOriginalOperation().setAreaVisible(true);

            detailView.getOriginalOperation().setDetailStyle(true);
        }
        else
        {
            detailView.getOriginalOperation().setAreaVisible(false);

            detailView.getOriginalOperation().setDetailStyle(true);
        }

        FeedEnv.setFlagE(false);

        bindExtraInfo(detailView.getExtraInfoArea(), data);

        if ((data.getRecommAction() != null) && (data.isCanvasAd()))
        {
            bindRecommAction(detailView.getRecommActionArea(), data);
        }

        if (data.getCellBottomRecomm() != null)
        {
            detailView.getBottomRecommArea().setData(data, data.getCellBottomRecomm(), 2);
        }

        // Modes are set before setData and refreshView, so the final refresh sees detail mode.
        detailView.setListMode(false);

        detailView.setDetailMode(true);

        detailView.setData(data);
        detailView.refreshView();
    }
}
