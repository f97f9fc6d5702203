package unnamed;
import android.graphics.Rect;
import android.os.Build;
import android.os.ConditionVariable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import com.syteria.commoncode.module.videorecommend.model.PasterVideoInfo;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.ads.monitor.AdMonitorEvent;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManagerUtils;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;
import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐列表的ListAdapter
 */
public class VideoRecommendListAdapter extends BaseAdapter implements View.OnClickListener
{

    /**
     * 全屏横屏
     */
    public static final int SCREEN_ORIENTATION_HORIZONTAL = 1;
    /**
     * 竖屏，非全屏
     */
    public static final int SCREEN_ORIENTATION_VERTICAL = 0;

    private static final String REPORT_TAG = "qzone_for_report";

    /**
     * This is shared by all adapter instances.
     */
    private static ItemFactory defaultListener = new DefaultListenerFactory();

    List dataList = new ArrayList();

    private HashMap cacheMap = new HashMap();

    /**
     * 进入全屏时的播放位置
     */
    public int savedPosition;

    /**
     * 全屏时当前播放位置
     */
    public int currentPosition2;

    public boolean isAutoPlayEnabled = false;

    public boolean blockPlayClick = false;

    ScrollCallback scrollListener = new ListScrollHandler(this);
    protected TextCellLayout.OnCellClickListener cellClickListener = new TextCellClickListener(this);

    /**
     * 当前播放视频的viewholder
     */
    public RecommendViewHolder currentHolder2;

    /**
     * 全屏播放时的viewholder
     */
    public RecommendViewHolder fullScreenHolder;

    protected int screenWidth;
    protected int listHeight;

    /*
     * 动画工厂
     */
    private final AnimatorFactory animatorFactory = AnimatorUtils.createFactory();

    private SpringInstance animatorHelper;

    protected int scrollOffset;

    protected int cellWidth;

    float dragOffset = 0;

    private View.OnClickListener itemClickListener;

    /**
     * surface切换结果
     */
    private BaseVideoManagerUtils.ChangeSurfaceResult changeResult;

    /**
     * 是否全屏
     */
    public boolean isFullScreen = false;
    /*
     * 判断是否翻转屏幕
     */
    public boolean isRotated = false;

    boolean isMuted = false;
    boolean isAnimating = false;
    public boolean needScale = false;
    public int scaleFromWidth = 0;
    public int scaleFromHeight = 0;
    public int scaleDeltaWidth = 0;
    public int scaleDeltaHeight = 0;
    public boolean needTranslate = false;
    public int translateDeltaY = 0;
    public int translateFromY = 0;
    public boolean needRotate = false;
    public int downX = 0;
    public int downY = 0;
    /**
     * This is static, so it is shared across adapters and lives beyond any one list.
     */
    public static HashMap<String, String> brandUgcAdvInfoMap = new HashMap<String, String>();
    private SwitchVideoDisplayHelper commentController;
    public String currentCellKey;

    public static boolean debugEnabled = false;

    public int currentOrientation = 0;
    private double cachedSizeRate = 0;

    public int targetOrientation = 0;

    public VideoRecommendViewHost adapterCallback;

    public QZonePullToRefreshListView listView;

    /**
     * Outside full screen this measures the tag layout on screen and records the rect in the item.
     * In full screen it returns that recorded rect, so the exit animation targets the list
     * position. It returns an empty rect when there is no current holder or tag layout.
     */
    public Rect getVideoRect()
    {
        Rect rect = new Rect();
        if (currentHolder2 != null && currentHolder2.tagLayout != null)
        {
            if (!isFullScreen)
            {
                int[] location = new int[2];
                currentHolder2.tagLayout.getLocationOnScreen(location);

                int left = location[0];
                int top = location[1];
                int width = currentHolder2.tagLayout.getMeasuredWidth();
                int height = currentHolder2.tagLayout.getMeasuredHeight();

                rect.left = left;
                rect.right = rect.left + width;

                rect.top = top;
                rect.bottom = rect.top + height;

                currentHolder2.videoItem.bounds = rect;
            }
            else
            {
                rect = currentHolder2.videoItem.bounds;
            }
        }

        return rect;
    }

