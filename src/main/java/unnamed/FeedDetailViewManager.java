/*
 * Builds the views, list adapters and helpers of a feed detail screen on first request and then
 * caches them. Layout views come from the activity by id, and most adapters come from the UI
 * interface of FeedComponentProxy. getAdapterGroup collects the adapters in a fixed order, so any
 * getter can be called first and the others are created as a side effect. needBackground is shared
 * state: adapters read it when they are created, and setNeedBackground pushes a new value to most
 * of them. Pause, idle, reset and recycle set pendingFeedResume, and resumeFeedView consumes it by
 * rebinding the feed view. release detaches listeners and nulls many cached fields, so later
 * getter calls build those objects again.
 */
package unnamed;

import com.syteria.R;

import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.detail.ui.component.DragLayout;
import com.syteria.detail.ui.component.FeedDetailSkinBgListView;
import com.syteria.detail.ui.game.director.TugWarDirector;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.detail.AbsBlogDetailTitle;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailWidgetView;
import com.syteria.widget.PullEggView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.syteria.widget.copyabletextview.FloatMenuRelativeLayout;
import com.tencent.widget.AbsListView;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;

import mqq.app.MobileQQ;
import com.syteria.util.ViewUtils;

public class FeedDetailViewManager {
    private static final String TAG = "FeedDetailViewManager";
    protected View bottomSpacerView;
    public boolean needBackground;
    protected QzoneDetailActivity activity;
    protected AbsBlogDetailTitle blogDetailTitle;
    protected BaseAdapter detailAdapter;

    protected AbsFeedView feedView;
    protected AbsDetailWidgetView detailWidgetView;
    protected LoadingDialog2 shareHelper;
    protected TugWarDirector tugWarDirector;
    protected ScrollPositionKeeper feedDetailHolder;
    protected AdapterGroup adapterGroup;
    protected Handler handler;
    protected LoadMoreScrollListener feedListHelper;
    protected View emptyView;
    protected PullEggView pullEggView;
    protected  GuideDirector pullHintHelper;
    protected View footerView;
    protected CountBadgeView dragLayoutHelper;
    protected ImageView detailImageView;
    protected Button secondaryButton;
    protected Button actionButton;
    /**
     * Set when the feed view was paused, idled, reset or recycled. resumeFeedView rebinds the view
     * only while this is true, and clears it afterwards.
     */
    boolean pendingFeedResume;
    protected QZonePullToRefreshListView listView;
    protected RichContentAdapter richContentAdapter;
    protected ExtraAdapter extraAdapter;
    protected AdvAdapter advAdapter;
    protected AdvAdapter secondAdvAdapter;
    protected DetailWidgetAdapter photoWidgetAdapter;
    protected FeedCommentAdapter commentAdapter;
    protected FeedCommentAdapter essenceCommentAdapter;
    protected DetailWidgetAdapter countWidgetAdapter;
    protected DetailWidgetAdapter widgetAdapter;
    protected DetailWidgetAdapter blogWidgetAdapter;
    /**
     * Read only when getExtraAdapter first creates the extra adapter; a later change does not
     * reach an adapter that already exists.
     */
    protected long extraKey;
    protected View topSpacerView;
    protected int sourceType;
    protected String sourceId;
    protected String sourceName;

    /**
     * Copies the handler and the three source values out of the activity once, so later changes on
     * the activity are not seen here.
     */
    public FeedDetailViewManager(QzoneDetailActivity activity) {
        needBackground = true;
        // touches MobileQQ only when the flag is set
        if (ClassPreloadFlag.enabled) {
            System.out.print(MobileQQ.class);
        }
        pendingFeedResume = false;
        this.activity = activity;
        this.handler = activity.getHandler();

        sourceType = activity.feedType;
        sourceId = activity.cellId2;
        sourceName = activity.feedSubId;
    }

