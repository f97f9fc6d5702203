/*
 * Feed banner that recommends groups of local photos for upload. Once a LinearLayout is supplied
 * through setBannerView or inflate2, initViews wires the title, close icon and touch handling and
 * marks the banner ready. bindData then shows either a single animated-image card or a lazily
 * built pager of photo groups, reports the exposure and calls tryShow. Close clicks push the hide
 * window forward through updateHideEndTime, upload events remove the matching page, and alpha
 * messages repaint the background. The static accessors hand private state to the listener,
 * adapter and pager helper classes.
 */
package com.syteria.component.banner;

import com.syteria.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.data.VideoAlbumEventGroup;
import com.syteria.misc.localphoto.ui.PhotoEventLinearLayout;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.module.feedcomponent.ui.common.WrapContentViewPager;
import com.syteria.widget.AsyncImageView;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.BannerAdInfo;
import unnamed.BannerTouchListener;
import unnamed.PhotoEventCloseClickListener;
import com.syteria.util.ViewUtils;
import com.syteria.adapter.feedcomponent.FeedEnv;
import unnamed.FeedListFragment;
import unnamed.FriendFeedFragment;
import com.tencent.component.hdasync.HdAsync;
import unnamed.LocalPhotoGifUtil;
import unnamed.LocalPhotoRecommendUtil;
import unnamed.MentionTextUtils;
import unnamed.PhotoEventPageChangeListener;
import com.tencent.component.media.image.ImageLoader;
import unnamed.PhotoEventBannerAdapter;
import unnamed.PhotoEventBannerClickListener;
import unnamed.PhotoEventLayoutPool;
import unnamed.PhotoEventPageInfo;
import unnamed.PreferenceHelper;
import unnamed.ThumbnailProcessor;
import unnamed.UploadBehaviorMgr;
import unnamed.VideoAlbumExposedSaveTask;
import unnamed.VideoAlbumTagResetTask;

public class LocalPhotoEventGuideBanner extends Banner implements IObserver.main
{

    private static final String LOG_TAG = "LocalPhotoEventGuideBanner";

    private BannerAdInfo bannerData;

    public LinearLayout bannerLayout;
    private View divider;

    private Context context;
    private PhotoEventBannerAdapter pagerAdapter;
    private WrapContentViewPager viewPager;
    private RelativeLayout contentLayout;
    private View bottomBar;
    private TextView titleText;
    private ImageView closeIcon;
    private boolean similarityChecked = false;

    /**
     * Handed out by two accessors, getGestureHelper and getLayoutPool, which both return this same
     * instance.
     */
    private PhotoEventLayoutPool gestureHelper = new PhotoEventLayoutPool(this);

    /**
     * Keys in LocalMultiProcConfig: the time until which the banner stays hidden, and the time of
     * the previous close click, which decides how long that hiding lasts.
     */
    public static final String hideEndTimeKey = "photo_event_key_hide_end_time";
    public static final String lastCloseTimeKey = "photo_event_key_last_click_close_time";

    /**
     * An int is wide enough here: the largest derived value, one week, is 604,800,000 ms.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    //两天
    private static final int TWO_DAYS_MILLIS = ONE_DAY_MILLIS * 2;
    //一周
    private static final int ONE_WEEK_MILLIS = ONE_DAY_MILLIS * 7;
    public static final int MSG_BANNER_SHOWN = 0x201;

    private LocalPhotoEventGroupCacheData currentGroupData;
    /**
     * Stamped on every setBannerVisible call, whether showing or hiding; canDisplay waits ten
     * seconds after it.
     */
    private long lastShowTime;
    public static final String guideKey = "uploadphto.event.guide.key";

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final int MSG_PAGE_SWITCH = 0x202;
    public static final int MSG_PAGE_PLAY = 0x203;

    /**
     * One listener instance is shared by the GIF card and its preview button.
     */
    private View.OnClickListener clickListener = new PhotoEventBannerClickListener(this);