    /**
     * 检测贴片广告视频是否可以播放
     */
    public boolean checkPasterAdvState(RecommendViewHolder viewHolder)
    {
        // true only when every object on the path exists, pasters are allowed, the manager wants
        // an ad for this video id and enough of the paster is cached.
        boolean bRet = false;
        if ((viewHolder != null) && (viewHolder.videoItem != null) && (viewHolder.videoItem.videoInfo != null) && (viewHolder.fullPaster != null)
                && (viewHolder.videoItem.videoInfo.mCellVideoInfo != null))
        {
            if (viewHolder.videoItem.videoInfo.allowShowPaster())
            {
                String strVid = viewHolder.videoItem.videoInfo.mCellVideoInfo.videoId;
                if (PasterVideoAdvManager.getInstance().shouldPlayAdv(strVid))
                {
                    PasterVideoInfo pasterInfo = viewHolder.videoItem.videoInfo.getPasterVideoInfo();
                    // The paster duration is in seconds and isVideoCachedEnough2 expects
                    // milliseconds, e.g. 15 s becomes 15000.
                    if (pasterInfo != null && isVideoCachedEnough2(pasterInfo.videourl, pasterInfo.duration * 1000))
                    {
                        bRet = true;
                    }
                }
            }
        }
        else
        {
            QZLog.e("PasterVideo", "checkPasterVideoAdvState():" + "data state wrong!");
        }

        return bRet;
    }

    /**
     * 校验缓存的接口 <br>
     * 校验插播浮层视频是否可以播放 <br>
     * 缓存未超过5s的时候return false;
     */
    public boolean isVideoCachedEnough2(final String url, final long duration)
    {
        // Empty url or negative duration only logs and returns false, and no ad skip is reported.
        if (!TextUtils.isEmpty(url) && duration >= 0)
        {
            final ConditionVariable condition = new ConditionVariable();
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new Runnable()
            {
                public void run()
                {
                    condition.open();
                }
            });

            // The posted task only opens the condition, so this wait ends once the handler thread
            // reaches it or the configured timeout passes (default 3000 ms). On timeout the rate
            // is forced to 0, so the check below fails.
            if (!condition.block(QzoneConfig.getInstance().getConfig("QZoneSetting", "GetVideoCacheSizeTimeout", 3000)))
            {
                QZLog.w("QzoneVideoRecommendListAdapter", "getCachedSizeRate timeout!");
                cachedSizeRate = 0;
            }

            // cachedSizeRate times the duration in ms must exceed 5000, i.e. more than 5 s
            // buffered. For example, rate 0.25 with 30000 ms gives 7500 (playable), while rate 0.1
            // gives 3000 (not playable).
            if (cachedSizeRate * duration > 5000.0)
            {
                return true;
            }

            // Valid input that is not cached enough is reported as a skipped ad with cause
            // PLAY_STUCK before returning false. Invalid input only logs.
            AdVideoMonitor.getInstance().skipAdWithCause(getCurrentAdKey(this), AdMonitorEvent.SkipCause.PLAY_STUCK);
        }
        else
        {
            QZLog.e("PasterVideo", "isVideoCachedEnough():" + "input data is invalid！");
        }

