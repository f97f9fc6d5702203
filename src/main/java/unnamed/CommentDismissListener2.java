/*
 * Reacts to the comment panel closing on a QzoneVideoRecommendVideoView. It resyncs the tip with
 * the comment controller's state and, where allowed, brings back the replay view.
 */
package unnamed;

import android.view.View;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;

import mqq.app.MobileQQ;

public class CommentDismissListener2 implements CommentListBaseController.OnCommentViewDismissListener {
   final QzoneVideoRecommendVideoView view;

   public CommentDismissListener2(QzoneVideoRecommendVideoView videoView) {
      this.view = videoView;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void onDismiss() {
      // Passes the controller's current showing state rather than a fixed false, so the tip
      // follows whatever the controller reports after dismissal.
      QzoneVideoRecommendVideoView.updateTipVisibility(this.view, this.view.commentController.isCommentShowing());
      // The replay view is shown only when it exists and is GONE, a comment container exists, and
      // the bottom controller allows replay; an INVISIBLE replay view is left alone.
      if(QzoneVideoRecommendVideoView.getReplayView(this.view) != null && QzoneVideoRecommendVideoView.getReplayView(this.view).getVisibility() == View.GONE && QzoneVideoRecommendVideoView.getCommentContainer(this.view) != null && QzoneVideoRecommendVideoView.getBottomController(this.view).isReplayEnabled()) {
         QzoneVideoRecommendVideoView.getReplayView(this.view).setVisibility(View.VISIBLE);
      }

   }
}
