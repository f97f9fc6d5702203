/*
 * Wraps the one VideoItemData bound by bind() and a control that receives its user actions. Action
 * methods forward to the control with the bound item and do nothing while control is null. Getters
 * read counts, summary, like state, tags and feed time from the item's VideoRecommendInfo and fall
 * back to 0, "", false or null when parts are missing. Setters such as updateLikeCount,
 * setCommentNum and toggleLiked change that model in place, so every holder of the same item sees
 * the change.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.YYTag;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import cooperation.qzone.model.MapParcelable;
import cooperation.qzone.report.lp.LpReportInfo_dc00321;

import java.util.HashMap;

import unnamed.FollowButtonUpdateRunnable;

/**
 * 负责调用各种VideoDataOperation事件
 */
public class VideoDataOperationHelperFull {

	private QzoneVideoRecommendListAdapter$VideoItemData itemData;
	
	private VideoDataOperationHelperFull$VideoDataOperationControl control;

	/**
	 * Static accessors expose the private item, flag test and follow lookup to code outside this
	 * class.
	 */
	public static QzoneVideoRecommendListAdapter$VideoItemData accessItemData(VideoDataOperationHelperFull helper) {
		return helper.itemData;
	}

	public static boolean accessCheckFlag(VideoDataOperationHelperFull helper, int signValue) {
		return helper.checkFlag(signValue);
	}

	public static boolean accessIsFollowing(VideoDataOperationHelperFull helper, long uin) {
		return helper.isFollowing(uin);
	}

	/**
	 * Must be called before any action or getter returns item data; a later call rebinds to
	 * another item and control.
	 */
	public void bind(QzoneVideoRecommendListAdapter$VideoItemData itemData,
			VideoDataOperationHelperFull$VideoDataOperationControl control) {
		this.itemData = itemData;
		this.control = control;
	}

	public QzoneVideoRecommendListAdapter$VideoItemData getItemData(){
		return itemData;
	}

	public void onVideoClick() {
		if (control != null) {
			control.onVideoClick(itemData);
		}
	}

	public void onCommentClick() {
		if (control != null) {
			control.onCommentClick(itemData);
		}
	}

	public void setLiked(boolean isLike) {
		if (control != null) {
			control.onLikeChanged(itemData, isLike);
		}
	}

	public void onShareClick() {
		if (control != null) {
			control.onShareClick(itemData);
		}
	}

	public void onForwardClick() {
		if (control != null) {
			control.onForwardClick(itemData);
		}
	}

	public void onTagClick(YYTag tag) {
		if (control != null) {
			control.onTagClick(itemData, tag);
		}
	}

	/**
	 * 是否已经关注
	 */
	private boolean isFollowing(long uin) {
		// Without a control every user counts as not followed.
		if (control != null) {
			return control.isFollowing(uin);
		}
		return false;
	}

	public void onFollowClick() {
		// Assumes itemData.info is non-null; only the feed and user cells are checked.
		if (control != null && itemData != null) {
			VideoRecommendInfo videoinfo = itemData.info;
			if (videoinfo.mFeedCommInfo == null
					|| videoinfo.mCellUserInfo == null) {
				return;
			}
			boolean isFollowing = isFollowing(videoinfo.mCellUserInfo
					.getUser().uin);
			// Passes the inverse of the current state, so a followed user becomes unfollowed and
			// the reverse.
			control.onFollowChanged(videoinfo, itemData.position, !isFollowing);
			// The third argument is 12 when the user was already followed before the click and 11
			// otherwise.
			LpReportInfo_dc00321.report(
					27,
					1,
					isFollowing ? 12 : 11);

		}
	}

	public void onYYTagExpose() {
		if (itemData != null) {
			VideoRecommendInfo videoinfo = itemData.info;
			if (videoinfo.mCellVideoInfo != null) {
				HashMap<String, String> reportinfo = new HashMap<String, String>();
				// The vid is the only extra field in the exposure report; with no video cell only
				// an error is logged.
				reportinfo.put("vid", videoinfo.mCellVideoInfo.videoId);
				LpReportInfo_dc00321.report(
						33,
						1,
						0,
						reportinfo);
			}else{
				QZLog.e("QzoneVideoRecommendListAdapter", "onYYTagExpose report error!vid is invalid!");
			}
		}
	}

	public String getSummary() {
		String summary = "";
		if (itemData != null) {
			VideoRecommendInfo videoinfo = itemData.info;
			if (videoinfo != null && videoinfo.mCellSummary != null
					&& !TextUtils.isEmpty(videoinfo.mCellSummary.summary)) {
				summary = videoinfo.mCellSummary.summary;
				// A leading full-width colon is stripped once and written back to the model, so
				// later calls return the trimmed text directly.
				if (summary.startsWith("：")) {
					summary = summary.replaceFirst("：", "");
					videoinfo.mCellSummary.summary = summary;
				}
			}
		}
		return summary;
	}

	public int getLikeNum() {
		int likenum = 0;
		if (itemData != null) {
			VideoRecommendInfo videoinfo = itemData.info;
			if (videoinfo != null && videoinfo.mCellLikeInfo != null) {
				likenum = videoinfo.mCellLikeInfo.likeNum;
			}
		}
		return likenum;
	}