    /**
     * needBackground is applied only when the title is created. setNeedBackground does not reach
     * the title afterwards.
     */
    public AbsBlogDetailTitle getBlogDetailTitle() {
        if (blogDetailTitle == null) {
            blogDetailTitle = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).createBlogDetailTitle(activity);
            blogDetailTitle.setNeedBackground(needBackground);
        }
        return blogDetailTitle;
    }

    /**
     * Differs from getSecondaryAdvAdapter only by the final true argument. Neither ad adapter is
     * given needBackground, here or in setNeedBackground.
     */
    public AdvAdapter getAdvAdapter() {
        if (advAdapter == null)
            advAdapter = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).createAdvAdapter(activity, activity.getFeedPresenter(), true);
        return advAdapter;
    }

    public AdvAdapter getSecondaryAdvAdapter() {
        if (secondAdvAdapter == null)
            secondAdvAdapter = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).createAdvAdapter(activity, activity.getFeedPresenter(), false);
        return secondAdvAdapter;
    }

    /**
     * Setup from the first call is kept. The sharing-album and kuolie flags are applied again from
     * the current detail data on every call, so any call to this getter refreshes them, including
     * the one inside getTotalCount.
     */
    public FeedCommentAdapter getFeedCommentAdapter() {
        if (commentAdapter == null) {
            FloatMenuRelativeLayout floatMenuRelativeLayout = (FloatMenuRelativeLayout) activity
                    .findViewById(R.id.feed_detail_dailog_container);
            commentAdapter = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).createFeedDetailCommentAdapter(activity,
                    floatMenuRelativeLayout, activity.getFeedPresenter());

            commentAdapter.setNeedBackground(needBackground);
            commentAdapter.setShowHeader(false);
            commentAdapter.setIsEssenceComment(false);
            commentAdapter.setEnableShrinkComment(true);
        }
        if (activity.getDetailService2() != null) {
            BusinessFeedData businessFeedData = activity.getDetailService2().getData();
            if (businessFeedData != null) {
                // The sharing-album flag is only ever set to true here. Data without sharing-album
                // picture info leaves an earlier true in place.
                if (businessFeedData.getPictureInfo() != null && businessFeedData.getPictureInfo().isSharingAlbumData())
                    commentAdapter.setIsSharingAlbumData(true);
                commentAdapter.setIsKuolieDetailFeed(businessFeedData.getFeedCommInfo().is_kuolie);
            }
        }
        return commentAdapter;
    }

    /**
     * Uses the same dialog container and presenter as the normal comment adapter, but turns on the
     * header, the essence flag, replies and likes. Only the kuolie flag is refreshed on later
     * calls; the sharing-album flag is never set.
     */
    public FeedCommentAdapter getEssenceCommentAdapter() {

        if (this.essenceCommentAdapter == null) {
            FloatMenuRelativeLayout floatMenuRelativeLayout = (FloatMenuRelativeLayout) this.activity
                    .findViewById(R.id.feed_detail_dailog_container);

            this.essenceCommentAdapter = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).createFeedDetailCommentAdapter(this.activity,
                    floatMenuRelativeLayout, this.activity.getFeedPresenter());

            this.essenceCommentAdapter.setNeedBackground(this.needBackground);
            this.essenceCommentAdapter.setShowHeader(true);
            this.essenceCommentAdapter.setIsEssenceComment(true);
            this.essenceCommentAdapter.setIsReplyVisible(true);
            this.essenceCommentAdapter.setIsAbleToReply(true);
            this.essenceCommentAdapter.setCommentLikeAble(true);
            this.essenceCommentAdapter.setCommentLikeVisible(true);
            this.essenceCommentAdapter.setEnableShrinkComment(true);
        }
        if (this.activity.getDetailService2() != null) {
            BusinessFeedData businessFeedData = this.activity.getDetailService2().getData();
            if (businessFeedData != null) {

                this.essenceCommentAdapter.setIsKuolieDetailFeed(businessFeedData.getFeedCommInfo().is_kuolie);
            }
        }
        return this.essenceCommentAdapter;
    }

    /**
     * The user is read from the activity's feed holder only when the adapter is first built; a
     * different user in later data does not reach it.
     */
    public DetailWidgetAdapter getDetailWidgetAdapter() {
        if (widgetAdapter == null) {
            widgetAdapter = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).createDetailWidgetAdapter(activity, 0);
            widgetAdapter.setWidgetData(activity.getFeedHolder().getData().getUser());
            widgetAdapter.setOnDetailFeedElementClickListener(activity.getFeedPresenter());
        }
        return widgetAdapter;
    }

    /**
     * The widget adapters differ only in the type number passed to createDetailWidgetAdapter and
     * the widget data they are given: false here, 20 for the count widget, and none for the photo
     * widget.
     */
    public DetailWidgetAdapter getBlogWidgetAdapter() {
        if (blogWidgetAdapter == null) {
            blogWidgetAdapter = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).createDetailWidgetAdapter(activity, 2);
            blogWidgetAdapter.setWidgetData(false);
            blogWidgetAdapter.setOnDetailFeedElementClickListener(activity.getFeedPresenter());
        }
        return blogWidgetAdapter;
    }

    public DetailWidgetAdapter getCountWidgetAdapter() {
        if (countWidgetAdapter == null) {
            countWidgetAdapter = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).createDetailWidgetAdapter(activity, 1);
            countWidgetAdapter.setWidgetData(20);
            countWidgetAdapter.setOnDetailFeedElementClickListener(activity.getFeedPresenter());
        }
        return countWidgetAdapter;
    }

    public DetailWidgetAdapter getPhotoWidgetAdapter() {
        if (photoWidgetAdapter == null) {
            photoWidgetAdapter = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).createDetailWidgetAdapter(activity, 3);
            photoWidgetAdapter.setOnDetailFeedElementClickListener(activity.getFeedPresenter());
        }
        return photoWidgetAdapter;
    }

    /**
     * Built with the application runtime rather than the activity, and with extraKey as it is at
     * first creation.
     */
    public ExtraAdapter getExtraAdapter() {
        if (extraAdapter == null) {
            extraAdapter = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).createDetailExtraAtapter(AppRuntime2.get().getAppRuntime(), 5, extraKey, activity.getFeedPresenter());
            extraAdapter.setNeedBackground(needBackground);
        }
        return extraAdapter;
    }

    /**
     * DetailBaseAdapter is handed this manager, so it can reach the same cached views and
     * adapters.
     */
    public BaseAdapter getDetailAdapter() {
        if (detailAdapter == null)
            detailAdapter = new DetailBaseAdapter(this);
        return detailAdapter;
    }

    /**
     * The keeper is registered under this manager's hashCode, and release removes it by its key.
     * Building it calls getListView, so the list view must already be found in the activity
     * layout.
     */
    public ScrollPositionKeeper getFeedDetailHolder() {
        if (feedDetailHolder == null) {
            feedDetailHolder = ScrollPositionKeeper.getInstance(hashCode());
            feedDetailHolder.listView = getListView().getRefreshableListView();
            feedDetailHolder.pullToRefreshList = getListView();
            feedDetailHolder.mode = 2;
            feedDetailHolder.anchorOffset = activity.getHeaderOffset();
            feedDetailHolder.topInset = getListView().getTopInset();
        }
        return feedDetailHolder;
    }

    public View getTopSpacerView() {
        if (topSpacerView == null) {
            topSpacerView = new View(activity);
            // -1 is MATCH_PARENT, so the spacer spans the full list width, with its height taken
            // from the dimension resource.
            topSpacerView.setLayoutParams(new AbsListView.LayoutParams(-1, activity.getResources()
                    .getDimensionPixelOffset(R.dimen.feed_detail_top_empty_space_height)));
            topSpacerView.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        }
        return topSpacerView;
    }

    public AbsFeedView getFeedView() {
        if (feedView == null)
            feedView = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).generateFeedDetailView(AppRuntime2.get().getAppRuntime(), activity.getFeedPresenter());
        return feedView;
    }

    public View getBottomSpacerView() {
        if (bottomSpacerView == null) {
            bottomSpacerView = new View(activity);
            // Full width, 20 dp tall, with a white background.
            bottomSpacerView.setLayoutParams(new AbsListView.LayoutParams(-1, ViewUtils.dipToPx(20F)));
            bottomSpacerView.setBackgroundColor(activity.getResources().getColor(R.color.qz_color_white));
        }
        return bottomSpacerView;
    }

    public LoadingDialog2 getShareHelper() {
        return shareHelper == null ? (shareHelper = CommentActionDialogHelper.create(activity)) : shareHelper;
    }

    /**
     * Like the other lookups by id, a result is cached only when it is non-null; a missing view is
     * looked up again on the next call.
     */
    public QZonePullToRefreshListView getListView() {
        return listView == null ? (listView = (QZonePullToRefreshListView) activity.findViewById(R.id.feed_detail_listv)) : listView;
    }

    /**
     * The drag listener is attached right after the helper is stored, because FeedDragListener
     * reads dragLayoutHelper when the drag state changes.
     */
    public CountBadgeView getDragLayoutHelper() {
        if (dragLayoutHelper == null) {
            DragLayout dragLayout = (DragLayout) activity.findViewById(R.id.feed_detail_drag_layout);
            dragLayoutHelper = new CountBadgeView(dragLayout);
            dragLayout.setDragListener(new FeedDragListener(this));
        }
        return dragLayoutHelper;
    }

    public com.syteria.widget.PullEggView getPullEggView() {
        return pullEggView == null ? (pullEggView = (com.syteria.widget.PullEggView) activity.findViewById(R.id.feed_detail_emptyview)) : pullEggView;
    }

    public View getEmptyView() {
        return emptyView == null ? (emptyView = activity.findViewById(R.id.feed_detail_no_comment)) : emptyView;
    }

    public GuideDirector getPullHintHelper() {
        return pullHintHelper == null ? (pullHintHelper = new GuideDirector(activity.findViewById(R.id.feed_detail_footer_layout))) : pullHintHelper;
    }

    public View getFooterView() {
        return footerView == null ? (footerView = activity.findViewById(R.id.feed_detail_footer)) : footerView;
    }

    /**
     * Built from getPullHintHelper and getFooterView, so the game shares the cached hint helper
     * and footer that onFeedPause hides.
     */
    public TugWarDirector getTugWarDirector() {
        if (tugWarDirector == null)
            tugWarDirector = new TugWarDirector(activity.getOutActivity(), activity.findViewById(R.id.game_view), getPullHintHelper(), getFooterView());
        return tugWarDirector;
    }

    /**
     * Adapters are added in this order, and each getter creates its adapter if needed.
     * isRelationEnabled is checked only on the first build, so whether the detail widget adapter
     * is included stays fixed until release clears the group.
     */
    public AdapterGroup getAdapterGroup() {
        if (adapterGroup == null) {
            adapterGroup = new AdapterGroup();
            adapterGroup.add(getRichContentAdapter());
            adapterGroup.add(getExtraAdapter());
            adapterGroup.add(getAdvAdapter());
            adapterGroup.add(getPhotoWidgetAdapter());
            adapterGroup.add(getFeedCommentAdapter());
            adapterGroup.add(getEssenceCommentAdapter());
            adapterGroup.add(getCountWidgetAdapter());
            if (activity.isRelationEnabled())
                adapterGroup.add(getDetailWidgetAdapter());
            adapterGroup.add(getSecondaryAdvAdapter());
            adapterGroup.add(getBlogWidgetAdapter());
        }
        return adapterGroup;
    }

    /**
     * Sums only the rich content, extra and normal comment adapters; ads, widgets and essence
     * comments are not counted. Each getter creates its adapter if it is absent, and
     * getFeedCommentAdapter also refreshes its flags.
     */
    public int getTotalCount() {
        int i = 0;
        if (getRichContentAdapter() != null)
            i += getRichContentAdapter().getCount();
        if (getExtraAdapter() != null)
            i += getExtraAdapter().getCount();
        if (getFeedCommentAdapter() != null)
            i += getFeedCommentAdapter().getCount();
        return i;
    }

    /**
     * Stores the flag and pushes it to the adapters, creating any that do not exist yet. The
     * detail widget adapter is updated only when relation is enabled, and the ad adapters and the
     * feed view are not updated.
     */
    public void setNeedBackground(boolean flag) {
        needBackground = flag;
        getRichContentAdapter().setNeedBackground(needBackground);
        getExtraAdapter().setNeedBackground(needBackground);
        getPhotoWidgetAdapter().setNeedBackground(needBackground);
        getFeedCommentAdapter().setNeedBackground(needBackground);
        getEssenceCommentAdapter().setNeedBackground(needBackground);
        getCountWidgetAdapter().setNeedBackground(needBackground);
        if (activity.isRelationEnabled())
            getDetailWidgetAdapter().setNeedBackground(needBackground);
        getBlogWidgetAdapter().setNeedBackground(needBackground);
    }



    /**
     * Built with the activity's feedId2 as it is at first creation.
     */
    public RichContentAdapter getRichContentAdapter() {
        if (richContentAdapter == null) {
            richContentAdapter = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).createFeedDetailRichContentAdapter(activity,
                    activity.feedId2, activity.getFeedPresenter());
            richContentAdapter.setNeedBackground(needBackground);
        }
        return richContentAdapter;
    }



    /**
     * The list and handler arguments are used only on the first call; later calls return the
     * cached helper and ignore them. preloadThreshold is set from this manager's hashCode.
     */
    public LoadMoreScrollListener getFeedListHelper(QZonePullToRefreshListView pullToRefreshList, Handler handler) {
        if (feedListHelper == null) {
            feedListHelper = new LoadMoreScrollListener(pullToRefreshList.getRefreshableListView());
            feedListHelper.setHandler(handler);
            feedListHelper.preloadThreshold = hashCode();
        }
        return feedListHelper;
    }

    /**
     * Runs only after a pause, idle, reset or recycle marked the view, while the feed view exists
     * and the activity has data. It reattaches the presenter as click listener, binds the holder's
     * current data, then clears the flag so further calls do nothing until the next mark.
     */
    public void resumeFeedView() {
        if (pendingFeedResume && feedView != null && activity.hasFeedData) {
            getFeedView().setOnFeedElementClickListener(activity.getFeedPresenter());
            activity.bindFeedData(activity.getFeedHolder().getData());
            pendingFeedResume = false;
        }
    }

    /**
     * The instanceof test also rules out a null feed view, so recycling before the view exists
     * does nothing.
     */
    public void onFeedRecycled() {
        if (feedView != null && (feedView instanceof AbsFeedView)) {
            ((AbsFeedView) feedView).onRecycled();
            pendingFeedResume = true;
        }
    }

    /**
     * The keeper is removed from the registry before its field is nulled. getFeedDetailHolder is
     * reached only when the keeper exists, so release never makes a new one.
     */
    public void release() {
        if (feedDetailHolder != null)
            ScrollPositionKeeper.remove(getFeedDetailHolder().getKey());
        // Detaching these listeners stops the feed view from calling back into the presenter after
        // release.
        if (feedView != null && (feedView instanceof AbsFeedView)) {
            ((AbsFeedView) feedView).setOnClickListener(null);
            ((AbsFeedView) feedView).setOnLongClickListener(null);
            ((AbsFeedView) feedView).setOnFeedElementClickListener(null);
        }
        if (tugWarDirector != null)
            tugWarDirector.destroy();
        // Only these fields are cleared, and their getters rebuild them on next use. The other
        // cached adapters, helpers and views are kept.
        shareHelper = null;
        feedDetailHolder = null;
        richContentAdapter = null;
        feedListHelper = null;
        listView = null;
        secondaryButton = null;
        actionButton = null;
        blogDetailTitle = null;
        detailImageView = null;
        detailAdapter = null;
        commentAdapter = null;
        adapterGroup = null;
    }

    /**
     * Pausing while the list is in game mode leaves that mode, hides the empty view, footer, hint
     * and tug-war game, and shows the top bar again.
     */
    public void onFeedPause() {
        // Marks the view so the next resumeFeedView rebinds it.
        if (feedView instanceof AbsFeedView) {
            ((AbsFeedView) feedView).onPause();
            pendingFeedResume = true;
        }
        // Reads the listView field directly, so nothing happens here if getListView was never
        // called or the list is not a FeedDetailSkinBgListView.
        if (listView instanceof FeedDetailSkinBgListView) {
            FeedDetailSkinBgListView feedDetailSkinBgListView = (FeedDetailSkinBgListView) listView;
            if (feedDetailSkinBgListView.isInGameMode()) {
                feedDetailSkinBgListView.exitGameMode();
                // Each piece is checked through its field, so pausing never creates a view or
                // helper that was not already built.
                if (emptyView != null)
                    emptyView.setVisibility(View.GONE);
                if (footerView != null)
                    footerView.setVisibility(View.GONE);
                if (pullHintHelper != null)
                    pullHintHelper.hide();
                if (tugWarDirector != null)
                    tugWarDirector.close();
                activity.setTopBarVisible(true);
            }
        }
    }

    /**
     * Has the same effect as onFeedStateReset: both call onStateIdle and mark the view for resume.
     */
    public void onFeedStateIdle() {
        if (feedView instanceof AbsFeedView) {
            ((AbsFeedView) feedView).onStateIdle();
            pendingFeedResume = true;
        }
    }

    public void onFeedStateReset() {
        if (feedView instanceof AbsFeedView) {
            ((AbsFeedView) feedView).onStateIdle();
            pendingFeedResume = true;
        }
    }
}
