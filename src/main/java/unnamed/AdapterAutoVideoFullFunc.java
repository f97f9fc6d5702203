/*
 * Exposes the recommend-list adapter's full-screen and landscape flags to the auto-video player
 * through FeedAutoVideoFullFunc. Each call reads the adapter's fields at that moment, so the
 * answers follow any later change to them.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullFunc;

import mqq.app.MobileQQ;

public class AdapterAutoVideoFullFunc implements FeedAutoVideoFullFunc {
   final QzoneVideoRecommendListAdapter adapter;

   public AdapterAutoVideoFullFunc(QzoneVideoRecommendListAdapter adapter) {
      this.adapter = adapter;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public boolean isFullScreen() {
      return this.adapter.isFullScreen;
   }

   @Override
   public boolean isLandscape() {
      return this.adapter.isLandscape;
   }
}
