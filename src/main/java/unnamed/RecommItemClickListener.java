/*
 * Handles a click on one recommended video row built by RecommAdapter, using the adapter's page
 * and this row's position. The last item opens the video tab. Any other row plays the feed at
 * index page * itemsPerPage + position and then reports the click.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.FeedVideoRecommendInfo;

import mqq.app.MobileQQ;

class RecommItemClickListener implements View.OnClickListener {
   final RecommAdapter adapter;
   final int position;


   RecommItemClickListener(RecommAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   public void onClick(View view) {
      if(this.adapter.recommView.isLastItem(this.adapter.page, this.position)) {
         this.adapter.recommView.autoVideo.onGotoVideoTabClick(view);
      } else {
         this.adapter.recommView.autoVideo.onRecommendPlayClick(view, (FeedVideoRecommendInfo)this.adapter.recommView.recommendFeeds.get(this.adapter.page * this.adapter.recommView.getItemsPerPage() + this.position));
         // The page index is reported as a decimal string, and only for play clicks.
         FeedEnv.getInstance().reportClick("2", Integer.toString(this.adapter.page));
      }

   }
}
