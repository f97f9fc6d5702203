/*
 * Declares the contract through which the recommendation list reaches its host: viewport and list
 * access, item binding and unbinding, item-data notifications, playback and follow toggles, scroll
 * state and page lifecycle. It holds no code, so all behaviour comes from implementations. Many
 * callbacks come in families that take a view and a VideoRecommendInfo and differ only by extra
 * position or mask arguments. Several methods take the adapter's Holder or VideoItemData types
 * directly, which ties implementations to those adapter types.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePullToRefreshListView;

public interface QzoneVideoRecommendListHelper {
    int getItemPosition();
    Rect getViewportRect();
    QZonePullToRefreshListView getListView();
    String getCurrentUgcKey();
    void clearCurrentHolder();
    void onTouchEvent(MotionEvent event);
    /**
     * bindItemView, bindItemViewAt and bindItemViewWithMask share a view and info pair; the second
     * adds a position and the third adds a position plus an int mask. The unbind family has the
     * same three forms. The recycle, attach, detach and focus families have only the plain and
     * position forms.
     */
    void bindItemView(View view, VideoRecommendInfo videoRecommendInfo);
    void bindItemViewAt(View view, VideoRecommendInfo videoRecommendInfo, int position);
    void bindItemViewWithMask(View view, VideoRecommendInfo videoRecommendInfo, int position, int mask);
    void layoutItemView(View view, VideoRecommendInfo videoRecommendInfo, int width, int height, int position, int itemType);
    void bindFeedItemView(View feedView, VideoRecommendInfo videoRecommendInfo, BusinessFeedData feedData, int position, int itemType);
    void onInfoUpdated(VideoRecommendInfo videoRecommendInfo);
    void onInfoPositionChanged(VideoRecommendInfo videoRecommendInfo, int totalCount);
    void onInfoViewReady(VideoRecommendInfo videoRecommendInfo, View view, int state);
    void onHolderBound(QzoneVideoRecommendListAdapter$Holder holder, VideoRecommendInfo videoRecommendInfo, int itemCount);
    /**
     * Each item-data callback (changed, removed, updated, cleared, reset) receives the
     * VideoItemData itself rather than a view.
     */
    void onItemDataChanged(QzoneVideoRecommendListAdapter$VideoItemData videoItemData);
    void onVideoIdChanged(String videoId);
    void onVideoPairChanged(String oldVideoId, String newVideoId);
    /**
     * Carries the holder together with a tag, a duration, a visible height and a full-screen flag
     * in a single call.
     */
    void onVideoStateChanged(String videoId, String sourceTag, QzoneVideoRecommendListAdapter$Holder holder, int tag, long duration, long visibleHeight, boolean isFullScreen);
    void onPlayStateChanged(boolean isPlaying);
    boolean isPlayEnabled();
    /**
     * Returns a boolean for a rectangle checked against a holder, with two source tags side by
     * side and a long index. How the check is made is left to the implementation.
     */
    boolean checkVisibleRect(Rect rect, QzoneVideoRecommendListAdapter$Holder holder, int count, long duration, long offset, String sourceTag, String currentSourceTag, long indexSelected);
    void onPageHidden();
    void onTouchOutside(MotionEvent event);
    void unbindItemView(View view, VideoRecommendInfo videoRecommendInfo);
    void unbindItemViewAt(View view, VideoRecommendInfo videoRecommendInfo, int position);
    void unbindItemViewWithMask(View view, VideoRecommendInfo videoRecommendInfo, int position, int mask);
    void onItemDataRemoved(QzoneVideoRecommendListAdapter$VideoItemData videoItemData);
    void setScrollIdle(boolean isIdle);
    boolean isScrolling();
    void onResume();
    void onTouchMove(MotionEvent event);
    void onViewRecycled(View view, VideoRecommendInfo videoRecommendInfo);
    void onViewRecycledAt(View view, VideoRecommendInfo videoRecommendInfo, int position);
    void onItemDataUpdated(QzoneVideoRecommendListAdapter$VideoItemData videoItemData);
    void setAutoPlay(boolean isAutoPlay);
    boolean hasMoreData();
    void onDestroy();
    void onViewAttached(View view, VideoRecommendInfo videoRecommendInfo);
    void onViewAttachedAt(View view, VideoRecommendInfo videoRecommendInfo, int position);
    void onItemDataCleared(QzoneVideoRecommendListAdapter$VideoItemData videoItemData);
    void setFollowEnabled(boolean isFollowEnabled);
    void onStart();
    void onViewDetached(View view, VideoRecommendInfo videoRecommendInfo);
    void onViewDetachedAt(View view, VideoRecommendInfo videoRecommendInfo, int position);
    void onItemDataReset(QzoneVideoRecommendListAdapter$VideoItemData videoItemData);
    void onStop();
    void onViewFocus(View view, VideoRecommendInfo videoRecommendInfo);
    void onViewFocusAt(View view, VideoRecommendInfo videoRecommendInfo, int position);
    void onRefresh();
    void onViewClick(View view, VideoRecommendInfo videoRecommendInfo);
    void onRelease();
}
