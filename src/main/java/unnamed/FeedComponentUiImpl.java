package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.syteria.R;
import com.syteria.commoncode.module.gdt.GdtFeedUtilForQZone;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.FeedcomponentModule;
import com.syteria.module.feedcomponent.actionreport.FeedScrollActionReport;
import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;
import com.syteria.module.feedcomponent.detail.BlogDetailTitle;
import com.syteria.module.feedcomponent.detail.DetailExtraAdapter;
import com.syteria.module.feedcomponent.detail.DetailWidgetAdapter;
import com.syteria.module.feedcomponent.detail.FeedDetailCommentListAdapter;
import com.syteria.module.feedcomponent.detail.FeedDetailContentListAdapter;
import com.syteria.module.feedcomponent.ui.FeedAdvContainer;
import com.syteria.module.feedcomponent.ui.CommentTextArea;
import com.syteria.module.feedcomponent.ui.FeedCommonSection;
import com.syteria.module.feedcomponent.ui.FeedContainer;
import com.syteria.module.feedcomponent.ui.FeedContent;
import com.syteria.module.feedcomponent.ui.FeedContentView;
import com.syteria.module.feedcomponent.ui.FeedRecommendFriendsHorizontalCardView;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.FeedViewSection;
import com.syteria.module.feedcomponent.ui.NegativeFeedbackFeedView;
import com.syteria.module.feedcomponent.ui.VerticalRecommendFriendsFeedView;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.IAreaManager;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.detail.AbsBlogDetailTitle;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailExtraAdapter;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailWidgetAdapter;
import com.syteria.proxy.feedcomponent.ui.detail.AbsFeedDetailCommentAdapter;
import com.syteria.proxy.feedcomponent.ui.detail.AbsFeedDetailRichContentAdapter;
import com.syteria.proxy.feedcomponent.ui.detail.FeedDetailViewConfig;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.widget.AbsListView;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.widget.ListView;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import mqq.app.MobileQQ;

/**
 * The feed component's UI side: builds the cells of the feed lists out of the feed view classes,
 * fills them with their feeds and passes the list's scrolling, resume and stop on to them. The
 * older feed screens reach the same calls through IFeedComponentUI, under the names at the end.
 */
public class FeedComponentUiImpl implements FeedUiInterface, IFeedComponentUI {
    final FeedcomponentModule module;
    /** The feed cells built here, kept weakly until recyleFeedView lets go of them. */
    final Map<AbsFeedView, Boolean> feedViews = new WeakHashMap<AbsFeedView, Boolean>();
    /** The position the feed screens last set (2 after a screen they opened was cancelled). */
    int position;