	public YYTag getTagByScene(int scene) {
		if (itemData != null) {
			VideoRecommendInfo videoinfo = itemData.info;
			if (videoinfo != null && videoinfo.mCellUserInfo != null
					&& videoinfo.mCellUserInfo.getUser() != null
					&& videoinfo.mCellUserInfo.getUser().tagInfos != null
					&& videoinfo.mCellUserInfo.getUser().tagInfos.size() > 0) {
				// Returns the first tag whose scene matches; later tags with the same scene are
				// never returned.
				for (YYTag tag : videoinfo.mCellUserInfo.getUser().tagInfos) {
					if (tag != null && tag.scene == scene) {
						return tag;
					}
				}
			}
		}
		return null;
	}

	public void updateLikeCount(boolean isLike){
		if (itemData != null) {
			VideoRecommendInfo videoinfo = itemData.info;
			if (videoinfo != null && videoinfo.mCellLikeInfo != null) {
				// Unlike adds, unlike removes one but never below zero: 0 stays 0.
				if(isLike){
					videoinfo.mCellLikeInfo.likeNum ++;
				}else if(videoinfo.mCellLikeInfo.likeNum > 0){
					videoinfo.mCellLikeInfo.likeNum --;
				}
			}
		}
	}
	public int getCommentNum() {
		int commentnum = 0;
		if (itemData != null) {
			VideoRecommendInfo videoinfo = itemData.info;
			if (videoinfo != null && videoinfo.mCellCommentInfo != null) {
				commentnum = videoinfo.mCellCommentInfo.commentNum;
			}
		}
		return commentnum;
	}
	
	public void setCommentNum(int commentNum) {
		if (itemData != null) {
			VideoRecommendInfo videoinfo = itemData.info;
			// Assumes itemData.info is non-null; only the comment cell is checked.
			if (videoinfo.mCellCommentInfo != null) {
				videoinfo.mCellCommentInfo.commentNum = commentNum;
			}
		}
	}

	public int getForwardNum() {
		int forwardNum = 0;
		if (itemData != null) {
			VideoRecommendInfo videoinfo = itemData.info;
			if (videoinfo != null && videoinfo.mCellForwardListInfo != null) {
				forwardNum = videoinfo.mCellForwardListInfo.num;
			}
		}
		return forwardNum;
	}
	private boolean checkFlag(int signValue) {
		// True when bit 26 (value 67108864) is set in signValue.
		return (signValue & 67108864) > 0;
	}
	public Bundle buildReportBundle(){
		Bundle reportbundle = null;
		// Returns null only when the item or its info is missing; the id, user, feed, operation
		// and comment cells are read without checks and must all be present.
		if (itemData != null && itemData.info != null) {
			VideoRecommendInfo videoinfo = itemData.info;
			reportbundle = new Bundle();
			reportbundle.putString("cell_id", videoinfo.mCellIdInfo.cellId);
			reportbundle.putLong("uin",
					videoinfo.mCellUserInfo.getUser().uin);
			reportbundle.putString("sub_id",
					videoinfo.mCellIdInfo.subId);
			reportbundle.putInt("appid",
					videoinfo.mFeedCommInfo.appid);
			reportbundle.putString("ugc_key",
					videoinfo.mFeedCommInfo.ugckey);
			reportbundle.putString("feed_id",
					videoinfo.mFeedCommInfo.feedskey);
			reportbundle.putParcelable(
					"business_params", new MapParcelable(
							videoinfo.mCellOperationInfo.busiParam));
			reportbundle.putInt("comment_num",
					videoinfo.mCellCommentInfo.commentNum);
		}
		return reportbundle;
	}

	public boolean isLiked() {
		if (itemData != null) {
			VideoRecommendInfo videoinfo = itemData.info;
			if (videoinfo != null && videoinfo.mCellLikeInfo != null) {
				return videoinfo.mCellLikeInfo.isLiked;
			}
		}
		return false;
	}
	/**
	 * Returns the state before flipping, so a caller that gets false knows the item is now liked.
	 */
	public boolean toggleLiked(){
		boolean oldValue = false;
		if (itemData != null) {
			VideoRecommendInfo videoinfo = itemData.info;
			if (videoinfo.mCellLikeInfo != null) {
				oldValue = videoinfo.mCellLikeInfo.isLiked;
				videoinfo.mCellLikeInfo.isLiked = !videoinfo.mCellLikeInfo.isLiked;
			}
		}
		return oldValue;
	}

	public long getFeedTime() {
		if (itemData != null) {
			VideoRecommendInfo videoinfo = itemData.info;
			if (videoinfo.mFeedCommInfo != null) {
				return videoinfo.mFeedCommInfo.getTime();
			}
		}
		return 0;
	}
	
	public void playVideo(Button videoStartBtn){
		// Builds a runnable holding this helper and the button and posts it through PlayerUtils
		// instead of running it here.
		FollowButtonUpdateRunnable updateRunnable=new FollowButtonUpdateRunnable(
				this,videoStartBtn
		);
		PlayerUtils.post(updateRunnable);
	}

	public void onDelete(){
		if(control!=null){
			control.onDelete(itemData);
		}
	}

}
