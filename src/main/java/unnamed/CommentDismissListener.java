/*
 * When the comment view closes, syncs the tag's visibility with whether comments are still
 * showing, then brings the info panel back if it was hidden.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController$OnCommentViewDismissListener;

import mqq.app.MobileQQ;

public class CommentDismissListener implements CommentListBaseController$OnCommentViewDismissListener {
    final QzoneVideoRecommendFullScreenVideoView view;

    public CommentDismissListener(QzoneVideoRecommendFullScreenVideoView videoView) {
       if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
           MobileQQ.class.getName();
       }

        this.view = videoView;
    }

    @Override
    public void onCommentViewDismiss() {
        QzoneVideoRecommendFullScreenVideoView.updateTagVisibilityFromView(this.view, this.view.commentController.isCommentVisible());
        // The panel is shown again only when it exists and is GONE, and the player control is
        // present and ready. An INVISIBLE panel is left as it is.
        if(QzoneVideoRecommendFullScreenVideoView.getInfoPanel(this.view) != null && QzoneVideoRecommendFullScreenVideoView.getInfoPanel(this.view).getVisibility() == View.GONE && QzoneVideoRecommendFullScreenVideoView.getPlayerControlAlt(this.view) != null && QzoneVideoRecommendFullScreenVideoView.getPlayerControlAlt2(this.view).isReady()) {
            QzoneVideoRecommendFullScreenVideoView.getInfoPanel(this.view).setVisibility(View.VISIBLE);
        }

    }
}
