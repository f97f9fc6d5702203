/*
 * Handles a tap on an attachment's jump area by opening the remark's jump URL if it has one, and
 * otherwise reporting a content tap for the feed position. The URL is opened through FeedEnv with
 * no feed data and the view's context.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAttachView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class AttachJumpClickListener implements SubAreaShell.OnAreaClickListener {
   final FeedAttachView attachView;

   public AttachJumpClickListener(FeedAttachView feedattachview) {
      super();
      this.attachView = feedattachview;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void onAreaClick(SubAreaShell subAreaShell, TextCell textCell) {
	  // remarkInfo and, on the fallback path, clickListener are dereferenced without null checks,
	  // so both must be set before this listener can fire; a null or empty jump URL takes the
	  // fallback path.
	  String str = this.attachView.remarkInfo.getJumpUrl();
      if(!TextUtils.isEmpty(str)) {
         FeedEnv.getInstance().openUrl(str, (BusinessFeedData)null, this.attachView.getContext());
      } else {
         this.attachView.clickListener.onClick(this.attachView, FeedElement.CONTENT, this.attachView.feedPos, Integer.valueOf(this.attachView.feedPos));
      }
   }
}