        return false;

    }

    private boolean isMeizuSmartBar()
    {
        // Only this manufacturer is probed. All other devices return false without reflection.
        if (Build.MANUFACTURER.equals("Meizu") == false)
        {
            return false;
        }

        try
        {
            // hasSmartBar is not part of the standard Build class, so it is looked up
            // reflectively. invoke(null) works because it is static. If the lookup fails, only
            // device "mx2" counts as having the bar.
            Class buildClz = Class.forName("android.os.Build");
            Method deviceMtd = buildClz.getMethod("hasSmartBar");
            boolean isSmartBar = (Boolean) deviceMtd.invoke(null);
            return isSmartBar;
        }
        catch (Exception e)
        {
            if (Build.DEVICE.equals("mx2"))
            {
                return true;
            }
            else if (Build.DEVICE.equals("mx") || Build.DEVICE.equals("m9"))
            {
                return false;
            }
            else
            {
                return false;
            }
        }
    }

    private boolean isBlacklistedDevice()
    {
        if (Build.MODEL.equals("Lenovo A788T"))
        {
            return true;
        }
        return false;
    }

    /**
     * Orientation is 0 (vertical), 1 (horizontal full screen), 2 (reverse landscape per the branch
     * comments), or 3 and 4, which count as rotated. The call returns without effect if there is
     * no holder or view, if the video is neither playing nor full screen, if an animation is
     * running, on the excluded devices, or while the extended animation view is still animating or
     * shown. Otherwise it stores the transform in the public fields and starts the spring.
     */
    public void applyOrientation(int orientation)
    {
        if (currentHolder2 == null || currentHolder2.tagLayout == null || currentHolder2.videoView == null)
        {
            return;
        }
        if (!currentHolder2.videoView.isPlaying() && !isFullScreen)
        {
            return;
        }
        if (isAnimating)
        {
            return;
        }
        if (isMeizuSmartBar())
        {
            return;
        }
        else if (isBlacklistedDevice())
        {
            return;
        }
        VideoExtendedAnimationView extendedAnimView = getExtendedView(currentHolder2.videoView);
        if (extendedAnimView != null && !extendedAnimView.isAnimationEnd() || extendedAnimView != null && extendedAnimView.isShown())
        {
            return;
        }

        // Every branch below sets only the flags and deltas it needs, so all transform fields must
        // be cleared first. Otherwise flags left over from the previous switch would add an
        // unwanted scale, translate or rotate.
        resetTransform();

        /**
         * 获取视频区的绝对坐标
         */
        Rect bounds = getVideoRect();
        // This is null only in full screen when no rect was recorded by an earlier non-full-screen
        // call.
        if (bounds == null)
        {
            return;
        }

        targetOrientation = orientation;

        switch (orientation)
        {

            case SCREEN_ORIENTATION_VERTICAL:
                /**
                 * 从横屏全屏恢复，缩小回原位置
                 */
                if (currentOrientation == SCREEN_ORIENTATION_HORIZONTAL)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    // This shrinks from the full list area back to the recorded rect. For example,
                    // bounds 1080x608 with screenWidth 1080 and listHeight 1920 give deltas 0 and
                    // -1312, and translateDeltaY is the negated top.
                    scaleDeltaWidth = (bounds.width() - screenWidth);
                    scaleDeltaHeight = (bounds.height() - listHeight);

                    needTranslate = true;
                    translateDeltaY = 0 - bounds.top;
                }

                /**
                 * 如果是从反横屏播放 ，则需要多一步旋转的动画
                 */
                else if (currentOrientation == 2)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    scaleDeltaWidth = (bounds.width() - screenWidth);
                    scaleDeltaHeight = (bounds.height() - listHeight);

                    needTranslate = true;
                    translateDeltaY = 0 - bounds.top;

                    needRotate = true;
                    downX = -180;
                    downY = 180;
                }
                else if (currentOrientation == 3)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    scaleDeltaWidth = (bounds.width() - screenWidth);
                    scaleDeltaHeight = (bounds.height() - listHeight);

                    needTranslate = true;
                    translateDeltaY = 0 - bounds.top;

                    needRotate = true;
                    downX = -90;
                    downY = 90;
                }
                else if (currentOrientation == 4)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    scaleDeltaWidth = (bounds.width() - screenWidth);
                    scaleDeltaHeight = (bounds.height() - listHeight);

                    needTranslate = true;
                    translateDeltaY = 0 - bounds.top;

                    needRotate = true;

                    downX = 90;
                    downY = -90;
                }
                break;
            case SCREEN_ORIENTATION_HORIZONTAL:
                /**
                 * 从竖屏进入，放大到全屏
                 */
                if (currentOrientation == SCREEN_ORIENTATION_VERTICAL)
                {
                    needScale = true;
                    scaleFromWidth = bounds.width();
                    scaleFromHeight = bounds.height();

                    // This grows from the recorded rect to the list area, so both deltas are
                    // non-negative. For example, 1080x608 to 1080x1920 gives 0 and 1312.
                    scaleDeltaWidth = (screenWidth - bounds.width());
                    scaleDeltaHeight = (listHeight - bounds.height());

                    needTranslate = true;
                    translateDeltaY = bounds.top;

                }

                /**
                 * 如果是反向横屏，只需要旋转
                 */
                else if (currentOrientation == 2)
                {
                    needRotate = true;
                    downX = -180;
                    downY = 180;
                }
                else if (currentOrientation == 3)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;
                    downX = -90;
                    downY = 90;
                }
                else if (currentOrientation == 4)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;

                    downX = 90;
                    downY = -90;
                }

                break;
            case 2:
                /**
                 * 如果直接从竖屏播放，则需要先变大，变到中间位置，再旋转180度
                 */
                if (currentOrientation == SCREEN_ORIENTATION_VERTICAL)
                {
                    needScale = true;
                    scaleFromWidth = bounds.width();
                    scaleFromHeight = bounds.height();

                    scaleDeltaWidth = (screenWidth - bounds.width());
                    scaleDeltaHeight = (listHeight - bounds.height());

                    needTranslate = true;
                    translateDeltaY = bounds.top;

                    needRotate = true;
                    downX = 180;
                    downY = 0;
                }

                /**
                 * 如果是横屏播放，则只需要直接旋转180度
                 */
                else if (currentOrientation == SCREEN_ORIENTATION_HORIZONTAL)
                {
                    needRotate = true;
                    downX = 180;
                    downY = 0;
                }
                else if (currentOrientation == 2)
                {

                }
                else if (currentOrientation == 3)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;
                    downX = 90;
                    downY = 90;
                }
                else if (currentOrientation == 4)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;

                    downX = -90;
                    downY = -90;
                }

                break;
            case 3:
                /**
                 * 如果是直接播放，还要先变大到中间位置
                 */
                if (currentOrientation == SCREEN_ORIENTATION_VERTICAL)
                {
                    needScale = true;
                    scaleFromWidth = bounds.width();
                    scaleFromHeight = bounds.height();

                    scaleDeltaWidth = (screenWidth - bounds.width());
                    scaleDeltaHeight = (listHeight - bounds.height());

                    needTranslate = true;
                    translateDeltaY = bounds.top;

                    needRotate = true;
                    downX = 90;
                    downY = 0;
                }

                /**
                 * 如果从横屏播放来，则只需要翻转90度
                 */
                else if (currentOrientation == SCREEN_ORIENTATION_HORIZONTAL)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;
                    downX = 90;
                    downY = 0;
                }
                else if (currentOrientation == 2)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;
                    downX = -90;
                    downY = 180;
                }
                else if (currentOrientation == 3)
                {

                }
                else if (currentOrientation == 4)
                {
                    needRotate = true;
                    downX = 180;
                    downY = -90;
                }

                break;
            case 4:
                /**
                 * 如果是直接播放，还要先变大到中间位置
                 */
                if (currentOrientation == SCREEN_ORIENTATION_VERTICAL)
                {
                    needScale = true;
                    scaleFromWidth = bounds.width();
                    scaleFromHeight = bounds.height();

                    scaleDeltaWidth = (screenWidth - bounds.width());
                    scaleDeltaHeight = (listHeight - bounds.height());

                    needTranslate = true;
                    translateDeltaY = bounds.top;

                    needRotate = true;
                    downX = -90;
                    downY = 0;
                }

                /**
                 * 如果从横屏播放来，则只需要翻转90度
                 */
                else if (currentOrientation == SCREEN_ORIENTATION_HORIZONTAL)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;

                    downX = -90;
                    downY = 0;
                }
                else if (currentOrientation == 2)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;
                    downX = 90;
                    downY = -180;
                }
                else if (currentOrientation == 3)
                {
                    needRotate = true;
                    downX = -180;
                    downY = 90;
                }
                else if (currentOrientation == 4)
                {

                }
                break;
        }

        // isRotated is updated even when no transform follows, e.g. a repeated call with
        // orientation 3.
        isRotated = orientation == 3 || orientation == 4;

        /**
         * 需要缩放、位移或旋转时才进行切换
         */
        if (needScale || needTranslate || needRotate)
        {

            // Only non-vertical targets stretch the video view to MATCH_PARENT. Returning to
            // vertical leaves its layout params untouched.
            if (currentHolder2.videoView != null && orientation != SCREEN_ORIENTATION_VERTICAL)
            {
                ViewGroup.LayoutParams lp = currentHolder2.videoView.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                currentHolder2.videoView.setLayoutParams(lp);
            }

            // This blocks any further applyOrientation call at the isAnimating check until it is
            // cleared.
            isAnimating = true;
            /**
             * 全屏播放
             */
            if (targetOrientation != SCREEN_ORIENTATION_VERTICAL)
            {
                isFullScreen = true;

                // The full-screen holder and savedPosition are captured only on the first entry.
                // Rotating between landscape variants keeps the original holder and start
                // position. A currentPosition2 of 0 means "unset", so it is seeded from
                // savedPosition only then.
                if (currentHolder2 != null && currentHolder2.videoItem != null && fullScreenHolder == null)
                {
                    fullScreenHolder = currentHolder2;
                    savedPosition = currentHolder2.videoItem.position;
                    if (currentPosition2 == 0)
                    {
                        currentPosition2 = savedPosition;
                    }
                }

                if (VideoPlayerManager.getInstance().getCurrentPlayer() != null)
                {
                    VideoPlayerManager.getInstance().getCurrentPlayer().setFlag("IgnoreVideoUUID", isFullScreen);
                }

                if (adapterCallback != null)
                {
                    adapterCallback.onSwitchStart();
                }

                // Code "6" is reported for entering or rotating within full screen and "7" for
                // leaving it.
                reportVideoClick("6");

                if (currentHolder2 != null)
                {
                    if (currentHolder2.videoView != null)
                    {
                        if (targetOrientation == SCREEN_ORIENTATION_HORIZONTAL)
                        {

                        /* 需要横屏，强制横屏 */
                            currentHolder2.videoView.setForceLandscape(true);

                            // Report 27/1 is sent only when going from portrait to landscape, not
                            // when rotating between landscape variants.
                            if (currentOrientation == SCREEN_ORIENTATION_VERTICAL)
                            {
                                bindDataHelper();
                                HashMap<String, String> params = ReportHelper.forTag(REPORT_TAG).buildParams();
                                int optNum = 1;
                                LpReportInfo_dc00321.report(27, 1, optNum, params);
                            }
                        }
                        else
                        {

                            currentHolder2.videoView.setForceLandscape(false);
                        }
                    }

                    runOnUi(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            getAnimator().setEndValue(1.0);
                        }
                    });
                }
            }
            else
            {
                isFullScreen = false;

                if (fullScreenHolder != null && fullScreenHolder.videoView != null)
                {
                    fullScreenHolder.videoView.clearAnimation();
                }

                fullScreenHolder = null;

                if (adapterCallback != null)
                {
                    adapterCallback.onSwitchEnd();
                }

                if (currentHolder2.videoView != null)
                {
                    currentHolder2.videoView.exitFullScreen();
                    currentHolder2.videoView.setForceLandscape(false);

                /*
                 * 切换播放源
                 */
                    if (savedPosition != currentPosition2)
                    {
                        VideoFeedItem item = currentHolder2.videoItem;
                        if (item != null && item.videoInfo != null)
                        {
                            VideoPlayInfo info = VideoRecommendInfo.convertToVideoPlayInfo(item.videoInfo);
                            if (info != null)
                            {
                                currentHolder2.videoView.onPause();
                                if (currentHolder2.cellHolder == null)
                                {
                                    currentHolder2.cellHolder = createVideoOperationHelper();
                                }
                                currentHolder2.videoView.setVideoDataOpertaionHelper(item, currentHolder2.cellHolder);

                                currentHolder2.videoView.setVideoPlayInfo(info);
                                BaseVideoManager.getFeedVideoManager().startPlay(currentHolder2.videoView);
                            }
                        }

                        releaseCurrentVideo();

                        if (item != null)
                        {
                            setExtendedAnimationData2(currentHolder2, item.videoInfo, currentPosition2);
                        }

                    }
                    else
                    {
                        if (VideoPlayerManager.getInstance().getCurrentPlayer() != null)
                        {
                            VideoPlayerManager.getInstance().getCurrentPlayer().setFlag("IgnoreVideoUUID", isFullScreen);
                        }
                    }
                }

                // Both positions are zeroed so the next full-screen entry reseeds them from the
                // holder's item.
                savedPosition = 0;
                currentPosition2 = 0;

                reportVideoClick("7");

                bindVisibleItems();
            }

            // This runs only when a transform was needed, so a call that changes nothing (same
            // orientation) keeps currentOrientation as it was.
            currentOrientation = targetOrientation;

            if (adapterCallback != null)
            {
                // The callback receives the inverse of isFullScreen.
                adapterCallback.onFullscreenChanged(!isFullScreen);
            }
        /* 开始转换画面 */
            getAnimator().setCurrentValue(0.0);
            getAnimator().setEndValue(1.0);
            if (isFullScreen)
            {
                consumeBackPress(false);
            }
            else if (commentController != null && commentController.isSwitching())
            {
                commentController.slideHolder(false);
            }

        }

        // The ad state is reset whenever the result is full screen or rotated, even if no switch
        // animation started.
        if (isFullScreen || isRotated)
        {
            BottomRecommManager.getInstance().resetAdvState();
        }

    }

    /**
     * This clears the transform state so the next applyOrientation starts with no scale, translate
     * or rotate set.
     */
    public void resetTransform()
    {
        translateFromY = 0;

        needRotate = false;
        needTranslate = false;
        needScale = false;
        downX = 0;
        downY = 0;
        scaleFromWidth = 0;
        scaleDeltaHeight = 0;
        scaleDeltaWidth = 0;
        scaleDeltaHeight = 0;
        translateDeltaY = 0;
    }

    public static VideoExtendedAnimationView getExtendedView(FeedAutoVideoFull view)
    {
        return view != null ? view.getExtendedAnimationView() : null;
    }


    /**
     * The spring is created once and reused, so its listener is attached only once.
     */
    protected SpringInstance getAnimator()
    {
        if (animatorHelper == null)
        {
            animatorHelper = animatorFactory.createSpring().setConfig(AnimationValues.of(70.0, 20.0)).addListener(new VideoSpringListener(this));
        }

        return animatorHelper;
    }

    /**
     * 旋转后把view平移回屏幕角落
     */
    private void restoreViewTransform(View view)
    {
        if (view != null)
        {
            int[] location = new int[2];

            DisplayUtils.setTranslationX(view, 0);
            DisplayUtils.setTranslationY(view, 0);

            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];

            // 横向播放只做最基础的处理
            if (currentOrientation == 3)
            {
                if (left != screenWidth)
                {
                    DisplayUtils.setTranslationX(view, screenWidth - left);
                }

                if (top != 0)
                {
                    DisplayUtils.setTranslationY(view, 0 - top);
                }
            }
            else if (currentOrientation == 4)
            {
                if (left != 0)
                {
                    DisplayUtils.setTranslationX(view, 0 - left);
                }

                if (top != listHeight)
                {
                    DisplayUtils.setTranslationY(view, listHeight - top);
                }
            }
        }
    }



    public CellLayoutCallback createCellLayoutListener()
    {
        return new RecommendActionHandler(this);
    }

    public VideoOperationCallback createVideoOperationHelper()
    {
        return new RecommendEventHandler(this);
    }

    public PasterActionListener createScrollListener()
    {
        return new PasterActionHandler(this);
    }

    /**
     * Positions are 1-based here: going back stops at 1 and going forward stops at getCount(). The
     * position moves first and is then fetched. Ad micro videos are skipped by looping, while a
     * null item or missing info ends the loop.
     */
    private void switchVideo(boolean forward)
    {
        VideoFeedItem item;

        while (true)
        {
            if (forward)
            {
                // At either end the callback is told and nothing else runs, including the near-end
                // check below.
                if (currentPosition2 >= getCount())
                {
                   if(adapterCallback != null){
                       adapterCallback.onReachLast();
                   }
                    return;
                }

                currentPosition2++;
                item = getRecommendItem(currentPosition2);

            }
            else
            {
                if (currentPosition2 <= 1)
                {
                    if(adapterCallback != null){
                        adapterCallback.onReachFirst();
                    }
                    return;
                }

                currentPosition2--;
                item = getRecommendItem(currentPosition2);
            }
            // 跳过广告小视频
            if (item == null || item.videoInfo == null || item.videoInfo.mCellVideoInfo == null || !item.videoInfo.mCellVideoInfo.isAdvMicroVideo())
            {
                break;
            }
        }


        if (item != null)
        {
            final VideoPlayInfo info = VideoRecommendInfo.convertToVideoPlayInfo(item.videoInfo);
            // The float exposure is reported only when the item has not been marked exposed yet.
            boolean hasExposed = checkItemExposed(item.videoInfo, true);
            if (!hasExposed)
            {
                VideoRecommendReporter.reportFloatExpose(item.videoInfo, true);
            }

            if (info != null)
            {
                info.isInFullScreenPlay = true;

                if (fullScreenHolder != null && fullScreenHolder.videoView != null)
                {
                    // On API 11 and above the old video fades out over 200 ms, optionally with a
                    // slide. The chain listener then starts the fade-in, whose listener receives
                    // the new item and info. Older versions swap immediately and start playback
                    // only if the global check allows it.
                    if (Build.VERSION.SDK_INT >= 11)
                    {
                        Animation hideAnimation = new AlphaAnimation(1.0f, 0);
                        hideAnimation.setDuration(200);
                        Animation showAnimation = new AlphaAnimation(0, 1.0f);
                        showAnimation.setDuration(200);
                        showAnimation.setAnimationListener(new VideoPlayAnimListener(this, item, info));
                        hideAnimation.setAnimationListener(new AnimChainListener(this, showAnimation));

                        AnimationSet animSet = new AnimationSet(true);
                        animSet.addAnimation(hideAnimation);

                        Animation slideAnimation = createSlideAnimation(forward);
                        if (slideAnimation != null)
                        {
                            animSet.addAnimation(slideAnimation);
                        }

                        fullScreenHolder.videoView.startAnimation(animSet);
                    }
                    else
                    {
                        fullScreenHolder.videoView.onPause();
                        fullScreenHolder.videoView.setVideoPlayInfo(info);
                        if (FeedGlobalEnv.getInstance().shouldBindFeedVideo(false, isMuted, false, false))
                        {
                            BaseVideoManager.getFeedVideoManager().startPlay(fullScreenHolder.videoView);
                        }
                    }
                    HashMap<String, String> params = ReportHelper.forTag(REPORT_TAG).buildParams();

                    int optNum = 1;
                    LpReportInfo_dc00321.report(27, 1, optNum, params);
                    setExtendedAnimationData2(currentHolder2, item.videoInfo, currentPosition2);
                }

            }
        }
        // Within the last two positions more data is requested. For example, with 20 items this
        // fires from position 18 on.
        if (currentPosition2 >= getCount() - 2)
        {
            if(adapterCallback != null){
                adapterCallback.onNearEnd();
            }
        }
    }

    /**
     * There is no slide for vertical orientation. When newRev is 0 the view slides sideways by
     * half its own width. Otherwise it slides vertically by half listHeight, in pixels.
     */
    private Animation createSlideAnimation(boolean forward)
    {

        Animation animationSlide = null;
        int newDir = 0;
        int newRev = 0;
        switch (currentOrientation)
        {
            case SCREEN_ORIENTATION_HORIZONTAL:
                newDir = 0;
                newRev = 1;
                break;
            case 2:
                newDir = 1;
                newRev = 1;
                break;
            case 3:
                newDir = 1;
                newRev = 0;
                break;
            case 4:
                newDir = 0;
                newRev = 0;
                break;
            default:
                return null;

        }

        // Forward in orientation 3 gives rev 1 and dir 1, so toX is +0.5 of the width. Forward in
        // orientation 1 gives toY of -0.5 * listHeight, e.g. -960 for 1920.
        int rev = forward ? 1 : -1;
        int dir = newDir > 0 ? 1 : -1;

        if (newRev == 0)
        {
            animationSlide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, rev * dir * 0.5f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        }
        else
        {
            animationSlide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.ABSOLUTE, rev * dir * 0.5f * listHeight);
        }

        animationSlide.setDuration(200);
        // setFillAfter keeps the slid offset after the 200 ms animation ends.
        animationSlide.setFillAfter(true);

        return animationSlide;
    }

    private void switchBackSurfaceIfNeeded(){
        if (currentHolder2 != null && currentHolder2.videoView != null)
        {
            if(currentHolder2.videoView != null){
                // The view is marked as about to be destroyed before any check on the global
                // surface holder.
                currentHolder2.videoView.setActivityWillDestroy(true);
            }
            if (!hasGlobalChangeSurfaceHolder()){
                return;
            }
            // The surface is switched back and playback resumed only if a surface change occurred
            // and the current item is at position 1.
            if (changeResult != null && changeResult.isChangeSurfaceOccurred)
            {
                if(currentHolder2.videoItem.position == 1){
                    LogUtil2.log(Log.INFO, "videodev", "switchBackSurface start");
                    BaseVideoManagerUtils.switchBackSurface();
                    BaseVideoManager.getFeedVideoManager().resumePlay();
                }
                LogUtil2.log(Log.INFO, "videodev", "switchBackSurface end");
            }
        }
    }

    public void onActivityDestroy(){
        switchBackSurfaceIfNeeded();
    }

    public void openWindowPlay(String loginType, boolean fromWindowPlay, Map<String, String> feedContext)
    {
        if (currentHolder2 == null || currentHolder2.videoView == null || currentHolder2.videoItem == null){
            return;
        }

        // The last recorded surface change is cleared before deciding whether this call registers
        // a new one.
        BaseVideoManagerUtils.clearLastChangeSurface();

        int[] location = new int[2];
        currentHolder2.videoView.getLocationOnScreen(location);

        boolean isReady = isVideoViewReady(currentHolder2);
        if (isReady && currentHolder2.videoView.getExtendedAnimationView().getVisibility() == View.VISIBLE)
        {
            int pos = 0;
            // The window opens on the next item, or stays on the current one if it is the last.
            // For example, with size 10 and position 9, pos stays 9.
            if (currentHolder2.videoItem.position + 1 >= dataList.size())
            {
                pos = currentHolder2.videoItem.position;
            }
            else
            {
                pos = currentHolder2.videoItem.position + 1;
            }


            VideoFeedItem item = getRecommendItem(pos);
            if (item != null)
            {
                // The window size comes from the chosen item's cover dimensions rather than from
                // the view.
                int width = item.videoInfo.mCellVideoInfo.coverUrl.width;
                int height = item.videoInfo.mCellVideoInfo.coverUrl.height;
                currentHolder2.videoView.onPause();

                WindowPlayManager.showWindow(dataList, pos, loginType, feedContext, fromWindowPlay, location[0], location[1], width, height);


            }
        }
        else
        {
            // Only in state 3 is the current view registered as the old surface and flagged for
            // the switch to the window. Other states just open the window at the view's size.
            if(currentHolder2.videoView.getState() == 3){
                BaseVideoManagerUtils.ChangeSurfaceHolder holder = new BaseVideoManagerUtils.ChangeSurfaceHolder();
                // 记录旧的surface
                holder.oldSurface = currentHolder2.videoView;
                BaseVideoManagerUtils.setGlobalChangeSurfaceHolder(holder);
                currentHolder2.videoView.setActivityWillDestroy(true);
                currentHolder2.videoView.setWillSwitchToWindow(true);
            }

            WindowPlayManager.showWindow(dataList, currentHolder2.videoItem.position, loginType, feedContext, fromWindowPlay, location[0], location[1], currentHolder2.videoView.getWidth(),
                    currentHolder2.videoView.getHeight());
        }
        // With ad data ready, the current ad is reported as skipped with cause PLAY_FAILED.
        // Otherwise a window-play event is reported for the current video.
        if (isAdvDataReady(currentHolder2))
        {
            final String advKey = getCurrentAdKey(this);
            if (!TextUtils.isEmpty(advKey))
            {
                AdVideoMonitor.getInstance().skipAdWithCause(advKey, AdMonitorEvent.SkipCause.PLAY_FAILED);
            }
        }
        else
        {
            WindowPlayManager.reportEvent(10, 1, 1, WindowPlayManager.buildReport(currentHolder2.videoItem.getVideoId()));
        }
    }


}