    public FeedComponentUiImpl(FeedcomponentModule module) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.module = module;
    }

    @Override
    public int getCellCommentViewBottom(View paramView) {
        if (!(paramView instanceof FeedView)) {
            return 0;
        }
        FeedCommonSection bottomBar = ((FeedView) paramView).getBottomBar();
        return bottomBar == null ? 0 : bottomBar.getOffsetHeight();
    }

    /** Tells the scroll report where the visible feeds moved to; it records the feeds that crossed the screen's edges. */
    @Override
    public void onFeedScrollAction(AbsListView paramAbsListView, ListAdapter paramListAdapter, int firstVisibleItem, int visibleItemCount, int totalItemCount, int screenHeight) {
        if (visibleItemCount <= 0) {
            return;
        }
        FeedScrollActionReport report = FeedScrollActionReport.getInstance();
        report.setVisibleStart(firstVisibleItem);
        report.setVisibleEnd(firstVisibleItem + visibleItemCount - 1);
        report.onViewScrolled(paramAbsListView.getChildAt(visibleItemCount - 1), firstVisibleItem + visibleItemCount - 1);
        long timeSlot = report.getScrollStartTime() == -1L ? 0L : System.currentTimeMillis() - report.getScrollStartTime();
        if (report.shouldReportDown()) {
            report.reportScroll(paramListAdapter, true, timeSlot, paramAbsListView, screenHeight);
        } else if (report.shouldReportUp()) {
            report.reportScroll(paramListAdapter, false, timeSlot, paramAbsListView, screenHeight);
        }
        report.markScrollStart();
    }

    /** When the list comes to rest the visible cells are told (a cell with a video starts it). */
    @Override
    public void onFeedScrollStateChangedAction(AbsListView paramAbsListView, ListAdapter paramListAdapter, int scrollState, boolean paramBoolean, int screenHeight) {
        if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            FeedScrollActionReport.getInstance().markScrollStart();
            return;
        }
        FeedScrollActionReport.getInstance().resetScrollStartTime();
        for (int i = 0; i < paramAbsListView.getChildCount(); i++) {
            View child = paramAbsListView.getChildAt(i);
            if (child instanceof AbsFeedView && child.getTop() < screenHeight) {
                ((AbsFeedView) child).onStateIdle();
            }
        }
    }

    /** The screen came back: the feeds on it count as shown again, and a resting list lets its cells resume. */
    @Override
    public void onFriendFeedActivityResume(ListView paramListView, int listState, int visibleHeight) {
        for (int i = 0; i < paramListView.getChildCount(); i++) {
            View child = paramListView.getChildAt(i);
            if (child instanceof AbsFeedView) {
                reportExposure((AbsFeedView) child, true, visibleHeight);
                if (listState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    ((AbsFeedView) child).onStateIdle();
                }
            }
        }
    }

    /** The screen went away: the feeds on it stop showing and their cells pause. */
    @Override
    public void onFriendFeedActivityStop(ListView paramListView, int listState, int visibleHeight) {
        for (int i = 0; i < paramListView.getChildCount(); i++) {
            View child = paramListView.getChildAt(i);
            if (child instanceof AbsFeedView) {
                reportExposure((AbsFeedView) child, false, visibleHeight);
                ((AbsFeedView) child).onPause();
            }
        }
    }

    private static void reportExposure(AbsFeedView view, boolean shown, int visibleHeight) {
        if (view instanceof FeedView) {
            FeedScrollActionReport.getInstance().reportFeedExposure((FeedView) view, view.getFeedPosition(), shown, visibleHeight);
        } else {
            FeedScrollActionReport.getInstance().reportContainerExposure(view, view.getFeedPosition(), shown, visibleHeight);
        }
    }

    /**
     * Recycles the cells no window shows any more (all of them when forced). The lists hand no
     * cookie to the cells they get, so every page's cells are looked at.
     */
    @Override
    public void recyleFeedView(boolean paramBoolean, String feedCookie) {
        for (AbsFeedView view : new ArrayList<AbsFeedView>(feedViews.keySet())) {
            if (paramBoolean || view.getWindowToken() == null) {
                view.recycle();
                feedViews.remove(view);
            }
        }
    }

    /** The list came to rest: its cells start what they show on rest (video covers, auto play). */
    @Override
    public void onListViewIdleWithVideoCover(QZonePullToRefreshListView paramQZonePullToRefreshListView, View paramView, ListAdapter paramListAdapter) {
        ListView listView = paramQZonePullToRefreshListView.getListView();
        for (int i = 0; i < listView.getChildCount(); i++) {
            View child = listView.getChildAt(i);
            if (child instanceof AbsFeedView && child != paramView) {
                ((AbsFeedView) child).onStateIdle();
            }
        }
    }

    /** Records a video action of the feed at feedPosition with the feed action recorder. */
    @Override
    public void feedVideoReport(BusinessFeedData paramBusinessFeedData, int feedPosition, int paramInt1, boolean paramBoolean, int paramInt2) {
        FeedActionRecorder.getInstance().addAction(paramBusinessFeedData, feedPosition, System.currentTimeMillis(), paramInt2, paramInt1, paramBoolean);
    }

    /**
     * A list cell: title, content, the forwarded feed's title and content, then (in a list) the
     * operation bar and the comments, top to bottom. The
     * second flag lets the cell play its videos.
     */
    @Override
    public AbsFeedView generateFeedView(Context paramContext, OnFeedElementClickListener paramOnFeedElementClickListener, boolean paramBoolean1, boolean paramBoolean2) {
        FeedView feedView = new FeedView(paramContext, !paramBoolean1);
        feedView.addSection(10, feedView.getListFeedTitle());
        feedView.addSection(11, feedView.getFeedContent());
        feedView.addSection(33, feedView.getFeedForwardTitle());
        feedView.addSection(40, feedView.getFeedForward());
        if (!paramBoolean1) {
            feedView.addSection(70, feedView.getFeedOperation());
            feedView.addSection(80, feedView.getFeedComment());
        }
        feedView.getFeedContent().setVideoEnabled(paramBoolean2);
        feedView.getFeedForward().setVideoEnabled(paramBoolean2);
        feedView.setOnFeedElementClickListener(paramOnFeedElementClickListener);
        feedView.getFeedContent().setOnFeedElementClickListener(paramOnFeedElementClickListener);
        feedView.getFeedForwardTitle().setOnFeedElementClickListener(paramOnFeedElementClickListener);
        feedView.getFeedForward().setOnFeedElementClickListener(paramOnFeedElementClickListener);
        feedViews.put(feedView, Boolean.TRUE);
        return feedView;
    }

    @Override
    public void setFeedViewData(Context paramContext, AbsFeedView paramAbsFeedView, BusinessFeedData paramBusinessFeedData, boolean paramBoolean) {
        setMyFeedViewData(paramAbsFeedView, paramBusinessFeedData, paramBoolean);
    }

    /**
     * Fills the cell with the feed: each section with its part of it, the forwarded part with the
     * original feed. The flag marks a passive feed (one about the user, as on "my feeds").
     */
    @Override
    public void setMyFeedViewData(AbsFeedView paramAbsFeedView, BusinessFeedData paramBusinessFeedData, boolean paramBoolean) {
        if (paramAbsFeedView == null || paramBusinessFeedData == null) {
            return;
        }
        if (paramAbsFeedView instanceof FeedView && ((FeedView) paramAbsFeedView).getChildAt(0) instanceof NegativeFeedbackFeedView) {
            ((NegativeFeedbackFeedView) ((FeedView) paramAbsFeedView).getChildAt(0)).setData(paramBusinessFeedData, 0);
        } else if (paramAbsFeedView instanceof FeedView) {
            FeedView feedView = (FeedView) paramAbsFeedView;
            FeedViewSection.FeedViewOptions options = new FeedViewSection.FeedViewOptions();
            feedView.getListFeedTitle().bindFeedData(paramBusinessFeedData, false, false);
            bindContent(feedView.getFeedContent(), paramBusinessFeedData, paramBoolean);
            feedView.getFeedForwardTitle().setFeedData(paramBusinessFeedData, options);
            bindContent(feedView.getFeedForward(), paramBusinessFeedData.getOriginalInfo(), paramBoolean);
            // the forward view reads the original through the forwarding feed
            feedView.getFeedForward().setFeedData(paramBusinessFeedData);
        }
        paramAbsFeedView.bindFeedData(paramBusinessFeedData);
    }

    private static void bindContent(FeedContent content, BusinessFeedData feedData, boolean isPassive) {
        content.reset();
        // the user's picture setting: in no-picture mode (3) a placeholder stands for the pictures
        content.setPhotoMode(FeedGlobalEnv.getInstance().getActivityFlags());
        content.setIsPassive(isPassive);
        content.setFeedData(feedData);
        content.setPictureInfos(pictureInfos(feedData));
        content.setVideoInfo(feedData == null ? null : feedData.getFeedCommInfo().feedskey, feedData == null ? null : feedData.getVideoInfo());
    }

    /** The feed's pictures as the content draws them (a gif flag on the item or its url makes it a gif). */
    private static FeedPictureInfo[] pictureInfos(BusinessFeedData feedData) {
        if (feedData == null || feedData.getPictureInfo() == null || feedData.getPictureInfo().pics == null
                || feedData.getPictureInfo().pics.isEmpty()) {
            return null;
        }
        FeedPictureInfo[] infos = new FeedPictureInfo[feedData.getPictureInfo().pics.size()];
        for (int i = 0; i < infos.length; i++) {
            PictureItem item = feedData.getPictureInfo().pics.get(i);
            infos[i] = new FeedPictureInfo(item.type == 2 || item.currentUrl.pictureType == 2 ? FeedPictureInfo.ImageType.IMAGE_GIF
                    : FeedPictureInfo.ImageType.NORMAL, item.currentUrl, item.pivotXRate, item.pivotYRate, item.actiontype,
                    item.actionurl, new String[] {item.currentUrl.url, item.currentUrl.url, item.bigUrl.url});
        }
        return infos;
    }

    /** True for a view inside the forwarded (original) feed's part of a cell. */
    @Override
    public boolean isOriginal(View paramView) {
        for (View view = paramView; view != null; ) {
            if (view.getId() == R.id.feed_bottom_container) {
                return true;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return false;
    }

    /** The row of the gift draws again from its feed, whose gift now tells whether it was sent. */
    @Override
    public void onBirthdayGiftSendResult(View view, int level, boolean sent) {
        AbsFeedView feedView = findFeedView(view);
        if (feedView != null) {
            feedView.refreshFeed();
        }
    }

    /** The click goes to the ad click report and handling, which takes only ad feeds. */
    @Override
    public void onUserActionReportCickListener(View view, FeedElement element, BusinessFeedData feedData, int position, Object data) {
        if (view != null) {
            GdtFeedUtilForQZone.onFeedClick(view.getContext(), feedData, view, element, position, data);
        }
    }

    private static AbsFeedView findFeedView(View view) {
        for (View current = view; current != null; ) {
            if (current instanceof AbsFeedView) {
                return (AbsFeedView) current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** The recommended friend card with this uin shows its new state. */
    @Override
    public void updateCardAddFriendItemState(AbsFeedView paramAbsFeedView, String opuin) {
        updateCards(paramAbsFeedView, opuin);
    }

    private static void updateCards(View view, String opuin) {
        if (view instanceof FeedRecommendFriendsHorizontalCardView) {
            FeedRecommendFriendsHorizontalCardView card = (FeedRecommendFriendsHorizontalCardView) view;
            if (String.valueOf(card.getUin()).equals(opuin)) {
                card.setCellRecommItemData(FeedRecommendFriendsHorizontalCardView.getFeedData(card));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                updateCards(((ViewGroup) view).getChildAt(i), opuin);
            }
        }
    }

    /** The recommended friends of the cell are drawn again from their feed, which now marks the friend. */
    @Override
    public void updateRecommenAddFriendItemState(AbsFeedView paramAbsFeedView, String opuin) {
        if (paramAbsFeedView != null) {
            paramAbsFeedView.refreshFeed();
        }
    }

    /** Ad and other container feeds: their sub feeds are pages swiped left and right. */
    @Override
    public AbsFeedView obtainFeedAdvContainer(Context paramContext, BusinessFeedData paramBusinessFeedData) {
        FeedAdvContainer container = new FeedAdvContainer(paramContext);
        feedViews.put(container, Boolean.TRUE);
        return container;
    }

    /** Recommended event tags: the sub feeds side by side. */
    @Override
    public AbsFeedView obtainFeedGalleryContainer(Context paramContext, BusinessFeedData paramBusinessFeedData) {
        FeedContainer container = new FeedContainer(paramContext);
        feedViews.put(container, Boolean.TRUE);
        return container;
    }

    @Override
    public AbsFeedView obtainFunctionGuideFeedView(Context paramContext) {
        return generateFeedView(paramContext, null, false, false);
    }

    @Override
    public AbsFeedView obtainFriendAnniversyFeedView(Context paramContext) {
        return generateFeedView(paramContext, null, false, false);
    }

    /** A cell holding the panel of the feed's negative feedback choices. */
    @Override
    public AbsFeedView obtainNegativeFeedbackFeedView(Context paramContext) {
        FeedView feedView = new FeedView(paramContext);
        feedView.addView(new NegativeFeedbackFeedView(paramContext));
        feedViews.put(feedView, Boolean.TRUE);
        return feedView;
    }

    @Override
    public AbsFeedView obtainVerticalRecomFollowFeedView(Context paramContext) {
        VerticalRecommendFriendsFeedView view = new VerticalRecommendFriendsFeedView(paramContext);
        feedViews.put(view, Boolean.TRUE);
        return view;
    }

    @Override
    public AbsFeedView gererateQzoneSecretFeedView(Context paramContext) {
        return generateFeedView(paramContext, null, false, false);
    }

    /** Friends' videos: a container of video sub feeds. */
    @Override
    public AbsFeedView generateFriendVideoFeedView(Context paramContext) {
        return obtainFeedGalleryContainer(paramContext, null);
    }

    /** Videos friends liked: a container of video sub feeds. */
    @Override
    public AbsFeedView generateFrdLikeVideoFeedView(Context paramContext) {
        return obtainFeedGalleryContainer(paramContext, null);
    }

    @Override
    public AbsFeedView obtainRegisterAnniversyFeedView(Context paramContext) {
        return generateFeedView(paramContext, null, false, false);
    }

    @Override
    public AbsFeedView obtainNewGuideView(Context paramContext) {
        return generateFeedView(paramContext, null, false, false);
    }

    @Override
    public AbsBlogDetailTitle createBlogDetailTitle(Context paramContext) {
        return new BlogDetailTitle(paramContext);
    }

    @Override
    public AbsDetailWidgetAdapter createDetailWidgetAdapter(Context paramContext, int paramInt) {
        return new DetailWidgetAdapter(paramContext, paramInt);
    }

    @Override
    public AbsFeedDetailCommentAdapter createFeedDetailCommentAdapter(Context paramContext, ViewGroup paramViewGroup, OnFeedElementClickListener paramOnFeedElementClickListener) {
        return new FeedDetailCommentListAdapter(paramContext, paramViewGroup, paramOnFeedElementClickListener);
    }

    @Override
    public AbsFeedDetailRichContentAdapter createFeedDetailRichContentAdapter(Context paramContext, long paramLong, OnFeedElementClickListener paramOnFeedElementClickListener) {
        return new FeedDetailContentListAdapter(paramContext, paramLong, paramOnFeedElementClickListener);
    }

    @Override
    public AbsDetailExtraAdapter createDetailExtraAdapter(Context paramContext, int paramInt, long paramLong, OnFeedElementClickListener paramOnFeedElementClickListener) {
        return new DetailExtraAdapter(paramContext, paramInt, paramLong, paramOnFeedElementClickListener);
    }

    @Override
    public void attachBaseAdapter(ListView paramListView, View attachView, ListAdapter paramListAdapter, boolean needRebind) {
        for (int i = 0; i < paramListView.getChildCount(); i++) {
            View child = paramListView.getChildAt(i);
            if (child instanceof AbsFeedView && child != attachView) {
                if (needRebind) {
                    ((AbsFeedView) child).refreshFeed();
                }
                ((AbsFeedView) child).onStateIdle();
            }
        }
    }

    /** The row of the gift draws again from its feed while the gift is on its way. */
    @Override
    public void updateViewState(View view, int magic) {
        AbsFeedView feedView = findFeedView(view);
        if (feedView != null) {
            feedView.refreshFeed();
        }
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    // IFeedComponentUI: the same calls as the older feed screens name them.

    @Override
    public int getViewCount() {
        return feedViews.size();
    }

    @Override
    public int getItemViewType(View paramView) {
        return getCellCommentViewBottom(paramView);
    }

    @Override
    public void setMode(int paramInt) {
        setPosition(paramInt);
    }

    @Override
    public void releaseResources() {
        recyleFeedView(true, null);
    }

    @Override
    public View createView(Context paramContext) {
        return generateFeedView(paramContext, null, false, false);
    }

    @Override
    public AbsFeedView createFeedView(Context paramContext) {
        return obtainFunctionGuideFeedView(paramContext);
    }

    @Override
    public AbsFeedView createFeedViewWithListener(Context paramContext, OnFeedElementClickListener paramOnFeedElementClickListener) {
        return generateFeedView(paramContext, paramOnFeedElementClickListener, false, false);
    }

    @Override
    public AbsFeedView createFeedViewWithOptions(Context paramContext, OnFeedElementClickListener paramOnFeedElementClickListener, boolean paramBoolean1, boolean paramBoolean2) {
        return generateFeedView(paramContext, paramOnFeedElementClickListener, paramBoolean1, paramBoolean2);
    }

    /** The list's mode is read from FeedEnv when the cell is bound, so the cell is the plain one. */
    @Override
    public AbsFeedView createFeedViewWithStyle(Context paramContext, OnFeedElementClickListener paramOnFeedElementClickListener, boolean paramBoolean1, boolean paramBoolean2, int paramInt) {
        return generateFeedView(paramContext, paramOnFeedElementClickListener, paramBoolean1, paramBoolean2);
    }

    @Override
    public void configureElements(int paramInt1, int paramInt2, Context paramContext, OnFeedElementClickListener paramOnFeedElementClickListener, boolean paramBoolean) {
        setClickListener(paramContext, paramOnFeedElementClickListener);
    }

    @Override
    public void bindFeedView(Context paramContext, AbsFeedView paramAbsFeedView, BusinessFeedData paramBusinessFeedData, boolean paramBoolean) {
        setFeedViewData(paramContext, paramAbsFeedView, paramBusinessFeedData, paramBoolean);
    }

    @Override
    public void bindFeedViewWithOptions(Context paramContext, AbsFeedView paramAbsFeedView, BusinessFeedData paramBusinessFeedData, boolean paramBoolean1, boolean paramBoolean2) {
        setFeedViewData(paramContext, paramAbsFeedView, paramBusinessFeedData, paramBoolean1);
    }

    /** The cells built for this context pass their clicks to the listener. */
    @Override
    public void setClickListener(Context paramContext, OnFeedElementClickListener paramOnFeedElementClickListener) {
        for (AbsFeedView view : new ArrayList<AbsFeedView>(feedViews.keySet())) {
            if (view.getContext() == paramContext) {
                view.setOnFeedElementClickListener(paramOnFeedElementClickListener);
            }
        }
    }

    /** The auto play video view of a feed starts playing (called once the main thread is idle). */
    @Override
    public void recycleView(View paramView) {
        if (paramView instanceof BaseVideo) {
            ((BaseVideo) paramView).doPlayVideo();
        }
    }

    @Override
    public void applyViewState(View paramView, int paramInt) {
        updateViewState(paramView, paramInt);
    }

    @Override
    public void applyViewStateWithFlag(View paramView, int paramInt, boolean paramBoolean) {
        onBirthdayGiftSendResult(paramView, paramInt, paramBoolean);
    }

    @Override
    public void bindViewData(View paramView, BusinessFeedData paramBusinessFeedData) {
        if (paramView instanceof AbsFeedView) {
            setMyFeedViewData((AbsFeedView) paramView, paramBusinessFeedData, false);
        }
    }

    @Override
    public void bindElementView(View paramView, FeedElement paramFeedElement, BusinessFeedData paramBusinessFeedData, int paramInt, Object paramObject) {
        onUserActionReportCickListener(paramView, paramFeedElement, paramBusinessFeedData, paramInt, paramObject);
    }

    @Override
    public AbsFeedDetailRichContentAdapter createDetailRichContentAdapter(Context paramContext, long paramLong, OnFeedElementClickListener paramOnFeedElementClickListener) {
        return createFeedDetailRichContentAdapter(paramContext, paramLong, paramOnFeedElementClickListener);
    }

    @Override
    public AbsFeedDetailCommentAdapter createDetailCommentAdapter(Context paramContext, ViewGroup paramViewGroup, OnFeedElementClickListener paramOnFeedElementClickListener) {
        return createFeedDetailCommentAdapter(paramContext, paramViewGroup, paramOnFeedElementClickListener);
    }

    @Override
    public void bindDetailView(Context paramContext, AbsFeedView paramAbsFeedView, BusinessFeedData paramBusinessFeedData, FeedDetailViewConfig paramFeedDetailViewConfig) {
        setFeedViewData(paramContext, paramAbsFeedView, paramBusinessFeedData, false);
    }

    /** The list shows again: its cells count as shown and resume. */
    @Override
    public void attachAdapter(ViewGroup paramViewGroup, Adapter paramAdapter, int paramInt) {
        if (paramViewGroup instanceof ListView) {
            onFriendFeedActivityResume((ListView) paramViewGroup, AbsListView.OnScrollListener.SCROLL_STATE_IDLE, paramInt);
        }
    }

    @Override
    public void attachAdapterWithPadding(ViewGroup paramViewGroup, Adapter paramAdapter, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        onFeedScrollAction((AbsListView) paramViewGroup, (ListAdapter) paramAdapter, paramInt1, paramInt2, paramInt3, paramInt4);
    }

    @Override
    public void attachAdapterWithFlags(ViewGroup paramViewGroup, Adapter paramAdapter, int paramInt1, boolean paramBoolean, int paramInt2) {
        onFeedScrollStateChangedAction((AbsListView) paramViewGroup, (ListAdapter) paramAdapter, paramInt1, paramBoolean, paramInt2);
    }

    /** The list went away: its cells stop showing and pause. */
    @Override
    public void detachAdapter(ViewGroup paramViewGroup, Adapter paramAdapter, int paramInt) {
        if (paramViewGroup instanceof ListView) {
            onFriendFeedActivityStop((ListView) paramViewGroup, AbsListView.OnScrollListener.SCROLL_STATE_IDLE, paramInt);
        }
    }

    /** The cells showing this feed draw it again. */
    @Override
    public void bindFeedData(BusinessFeedData paramBusinessFeedData) {
        for (AbsFeedView view : new ArrayList<AbsFeedView>(feedViews.keySet())) {
            if (view.feedData == paramBusinessFeedData) {
                view.bindFeedData(paramBusinessFeedData);
            }
        }
    }

    @Override
    public void bindFeedDataWithLayout(BusinessFeedData paramBusinessFeedData, int paramInt1, int paramInt2, boolean paramBoolean, int paramInt3) {
        feedVideoReport(paramBusinessFeedData, paramInt1, paramInt2, paramBoolean, paramInt3);
    }

    @Override
    public void bindFeedItem(AbsFeedView paramAbsFeedView, BusinessFeedData paramBusinessFeedData, boolean paramBoolean) {
        setMyFeedViewData(paramAbsFeedView, paramBusinessFeedData, paramBoolean);
    }

    /** "name: text" of a comment, the name as the tag the text parser shows as a user name. */
    @Override
    public String formatComment(Comment paramComment, int paramInt) {
        return formatUser(paramComment.user, CommentTextArea.textOf(paramComment.displayStr, paramComment.comment));
    }

    /** "name 回复 name: text" of a reply. */
    @Override
    public String formatReply(Reply paramReply) {
        String text = formatUser(paramReply.user, null);
        if (paramReply.targetUser != null) {
            text = text + " 回复 " + formatUser(paramReply.targetUser, null);
        }
        return text + ": " + CommentTextArea.textOf(paramReply.displayStr, paramReply.content);
    }

    @Override
    public String formatUser(User paramUser, String paramString) {
        String tag = CommentTextArea.nameTag(paramUser);
        return paramString == null ? tag : tag + ": " + paramString;
    }

    @Override
    public IAreaManager getAreaManager() {
        return FeedcomponentModule.getAreaManager(module);
    }

    @Override
    public void attachBaseAdapter(ViewGroup paramViewGroup, FrameLayout paramFrameLayout, BaseAdapter paramBaseAdapter, boolean paramBoolean) {
        if (paramViewGroup instanceof ListView) {
            attachBaseAdapter((ListView) paramViewGroup, (View) paramFrameLayout, (ListAdapter) paramBaseAdapter, paramBoolean);
        }
    }

    @Override
    public void setFeedText(AbsFeedView paramAbsFeedView, String paramString) {
        updateRecommenAddFriendItemState(paramAbsFeedView, paramString);
    }

    @Override
    public AbsFeedView createSimpleFeedView(Context paramContext) {
        return obtainFriendAnniversyFeedView(paramContext);
    }

    @Override
    public AbsFeedView createSimpleFeedViewFor(Context paramContext, BusinessFeedData paramBusinessFeedData) {
        return obtainFeedGalleryContainer(paramContext, paramBusinessFeedData);
    }

    @Override
    public void setFeedEnabled(boolean paramBoolean) {
        recyleFeedView(paramBoolean, null);
    }

    @Override
    public void setFeedEnabledWithMode(boolean paramBoolean, int paramInt) {
        recyleFeedView(paramBoolean, String.valueOf(paramInt));
    }

    @Override
    public boolean isViewAttached(View paramView) {
        return isOriginal(paramView);
    }

    /** Width and height (in that order) the single picture of a feed is shown at. */
    @Override
    public int[] computePictureSize(FeedPictureInfo paramFeedPictureInfo, int paramInt, boolean paramBoolean) {
        return FeedContentView.getPicSize(paramFeedPictureInfo, paramInt, paramBoolean);
    }

    @Override
    public AbsFeedView createFeedViewFor(Context paramContext, BusinessFeedData paramBusinessFeedData) {
        return obtainFeedAdvContainer(paramContext, paramBusinessFeedData);
    }

    @Override
    public AbsFeedView createHeaderView(Context paramContext) {
        return obtainNewGuideView(paramContext);
    }

    /** The view leaves its parent; a feed cell is let go of as well. */
    @Override
    public void removeView(View paramView) {
        if (paramView.getParent() instanceof ViewGroup) {
            ((ViewGroup) paramView.getParent()).removeView(paramView);
        }
        if (paramView instanceof AbsFeedView) {
            ((AbsFeedView) paramView).recycle();
            feedViews.remove(paramView);
        }
    }

    /** The cells showing this feed let go of it. */
    @Override
    public void unbindFeedData(BusinessFeedData paramBusinessFeedData) {
        for (AbsFeedView view : new ArrayList<AbsFeedView>(feedViews.keySet())) {
            if (view.feedData == paramBusinessFeedData) {
                view.recycle();
                feedViews.remove(view);
            }
        }
    }

    @Override
    public AbsFeedView createFooterView(Context paramContext) {
        return obtainRegisterAnniversyFeedView(paramContext);
    }

    /** The cells showing this feed draw it again from its current state. */
    @Override
    public void refreshFeedData(BusinessFeedData paramBusinessFeedData) {
        for (AbsFeedView view : new ArrayList<AbsFeedView>(feedViews.keySet())) {
            if (view.feedData == paramBusinessFeedData) {
                view.refreshFeed();
            }
        }
    }
}
