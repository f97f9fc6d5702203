/*
 * Reads and updates the cells of a VideoRecommendInfo held in a VideoFeedItem, which is either
 * passed in or created around a bare info. Getters fall back to 0, an empty string, null or false
 * when the item or a cell is missing. getSummary, changeLikeNum, toggleLiked and
 * setRealCommentCount write into the info object itself, so anything else holding that object sees
 * the change.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.YYTag;

import cooperation.qzone.model.MapParcelable;
import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.util.QZLog;

import java.util.HashMap;
import java.util.Iterator;

public class VideoRecommendHelper {

    private VideoFeedItem data;

    public VideoRecommendHelper(VideoRecommendInfo videoInfo) {
        // Wrapping the bare info lets every method reach it the same way, through data.videoInfo.
        this.data = new VideoFeedItem();
        this.data.videoInfo = videoInfo;
    }

    public VideoRecommendHelper(VideoFeedItem feedItem) {
        this.data = feedItem;
    }

    public void reportYYTagExpose() {
        if (data != null) {
            // videoInfo itself must not be null here; only the video cell is checked.
            VideoRecommendInfo info = data.videoInfo;
            if (info.mCellVideoInfo != null) {
                HashMap<String, String> extralMap = new HashMap<String, String>();
                extralMap.put("vid", info.mCellVideoInfo.videoId);

                int operatortype = 33;
                int subtype = 1;
                int reserve = 0;
                // Sends an expose event with operator type 33, subtype 1 and reserve 0, carrying
                // the vid in the extra map; without a video cell only an error is logged.
                LpReportInfo_dc00321.report(operatortype, subtype, reserve, extralMap,
                        ReportHelper.getInstance("qzone_for_report").getReportParam());
            } else {
                QZLog.e("QzoneVideoRecommendListAdapter", "onYYTagExpose report error!vid is invalid!");
            }
        }
    }

    public String getSummary() {
        String summary = "";
        if (data != null) {
            VideoRecommendInfo info = data.videoInfo;
            if (info == null || info.mCellSummary == null ||
                    (TextUtils.isEmpty(info.mCellSummary.summary))) {
                return "";
            }

            summary = info.mCellSummary.summary;
            // Only one leading full-width colon is stripped, and the result is written back into
            // the model: "：hi" becomes "hi", so later calls return early here.
            if (!summary.startsWith("：")) {
                return summary;
            }

            info.mCellSummary.summary = summary.replaceFirst("：", "");
            summary = info.mCellSummary.summary;
        }
        return summary;
    }

    public int getLikeNum() {
        if (data != null) {
            VideoRecommendInfo info = data.videoInfo;
            if (info == null || info.mCellLikeInfo == null) {
                return 0;
            }
            // Returned as stored; changeLikeNum keeps it from going below 0.
            return info.mCellLikeInfo.likeNum;
        }
        return 0;
    }

    public YYTag getTagByScene(int reportScene) {
        if (data != null) {
            VideoRecommendInfo info = data.videoInfo;
            if (info == null || info.mCellUserInfo == null || info.mCellUserInfo.getUser() == null ||
                    info.mCellUserInfo.getUser().tagInfos == null || info.mCellUserInfo.getUser().tagInfos.size() <= 0) {
                return null;
            }

            // Returns the first tag whose scene matches; null entries are skipped, and no match
            // gives null.
            Iterator iterator = info.mCellUserInfo.getUser().tagInfos.iterator();
            while (iterator.hasNext()) {
                YYTag yyTag = (YYTag) iterator.next();
                if (yyTag != null && yyTag.scene == reportScene) {
                    return yyTag;
                }
            }
        }

        return null;
    }

    public void changeLikeNum(boolean addLike) {
        if (data != null) {
            VideoRecommendInfo info = data.videoInfo;
            if (info == null || info.mCellLikeInfo == null) {
                return;
            }
            if (addLike) {
                ++info.mCellLikeInfo.likeNum;
            } else {
                // The count never drops below 0: removing a like at 0 leaves 0, while adding
                // always increments.
                if (info.mCellLikeInfo.likeNum > 0)
                    --info.mCellLikeInfo.likeNum;
            }
        }
    }

    public int getCommentNum() {
        if (data != null) {
            VideoRecommendInfo info = data.videoInfo;
            if (info != null && info.mCellCommentInfo != null) {
                return info.mCellCommentInfo.commentNum;
            }
        }
        return 0;
    }

    public int getRealCommentCount() {
        if (data != null) {
            VideoRecommendInfo info = data.videoInfo;
            // Unlike getCommentNum, this reads realCount and needs videoInfo to be non-null.
            if (info.mCellCommentInfo != null) {
                return info.mCellCommentInfo.realCount;
            }
        }
        return 0;
    }

    public void setRealCommentCount(int realCount) {
        if (data != null) {
            VideoRecommendInfo info = this.data.videoInfo;
            // When the comment cell is missing the value is dropped, since no cell is created.
            if (info.mCellCommentInfo != null) {
                info.mCellCommentInfo.realCount = realCount;
            }
        }
    }

    public int getForwardNum() {
        if (data != null) {
            VideoRecommendInfo info = data.videoInfo;
            if (info != null && info.mCellForwardListInfo != null) {
                return info.mCellForwardListInfo.num;
            }
        }
        return 0;
    }

    private boolean hasSpecialFlag(int flags) {
        // 67108864 is 1 << 26, the same bit that VideoDataOperationHelper tests as 0x4000000.
        int FLAG_SHOW_YYTAG = 67108864;
        return (flags & FLAG_SHOW_YYTAG) > 0;
    }

    public Bundle buildReportBundle() {
        if (data != null) {
            VideoRecommendInfo info = data.videoInfo;
            if (null != info) {
                // A listed video may come without its id or comment cell. The user, comm and
                // operation cells must be present.
                Bundle bundle = new Bundle();
                bundle.putString("cell_id", info.mCellIdInfo == null ? null : info.mCellIdInfo.cellId);
                bundle.putLong("uin", info.mCellUserInfo.getUser().uin);
                bundle.putString("sub_id", info.mCellIdInfo == null ? null : info.mCellIdInfo.subId);
                bundle.putInt("appid", info.mFeedCommInfo.appid);
                bundle.putString("ugc_key", info.mFeedCommInfo.ugckey);
                bundle.putString("feed_id", info.mFeedCommInfo.feedskey);
                bundle.putParcelable("business_params", new MapParcelable(info.mCellOperationInfo.busiParam));
                // comment_num falls back to 0 when the comment cell is missing.
                bundle.putInt("comment_num", getCommentNum());
                return bundle;
            }
        }
        // null when no item or info is present, so callers must check the result before use.
        return null;
    }

    public boolean isLiked() {
        if (data != null) {
            VideoRecommendInfo info = data.videoInfo;
            if (info != null && info.mCellLikeInfo != null) {
                return info.mCellLikeInfo.isLiked;
            }
        }
        return false;
    }

    public boolean toggleLiked() {
        if (data != null) {
            VideoRecommendInfo info = data.videoInfo;
            if (info.mCellLikeInfo != null) {
                // Flips the flag and returns the old value: a liked item becomes unliked and true
                // is returned.
                boolean orig = info.mCellLikeInfo.isLiked;
                info.mCellLikeInfo.isLiked = !orig;
                return orig;
            }
        }
        return false;
    }

    public long getFeedTime() {
        if (data != null) {
            VideoRecommendInfo info = data.videoInfo;
            if (info.mFeedCommInfo != null) {
                // Gives 0 when the comm cell is absent; videoInfo must be non-null.
                return info.mFeedCommInfo.getTime();
            }
        }
        return 0;
    }
}
