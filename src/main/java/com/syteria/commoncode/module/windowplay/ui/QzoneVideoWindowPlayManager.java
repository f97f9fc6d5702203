/*
 * Runs one floating video window drawn over other apps, with all state in static fields shared
 * with the listener and handler classes. showWindow must run first. It stores the feed list and
 * position, sizes the window from the item's cover, adds the view through WindowManager, snaps it
 * to the bottom-right corner with a spring animation and starts a 500 ms process check on a
 * background handler. That check, together with pausePlay, resumePlay and hideWindow, then drives
 * playback and teardown. moveWindowTo, updateWindowSize and setOrientation re-snap the window to
 * one of four corners, swapping screen axes in landscape. Playback time builds up in stayTime and
 * is reported with close, move and click events, and handleRecommendResult appends further feed
 * items to the shared list.
 */
package com.syteria.commoncode.module.windowplay.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.windowplay.widget.QzoneVideoWindowPlayView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.animation.rebound.SpringConfig;
import com.tencent.component.animation.rebound.SpringSystem;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.util.Pair;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.PlayerLogUtil;
import unnamed.PlayInfoListener;
import unnamed.PrefetchRunnable;
import unnamed.RecommendCache;
import unnamed.ReportHelper;
import unnamed.VideoFeedItem;
import unnamed.WindowMessageHandler;
import unnamed.WindowMoveListener;
import unnamed.WindowOrientationListener;
import com.syteria.util.ViewUtils;

public class QzoneVideoWindowPlayManager {

    private static final String LOG_TAG = "QzoneVideoWindowPlayManager";

    /**
     * The only message id sent from here; WindowMessageHandler treats what == 1 as the process
     * check and re-sends it while the window should stay.
     */
    private static final int MSG_CHECK_PROCESS = 1;

    /**
     * Created lazily by getOrCreateWindowManager on the first show and kept afterwards; hide,
     * pause and resume return early while it is null.
     */
    private static WindowManager windowManager;

    /**
     * The attached floating view; null before the first show and again as soon as hideWindow runs,
     * which is what hide, pause, resume and play completion test before acting.
     */
    private static QzoneVideoWindowPlayView playView;

    /**
     * Runs on a shared background looper, not the UI thread, so its callbacks reach views through
     * PlayerLogUtil.postToUiThread.
     */
    private static Handler handler = new Handler(QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread"),
            new WindowMessageHandler());

    /**
     * Shared with WindowMoveListener, which writes x and y on every spring step; created in
     * showWindow, so moveWindowTo needs a prior show.
     */
    private static WindowManager.LayoutParams layoutParams;

    /**
     * Created lazily by WindowMessageHandler for the picture and H5 branches; disabled on pause
     * and whenever the check leaves those processes.
     */
    private static WindowOrientationListener orientationListener;

    /**
     * 是否暂停
     */
    private static boolean paused;

    /**
     * 是否有更多视频
     */
    private static boolean hasMore;

    /**
     * 当前视频位置
     */
    private static int currentPosition;

    /**
     * 视频列表,可为null
     */
    private static List videoList;

    /**
     * Paging cursor for recommend requests; replaced by handleRecommendResult, and becomes null
     * there when the bundle lacks the key.
     */
    private static String attachInfo = "";

    /**
     * Extra report parameters handed to the recommend page by backToRecommend.
     */
    private static Map reportParams;

    /**
     * Read by WindowMessageHandler: while true and the foreground process matches isQQ, the check
     * keeps polling instead of hiding; showWindow and most check branches reset it to false.
     */
    public static boolean suppressAutoShow;

    /**
     * When true in the H5 branch of the check, rotation tracking is turned on; cleared by
     * showWindow and whenever the check hides the window.
     */
    public static boolean hideRequested;

    /**
     * 屏幕宽度
     */
    private static int screenWidth;

    /**
     * 屏幕高度
     */
    private static int screenHeight;

    /**
     * 当前悬浮窗大小 width
     */
    private static int windowWidth;

    /**
     * Height from computeWindowSize; moveWindowTo subtracts it so the bottom corners keep the
     * whole window on screen.
     */
    private static int windowHeight;

