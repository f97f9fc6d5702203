package unnamed;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.YYTag;

/**
 * Receives UI events from VideoDataOperationHelper and answers its queries on auto-play, mute and
 * liked state.
 */
public interface VideoOperationCallback {
    void onRefresh();

    // Video item shown
    void onItemShown(VideoFeedItem data);

    // YYTag clicked for video item
    void onYYTagClick(VideoFeedItem data, YYTag yyTag);

    // User clicked more button
    void onMoreClick(VideoFeedItem data);

    // User toggled like state
    void onLikeToggle(VideoFeedItem data, boolean isLiked);

    // User clicked comment
    void onCommentClick(VideoFeedItem data);

    // User clicked forward button
    void onForwardClick(VideoFeedItem data);

    // User clicked share button
    void onShareClick(VideoFeedItem data);

    // User clicked head avatar
    void onHeadClick(VideoFeedItem data);

    boolean isAutoPlay();

    /**
     * True when the given uin is counted as liked.
     */
    boolean isUinLiked(long likeUin);

    /**
     * index is the item's VideoFeedItem.index, and isLiked is the requested new state.
     */
    void onLikeChanged(VideoRecommendInfo info, int index,
                       boolean isLiked);

    boolean isMuted();

}
