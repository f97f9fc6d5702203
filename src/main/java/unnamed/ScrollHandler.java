/*
 * Handler that, on any message, scrolls the owner's scroll view to an x offset equal to the header
 * view's layout width, and does nothing while there is no header view.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler {
   final MultipleModelController owner;

   ScrollHandler(MultipleModelController owner) {
      this.owner = owner;
   }

   public void handleMessage(Message message) {
      if (this.owner.headerView != null) {
         this.owner.scrollView.scrollTo(this.owner.headerView.getLayoutParams().width, 0);
      }

   }
}
