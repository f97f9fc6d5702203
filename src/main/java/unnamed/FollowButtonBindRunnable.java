package unnamed;

import android.view.View;
import android.widget.Button;

import com.syteria.common.account.LoginData;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

/**
 * FollowButtonUpdateRunnable's job for a VideoDataOperationHelper: the follow button shows only
 * for items whose flag check passes and whose author is not the logged-in user, labelled by the
 * follow state; otherwise it is GONE.
 */
class FollowButtonBindRunnable implements Runnable {
    final VideoDataOperationHelper helper;
    final Button button;

    FollowButtonBindRunnable(VideoDataOperationHelper helper, Button button) {
        this.helper = helper;
        this.button = button;
    }

    @Override
    public void run() {
        if (this.helper.getData() == null || this.button == null) {
            return;
        }
        VideoRecommendInfo info = this.helper.getData().videoInfo;
        if (info != null && info.mCellUserInfo != null && info.mCellUserInfo.getUser() != null) {
            long uin = info.mCellUserInfo.getUser().uin;
            if (info.mFeedCommInfo != null && this.helper.hasSpecialFlag(info.mFeedCommInfo.feedsAttr) && uin != LoginData.getInstance().getUin()) {
                if (this.helper.isUinLiked(uin)) {
                    this.button.setText("已关注");
                    this.button.setSelected(true);
                } else {
                    this.button.setText("关注");
                    this.button.setSelected(false);
                }
                this.button.setVisibility(View.VISIBLE);
            } else {
                this.button.setVisibility(View.GONE);
            }
        } else {
            this.button.setVisibility(View.GONE);
        }
        this.button.invalidate();
    }
}