    private TextView gifSummaryText;
    private Button gifButton;
    private View gifView;
    private AsyncImageView gifImage;
    /**
     * Cleared each time a GIF group is bound; helpers read it through isGifReady.
     */
    private boolean gifReady;
    private boolean pending;
    /**
     * Cleared at the start of bindData; tryShow is only called when it is still false after
     * binding.
     */
    private boolean dataUpdated;
    public static final int sidePadding = ViewUtils.dp(12.0F);
    public static final int pageGap = ViewUtils.dp(4.0F);
    /**
     * Screen width minus the 12 dp side padding, in pixels, computed once when the class is
     * loaded.
     */
    public static final int pageWidth = ViewUtils.screenWidth() - sidePadding;
    /**
     * Both titles come from remote config, with the literal as fallback, and are read once at
     * class load.
     */
    private static final String recommendTitle = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_friend_album_recommond_title", "推荐上传的本地精彩照片集");
    private static final String gifRecommendTitle = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_friend_gif_recommond_title", "根据手机图片自动生成的动图");
    private ArrayList itemList = new ArrayList();

    /**
     * These static accessors let the helper classes built with this banner (listeners, adapter,
     * pager, layout pool) reach its private fields and updateHideEndTime.
     */
    public static Context getContext(LocalPhotoEventGuideBanner banner)
    {
        return banner.context;
    }

    public static RelativeLayout getContentLayout(LocalPhotoEventGuideBanner banner)
    {
        return banner.contentLayout;
    }

    public static LocalPhotoEventGroupCacheData getCurrentGroupData(LocalPhotoEventGuideBanner banner)
    {
        return banner.currentGroupData;
    }

    public static WrapContentViewPager getViewPager(LocalPhotoEventGuideBanner banner)
    {
        return banner.viewPager;
    }

    public static PhotoEventBannerAdapter getPagerAdapter(LocalPhotoEventGuideBanner banner)
    {
        return banner.pagerAdapter;
    }

    public static PhotoEventLayoutPool getGestureHelper(LocalPhotoEventGuideBanner banner)
    {
        return banner.gestureHelper;
    }

    public static BannerAdInfo getBannerData(LocalPhotoEventGuideBanner banner)
    {
        return banner.bannerData;
    }

    public static ArrayList getItemList(LocalPhotoEventGuideBanner banner)
    {
        return banner.itemList;
    }

    public static void updateHideEndTime(LocalPhotoEventGuideBanner banner, long currentTime)
    {
        banner.updateHideEndTime(currentTime);
    }

    public static boolean isGifReady(LocalPhotoEventGuideBanner banner)
    {
        return banner.gifReady;
    }

    public static boolean isPending(LocalPhotoEventGuideBanner banner)
    {
        return banner.pending;
    }

    public static PhotoEventLayoutPool getLayoutPool(LocalPhotoEventGuideBanner banner)
    {
        return banner.gestureHelper;
    }

    public static boolean getCheckResult(LocalPhotoEventGuideBanner banner)
    {
        return banner.similarityChecked;
    }

    public LocalPhotoEventGuideBanner(Context context)
    {
        super(context);
        this.context = context;
    }

    /**
     * Only a LinearLayout is accepted; any other view, or null, leaves the banner not ready, so
     * setBannerVisible and bindData do nothing.
     */
    public void setBannerView(View contentView)
    {
        if ((contentView != null) && (contentView instanceof LinearLayout))
        {
            bannerLayout = ((LinearLayout) contentView);
            initViews();
        }
    }

    @Override
    public void inflate2(ViewStub viewStub)
    {
        if (viewStub != null)
        {
            // A ViewStub can be inflated once; inflate replaces the stub in its parent and returns
            // the new view.
            View view = viewStub.inflate();
            if (view instanceof LinearLayout)
            {
                bannerLayout = ((LinearLayout) view);
                initViews();
            }
        }
    }

    @Override
    public void hide()
    {
        super.hide();
        // Besides the base hiding, resets the adapter and removes the pager's child views.
        clearPager();
    }

    @Override
    public void onHide()
    {
        super.onHide();
        // Only for video-album layouts: an exposure save task is queued on the business handler
        // thread's looper, then a tag reset task on the main looper, and start launches the chain.
        if ((this.bannerData != null) && (this.bannerData.layout != null) && (this.bannerData.layout.isVideoAlbum())) {
            HdAsync.create(this)
                    .addAction(new VideoAlbumExposedSaveTask(this, QzoneHandlerThreadFactory.getHandlerThreadLooper("Business_HandlerThread")))
                    .addAction(new VideoAlbumTagResetTask(this, Looper.getMainLooper()))
                    .start();
        }
    }

