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
 * What the recommend list, its list view and its comment display ask of the page that hosts them.
 * The page's implementation is VideoRecommendCallbackImpl.
 */
public interface VideoRecommendViewHost {
    QZonePullToRefreshListView getListView();
    Rect getVisibleRect();
    Handler getHandler();
    VideoPlayInfoHolder getPlayInfoHolder();

    // touch events of the list view, every event first, then up and moves the list may not take
    void trackTouchEvent(MotionEvent motionEvent);
    void onTouchUp(MotionEvent motionEvent);
    void handleMove(MotionEvent motionEvent);
    boolean isListScrollEnabled();

    // the comment display is put into the page's layout at this index; 0 appends it
    int getInsertIndex();
    void setScrollEnabled(boolean enabled);

    void onLikeClick(View view, VideoRecommendInfo videoRecommendInfo);
    void onShareClick(View view, VideoRecommendInfo videoRecommendInfo);
    void onMoreClick(View view, VideoRecommendInfo videoRecommendInfo);
    void onDislikeClick(View view, VideoRecommendInfo videoRecommendInfo);
    void onFollowClick(VideoRecommendViewHolder holder, VideoRecommendInfo videoRecommendInfo, int position);
    void onUserClick(View view, VideoRecommendInfo videoRecommendInfo, int position);
    void onItemAreaClick(View view, VideoRecommendInfo videoRecommendInfo, int position);
    void onBottomRecommClick(VideoRecommendInfo videoRecommendInfo, View view, int position);

    // the same buttons on ad feeds
    void onAdLikeClick(View view, VideoRecommendInfo videoRecommendInfo, int position);
    void onAdShareClick(View view, VideoRecommendInfo videoRecommendInfo, int position);
    void onAdDislikeClick(View view, VideoRecommendInfo videoRecommendInfo, int position);
    void onAdFollowClick(View view, VideoRecommendInfo videoRecommendInfo, int position);
    void onAdMoreClick(View view, VideoRecommendInfo videoRecommendInfo, int position, int source);
    void onAdItemClick(View view, VideoRecommendInfo videoRecommendInfo, BusinessFeedData businessFeedData, int position, int areaId);
    void onRecommendActionClick(View view, VideoRecommendInfo videoRecommendInfo, int position, int from, int reportType, int actionType);

    void loadPaster(String videoId, String ugcKey);
    void onPasterJump(VideoRecommendInfo videoRecommendInfo);

    // a feed opened from the list, then the list redrawn
    void updateItem(VideoRecommendInfo videoRecommendInfo, int position);
    void refreshView();

    void hidePopups();
    boolean isPanelShowing();
    void setOperateEnabled(boolean enabled);
    void setTopReached(boolean reached);
    void setBottomReached(boolean reached);
    void setAutoScrollEnabled(boolean enabled);
    void onAutoScroll();
    void onReachFirst();
    void onReachLast();
    void onNearEnd();
    void onSwitchStart();
    void onSwitchEnd();
    void onFullscreenChanged(boolean fullscreen);
    int getSourceType();
    String getMoreVideoText();
    void setMoreText(String text);
    void setAutoPlayEnabled(boolean enabled);
    boolean isWifiAutoPlay();
    boolean isAutoPlayAllowed();
    void preloadVideo(VideoRecommendInfo videoRecommendInfo);
    void onVideoDataUpdated(VideoRecommendInfo videoRecommendInfo);

    // buttons of the full-screen player
    void onItemShown(VideoFeedItem videoFeedItem);
    void onCommentClick(VideoFeedItem videoFeedItem);
    void onForwardClick(VideoFeedItem videoFeedItem);
    void onShareClick(VideoFeedItem videoFeedItem);
    void onMoreClick(VideoFeedItem videoFeedItem);
    void onHeadClick(VideoFeedItem videoFeedItem);
}