    /**
     * screen 位置
     */
    public static int[] screenLocation = new int[2];

    /**
     * Subtracted, together with topMargin, from the bottom placement; read again at each
     * showWindow.
     */
    private static int statusBarHeight;

    /**
     * meizu 底部Bar高度
     */
    private static int topMargin;

    private static final int CHECK_INTERVAL_MS = 500;

    /**
     * Delay before the first process check after a show or a resume.
     */
    private static final int SHOW_DELAY_MS = 500;

    private static final int HIDE_DELAY_MS = 200;

    /**
     * Tension and friction for the spring that moveWindowTo builds for each snap.
     */
    private static final double SPRING_TENSION = 60D;

    private static final double SPRING_FRICTION = 7D;

    /**
     * 50 dp converted to pixels once, when the class loads.
     */
    public static final int WINDOW_BASE_SIZE = ViewUtils.dpToPx(50.0f);

    /**
     * Created on the first move and reused; each move creates a new spring from it.
     */
    private static SpringSystem positionSpring;

    /**
     * The top corners sit 60 dp down: the 50 dp base size plus a 10 dp gap.
     */
    private static final int TOP_MARGIN = WINDOW_BASE_SIZE + ViewUtils.dpToPx(10.0f);

    /**
     * Gap to the right edge: left = widthMax - windowWidth - RIGHT_MARGIN.
     */
    private static final int RIGHT_MARGIN = ViewUtils.dpToPx(10.0f);

    private static final int LEFT_MARGIN = ViewUtils.dpToPx(10.0f);


    /**
     * A single listener instance, registered with the feed video manager on each show so that
     * completion reaches onPlayComplete.
     */
    private static PlayInfoListener playInfoListener = new PlayInfoListener();

    /**
     * 最后停靠角
     */
    private static int corner;
    /**
     * Corner codes kept in corner. moveWindowTo assigns MODE_FULL to the bottom-right and
     * MODE_LEFT to the bottom-left; the other two are the top corners.
     */
    private static final int MODE_FULL = 0;
    private static final int MODE_LEFT = 1;
    private static final int MODE_TOP_LEFT = 2;
    private static final int MODE_TOP_RIGHT = 3;

    public static Handler getHandler() {
        return handler;
    }

    public static int getWindowWidth() {
        return windowWidth;
    }

    /**
     * The setters in this class return the value they just stored.
     */
    public static int setWindowWidth(int windowWidth) {
        QzoneVideoWindowPlayManager.windowWidth = windowWidth;
        return windowWidth;
    }

    public static long setPlayStartTime(long playStartTime) {
        QzoneVideoWindowPlayManager.playStartTime = playStartTime;
        return playStartTime;
    }

    public static WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public static WindowManager getWindowManager() {
        return windowManager;
    }

    public static WindowManager setWindowManager(WindowManager windowManager) {
        QzoneVideoWindowPlayManager.windowManager = windowManager;
        return windowManager;
    }

    public static QzoneVideoWindowPlayView getPlayView() {
        return playView;
    }

    public static QzoneVideoWindowPlayView setPlayView(QzoneVideoWindowPlayView playView) {
        QzoneVideoWindowPlayManager.playView = playView;
        return playView;
    }

    public static Pair getAnchorSize(int corner) {
        return computeAnchorSize(corner);
    }

    public static VideoFeedItem getVideoItem(int position) {
        return findVideoItem(position);
    }

    public static WindowOrientationListener getOrientationListener() {
        return orientationListener;
    }

    public static WindowOrientationListener setOrientationListener(WindowOrientationListener orientationListener) {
        QzoneVideoWindowPlayManager.orientationListener = orientationListener;
        return orientationListener;
    }

    public static String getAttachInfo() {
        return attachInfo;
    }

    public static String setAttachInfo(String attachInfo) {
        QzoneVideoWindowPlayManager.attachInfo = attachInfo;
        return attachInfo;
    }

    public static List getVideoList() {
        return videoList;
    }

