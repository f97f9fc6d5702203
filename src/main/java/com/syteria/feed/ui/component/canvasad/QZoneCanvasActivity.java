/*
 * Hosts a full-screen canvas ad built from the BusinessFeedData in the launching Intent. onCreate
 * reads the ad data and finds the views, then builds one vertical scroll view per CanvasPage, each
 * filled with component views chosen by componentType, and hands them to a ViewPager. A jumpType
 * of 0 shows the pager at once. A jumpType of 1 first loads page 0's leading picture so it can
 * animate from the feed picture's rectangle (singlePicPosRect) to a full-width cover. Show time is
 * accumulated across resume and pause, and statistics are sent through
 * CanvasViewUtils.reportEvent. Static accessors open private state to code outside the class.
 */
package com.syteria.feed.ui.component.canvasad;

import com.syteria.R;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasAdInfo;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasButtonInfo;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasComponent;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasPage;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasPanoramaInfo;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasPicGroupComponent;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasPicInfo;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasVideoInfo;
import com.syteria.proxy.feedcomponent.model.canvasAd.MatrixEvaluator;
import com.syteria.util.ViewUtils;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.CanvasAnimatorListener;
import unnamed.CanvasCloseClickListener;
import unnamed.CanvasCoverImageListener;
import unnamed.FullScreenRunnable;
import unnamed.InitRunnable;
import unnamed.CanvasPageScrollListener;
import unnamed.PreDrawListener;
import unnamed.QZoneCanvasActivityResultTask;
import unnamed.ScrollViewRunnable;
import unnamed.SlideInRunnable;
import unnamed.TabSelectCallback;
import unnamed.VisibilityChangeListener;

public class QZoneCanvasActivity extends BaseActivity {
    public static String TAG = "QZoneCanvasActivity";
    /**
     * Read once, when the class is loaded. checkFirstScreen compares the summed heights of page
     * 0's components against it.
     */
    private static int screenHeight = ViewUtils.getScreenHeight();
    private ImageView targetImageView;
    /**
     * Screen rectangle of the picture the user tapped, read from the Intent.
     * setupOverlayImageInner uses it as the starting size and margins of animImageView.
     */
    private Rect singlePicPosRect;
    private ImageView loadingImageView;
    private Drawable startDrawable;
    private Drawable endDrawable;
    /**
     * Created in initFromIntent but only attached to the window by setupOverlayImageInner;
     * playImageAnimation animates its bounds and image matrix.
     */
    private ImageView animImageView;
    private LinearLayout backgroundLayout;
    private LinearLayout bottomLayout;
    private View contentView;
    private AnimatorSet animatorSet;
    private CanvasAdInfo adInfo;
    private BusinessFeedData feedData;
    /**
     * Set by onPause and cleared by onResume, so onDestroy can tell whether the last visible
     * stretch has already been added to totalShowTime.
     */
    private boolean paused;
    private View indicatorView;
    private AnimationDrawable loadingAnimation;
    //描述单张图跳回去的动画的插值器。
    private static final AccelerateDecelerateInterpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();
    private long startTime;
    private long resumeTime;
    /**
     * Counts component views created for all pages. It is incremented after each view is built, so
     * it is 1-based at the point checkFirstScreen receives it.
     */
    private int moduleCount;
    private ViewPager viewPager;
    private boolean controllerShown;
    private CanvasSharePanel sharePanel;

    /**
     * Comes from the feed's canvas cell. It keeps its default of 0 whenever initFromIntent finds
     * no usable ad data, and 0 selects the static page in showByJumpType.
     */
    private int jumpType;

    /**
     * Set only when the first component of page 0 is type 21, which createComponentView builds as
     * a CanvasImageView.
     */
    private CanvasPicInfo picInfo;

    private boolean imageReady;
    /**
     * Running height of page 0's components. It stops growing once firstScreenFull becomes true.
     */
    private int accumulatedHeight;
    private boolean firstScreenFull; //页面是否占满第一屏

    /**
     * One CanvasViewPagerScroller per ad page, in pageList order. currentIndex indexes into this
     * list.
     */
    private List scrollViews;
    private long totalShowTime;
    /**
     * Highest container position reported as exposed. Positions are 0-based, so onDestroy reports
     * it plus one as a count.
     */
    private int maxShownModule;
    CanvasVerticalViewPagerAdapter pagerAdapter;
    /**
     * Nine floats, holding a 3x3 android.graphics.Matrix as returned by Matrix.getValues.
     */
    private float[] matrixValues = new float[9];
    /**
     * Video ids collected while video components are built; onDestroy passes them to
     * CanvasViewUtils.clearVideoProgress.
     */
    private List videoIds = new ArrayList();