    private void initViews()
    {

        if ((this.bannerLayout == null) || (this.context == null))
        {
            return;
        }

        setContentDescription("LocalPhotoEventGuideBanner");
        // The ids below must exist in the supplied layout; contentLayout, titleText and closeIcon
        // are dereferenced without null checks.
        this.ready = true;
        this.divider = this.bannerLayout.findViewById(R.id.feeds_local_photo_event_banner_divider);
        this.contentLayout = ((RelativeLayout) this.bannerLayout.findViewById(R.id.feeds_local_photo_event_banner_content_layout));
        this.closeIcon = ((ImageView) this.bannerLayout.findViewById(R.id.feeds_icon_close));
        this.titleText = ((TextView) this.bannerLayout.findViewById(R.id.feeds_local_photo_event_banner_title));
        this.bottomBar = this.bannerLayout.findViewById(R.id.feeds_local_photo_event_select_circle);

        this.contentLayout.setPadding(ViewUtils.dp(11.0F), ViewUtils.dp(12.0F), 0, ViewUtils.dp(10.0F));

        ViewGroup.LayoutParams layoutParams = this.titleText.getLayoutParams();
        // The margin is only adjusted when the params are RelativeLayout params; otherwise the
        // title keeps the margins from its layout.
        if ((layoutParams != null) && ((layoutParams instanceof RelativeLayout.LayoutParams)))
        {
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) layoutParams;
            titleParams.leftMargin = ViewUtils.dp(4.0F);
            this.titleText.setLayoutParams(titleParams);
        }
        this.titleText.setText(recommendTitle);

        ViewGroup.LayoutParams closeLayoutParams = this.closeIcon.getLayoutParams();
        if ((closeLayoutParams != null) && ((closeLayoutParams instanceof RelativeLayout.LayoutParams)))
        {
            RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeLayoutParams;
            closeParams.addRule(11);
            closeParams.rightMargin = ViewUtils.dp(11.0F);
            this.closeIcon.setLayoutParams(closeParams);
            this.closeIcon.setPadding(ViewUtils.dp(1.0F), ViewUtils.dp(1.0F), ViewUtils.dp(1.0F), ViewUtils.dp(1.0F));
        }

        this.closeIcon.setOnClickListener(new PhotoEventCloseClickListener(this));

        setOnTouchListener(new BannerTouchListener(this));

