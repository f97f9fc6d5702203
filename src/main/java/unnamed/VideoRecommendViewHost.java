package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

/**
 * Queries and callbacks the recommend list needs from its host. Several methods come as overloads
 * that differ only by trailing int arguments. Implementations define what those ints mean, so each
 * overload should be kept consistent with the others that share its name.
 */
public interface VideoRecommendViewHost {
    int getVideoIndex();

    Rect getVisibleRect();

    Handler getHandler();

    QZonePullToRefreshListView getListView();

    VideoPlayInfoHolder getPlayInfoHolder();

    String getCurrentVideoKey();

    void resetVideoState();

    void onTouchEvent(MotionEvent motionEvent);

    void onItemClick(View view, VideoRecommendInfo videoRecommendInfo);

    void onItemClick(View view, VideoRecommendInfo videoRecommendInfo, int i);

    void onItemClick(View view, VideoRecommendInfo videoRecommendInfo, int i, int i2);

    void onItemClickExt(View view, VideoRecommendInfo videoRecommendInfo, int i, int i2, int i3);

    void onItemClickFull(View view, VideoRecommendInfo videoRecommendInfo, int i, int i2, int i3, int i4);

    void onAdItemClick(View view, VideoRecommendInfo videoRecommendInfo, BusinessFeedData businessFeedData, int i, int i2);

    void onVideoDataUpdated(VideoRecommendInfo videoRecommendInfo);

    void onVideoPositionChanged(VideoRecommendInfo videoRecommendInfo, int i);

    void onVideoViewAttached(VideoRecommendInfo videoRecommendInfo, View view, int i);

    void onVideoKeyChanged(VideoRecommendInfo videoRecommendInfo, String str);

    void onHolderBound(VideoRecommendViewHolder videoRecommendViewHolder, VideoRecommendInfo videoRecommendInfo, int i);

    void onVideoItemChanged(VideoFeedItem videoFeedItem);

    void onKeyChanged(String str);

    void onStateChanged(String str, String str2);

    void setPlaybackEnabled(boolean z);

    boolean isVideoReady();

    /**
     * The Rect and the int are both passed through to the implementation, which alone decides the
     * visibility threshold.
     */
    boolean isVisibleEnough(Rect rect, int i);

    int getScrollState();

    void pauseVideo();

    void onTouchDownEvent(MotionEvent motionEvent);

    void onItemTap(View view, VideoRecommendInfo videoRecommendInfo);

    void onItemTap(View view, VideoRecommendInfo videoRecommendInfo, int i);

    void onItemTap(View view, VideoRecommendInfo videoRecommendInfo, int i, int i2);

    void onInfoTapped(VideoRecommendInfo videoRecommendInfo);

    void onInfoTapped(VideoRecommendInfo videoRecommendInfo, int i);

    void onFeedItemTapped(VideoFeedItem videoFeedItem);

    void setAutoPlay(boolean z);

    boolean isBlocked();

    void startVideo();

    void onTouchMoveEvent(MotionEvent motionEvent);

    void onItemLongPress(View view, VideoRecommendInfo videoRecommendInfo);

    void onItemLongPress(View view, VideoRecommendInfo videoRecommendInfo, int i);

    void onInfoLongPress(VideoRecommendInfo videoRecommendInfo);

    void onFeedItemLongPress(VideoFeedItem videoFeedItem);

    void setFullscreen(boolean z);

    boolean isFullscreen();

    void stopVideo();

    void onItemDoubleTap(View view, VideoRecommendInfo videoRecommendInfo);

    void onItemDoubleTap(View view, VideoRecommendInfo videoRecommendInfo, int i);

    void onFeedItemDoubleTap(VideoFeedItem videoFeedItem);

    void setMuted(boolean z);

    boolean isMuted();

    void releaseVideo();

    void onItemSwipe(View view, VideoRecommendInfo videoRecommendInfo);

    void onItemSwipe(View view, VideoRecommendInfo videoRecommendInfo, int i);

    void onFeedItemSwipe(VideoFeedItem videoFeedItem);

    void setLooping(boolean z);

    boolean isLooping();

    void prepareVideo();

    void onItemFling(View view, VideoRecommendInfo videoRecommendInfo);

    void onItemFling(View view, VideoRecommendInfo videoRecommendInfo, int i);

    void onFeedItemFling(VideoFeedItem videoFeedItem);

    void setControlsVisible(boolean z);

    boolean isControlsVisible();

    void hideControls();

    void onItemHover(View view, VideoRecommendInfo videoRecommendInfo);

    void onItemHover(View view, VideoRecommendInfo videoRecommendInfo, int i);

    boolean isAttached();

    void onDetached();
}