    /**
     * Page 0 of the ad, set in initViews. addBottomComponentsInner builds its components again
     * into bottomLayout.
     */
    private CanvasPage currentPage;
    /**
     * Maps a page index to a Boolean. A true entry for currentIndex keeps the page indicator
     * hidden in updateIndicator. onResume empties it.
     */
    private HashMap pageStates = new HashMap();
    public int currentIndex = 0;
    /**
     * Maps module numbers of page 0's first-screen image components to whether they have loaded.
     * reportImagesLoadedInner reports only when every value is true.
     */
    private HashMap imageLoadedMap = new HashMap();

    public QZoneCanvasActivity() {
        if (NotDoVerifyClasses.ENABLED) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The static accessors below have no logic of their own. Each one reads or writes a private
     * field, or calls a private method, of the given activity.
     */
    public static AnimatorSet getAnimatorSet(QZoneCanvasActivity activity) {
        return activity.animatorSet;
    }

    public static AnimatorSet setAnimatorSet(QZoneCanvasActivity activity, AnimatorSet animatorSet) {
        activity.animatorSet = animatorSet;
        return animatorSet;
    }

    public static Drawable setStartDrawable(QZoneCanvasActivity activity, Drawable startDrawable) {
        activity.startDrawable = startDrawable;
        return startDrawable;
    }

    public static Handler getHandler(QZoneCanvasActivity activity) {
        return activity.handler;
    }

    public static ViewPager getViewPager(QZoneCanvasActivity activity) {
        return activity.viewPager;
    }

    public static View getContentView(QZoneCanvasActivity activity) {
        return activity.contentView;
    }

    public static AccelerateDecelerateInterpolator getInterpolator() {
        return INTERPOLATOR;
    }

    public static ImageView getTargetImageView(QZoneCanvasActivity activity) {
        return activity.targetImageView;
    }

    public static LinearLayout getBackgroundLayout(QZoneCanvasActivity activity) {
        return activity.backgroundLayout;
    }

    public static HashMap getPageStates(QZoneCanvasActivity activity) {
        return activity.pageStates;
    }

    public static List getScrollViews(QZoneCanvasActivity activity) {
        return activity.scrollViews;
    }

    public static void reportPicNum(QZoneCanvasActivity activity) {
        activity.reportPicNumInner();
    }

    public static void startImageAnimation(QZoneCanvasActivity activity, int left, int top, int width, int height) {
        activity.playImageAnimation(left, top, width, height);
    }

    public static void refreshIndicator(QZoneCanvasActivity activity, boolean controllerShown, boolean videoExist) {
        activity.updateIndicator(controllerShown, videoExist);
    }

    public static boolean isImageReady(QZoneCanvasActivity activity) {
        return activity.imageReady;
    }

    public static boolean setImageReady(QZoneCanvasActivity activity, boolean imageReady) {
        activity.imageReady = imageReady;
        return imageReady;
    }

    public static Drawable setEndDrawable(QZoneCanvasActivity activity, Drawable endDrawable) {
        activity.endDrawable = endDrawable;
        return endDrawable;
    }

    public static View getIndicatorView(QZoneCanvasActivity activity) {
        return activity.indicatorView;
    }

    public static ImageView getAnimImageView(QZoneCanvasActivity activity) {
        return activity.animImageView;
    }

    public static LinearLayout getBottomLayout(QZoneCanvasActivity activity) {
        return activity.bottomLayout;
    }

    public static HashMap getImageLoadedMap(QZoneCanvasActivity activity) {
        return activity.imageLoadedMap;
    }

    public static void reportImagesLoaded(QZoneCanvasActivity activity) {
        activity.reportImagesLoadedInner();
    }

    public static boolean getControllerShown(QZoneCanvasActivity activity) {
        return activity.controllerShown;
    }

    public static boolean setControllerShown(QZoneCanvasActivity activity, boolean controllerShown) {
        activity.controllerShown = controllerShown;
        return controllerShown;
    }

    public static void sendTotalShowTime(QZoneCanvasActivity activity) {
        activity.reportTotalShowTime();
    }

    public static boolean isFirstScreenFull(QZoneCanvasActivity activity) {
        return activity.firstScreenFull;
    }

    public static void addBottomComponents(QZoneCanvasActivity activity) {
        activity.addBottomComponentsInner();
    }

    public static void postBottomAnimation(QZoneCanvasActivity activity) {
        activity.postBottomAnimationInner();
    }

    public static void setupOverlayImage(QZoneCanvasActivity activity) {
        activity.setupOverlayImageInner();
    }

    public static void addPreDrawListener(QZoneCanvasActivity activity) {
        activity.addPreDrawListenerInner();
    }

    public static void postFullScreen(QZoneCanvasActivity activity) {
        activity.postFullScreenInner();
    }

    @Override
    public boolean IIsWrapContent() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requests a translucent status bar through the window flags; this happens before
        // super.onCreate and before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        // startTime is the base for the succ_time measurement in reportImagesLoadedInner.
        // resumeTime starts the first show-time interval.
        startTime = System.currentTimeMillis();
        resumeTime = startTime;

        setContentView(2130970653);

        // The order matters. initFromIntent sets adInfo and finds the views. initViews colours
        // backgroundLayout. initViewPager builds the pages from adInfo. showByJumpType then needs
        // viewPager and contentView to exist.
        initFromIntent();
        initViews();
        initViewPager();
        showByJumpType();

        // Created last, so toggleSharePanel does nothing before onCreate finishes.
        sharePanel = new CanvasSharePanel(this, this, feedData);
    }

