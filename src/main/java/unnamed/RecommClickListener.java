/*
 * Forwards any click to the recommend view's autoVideo handler as a go-to-video-tab click, passing
 * the clicked view along.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedVideoRecommView;

import mqq.app.MobileQQ;

public class RecommClickListener implements View.OnClickListener {
   final FeedVideoRecommView recommView;


   public RecommClickListener(FeedVideoRecommView view) {
      this.recommView = view;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   public void onClick(View view) {
      this.recommView.autoVideo.onGotoVideoTabClick(view);
   }
}
