/*
 * Builds accessibility virtual views over the shells of a FeedTitleView. Bounds for the four ids
 * are captured once in the constructor and drive both the visible-id list and node bounds. Hover
 * lookup maps a touch point to a shell and keeps titleView.touchedShell in step, descriptions come
 * from each shell's sub area, and a click action on a virtual view is passed back to the title
 * view with its id.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.widget.ExploreByTouchHelper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedTitleView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.module.feedcomponent.ui.common.AccessibleArea;
import com.syteria.proxy.feedcomponent.FLog;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * Exposes the four title area shells as virtual accessibility views: ids 0, 1, 2 and 3 are the
 * nickname, the time, the attachments and the reply text.
 */
public class TitleAccessHelper extends ExploreByTouchHelper {
   /**
    * Bounds for ids 0 to 3, read from the shells at construction and not refreshed afterwards;
    * each is null when its shell was absent.
    */
   Rect rect0;
   Rect rect1;
   Rect rect2;
   Rect rect3;
   final FeedTitleView titleView;


   public TitleAccessHelper(FeedTitleView view, View host) {
      super(host);
      this.titleView = view;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

      Rect firstBounds;
      if(view.mainShell != null) {
         firstBounds = view.mainShell.getBounds();
      } else {
         firstBounds = null;
      }

      this.rect0 = firstBounds;
      Rect thirdBounds;
      if(view.titleAttachShell != null) {
         thirdBounds = view.titleAttachShell.getBounds();
      } else {
         thirdBounds = null;
      }

      this.rect2 = thirdBounds;
      Rect secondBounds;
      if(view.timeShell != null) {
         secondBounds = view.timeShell.getBounds();
      } else {
         secondBounds = null;
      }

      this.rect1 = secondBounds;
      Rect fourthBounds;
      if(view.replyShell != null) {
         fourthBounds = view.replyShell.getBounds();
      } else {
         fourthBounds = null;
      }

      this.rect3 = fourthBounds;
   }

   /**
    * Besides mapping the point, this updates the title view's touched shell: when the shell under
    * the point changes, the old one has its hover cleared and the new one, possibly null, is
    * stored.
    */
   protected int getVirtualViewAt(float x, float y) {
      SubAreaShell shell = this.titleView.findShellAt(x, y);
      if(shell != this.titleView.touchedShell) {
         if(this.titleView.touchedShell != null) {
            this.titleView.touchedShell.clearHover();
         }

         this.titleView.touchedShell = shell;
      }

      // Integer.MIN_VALUE is the helper's invalid id, returned when no shell is hit or the hit
      // shell is none of the four.
      int virtualViewId = Integer.MIN_VALUE;
      if(this.titleView.touchedShell != null) {
         if(this.titleView.touchedShell == this.titleView.mainShell) {
            virtualViewId = 0;
         } else if(this.titleView.touchedShell == this.titleView.timeShell) {
            virtualViewId = 1;
         } else if(this.titleView.touchedShell == this.titleView.titleAttachShell) {
            virtualViewId = 2;
         } else if(this.titleView.touchedShell == this.titleView.replyShell) {
            virtualViewId = 3;
         }
      }

      return virtualViewId;
   }

   /**
    * An id is listed only when its captured rect exists and is non-empty, in ascending order 0 to
    * 3.
    */
   protected void getVisibleVirtualViews(List virtualViewIds) {
      if(this.rect0 != null && !this.rect0.isEmpty()) {
         virtualViewIds.add(Integer.valueOf(0));
      }

      if(this.rect1 != null && !this.rect1.isEmpty()) {
         virtualViewIds.add(Integer.valueOf(1));
      }

      if(this.rect2 != null && !this.rect2.isEmpty()) {
         virtualViewIds.add(Integer.valueOf(2));
      }

      if(this.rect3 != null && !this.rect3.isEmpty()) {
         virtualViewIds.add(Integer.valueOf(3));
      }

   }

   protected void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
      event.setContentDescription(this.getDescription(virtualViewId));
   }

   /**
    * Falls back to a single space when the id is unknown, the shell is null or it has no sub area;
    * a present sub area must be an AccessibleArea or the cast throws.
    */
   public String getDescription(int virtualViewId) {
      String description = " ";
      switch(virtualViewId) {
      default:
         break;
      case 0:
         if(this.titleView.mainShell != null && this.titleView.mainShell.getSubArea() != null) {
            description = ((AccessibleArea)this.titleView.mainShell.getSubArea()).getAccessibleDescription();
         }
         break;
      case 1:
         if(this.titleView.timeShell != null && this.titleView.timeShell.getSubArea() != null) {
            description = ((AccessibleArea)this.titleView.timeShell.getSubArea()).getAccessibleDescription();
         }
         break;
      case 2:
         if(this.titleView.titleAttachShell != null && this.titleView.titleAttachShell.getSubArea() != null) {
            description = ((AccessibleArea)this.titleView.titleAttachShell.getSubArea()).getAccessibleDescription();
         }
         break;
      case 3:
         if(this.titleView.replyShell != null && this.titleView.replyShell.getSubArea() != null) {
            description = ((AccessibleArea)this.titleView.replyShell.getSubArea()).getAccessibleDescription();
         }
      }

      return description;
   }

   protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
      node.setContentDescription(this.getDescription(virtualViewId));
      // 16 is the platform click action, offered on every virtual node and the only action handled
      // in onPerformActionForVirtualView.
      node.addAction(16);
      Rect bounds = this.getVirtualRect(virtualViewId);
      // Unknown ids get null from getVirtualRect, so their node bounds are left unset.
      if(bounds != null) {
         // An empty rect is replaced first by the attachment shell's bounds, else by the title
         // view's own frame in its parent's coordinates.
         if(bounds.isEmpty()) {
            if(this.titleView.titleAttachShell != null) {
               bounds = this.titleView.titleAttachShell.getBounds();
            } else {
               bounds = new Rect(this.titleView.getLeft(), this.titleView.getTop(), this.titleView.getRight(), this.titleView.getBottom());
            }
         }

         // If the replacement is still empty it is logged and set anyway.
         if(bounds.isEmpty()) {
            FLog.d("FeedTitleView", "virtual id = " + virtualViewId + " is Empty");
         }

         node.setBoundsInParent(bounds);
      }

   }

   public Rect getVirtualRect(int virtualViewId) {
      Rect rect;
      switch(virtualViewId) {
      case 0:
         rect = this.rect0;
         break;
      case 1:
         rect = this.rect1;
         break;
      case 2:
         rect = this.rect2;
         break;
      case 3:
         rect = this.rect3;
         break;
      default:
         rect = null;
      }

      return rect;
   }

   /**
    * Returns true only for the click action after passing the virtual id to the title view; every
    * other action returns false.
    */
   protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
      boolean performed;
      switch(action) {
      case 16:
         this.titleView.performVirtualViewClick(virtualViewId);
         performed = true;
         break;
      default:
         performed = false;
      }

      return performed;
   }
}
