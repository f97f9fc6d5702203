/*
 * Forwards any click on a feed container pager to the pager's clickHandler as a birthday "more
 * friends" element. The handler receives the clicked view and the pager's feedData.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAdvContainer;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedContainerPagerClickListener implements View.OnClickListener {
   final FeedAdvContainer.FeedContainerViewPager pager;

   public FeedContainerPagerClickListener(FeedAdvContainer.FeedContainerViewPager feedcontainerviewpager) {
      super();
     this.pager = feedcontainerviewpager;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void onClick(View view) {
      // The feed data object is passed where other handlers pass a position, and the extra
      // argument is null.
      this.pager.clickHandler.onClick(view, FeedElement.FRIEND_BIRTHDAY_MORE_FRIENDS, this.pager.feedData, null);
   }
}