    public static List setVideoList(List videoList) {
        QzoneVideoWindowPlayManager.videoList = videoList;
        return videoList;
    }

    public static Map getReportParams() {
        return reportParams;
    }

    public static boolean isHasMore() {
        return hasMore;
    }

    public static boolean setPaused(boolean paused) {
        QzoneVideoWindowPlayManager.paused = paused;
        return paused;
    }

    public static int getWindowHeight() {
        return windowHeight;
    }

    public static int setWindowHeight(int windowHeight) {
        QzoneVideoWindowPlayManager.windowHeight = windowHeight;
        return windowHeight;
    }

    public static int getCorner() {
        return corner;
    }

    /**
     * Post-increment: with 3 the caller gets 3 and currentPosition becomes 4. findVideoItem
     * returns null once the position passes the end of the list.
     */
    public static int advancePosition() {
        return currentPosition++;
    }

    public static int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Public entry to prefetchSecondItem.
     */
    public static void prefetch() {
        prefetchSecondItem();
    }

    /**
     * Caches the system window service on first use; later calls ignore the context.
     */
    private static WindowManager getOrCreateWindowManager(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        return windowManager;
    }

    /**
     * Shows a new window at (x, y) for the item at position, replacing any current one. The width
     * and height arguments are only fallbacks: a cover with positive dimensions overrides them
     * before computeWindowSize runs.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void showWindow(List videoList, int position, String attachInfo, Map reportParams, boolean hasMory,
                                  int x, int y, int width, int height) {

        Context context = BaseApplicationImpl.getContext();
        // The bottom corners keep this gap above the bottom bar: the device bar height plus 10 dp.
        topMargin = getMeizuBarHeight(context) + ViewUtils.dpToPx(10.0f);

        // State is stored before the item lookup, so an invalid position still replaces the list
        // and position even though nothing is shown.
        QzoneVideoWindowPlayManager.videoList = videoList;
        QzoneVideoWindowPlayManager.currentPosition = position;
        QzoneVideoWindowPlayManager.attachInfo = attachInfo;
        hasMore = hasMory;
        QzoneVideoWindowPlayManager.reportParams = reportParams;

        VideoFeedItem data = findVideoItem(currentPosition);
        if (data == null) {
            PlayerLogUtil.log(Log.ERROR, LOG_TAG, "showWindow data == null !!!");
            return;
        }

        WindowManager windowManager = getOrCreateWindowManager(context);

        // Screen size is captured here and reused by every later placement; rotation is handled by
        // swapping these axes, not by reading them again.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        statusBarHeight = ViewUtils.getStatusBarHeight(context);

        PlayerLogUtil.log(Log.INFO, LOG_TAG, "screenWidth=" + screenWidth + " screenHeight=" + screenHeight
                + " statusBarHeight=" + statusBarHeight);

        // The old view is released and detached before its replacement is added.
        if (playView != null) {
            playView.releaseVideoView();
            windowManager.removeView(playView);
        }

        playView = new QzoneVideoWindowPlayView(context);

        BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(playInfoListener);

        layoutParams = new WindowManager.LayoutParams();
        // Window type by API level: system alert below KITKAT, toast type from KITKAT through N,
        // phone type above N.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable and not touch-modal, so key input and touches outside the window go to
        // what lies underneath; the screen stays on while the window is shown.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        if (data.videoInfo != null && data.videoInfo.mCellVideoInfo != null
                && data.videoInfo.mCellVideoInfo.coverUrl != null && data.videoInfo.mCellVideoInfo.coverUrl.width > 0
                && data.videoInfo.mCellVideoInfo.coverUrl.height > 0) {
            width = data.videoInfo.mCellVideoInfo.coverUrl.width;
            height = data.videoInfo.mCellVideoInfo.coverUrl.height;
        }

        // Example on a 1080 px wide screen: a 1280x720 cover gives a 540 x 303 window.
        Pair size = computeWindowSize(width, height);
        windowWidth = (Integer) size.first;
        windowHeight = (Integer) size.second;

        playView.setMaxWidth(windowWidth);
        playView.setData(data, true, true);

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.addView(playView, layoutParams);

        // The MODE_FULL anchor is (widthMax, heightMax), which moveWindowTo maps back to the
        // bottom-right corner, animating from (x, y); this first snap reports no move event.
        corner = MODE_FULL;
        Pair anchorSize = computeAnchorSize(corner);
        moveWindowTo((Integer) anchorSize.first, (Integer) anchorSize.second, false);

        BaseVideoManager.getFeedVideoManager().setPlayEnabled(true);

        // The pending check is dropped before the new one is sent, so a second show does not add a
        // second polling chain beside a pending one.
        handler.removeMessages(MSG_CHECK_PROCESS);
        handler.sendEmptyMessageDelayed(MSG_CHECK_PROCESS, SHOW_DELAY_MS);

        stayTime = 0;
        playStartTime = System.currentTimeMillis();
        suppressAutoShow = false;
        hideRequested = false;
    }

    /**
     * Reports the close (sub action 2) and the stay time (sub action 3) and resets the counters,
     * then detaches the view on the UI thread. The view is let go at once, so a later hide or show
     * finds no window to take down.
     */
    public static void hideWindow() {
        if ((windowManager == null) || playView == null) {
            return;
        }

        PlayerLogUtil.log(Log.INFO, LOG_TAG, "--------hideWindow--------");
        // A position outside the list gives a null vid, which is still reported.
        VideoFeedItem feedItem = findVideoItem(currentPosition);
        String vid = feedItem == null ? null : feedItem.getVideoId();
        reportEvent(10, 2, 1, buildReport(vid));
        // While paused, pausePlay has already added the last interval, so adding it here would
        // count it twice.
        if (!paused) {
            stayTime = stayTime + (System.currentTimeMillis() - playStartTime);
        }
        reportEvent(10, 3, 1, buildStayReport(vid, stayTime));
        playStartTime = 0;
        stayTime = 0;
        paused = false;

        // The view is captured before the field is cleared, so the UI-thread removal still targets
        // it while other calls already see no window.
        final QzoneVideoWindowPlayView view = playView;
        playView = null;
        PlayerLogUtil.postToUiThread(new Runnable() {

            @Override
            public void run() {
                BaseVideoManager.getFeedVideoManager().stop();
                windowManager.removeView(view);
                view.releaseVideoView();
            }
        });
    }