    @Override
    protected void onPause() {
        // Closes the current show-time interval before paused is set, so onDestroy will not count
        // the same interval a second time.
        updateShowTime();
        paused = true;
        pauseComponents();
        super.onPause();
        // Elements of scrollViews are CanvasViewPagerScroller instances built by createPageView.
        // The current page's videoPlaying flag is cleared after the components are paused.
        if (scrollViews != null && !scrollViews.isEmpty() && scrollViews.get(currentIndex) instanceof CanvasViewPagerScroller)
            ((CanvasViewPagerScroller)scrollViews.get(currentIndex)).videoPlaying = false;
    }

    @Override
    public void onDestroy() {
        // Every page's components are released, not only the current page's. Stored video progress
        // is then cleared for each collected video id.
        releaseComponents();
        CanvasViewUtils.clearVideoProgress(videoIds);
        // If the activity was never paused after its last resume, the time since that resume is
        // still uncounted. Example: resumed at 10000 ms and destroyed at 16000 ms without a pause
        // adds 6000 ms.
        if (!paused) {
            updateShowTime();
        }
        HashMap params = new HashMap();
        params.put("total_show_time", totalShowTime);
        CanvasViewUtils.reportEvent(54, 24,
                params, 0, 0);
        //        上报有无广告组件显示
        HashMap moduleParams = new HashMap();
        // maxShownModule holds a 0-based container position, so adding one gives the number of
        // modules up to the furthest one shown. Example: position 4 reports 5.
        moduleParams.put("total_show_module", maxShownModule + 1);
        CanvasViewUtils.reportEvent(54, 24,
                moduleParams, 0, 0);
        // Clears the static feed reference that initFromIntent set, so the shared utility no
        // longer points at this page's data.
        CanvasViewUtils.currentFeedData = null;

        BaseVideoManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Starts a new show-time interval that the next updateShowTime call will close.
        resumeTime = System.currentTimeMillis();
        paused = false;
        resumeComponents();
        // Re-runs exposure reporting for the page on screen, because components may have become
        // visible again.
        exposeCurrentPage();
//        状态控制
        pageStates.clear();
        super.onResume();
    }

