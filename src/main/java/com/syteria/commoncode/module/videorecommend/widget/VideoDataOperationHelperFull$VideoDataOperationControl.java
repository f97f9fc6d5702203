/*
 * Callbacks through which one recommended-video item hands user actions such as clicks, likes,
 * follows, tags, forwarding and deletion to its owner. isFollowing is the one query, used to read
 * the current follow state for a user uin.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.YYTag;

public interface VideoDataOperationHelperFull$VideoDataOperationControl {
	void onVideoClick(QzoneVideoRecommendListAdapter$VideoItemData itemData);

	void onCommentClick(QzoneVideoRecommendListAdapter$VideoItemData itemData);

	void onShareClick(QzoneVideoRecommendListAdapter$VideoItemData itemData);

	/**
	 * isFollow is the follow state wanted after the click, not the current one.
	 */
	void onFollowChanged(VideoRecommendInfo videoinfo, int position, boolean isFollow);
	
	void onDelete(QzoneVideoRecommendListAdapter$VideoItemData itemData);

	void onLikeChanged(QzoneVideoRecommendListAdapter$VideoItemData itemData, boolean isLiked);

	void onTagClick(QzoneVideoRecommendListAdapter$VideoItemData itemData, YYTag tag);

	void onForwardClick(QzoneVideoRecommendListAdapter$VideoItemData itemData);

	boolean isFollowing(long uin);
}
