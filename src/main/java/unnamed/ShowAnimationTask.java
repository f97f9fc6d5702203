/*
 * Plays the ad-button animation on the current holder's advButton, passing the context, -1 and the
 * item's mFeedCommInfo. The adapter null check is the only guard, so currentHolder, its itemData
 * and their info must all be non-null when the task runs.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$VideoPlayInfoCallback;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AnimationViewHelper;

import mqq.app.MobileQQ;

public class ShowAnimationTask implements Runnable {
   final QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback;
   final QzoneVideoRecommendListAdapter adapter;

   public ShowAnimationTask(QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback, QzoneVideoRecommendListAdapter adapter) {
      this.callback = callback;
      this.adapter = adapter;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void run() {
      if(this.adapter != null) {
         AnimationViewHelper.playAdvBtnAnimation(this.adapter.currentHolder.advButton, this.adapter.context, -1, this.adapter.currentHolder.itemData.info.mFeedCommInfo);
      }

   }
}