        // Starts hidden; setBannerVisible(true) makes it visible.
        this.bannerLayout.setVisibility(View.GONE);
    }

    @Override
    public void setBannerVisible(boolean visible)
    {
        // Before initViews has run nothing happens here, not even the timestamp update.
        if ((this.bannerLayout != null) && (this.ready))
        {
            // Stamped for both outcomes, so hiding also restarts the ten-second wait in
            // canDisplay.
            this.lastShowTime = System.currentTimeMillis();
            if (!visible)
            {
                this.bannerLayout.setVisibility(View.GONE);
                return;
            }
            // Only showing clears hidden; hiding through this method leaves the flag unchanged.
            this.hidden = false;
            this.bannerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFocusChanged(boolean hasFocus)
    {
        if (this.pagerAdapter != null)
        {
            // Losing focus pauses the adapter, which makes PageSwitchTimerTask skip its ticks.
            this.pagerAdapter.setPaused(!hasFocus);
        }
    }

    public void setCurrentSelectUploadIndex(int index)
    {
        // Requires a prior non-GIF bindData, since pagerAdapter is null until then.
        this.pagerAdapter.setSelectedIndex(index);
    }

    @Override
    public int getBannerId()
    {
        return 6;
    }

    @Override
    public int getBannerPosition()
    {
        return 750;
    }

    @Override
    public boolean canDisplay()
    {
        // Example: last shown at t, so a call at t + 9 s returns false and a call at t + 11 s
        // returns true.
        return System.currentTimeMillis() - this.lastShowTime > 10L * 1000L;
    }

    @Override
    public void bindData(BannerAdInfo data) {
        // Stored before validation, so onHide and the event handlers see the new data even when
        // binding stops early on an empty picture list.
        bannerData = data;
        if ((this.bannerLayout == null) || (this.bannerData == null) || (this.bannerData.layout == null) || (this.bannerData.layout.pics == null) || (this.bannerData.layout.pics.size() <= 0))
        {
            return;
        }
        QZLog.d(LOG_TAG, 2, "【feeds】 show LocalPhotoEventGuideBanner updateBannerData()");
        dataUpdated = false;
        // Out-of-range alpha falls back to 255 so that Color.argb in applyBackground gets a valid
        // channel value.
        if ((this.bannerData.alpha < 0) || (this.bannerData.alpha > 255))
        {
            this.bannerData.alpha = 255;
        }

        applyBackground();

        // Only the first picture entry decides between GIF and pager mode.
        this.currentGroupData = ((LocalPhotoEventGroupCacheData) this.bannerData.layout.pics.get(0));
        if ((this.currentGroupData != null) && (this.currentGroupData.mIsGif)) {
            // The GIF card is built on the first GIF bind and reused by later ones.
            if (this.gifView == null)
            {
                initGifView();
            }
            // The banner is hidden instead of shown when a GIF view is missing or
            // LocalPhotoGifUtil.allFilesExist rejects the frame list.
            if (this.titleText == null || this.gifButton == null || !LocalPhotoGifUtil.allFilesExist(currentGroupData.mListLocalPhotoDatas) || this.gifImage == null || this.gifView == null) {
                hide();
                return;
            }

            // A view can have only one parent, so the card is detached from any earlier one;
            // otherwise the addView below would throw.
            if (this.gifView.getParent() != null) {
                ((ViewGroup) this.gifView.getParent()).removeView(this.gifView);
            }
            this.titleText.setText(gifRecommendTitle);
            updateSummary(this.currentGroupData);
            String text = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewGifPreview", "预览");
            this.gifButton.setText(text);

            this.gifImage.setNeedGifStream(true);
            // The first frame's path is preloaded; this assumes the group holds at least one
            // photo.
            ImageLoader.getInstance(this.context).preloadImage(this.currentGroupData.mListLocalPhotoDatas.get(0).mFilePath, null);
            ArrayList imagePathList = new ArrayList();
            Iterator it = this.currentGroupData.mListLocalPhotoDatas.iterator();
            while (it.hasNext()) {
                imagePathList.add(((LocalPhotoData) it.next()).mFilePath);
            }
            // Frames are clipped and thumbnailed to 100 dp squares.
            this.gifImage.setAsyncClipSize(ViewUtils.dp(100.0F), ViewUtils.dp(100.0F));
            this.gifImage.setAsyncImageProcessor(new ThumbnailProcessor(ViewUtils.dp(100.0F), ViewUtils.dp(100.0F)));

            this.gifReady = false;
            // Runs only when remote config sets this switch to 1.
            if (QzoneConfig.getInstance().getConfig("QZoneSetting", "SimilarityPreCheckSwitch", 0) == 1) {
                this.checkSimilarity(imagePathList);
            }
            // Frame durations are derived from the same path list that supplies the frames.
            this.gifImage.setAsyncImages(imagePathList, LocalPhotoGifUtil.getFrameTime(imagePathList));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = ViewUtils.dp(13.0F);
            params.rightMargin = ViewUtils.dp(13.0F);
            params.topMargin = ViewUtils.dp(1.0F);
            params.bottomMargin = ViewUtils.dp(10.0F);
            this.bannerLayout.addView(this.gifView, params);

            QzoneVideoBeaconReport.reportAlbumEvent(LoginData.getInstance().getUinString(), "qzone_album_banner_explode_gif");
            ClickReport.reportActionValues(302, 84, "1", true, new String[]{""});
            UploadBehaviorMgr.getInstance().onGifExposed();
        }
        else {
            // The pager and its adapter are created together on the first non-GIF bind and reused
            // afterwards; the page-change listener is attached after the pager is in the layout.
            if ((this.viewPager == null) || (this.pagerAdapter == null))
            {
                this.viewPager = new PhotoEventViewPager(this, this.context);
                this.pagerAdapter = new PhotoEventBannerAdapter(this);
                this.viewPager.setAdapter(this.pagerAdapter);
                this.viewPager.setContentDescription("LocalPhotoEventGuideViewPager");
                this.viewPager.setPageMargin(pageGap);
                this.viewPager.setPadding(ViewUtils.dp(14.0F), 0, ViewUtils.dp(14.0F), 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = ViewUtils.dp(4.0F);
                this.viewPager.setDefaultHeight(this.context.getResources().getDimensionPixelSize(R.dimen.local_photo_group_single_height));
                this.bannerLayout.addView(this.viewPager, params);
                this.viewPager.setOnPageChangeListener(new PhotoEventPageChangeListener(this));
            }
            // The adapter must hold the new layout before setCenterModeChildren, which reads its
            // page count and first page width to size the gap between pages.
            this.pagerAdapter.bindData(this.bannerData.layout, true);
            this.viewPager.setCenterModeChildren(true, true);
            this.pagerAdapter.uploadGpsInfos();
            // Video albums can replace the default recommend title with their own.
            if ((this.bannerData.layout.isVideoAlbum()) && (this.bannerData.layout.hasBannerTitle())) {
                this.titleText.setText(this.bannerData.layout.getBannerTitle());
            }
            // Subscribes to upload actions and group cache updates, which are handled in
            // onEventUIThread.
            registerEvents();
            UploadBehaviorMgr.getInstance().onPhotoGroupExposed();
        }

        // hidden is set before tryShow, which runs only while dataUpdated is false; it was cleared
        // at the top of this method.
        hidden = true;
        if (!dataUpdated) {
            tryShow();
        }
        // When the friend feed fragment is present, its visible items are refreshed after the
        // bind.
        if (FeedListFragment.hasFragment(this.context, FriendFeedFragment.class)) {
            ((FriendFeedFragment) FeedListFragment.getFragment(this.context)).refreshVisibleItems();
        }

        if (this.bannerData.layout.isVideoAlbum()) {
            try {
                // The show time is stored and the exposure reported; any exception is logged, so
                // reporting cannot abort the rest of the bind.
                PreferenceHelper.putLong("last_videoalbum_banner_showtime", System.currentTimeMillis());
                LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064();
                reportInfo.actionType = 641;
                reportInfo.subactionType = 6;
                reportInfo.reserves = 1;
                reportInfo.reserves2 = String.valueOf(((LocalPhotoEventGroupCacheData) this.bannerData.layout.pics.get(0)).mListLocalPhotoDatas.size());
                // albumType 2 reports "0", and any other type reports "1".
                reportInfo.reserves3 = (this.bannerData.layout.albumType == 2 ? "0" : "1");
                LpReportManager.getInstance().reportToPF00064(reportInfo, false, true);
            } catch (Exception e) {
                QZLog.e(LOG_TAG, "banner expose", e);
            }
        }
        else {
            // Without a current group, both the photo count and the priority value are sent as
            // empty strings.
            ClickReport.reportActionValues(641, 4, "1", true, new String[]{this.currentGroupData != null ? String.valueOf(this.currentGroupData.getPhotoNum()) : "",
                    this.currentGroupData != null ? String.valueOf(this.currentGroupData.mGroupPriorityValue) : ""});
        }
        if ((this.currentGroupData != null) && (this.currentGroupData.mGroupPriorityValue == 9))
        {
            LocalPhotoRecommendUtil.reportClusterTime("qzone_local_photo_recommend", "local_photo_recommend_time", "local_photo_recommend_nnjr_exposure", 0);
        }
    }

    private void checkSimilarity(ArrayList photoList) {
    }

    /**
     * Falls back to the group's default summary when its own is null or empty, and does nothing
     * before initGifView has run.
     */
    private void updateSummary(LocalPhotoEventGroupCacheData data)
    {
        if (this.gifSummaryText != null) {
            if (!TextUtils.isEmpty(data.mSummery)) {
                this.gifSummaryText.setText(data.mSummery);
            } else {
                this.gifSummaryText.setText(data.getDefaultSummery());
            }
        }
    }

    private void initGifView() {
        // Inflated without a parent; bindData later attaches it to bannerLayout with its own
        // margins.
        this.gifView = LayoutInflater.from(this.context).inflate(R.layout.item_new_upload_list_headcard_gif, null);
        this.gifSummaryText = ((TextView) this.gifView.findViewById(R.id.feeds_local_photo_event_gif_summary));
        this.gifButton = ((Button) this.gifView.findViewById(R.id.feeds_local_photo_preview_btn));
        this.gifImage = ((AsyncImageView) this.gifView.findViewById(R.id.feeds_local_photo_event_gif_image));
        this.gifView.setOnClickListener(this.clickListener);
        this.gifButton.setOnClickListener(this.clickListener);
        // In GIF mode the bottom bar is hidden and the divider recolored.
        if (this.bottomBar != null) {
            this.bottomBar.setVisibility(View.GONE);
        }
        if (this.divider != null) {
            this.divider.setBackgroundColor(-1);
        }
        // Takes 2 dp off the left margin, leaving 2 dp when initViews set 4 dp.
        if (this.titleText != null) {
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) this.titleText.getLayoutParams();
            titleParams.leftMargin -= ViewUtils.dp(2.0F);
            this.titleText.setLayoutParams(titleParams);
        }
        registerEvents();
    }


    @Override
    public void handleMessage(Message message)
    {
        if (message == null)
        {
            return;
        }
        switch (message.what)
        {
            // arg1 carries a new alpha value; setUploadIndex stores it and repaints the banner.
            case 1193:
                setUploadIndex(message.arg1);
                break;
            default:
                break;
        }
    }

    // Hides the banner for a day, or for a week when it is closed again within two days
    private void updateHideEndTime(long currenTime) {
        long lastClickTime = LocalMultiProcConfig.getLong(lastCloseTimeKey, 0L);
        // The new click time is stored before deciding, so the next close is compared against this
        // one.
        LocalMultiProcConfig.putLong(lastCloseTimeKey, currenTime);

        // Example: a first close at T (no stored time) hides the banner until T + 1 day; a second
        // close at T + 1 day gives a duration of 86,400,000 ≤ 172,800,000 and hides it until T + 8
        // days; a close after more than two days, or with the clock set back, falls back to one
        // day.
        long duration = currenTime - lastClickTime;
        if ((lastClickTime == 0L) || (currenTime < lastClickTime) || (duration > TWO_DAYS_MILLIS)) {
            LocalMultiProcConfig.putLong(hideEndTimeKey, currenTime + ONE_DAY_MILLIS);
            return;
        }

        if ((duration > 0L) && (duration <= TWO_DAYS_MILLIS)) {
            LocalMultiProcConfig.putLong(hideEndTimeKey, currenTime + ONE_WEEK_MILLIS);
        } else {
            // Reached only when duration is 0, a repeat close in the same millisecond, so the hide
            // end is set to now.
            LocalMultiProcConfig.putLong(hideEndTimeKey, currenTime);
        }
    }

    @Override
    public boolean isBannerVisible()
    {
        // Requires initViews to have run and the layout's own visibility to be VISIBLE.
        return (this.ready) && (this.bannerLayout != null) && (this.bannerLayout.getVisibility() == View.VISIBLE);
    }

    @Override
    public void reset()
    {
        clearPager();
    }

    public void clearPager()
    {
        // Both fields stay null until the first non-GIF bind, so each step is guarded.
        if (this.pagerAdapter != null)
        {
            this.pagerAdapter.reset();
        }
        if (this.viewPager != null)
        {
            this.viewPager.removeAllViews();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if ((this.pagerAdapter != null) && (this.viewPager != null))
        {
            // Only the page at the pager's current position receives the result.
            PhotoEventLinearLayout pageView = pagerAdapter.findPageViewByPosition(this.viewPager.getCurrentItem());
            if (pageView != null)
            {
                pageView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void applyBackground() {
        if (this.bannerLayout != null) {
            // Keeps the RGB of the transparent-color resource and replaces its alpha with
            // bannerData.alpha, so alpha 128 with RGB (255, 255, 255) gives 0x80FFFFFF. The same
            // alpha goes to FeedEnv.setMaxAlpha. Callers must have checked that bannerData is
            // non-null.
            int abc = getResources().getColor(R.color.app_transparent_color);
            int red = Color.red(abc);
            int green = Color.green(abc);
            int blue = Color.blue(abc);
            int color = Color.argb(this.bannerData.alpha, red, green, blue);
            bannerLayout.setBackgroundColor(color);
            FeedEnv.getInstance();
            FeedEnv.setMaxAlpha(this.bannerData.alpha);
        }
    }

    private void refreshAdapter() {
        if (this.pagerAdapter != null) {
            this.pagerAdapter.refreshFirstPageView();
        }
    }

    /**
     * Writes the value into bannerData.alpha, refreshes the adapter's first page and recolors the
     * background; the value is ignored before any bind.
     */
    private void setUploadIndex(int value) {
        if (this.bannerData != null) {
            this.bannerData.alpha = value;
            refreshAdapter();
            applyBackground();
        }
    }


    public void registerEvents()
    {
        // Both sources are delivered to onEventUIThread; unregisterEvents drops every subscription
        // of this banner at once.
        EventCenter.getInstance().addUIObserver(this, "PHOTOUPLOADACTION", 1);
        EventCenter.getInstance().addUIObserver(this, "LocalPhotoEventGroupCacheData", 1);
    }

    public void unregisterEvents()
    {
        EventCenter.getInstance().removeObserver(this);
    }

    @Override
    public void onEventUIThread(Event event)
    {
        // For an upload action, params is an Object[]; only its String entries, taken as file
        // paths, are checked.
        if ("PHOTOUPLOADACTION".equals(event.source.getName())) {
            Object[] params = (Object[]) event.params;
            switch (event.what) {
                case 1:
                    if (isBannerVisible()) {
                        // With a GIF card bound, any upload action hides the banner.
                        if (this.gifView != null) {
                            hide();
                        } else if ((this.pagerAdapter != null) && (PhotoEventBannerAdapter.getSelectedIndex(this.pagerAdapter) > -1) && (PhotoEventBannerAdapter.getItems(this.pagerAdapter) != null) && (PhotoEventBannerAdapter.getItems(this.pagerAdapter).size() > 0) && (PhotoEventBannerAdapter.getSelectedIndex(this.pagerAdapter) < PhotoEventBannerAdapter.getItems(this.pagerAdapter).size())) {
                            PhotoEventPageInfo pageInfo = (PhotoEventPageInfo) PhotoEventBannerAdapter.getItems(this.pagerAdapter).get(PhotoEventBannerAdapter.getSelectedIndex(this.pagerAdapter));
                            int length = params.length;
                            try {
                                int i = 0;
                                for (int i1 = 0; i1 < length; ++i1) {
                                    Object param = params[i1];
                                    if ((param instanceof String)) {
                                        // Both the event path and each photo path are normalized,
                                        // so they are compared in the same form.
                                        String filepath = MentionTextUtils.normalizePath((String) param);
                                        if (pageInfo.displayDatas != null) {

                                            Iterator iterator = pageInfo.displayDatas.iterator();
                                            while (iterator.hasNext()) {
                                                LocalPhotoData photoData = (LocalPhotoData) iterator.next();
                                                if (photoData != null && MentionTextUtils.normalizePath(photoData.mFilePath).equals(filepath)) {
                                                    // The flag stays set once a match is found, so later
                                                    // parameters are not rescanned for it.
                                                    i = 1;
                                                    break;
                                                }
                                            }
                                            // The selected page is removed once, when a parameter
                                            // matches one of its shown photos or contains
                                            // /qzonedynamicalbum/, and the scan then stops. A page
                                            // whose displayDatas is null is never removed.
                                            if ((i != 0) || (((String) param).contains("/qzonedynamicalbum/"))) {
                                                PhotoEventBannerAdapter.removeItemAt(this.pagerAdapter, PhotoEventBannerAdapter.getSelectedIndex(this.pagerAdapter));
                                                break;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                QZLog.e(LOG_TAG, e.toString());
                            }
                        }
                    }
                    // The selection is cleared after every upload action, whether or not a page
                    // was removed.
                    if (this.pagerAdapter != null) {
                        PhotoEventBannerAdapter.assignSelectedIndex(this.pagerAdapter, -1);
                    }
                    break;
                default:
                    break;
            }
        } else if (("LocalPhotoEventGroupCacheData".equals(event.source.getName())) && (1 == event.what) && (this.bannerData != null) && (this.bannerData.layout != null) && (this.bannerData.layout.tags != null)) {
            // The event's params is the summary of the tag group to drop.
            String summary = (String) event.params;
            Iterator it = this.bannerData.layout.tags.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                }
                VideoAlbumEventGroup group = (VideoAlbumEventGroup) it.next();
                // Returning right after the remove means the iterator is not advanced after the
                // list changed, which for standard Java lists would throw
                // ConcurrentModificationException; only the first matching group is removed.
                if (group.summary.equals(summary)) {
                    this.bannerData.layout.tags.remove(group);
                    QZLog.i("LocalPhotoEventGuideBanner", "[onEventUIThread] group removed, " + summary);
                    return;
                }
            }
        }
    }
}