    @Override
    protected void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        // Unpacks the message into a QZoneResult and handles it in the same way as a direct
        // service callback.
        QZoneResult result = QZoneResult.unpack(msg);
        onServiceResult(result);
    }

    @Override
    protected void onServiceResult(QZoneResult result) {
        if (result == null) {
            return;
        }
        switch (result.what) {
            // On success, shows a toast built from a string resource; on failure, shows the
            // result's own message. Any other result code is ignored.
            case 999908:
                if (result.getSucceed()) {
                    ((Integer) result.getData()).intValue();
                    showToast(getResources().getString(2131432651), 5);
                } else {
                    showToast(result.getMessage());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A resultCode of 0, which is Activity.RESULT_CANCELED, returns before
        // super.onActivityResult is called.
        if (resultCode == 0) {
            return;
        } else {
            // The result is handled on a shared background handler thread, not on the UI thread.
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneCanvasActivityResultTask(this,
                    resultCode, data, requestCode));
            super.onActivityResult(requestCode, resultCode, data);

        }
    }


    //    页面显示时间统计
    private void updateShowTime() {
        long current = System.currentTimeMillis();
        // Adds the time since the last resume to the total and moves resumeTime forward, so
        // calling this twice does not count the same time twice. Example: resumeTime 1000 and now
        // 4000 add 3000; resumeTime becomes 4000.
        totalShowTime += current - resumeTime;
        resumeTime = current;
    }

    private void initViews() {
        // With no ad data, the title bar buttons and loading views are never bound.
        if (adInfo == null || adInfo.pageList == null) {
            return;
        }
        initTitleBar();
        initLoadingViews();

        int baseWidth = adInfo.basicWidth;
        // A basicWidth of 0 means none was given, so the default design width is used. The chosen
        // width is written to a static field of CanvasViewUtils.
        if (baseWidth == 0) {
            baseWidth = CanvasViewUtils.designWidth;
        }
        CanvasViewUtils.screenWidth = baseWidth;
        //       背景色在显示图片之前就要填充上
        currentPage = (CanvasPage)adInfo.pageList.get(0);
        if (currentPage != null) {
            String bgColor = currentPage.backgroundColor;
            if (currentPage.backgroundColor == null) {
                bgColor = CanvasViewUtils.defaultBackgroundColor;
            }
            backgroundLayout.setBackgroundColor(Color.parseColor(bgColor));
        }
    }


    private void initTitleBar() {
        bindBackClick();
        bindCloseClick();
    }

    private void initLoadingViews() {
        indicatorView = findViewById(R.id.indicator);
        loadingImageView = (ImageView)findViewById(R.id.loading_animation);
        initLoadingAnimation();
    }

    private void bindBackClick() {
        findViewById(R.id.go_back).setOnClickListener(new CanvasCloseClickListener(this)
        );
    }

    //    点击关闭按钮
    private void bindCloseClick() {
        findViewById(R.id.go_close)
                .setOnClickListener(new CanvasCloseClickListener(this));
    }

    private void initViewPager() {
        viewPager = (ViewPager)findViewById(R.id.qz_feed_cell_canvas_viewpager);
        Context context = getBaseContext();
        // One listener object is shared by the scroll views of all pages.
        CanvasViewPagerScroller$OnScrollEventListener listener = new CanvasPageScrollListener(this);
        scrollViews = new ArrayList();
        scrollViews = createScrollViews(context, listener);

        pagerAdapter = new CanvasVerticalViewPagerAdapter();
        pagerAdapter.setItems(scrollViews);
        viewPager.setAdapter(pagerAdapter);
        // Posted 300 ms later on a Handler bound to the calling UI thread's looper.
        new Handler().postDelayed(new InitRunnable(this), 300);
        //        上报组件总数
        HashMap params = new HashMap();
        // moduleCount is final here, because createScrollViews has already built every page's
        // components.
        params.put("total_module", moduleCount);
        CanvasViewUtils.reportEvent(54, 23,
                params, 0, 0);
    }


    public void exposeCurrentPage() {
        // A page opened without canvas data has no pages to expose.
        if (scrollViews != null && !scrollViews.isEmpty()) {
            ScrollView scrollView = (ScrollView)scrollViews.get(currentIndex);
            if (scrollView != null) {
                exposeVisibleComponents(scrollView);
            }
        }

    }

    //    延迟检查可见组件
    public void exposeDelayed(ScrollView scrollView) {
        // Checks visibility 200 ms later, once the scroll position has settled.
        scrollView.postDelayed(
                new ScrollViewRunnable(this, scrollView), 200);
    }

    public void exposeVisibleComponents(ScrollView scrollView) {
        if (scrollView == null) {
            return;
        }
        // Child 0 of each page scroller is the vertical LinearLayout from createPageView. Every
        // child of that layout is assumed to be a CanvasBaseView.
        ViewGroup contentView = (ViewGroup)scrollView.getChildAt(0);
        CanvasBaseView canvasBaseView;
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            canvasBaseView = (CanvasBaseView)contentView.getChildAt(i);
            CanvasViewPagerScroller scrollView1 = (CanvasViewPagerScroller)scrollView;
//        判断是否可见而触发事件
            if (scrollView1.isViewVisible(canvasBaseView)) {
//                组件曝光统计
                canvasBaseView.reportExposure();

                if (canvasBaseView.getContainerPosition() > maxShownModule) {
                    maxShownModule = canvasBaseView.getContainerPosition();
                }
            } else {
                canvasBaseView.updateVisibility(-100);
            }
        }
    }

    public ViewGroup getCurrentContainer() {
        // Returns the current page's component container, or null when there are no pages or the
        // current slot is null.
        if (scrollViews == null || scrollViews.isEmpty() || scrollViews.get(currentIndex) == null) {
            return null;
        }
        return (ViewGroup)((ViewGroup)scrollViews.get(currentIndex)).getChildAt(0);
    }

    private void releaseComponents() {
        // Walks every page and every component. A page whose scroller has no child is skipped.
        for (int i = 0; i < scrollViews.size(); i++) {
            ViewGroup view = (ViewGroup)scrollViews.get(i);
            ViewGroup contain = (ViewGroup)view.getChildAt(0);
            if (contain == null) {
                continue;
            }
            int childCount = contain.getChildCount();
            for (int j = 0; j < childCount; j++) {
                ((CanvasBaseView)contain.getChildAt(j)).release();
            }
        }
    }

    private void pauseComponents() {
        // Only the current page's components are paused; components on other pages keep their
        // state.
        ViewGroup contain = getCurrentContainer();
        if (contain == null)
            return;
        int childCount = contain.getChildCount();
        for (int j = 0; j < childCount; j++) {
            CanvasBaseView baseView = (CanvasBaseView)contain.getChildAt(j);
            baseView.pause();
        }
    }

    private void resumeComponents() {
        // The counterpart of pauseComponents, again limited to the current page.
        ViewGroup contain = getCurrentContainer();
        if (contain == null)
            return;
        int childCount = contain.getChildCount();
        for (int j = 0; j < childCount; j++) {
            CanvasBaseView baseView = (CanvasBaseView)contain.getChildAt(j);
            baseView.resume();
        }
    }

    private List createScrollViews(Context context, CanvasViewPagerScroller$OnScrollEventListener listener) {
        List views = new ArrayList();
        // Missing ad data gives an empty list, which makes the pager empty instead of failing.
        if (adInfo == null || adInfo.pageList == null) {
            return views;
        }

        int size = adInfo.pageList.size();
        for (int i = 0; i < size; i++) {
            views.add(createPageView(context, i, listener, (CanvasPage)adInfo.pageList.get(i)));
        }
        return views;
    }

    private View createPageView(Context context, int pageOffset,
            CanvasViewPagerScroller$OnScrollEventListener listener, CanvasPage page) {
        CanvasViewPagerScroller scrollView;
        scrollView = new CanvasViewPagerScroller(context);
        // Records the page index on the scroller, so the shared scroll listener can tell which
        // page an event came from.
        scrollView.scrollOffset = pageOffset;
        scrollView.scrollListener = listener;
        scrollView.setFillViewport(true);
        LinearLayout contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        String bgColor = CanvasViewUtils.defaultBackgroundColor;
        // A page, or its colour, may be null; the default colour from CanvasViewUtils is used
        // then.
        if (page != null && page.backgroundColor != null) {
            bgColor = page.backgroundColor;
        }
        contentContainer.setBackgroundColor(Color.parseColor(bgColor));
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        scrollView.addView(contentContainer);
        CanvasBaseView baseView;
        CanvasComponent component;
        //       添加后直接触发的事件
        List componentViews = new ArrayList();
        if (page != null && page.componentItemList != null) {
            int componentCount = page.componentItemList.size();
            for (int i = 0; i < componentCount; i++) {
                component = (CanvasComponent)page.componentItemList.get(i);
                // isLastComponent lets checkFirstScreen mark page 0 as filling the first screen
                // even when its components are shorter than the screen.
                boolean isLastComponent = i == componentCount - 1;
                // A component type that createComponentView does not handle returns null. It is
                // skipped without being added or counted.
                baseView = createComponentView(component, i, context);
                if (baseView != null) {
                    componentViews.add(baseView);
                    contentContainer.addView(baseView);
//                    从1开始记的是第n个容器
                    moduleCount++;
                    checkFirstScreen(baseView, component, moduleCount, pageOffset, isLastComponent);
                }
            }
        }
//        先添加完这些组件再开始show
        int componentCount = componentViews.size();
        // show() is called only after every component is in the container, per the comment above;
        // on the current page the views are added and then shown in a separate pass.
        for (int i = 0; i < componentCount; i++) {
            baseView = (CanvasBaseView)componentViews.get(i);
            baseView.show();
        }
        return scrollView;
    }

    private void checkFirstScreen(CanvasBaseView componentView, CanvasComponent component, int moduleComponent,
            int pageOffset, boolean isLast) {
        // Runs only for page 0 and only until the first screen is filled. Example: with a 1920 px
        // screen and heights 800, 700 and 600, the totals reach 800, 1500 and 2100, so the third
        // component sets the flag and later components are not checked.
        if (pageOffset == 0 && !firstScreenFull) {
            accumulatedHeight += componentView.getComponentHeight();
            firstScreenFull = accumulatedHeight >= screenHeight;
            if (firstScreenFull || isLast) {
                firstScreenFull = true;
            }
            // Each image component on the first screen, including the one that fills it, is
            // entered as not loaded under its module number, and a callback is attached to its
            // image.
            if (component.componentType == 21) {
                imageLoadedMap.put(moduleComponent, false);
                ((CanvasImageView)componentView).setOnImageListener(new TabSelectCallback(this, moduleComponent));
            }
        }
    }


    private void reportPicNumInner() {
        System.currentTimeMillis();
        HashMap params = new HashMap();
        params.put("pic_num", 1);
        CanvasViewUtils.reportEvent(54, 19,
                params, 0, 0);
    }

    private void reportImagesLoadedInner() {
        boolean success = true;
        // Any false value blocks the report. An empty map counts as success, so with no
        // first-screen images the report goes out whenever this is called.
        Iterator<Boolean> values = imageLoadedMap.values().iterator();
        while (values.hasNext()) {
            if (!values.next()) {
                success = false;
                break;
            }
        }
        if (success) {
            HashMap params = new HashMap();
            long current = System.currentTimeMillis();
            params.put("page", 1);
            // succ_time is the milliseconds from onCreate until every first-screen image had
            // loaded.
            params.put("succ_time", current - startTime);
            CanvasViewUtils.reportEvent(54, 25,
                    params, 0, 0);
        }
    }

    private void initFromIntent() {
        Intent intent = getIntent();
        singlePicPosRect = intent.getParcelableExtra("SinglePicPosRect");
        feedData = (BusinessFeedData)ParcelableWrapper.getDataFromIntent(intent, "BusinessFeedData");
        CanvasViewUtils.currentFeedData = feedData;
        // adInfo is assigned inside the condition. If any link is missing, jumpType stays 0 and
        // picInfo stays null.
        if (feedData != null && feedData.getCellCanvas() != null
                && (adInfo = feedData.getCellCanvas().getCanvasAdInfo()) != null
                && adInfo.pageList.get(0) != null) {
            CanvasPage page = (CanvasPage)adInfo.pageList.get(0);
            jumpType = feedData.getCellCanvas().jumpType;
            if (page != null && page.componentItemList != null) {
                // Only the first component of page 0 is examined. picInfo is set only when that
                // component is an image (type 21).
                CanvasComponent component = (CanvasComponent)page.componentItemList.get(0);
                if (component != null && component.componentType == 21) {
                    picInfo = (CanvasPicInfo)component;
                }
            }
        }


        // Built here but attached to the window only in setupOverlayImageInner.
        animImageView = new ImageView(getBaseContext());
        contentView = findViewById(R.id.screen_content);
        targetImageView = (ImageView)findViewById(R.id.canvas_cover);
        backgroundLayout = (LinearLayout)findViewById(R.id.cell_canvas_background);
        bottomLayout = (LinearLayout)findViewById(R.id.cell_canvas_bottom);
    }

    public void toggleSharePanel() {
        // The event is reported only when the panel exists, which is after onCreate has finished.
        if (sharePanel != null) {
            sharePanel.toggleMenu();
            CanvasViewUtils.reportEvent(55, 1, null, 0, 0);
        }
    }

    private void showByJumpType() {
        // A jumpType of 0 shows the pager at once, 1 loads the cover picture first, and any other
        // value does nothing here.
        switch (jumpType) {
            case 0:
                showStaticPage();
                break;
            case 1:
                loadPicImage();
                break;
            default:
                break;
        }
    }

    //    加载单张图封面
    private void loadPicImage() {
        // Without picInfo the cover is never loaded, so a jumpType of 1 leaves the content views
        // in whatever state the layout gives them. The listener gets the activity both directly
        // and through a WeakReference.
        if (picInfo != null) {
            WeakReference<QZoneCanvasActivity> viewWeakReference = new WeakReference<QZoneCanvasActivity>(this);
            FeedGlobalEnv.getInstance();
            ImageLoader.getInstance(FeedGlobalEnv.getApplication()).loadImage(picInfo.imageUrl,
                    new CanvasCoverImageListener(this, viewWeakReference), null);
        }
    }

    /**
     * 发送页面总停留时长
     */
    private void reportTotalShowTime() {
        HashMap params = new HashMap();
        // Uses the same event codes as onDestroy's total_show_time report, but with the fixed
        // value 88888 in place of totalShowTime.
        params.put("total_show_time", 88888);
        CanvasViewUtils.reportEvent(54, 24,
                params, 0, 0);
    }

    private void showStaticPage() {
        // Posts the full-screen step 10 ms later, then shows the content and the pager at once,
        // with no cover animation.
        postFullScreenInner();
        contentView.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    //    加载封面之后显示背景色透明的封面
    private void setupOverlayImageInner() {
        // Both drawables must be set before the overlay is built; otherwise nothing is added.
        if (startDrawable == null || endDrawable == null) {
            return;
        }
        ((FrameLayout)getWindow()
                .getDecorView()
                .findViewById(android.R.id.content))
                .addView(animImageView);
        animImageView.setImageDrawable(startDrawable);
        animImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)animImageView.getLayoutParams();
        lp.width = singlePicPosRect.width();
        lp.height = singlePicPosRect.height();
        lp.setMargins(singlePicPosRect.left, singlePicPosRect.top, 0, 0);

        targetImageView.setImageDrawable(endDrawable);
        //设置结束图显示的宽高
        int imgViewWidth = ViewUtils.getScreenWidth();
        // Scales the picture to the screen width while keeping its aspect ratio. Example: screen
        // width 1080 and a 600x400 image give 400*1080/600 = 720. Multiplying before dividing
        // keeps the integer result exact, and an imageWidth of 0 throws ArithmeticException.
        int imgViewHeight = picInfo.imageHeight * imgViewWidth / picInfo.imageWidth;
        targetImageView.setLayoutParams(new LinearLayout.LayoutParams(imgViewWidth, imgViewHeight));
    }

    private void addPreDrawListenerInner() {
        // The pre-draw callback runs after targetImageView has been laid out but before it is
        // drawn, so its final position can be measured.
        targetImageView.getViewTreeObserver()
                .addOnPreDrawListener(
                        new PreDrawListener(this));
    }

    private void postFullScreenInner() {
        // handler is the one inherited from BaseActivity; the full-screen step runs 10 ms later.
        handler.postDelayed(new FullScreenRunnable(this), 10);
    }

    private void playImageAnimation(int left, int top, int width, int height) {
        // Only runs from API 14 on; on older versions nothing animates and no end listener is
        // attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // The bounds move from animImageView's current edges to the target rectangle. Example:
            // left 0, top 200, width 1080 and height 720 give right 1080 and bottom 920.
            PropertyValuesHolder l = PropertyValuesHolder.ofInt("left", animImageView.getLeft(), left);
            PropertyValuesHolder t = PropertyValuesHolder.ofInt("top", animImageView.getTop(), top);
            PropertyValuesHolder r = PropertyValuesHolder.ofInt("right", animImageView.getRight(), left + width);
            PropertyValuesHolder b = PropertyValuesHolder.ofInt("bottom", animImageView.getBottom(), top + height);
            ObjectAnimator objectAnimatorLayoutParam = ObjectAnimator.ofPropertyValuesHolder(animImageView, l, t, r, b);
            // Copies both image matrices, so MatrixEvaluator blends the overlay's crop into the
            // target view's scaling during the same 400 ms.
            Matrix startMatrix = new Matrix(animImageView.getImageMatrix());
            startMatrix.getValues(matrixValues);
            Matrix endMatrix = new Matrix(targetImageView.getImageMatrix());
            ObjectAnimator objectAnimatorMatrix =
                    ObjectAnimator.ofObject(animImageView, MatrixEvaluator.ANIMATED_TRANSFORM_PROPERTY, new MatrixEvaluator(),
                            startMatrix, endMatrix);
            // The background fades in from fully transparent over the same duration.
            ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(backgroundLayout, "alpha", 0.0f, 1.0f);
            animatorSet = new AnimatorSet();
            animatorSet.setDuration(400);
            animatorSet.setInterpolator(INTERPOLATOR);
            animatorSet.addListener(new CanvasAnimatorListener(this));
            animatorSet.playTogether(objectAnimatorLayoutParam, objectAnimatorMatrix, objectAnimatorAlpha);
            animatorSet.start();
        }
    }

    private void addBottomComponentsInner() {
        // currentPage is null when there is no ad data, so no bottom components are added.
        if (currentPage == null) {
            return;
        }
        CanvasComponent component;
        CanvasBaseView baseView;
        //       添加后直接触发的事件
        List canvasBaseViews = new ArrayList();
        if (currentPage.componentItemList != null) {
            int componentCount = currentPage.componentItemList.size();
            // Starts at index 1, leaving out page 0's first component. When it is an image, that
            // component is the one loadPicImage shows as the cover.
            for (int i = 1; i < componentCount; i++) {
                component = (CanvasComponent)currentPage.componentItemList.get(i);
                // moduleCount is not incremented here, so every bottom component gets the
                // container position equal to the final count from page building.
                baseView = createComponentView(component, i, getBaseContext());
                if (baseView != null) {
                    canvasBaseViews.add(baseView);
                    bottomLayout.addView(baseView);
                }
            }
        }
//        先添加完这些组件再开始show
        int componentCount = canvasBaseViews.size();
        for (int i = 0; i < componentCount; i++) {
            baseView = (CanvasBaseView)canvasBaseViews.get(i);
            baseView.show();
        }
        // Kept invisible after being built, so the slide-in step can reveal it.
        bottomLayout.setVisibility(View.INVISIBLE);
    }

    private CanvasBaseView createComponentView(CanvasComponent component, int rank, Context context) {
        CanvasBaseView baseView = null;
        // Chooses the view class by component type: 21 image, 11 button, 23 panorama, 31 video and
        // 22 image group. Any other type returns null.
        if (component.componentType == 21) {
            baseView = new CanvasImageView(context);
            ((CanvasImageView)baseView).setComponentData((CanvasPicInfo)component);
        } else if (component.componentType == 11) {
            baseView = new CanvasButtonView(context);
            ((CanvasButtonView)baseView).setComponentData((CanvasButtonInfo)component);
        } else if (component.componentType == 23) {
            baseView = new CanvasPanoramaView(context);
            ((CanvasPanoramaView)baseView).setComponentData((CanvasPanoramaInfo)component);
        } else if (component.componentType == 31) {
            baseView = new CanvasVideoView(context);
            ((CanvasVideoView)baseView).setComponentData(feedData, (CanvasVideoInfo)component);
            ((CanvasVideoView)baseView).setControllerVisibilityListener(createControllerVisibilityListener());
            // Each video component adds its id, which onDestroy later clears.
            videoIds.add(((CanvasVideoInfo)component).videoId);
        } else if (component.componentType == 22) {
            baseView = new CanvasImageGroupView(context);
            ((CanvasImageGroupView)baseView).setComponentData((CanvasPicGroupComponent)component);
        }
        if (baseView != null) {
            // rank is the index within the page's component list. The container position is the
            // global moduleCount before this view is counted.
            baseView.setItemPosition(rank);
            baseView.setContainerPosition(moduleCount);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            baseView.setLayoutParams(params);
        }
        return baseView;
    }

    private void postBottomAnimationInner() {
        if (bottomLayout == null) {
            return;
        }
//        等待bottomLayout生成后再执行动画
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // Posting to the view runs the slide-in after bottomLayout has been laid out, per the
            // comment above. It is skipped below API 11.
            bottomLayout.post(new SlideInRunnable(this));
        }
    }

    //        创建加载动画
    private void initLoadingAnimation() {
        // The animation is built only once; later calls just attach it to the image view again.
        if (loadingAnimation == null) {
            loadingAnimation = new AnimationDrawable();
            Drawable loading1 = getBaseContext().getResources().getDrawable(2130842913);
            Drawable loading2 = getBaseContext().getResources().getDrawable(2130842914);
            Drawable loading3 = getBaseContext().getResources().getDrawable(2130842915);
            Drawable loading4 = getBaseContext().getResources().getDrawable(2130842916);
            Drawable loading5 = getBaseContext().getResources().getDrawable(2130842917);
            Drawable loading6 = getBaseContext().getResources().getDrawable(2130842918);
            Drawable loading7 = getBaseContext().getResources().getDrawable(2130842919);
            Drawable loading8 = getBaseContext().getResources().getDrawable(2130842920);
            // If any frame drawable is missing, no frames are added and the image view gets an
            // empty animation.
            if (loading1 != null && loading2 != null && loading3 != null && loading4 != null && loading5 != null
                    && loading6 != null && loading7 != null && loading8 != null) {
                // Plays frames 1 to 8 and back to 1, with frame 8 held for 200 ms and the others
                // for 100 ms. One cycle is 14*100+200 = 1600 ms, and setOneShot(false) makes it
                // loop.
                loadingAnimation.addFrame(loading1, 100);
                loadingAnimation.addFrame(loading2, 100);
                loadingAnimation.addFrame(loading3, 100);
                loadingAnimation.addFrame(loading4, 100);
                loadingAnimation.addFrame(loading5, 100);
                loadingAnimation.addFrame(loading6, 100);
                loadingAnimation.addFrame(loading7, 100);
                loadingAnimation.addFrame(loading8, 200);
                loadingAnimation.addFrame(loading7, 100);
                loadingAnimation.addFrame(loading6, 100);
                loadingAnimation.addFrame(loading5, 100);
                loadingAnimation.addFrame(loading4, 100);
                loadingAnimation.addFrame(loading3, 100);
                loadingAnimation.addFrame(loading2, 100);
                loadingAnimation.addFrame(loading1, 100);
                loadingAnimation.setOneShot(false);
            }
        }
        if (loadingImageView != null) {
            loadingImageView.setImageDrawable(loadingAnimation);
            loadingImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        }
    }

    public void startLoadingAnimation() {
        if (loadingImageView != null && loadingAnimation != null) {
            //            AnimationDrawable开始动画
            loadingAnimation.start();
        }
    }

    public void stopLoadingAnimation() {
        if (loadingImageView != null && loadingAnimation != null) {
            loadingAnimation.stop();
        }
    }


    private boolean isLastPage() {
        // With no ad data the page counts as the last one, so the indicator stays hidden.
        if (adInfo == null) {
            return true;
        }
        // Example: with 3 pages, currentIndex 2 gives 3 <= 3, which is true.
        return adInfo.pageList.size() <= currentIndex + 1;
    }

    private boolean isLastPageVideo() {
        if (adInfo == null || adInfo.pageList == null) {
            return false;
        }
        // Reads the page at currentIndex and tests whether its last component is a video (type
        // 31).
        CanvasPage lastPage = (CanvasPage)adInfo.pageList.get(currentIndex);
        if (lastPage != null && lastPage.componentItemList != null) {
            return ((CanvasComponent)lastPage.componentItemList.get(lastPage.componentItemList.size() - 1)).componentType
                    == 31;
        }
        return false;
    }

    //    根据控制栏和当前页状态显示或隐藏翻页提示
    private void updateIndicator(boolean controllerShown, boolean videoExist) {
        if (!isLastPage()) {
            // The indicator shows only when this is not the last page, the controller is shown,
            // there is no video or the page does not end with a video, and pageStates has no true
            // entry for this page. Example: on page 0 of 2 with the controller shown and no video,
            // it shows and the loading animation starts.
            if (controllerShown && (!videoExist || !isLastPageVideo())
                    && (pageStates.get(currentIndex) == null || !(Boolean)pageStates.get(currentIndex))) {
                indicatorView.setVisibility(View.VISIBLE);
                startLoadingAnimation();
            } else {
                indicatorView.setVisibility(View.INVISIBLE);
                stopLoadingAnimation();
            }
        } else {
            indicatorView.setVisibility(View.INVISIBLE);
            stopLoadingAnimation();
        }
    }

    public CanvasVideoView$OnControllerVisibilityListener createControllerVisibilityListener() {
        // A new listener is created for each video view built in createComponentView.
        return new VisibilityChangeListener(this);
    }

}
