/*
 * Pages a FeedVideoRecommView through views it already holds in its pageViews list, so no page
 * view is created here. instantiateItem adds the stored view for a position to the container and
 * returns that same view as the page key, which is why isViewFromObject can compare by identity.
 * destroyItem only removes the view from the container, leaving it in the list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedVideoRecommView;
import com.syteria.module.feedcomponent.ui.common.PagerAdapter;

import mqq.app.MobileQQ;

public class RecommPagerAdapter extends PagerAdapter {
   final FeedVideoRecommView recommView;


   public RecommPagerAdapter(FeedVideoRecommView view) {
      this.recommView = view;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View)object);
   }

   public int getCount() {
      // The page count follows the list's current size.
      return this.recommView.pageViews.size();
   }

   public int getItemPosition(Object object) {
      return super.getItemPosition(object);
   }

   public Object instantiateItem(ViewGroup container, int position) {
      container.addView((View)this.recommView.pageViews.get(position));
      return this.recommView.pageViews.get(position);
   }

   public boolean isViewFromObject(View view, Object object) {
      return view == object;
   }
}