    /**
     * Stops the polling chain until resumePlay. The elapsed interval goes into stayTime so that
     * paused time is not counted.
     */
    public static void pausePlay() {
        if (windowManager == null || playView == null) {
            return;
        }

        PlayerLogUtil.log(Log.INFO, LOG_TAG, "onPause...");
        handler.removeMessages(MSG_CHECK_PROCESS);
        PlayerLogUtil.postToUiThread(new Runnable() {

            @Override
            public void run() {
                BaseVideoManager.getFeedVideoManager().setPlayEnabled(false);
            }
        });
        paused = true;
        stayTime = stayTime + (System.currentTimeMillis() - playStartTime);
        // Rotation tracking stays off after resumePlay until a check branch turns it on again.
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    public static void resumePlay() {
        // Acts only after pausePlay set paused. It restarts the interval clock and the process
        // check.
        if (windowManager == null || playView == null || !paused) {
            return;
        }

        PlayerLogUtil.log(Log.INFO, LOG_TAG, "onResume...");
        PlayerLogUtil.postToUiThread(new Runnable() {

            @Override
            public void run() {
                BaseVideoManager.getFeedVideoManager().setPlayEnabled(true);
            }
        });
        paused = false;
        playStartTime = System.currentTimeMillis();
        handler.removeMessages(MSG_CHECK_PROCESS);
        handler.sendEmptyMessageDelayed(MSG_CHECK_PROCESS, SHOW_DELAY_MS);
    }

    /**
     * 按当前停靠角重新定位悬浮窗
     */
    public static void updateWindowSize() {
        // Feeding the corner's own anchor back into moveWindowTo keeps the same corner while
        // recomputing its position with the current axes, for example after a rotation.
        Pair anchorSize = computeAnchorSize(corner);
        moveWindowTo((Integer) anchorSize.first, (Integer) anchorSize.second, false);
    }

    /**
     * Snaps to the corner nearest (x, y): the left or right half picks the side, the upper or
     * lower half the row. Example on a 1080 x 1920 portrait screen: (700, 300) gives top-right,
     * with left = 1080 - windowWidth - RIGHT_MARGIN and top = TOP_MARGIN. With reportMove, the
     * corner's op from 5 to 8 is reported.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void moveWindowTo(int x, int y, boolean reportMove) {
        int widthMax = screenWidth;
        int heightMax = screenHeight;

        // In landscape the stored width and height are swapped, since they were read only at show
        // time.
        if (orientation == ORIENTATION_REVERSE_LANDSCAPE || orientation == ORIENTATION_LANDSCAPE) {
            widthMax = screenHeight;
            heightMax = screenWidth;
        }

        final int left, top;
        // 上报用的操作id
        int op = 0;
        if (x < widthMax / 2) {// 向左靠边
            left = LEFT_MARGIN;
            if (y < heightMax / 2) {
                top = TOP_MARGIN;
                corner = MODE_TOP_LEFT;
                op = 5;
            } else {
                // Bottom row: the window's lower edge sits statusBarHeight plus topMargin above
                // the screen bottom.
                top = heightMax - statusBarHeight - windowHeight - topMargin;
                corner = MODE_LEFT;
                op = 7;
            }
        } else {// 向右靠边
            left = widthMax - windowWidth - RIGHT_MARGIN;
            if (y < heightMax / 2) {
                top = TOP_MARGIN;
                corner = MODE_TOP_RIGHT;
                op = 6;
            } else {
                top = heightMax - statusBarHeight - windowHeight - topMargin;
                corner = MODE_FULL;
                op = 8;
            }
        }

        // The animation starts from the current params, so a snap after a drag moves from where
        // the window is now.
        final int startX = layoutParams.x;
        final int startY = layoutParams.y;
        final int endX = left;
        final int endY = top;

        if (positionSpring == null) {
            positionSpring = SpringSystem.create();
        }

        // Each call builds a new spring that runs from 0 to 1; WindowMoveListener maps that value
        // onto the start and end points.
        positionSpring.createSpring().setSpringConfig(SpringConfig.fromTensionAndFriction(SPRING_TENSION, SPRING_FRICTION))
                .addListener(new WindowMoveListener(startX, endX, startY, endY)).setCurrentValue(0.0D)
                .setEndValue(1.0D);

        if (reportMove) {
            VideoFeedItem feedItem = findVideoItem(currentPosition);
            String vid = feedItem == null ? null : feedItem.getVideoId();
            reportEvent(10, op, 1, buildReport(vid));
        }
    }

    /**
     * Returns a point inside the given corner's quadrant, in the same axes moveWindowTo uses, so
     * passing it back selects that corner again. An unknown code keeps the default, the
     * bottom-right point.
     */
    private static Pair computeAnchorSize(int corner) {
        int widthMax = screenWidth;
        int heightMax = screenHeight;

        if (orientation == ORIENTATION_REVERSE_LANDSCAPE || orientation == ORIENTATION_LANDSCAPE) {
            widthMax = screenHeight;
            heightMax = screenWidth;
        }

        Pair anchorSize = new Pair(widthMax, heightMax);
        switch (corner) {
            case MODE_FULL:
                anchorSize = new Pair(widthMax, heightMax);
                break;
            case MODE_LEFT:
                anchorSize = new Pair(0, heightMax);
                break;
            case MODE_TOP_LEFT:
                anchorSize = new Pair(0, 0);
                break;
            case MODE_TOP_RIGHT:
                anchorSize = new Pair(widthMax, 0);
                break;
        }

        return anchorSize;
    }

    /**
     * Applies a reported video size on the UI thread. A positive width shows the video at that
     * size and marks success; a zero or negative width puts the view into its error state with
     * code 221234. Nothing happens if the window was hidden before the runnable runs.
     */
    public static void postSizeUpdate(final int width, final int height) {
        PlayerLogUtil.postToUiThread(new Runnable() {
            @Override
            public void run() {
                if (playView == null) {
                    return;
                }

                int videoWindowPlayState = 1;
                int error = 0;
                if (width > 0) {
                    playView.setMaxWidth(screenWidth);
                    playView.setVideoSize(width, height);
                    playView.setVideoViewSize(width, height);
                } else {
                    videoWindowPlayState = 3;
                    error = 221234;
                }

                PlayerLogUtil.log(Log.DEBUG, LOG_TAG, "videoWindowPlayState=" + videoWindowPlayState + ", error=" + error);

                switch (videoWindowPlayState) {
                    case 1:
                        playView.stateSuccess(null, "");
                        break;
                    case 3:
                        playView.stateError(error + "");
                        break;
                }
            }
        });
    }

    /**
     * Moves the window to a screen point on the UI thread, turning it into window coordinates by
     * subtracting screenLocation, and for y also topMargin; with screenLocation at (0, 0), only
     * topMargin is subtracted.
     */
    public static void postPositionUpdate(final int x, final int y) {
        PlayerLogUtil.postToUiThread(new Runnable() {

            @Override
            public void run() {
                if (playView == null) {
                    return;
                }
                layoutParams.x = x - screenLocation[0];
                layoutParams.y = y - screenLocation[1] - topMargin;
                windowManager.updateViewLayout(playView, layoutParams);
            }
        });

    }

    /**
     * Returns null for a null list or any index outside 0 to size-1, so callers test for a missing
     * item instead of catching exceptions.
     */
    private static VideoFeedItem findVideoItem(int position) {
        if (videoList != null && position >= 0 && position < videoList.size()) {
            return (VideoFeedItem) videoList.get(position);
        }

        return null;
    }

    /**
     * The width is half the screen width for wide sizes, a third for tall ones and two fifths for
     * square ones; the height keeps the aspect ratio, truncated. On a 1080 px screen, 720x1280
     * gives 360x640 and 500x500 gives 432x432. Any non-positive dimension gives a 540x540 default.
     */
    public static Pair computeWindowSize(int width, int height) {
        Pair size;

        if (width > 0 && height > 0) {// 有宽、高
            int width2 = screenWidth / 2;
            if (width > height) {
                width2 = screenWidth / 2;
            } else if (width < height) {
                width2 = screenWidth / 3;
            } else {
                width2 = screenWidth * 2 / 5;
            }

            int height2 = (int) (width2 * 1.0 / width * height);
            size = new Pair(width2, height2);
        } else {// 没有宽、高→使用默认值
            size = new Pair(screenWidth / 2, screenWidth / 2);
        }

        return size;
    }

    /**
     * Reports the stay time of the item that just ended and restarts the clock, then turns
     * playback off and releases the video view on the UI thread; the window itself stays attached.
     */
    public static void onPlayComplete() {
        if (playView == null) {
            return;
        }

        VideoFeedItem feedItem = findVideoItem(currentPosition);
        String vid = feedItem == null ? null : feedItem.getVideoId();

        stayTime = stayTime + (System.currentTimeMillis() - playStartTime);
        reportEvent(10, 3, 1, buildStayReport(vid, stayTime));
        stayTime = 0;
        // Restarted rather than zeroed, so a later hide measures only from this point.
        playStartTime = System.currentTimeMillis();

        PlayerLogUtil.postToUiThread(new Runnable() {

            @Override
            public void run() {
                BaseVideoManager.getFeedVideoManager().setPlayEnabled(false);
                if (playView != null)
                    playView.releaseVideoView();
            }
        });
    }

    /**
     * Opens the recommend page, reports the action (sub action 4), then hides the window. Without
     * a top activity, the list goes through RecommendCache and startFromTranslucentList.
     */
    public static void backToRecommend() {
        PlayerLogUtil.log(Log.INFO, LOG_TAG, "backToRecommendFloat: position=" + currentPosition);
        ArrayList list = new ArrayList();
        if (videoList != null) {
            Iterator it = videoList.iterator();
            while (it.hasNext()) {
                VideoFeedItem feedItem = (VideoFeedItem) it.next();
                // Only items with state 2 and a video are passed on; the state-3 end marker that
                // appendRecommendItems adds is skipped.
                if (feedItem.state == 2) {
                    if (feedItem.videoInfo != null) {
                        list.add(feedItem.videoInfo);
                    }
                }
            }
        }

        if (BaseActivity.getTopActivity() != null) {
            QzoneVideoRecommendActivity.startWithVideoList(BaseActivity.getTopActivity(),
                    3, 0, list, currentPosition, reportParams);
        } else {
            RecommendCache.videoList = list;
            QzoneVideoRecommendActivity
                    .startFromTranslucentList(BaseApplicationImpl.getContext(), 3, 0,
                            currentPosition, reportParams);
        }

        VideoFeedItem feedItem = findVideoItem(currentPosition);
        reportEvent(10, 4, 1, buildReport(feedItem == null ? null : feedItem.getVideoId()));

        // hideWindow reports its own close and stay events, so a click back yields sub actions 4,
        // 2 and 3 in that order.
        hideWindow();
    }

    /**
     * Posts a prefetch of the list's second entry (index 1) to the business handler thread, only
     * when more items are expected and the list holds at least two entries.
     */
    private static void prefetchSecondItem() {

        if (hasMore && videoList != null && videoList.size() >= 2) {

            VideoRecommendInfo videoInfo = ((VideoFeedItem) videoList.get(1)).videoInfo;
            QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").post(new PrefetchRunnable(videoInfo));
        }
    }

    /**
     * A successful result supplies the new cursor, the hasMore flag (any non-zero int means true)
     * and an item list to append. A null, failed or data-less result stops further loading by
     * clearing hasMore.
     */
    public static void handleRecommendResult(QZoneResult result) {

        if (result != null && result.getSucceed() && result.getData() != null) {

            Bundle bundle = (Bundle) result.getData();

            ArrayList dataList = ParcelableWrapper
                    .getArrayListFromBundle(bundle, "key_video_recommend_info_list");

            attachInfo = bundle.getString("key_video_recommend_attach_info");
            hasMore = bundle.getInt("key_video_recommend_hasmore") != 0;

            if (dataList != null) {
                appendRecommendItems(dataList);
            }

        } else {
            hasMore = false;
        }
    }

    /**
     * Keeps the list ending in one state-3 marker: the last entry is removed, the new items are
     * added with state 2 and a fresh marker is appended. Example: [A, B, marker] plus [C] gives
     * [A, B, C, marker]. A null or empty list is left as it is and the new items are dropped.
     */
    private static void appendRecommendItems(ArrayList dataList) {

        if (videoList == null || videoList.size() <= 0) {
            return;
        }

        videoList.remove(videoList.size() - 1);

        for (Iterator it = dataList.iterator(); it.hasNext(); ) {

            VideoRecommendInfo videoInfo = (VideoRecommendInfo) it.next();

            VideoFeedItem feedItem = new VideoFeedItem();
            feedItem.videoInfo = videoInfo;
            feedItem.state = 2;
            // Ad items get position 2 and start marked as auto-played and paused; other items get
            // position 1 and false for both.
            feedItem.position = videoInfo.isAdFeeds() ? 2 : 1;
            feedItem.isAutoPlayed = videoInfo.isAdFeeds();
            feedItem.isPaused = videoInfo.isAdFeeds();
            videoList.add(feedItem);
        }

        VideoFeedItem feedItem = new VideoFeedItem();
        feedItem.state = 3;
        videoList.add(feedItem);
    }

    /**
     * Returns a bar height only when Build.MANUFACTURER equals the checked name and the system
     * setting read below is not 1; otherwise it returns 0. The dimension id is read by reflection
     * from an internal resource class, and any failure there falls back to getNavigationBarHeight.
     */
    private static int getMeizuBarHeight(Context context) {

        boolean isMeizu = Build.MANUFACTURER.equals("Meizu");
        int status = Settings.System
                .getInt(context.getContentResolver(), "mz_smartbar_auto_hide", 0);
        boolean hasBar = status == 1;
        int barHeight = 0;

        if (isMeizu && !hasBar) {

            try {
                Class c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                String _id = c.getField("mz_action_button_min_height").get(obj).toString();
                barHeight = Integer.parseInt(_id);
                barHeight = context.getResources().getDimensionPixelSize(barHeight);
            } catch (Throwable e) {
                barHeight = getNavigationBarHeight(context);
            }
        }

        return barHeight;
    }

    /**
     * Looks up the platform's config_showNavigationBar flag and navigation_bar_height dimension by
     * name. It returns 0 when either is missing, when the flag is false, or when the lookup
     * throws, which is logged.
     */
    private static int getNavigationBarHeight(Context context) {

        int height = 0;

        try {
            Resources resources = context.getResources();
            int hasKeyId = resources
                    .getIdentifier("config_showNavigationBar", "bool", "android");

            if (hasKeyId > 0) {
                boolean hasKey = resources.getBoolean(hasKeyId);
                if (hasKey) {
                    int normalId = resources
                            .getIdentifier("navigation_bar_height", "dimen", "android");

                    if (normalId > 0) {
                        height = resources.getDimensionPixelSize(normalId);
                    }
                }
            }
        } catch (Throwable e) {
            PlayerLogUtil.log(Log.WARN, LOG_TAG,
                    "getNormalNavigationBarHeight() exception:" + PlayerLogUtil.getStackTraceString(e));
        }

        return height;
    }

    /**
     * Stores the code at once but re-snaps 300 ms later on the background handler, and only while
     * a window is shown; placement reads orientation when the runnable runs.
     */
    public static void setOrientation(int orientation) {

        QzoneVideoWindowPlayManager.orientation = orientation;
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // 横竖屏切换后按当前停靠角重新定位
                if (windowManager != null && playView != null) {
                    updateWindowSize();
                }
            }
        }, 300L);
    }

    /**
     * These codes match the ones WindowOrientationListener writes: 0 portrait, 1 landscape, 3
     * reverse landscape.
     */
    private static final int ORIENTATION_PORTRAIT = 0;// 竖直
    private static final int ORIENTATION_LANDSCAPE = 1;// 横向
    private static final int ORIENTATION_REVERSE_LANDSCAPE = 3;// 反向横向
    private static final int ORIENTATION_UNKNOWN = 4;

    /**
     * Public so that the handler and the orientation listener can read and set it; starts at
     * portrait.
     */
    public static int orientation = 0;

    /**
     * Every call in this class uses action type 10: sub action 2 is close, 3 is stay time, 4 is
     * back to recommend and 5 to 8 are corner moves. The shared parameters come from ReportHelper.
     */
    public static void reportEvent(int actionType, int subActionType, int resultType, Map params) {
        LpReportInfo_dc00321.report(actionType, subActionType, resultType, params,
                ReportHelper.getInstance("qzone_for_report").getReportParam());
    }

    /**
     * Builds the report map: the device info string, the fixed device value "2", the video id
     * (which may be null) and stay_time in milliseconds as text.
     */
    public static Map buildStayReport(String vid, long stayTime) {
        Map param = new HashMap();
        param.put("mobile_type", getDeviceInfo());
        param.put("device", "2");
        param.put("vid", vid);
        param.put("stay_time", String.valueOf(stayTime));
        return param;
    }

    /**
     * Reports other than stay time send stay_time as "0".
     */
    public static Map buildReport(String vid) {
        return buildStayReport(vid, 0);
    }

    /**
     * Milliseconds of playback added up across pause and resume; reset by show, hide and play
     * completion.
     */
    private static long stayTime;

    /**
     * Start of the current uninterrupted interval in milliseconds; 0 after hide.
     */
    private static long playStartTime;

    /**
     * Joins seven Build fields with underscores to form the mobile_type report value.
     */
    private static String getDeviceInfo() {
        return Build.BRAND + "_" + Build.DEVICE + "_" + Build.DISPLAY + "_" + Build.HARDWARE + "_" + Build.MANUFACTURER + "_" + Build.MODEL + "_" + Build.PRODUCT;
    }
}
