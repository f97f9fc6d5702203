/*
 * Turns a tap on a feed attachment's text area into one typed callback on the attached view's
 * clickListener, tagged with a FeedElement and the view's feedPos. When there is a text cell and
 * the area type is not 11 or 12, the kind of cell decides the callback: user name, URL, or colored
 * content text. When there is no cell, or the area type is 11 or 12, the area type alone picks the
 * target, and the payload comes from state already on the view: remarkInfo, lbsInfo or referInfo.
 * Nothing is dispatched when the view has no clickListener.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAttachView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.CellReferInfo;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.text.ColorTextCell;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.UrlCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class AttachAreaClickListener implements SubAreaShell.OnAreaClickListener {
   /**
    * The view whose listener, feed position and area data every dispatch reads; it is fixed at
    * construction and shared with no other state.
    */
   final FeedAttachView attachView;

   public AttachAreaClickListener(FeedAttachView feedattachview) {
      super();
      this.attachView = feedattachview;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void onAreaClick(SubAreaShell subAreaShell, TextCell textCell) {
      // Area types 11 and 12 always take the area-type branch, even when a cell was hit, so a
      // refer area (12) is never handled as plain text.
      if(textCell != null && subAreaShell.getAreaType() != 12 && subAreaShell.getAreaType() != 11) {
         if(this.attachView.clickListener == null) {
            return;
         }

         // The cell checks below are separate ifs rather than an else chain, so each instanceof
         // test is evaluated in turn; only the color-text case returns early.
         if(textCell instanceof UserNameCell) {
            this.attachView.clickListener.onClick(this.attachView, FeedElement.FRIEND_NICKNAME, this.attachView.feedPos, ((UserNameCell)textCell).getUin());
         }

         if(textCell instanceof UrlCell) {
        	 UrlCell url = (UrlCell)textCell;
            // A URL cell whose action is 2 is reported as a content tap carrying the feed
            // position, not as a link; any other action sends a ClickedLink built from the cell's
            // URL, its post field and the position.
            if(url.getAction() == 2) {
               this.attachView.clickListener.onClick(this.attachView, FeedElement.CONTENT, this.attachView.feedPos, Integer.valueOf(this.attachView.feedPos));
            } else {
               this.attachView.clickListener.onClick(this.attachView, FeedElement.URL, this.attachView.feedPos, new ClickedLink(url.getUrl(), url.post, this.attachView.feedPos));
            }
         }

         // Only color text of type 5 counts as a content tap; other color text cells produce no
         // callback.
         if(textCell instanceof ColorTextCell && textCell.getType() == 5) {
            this.attachView.clickListener.onClick(this.attachView, FeedElement.CONTENT, this.attachView.feedPos, Integer.valueOf(this.attachView.feedPos));
            return;
         }
      } else if(this.attachView.clickListener != null) {
         switch(subAreaShell.getAreaType()) {
         case 10:
            // Each case hands over the view's own data for that area; a permission tap (15)
            // carries a null payload.
            this.attachView.clickListener.onClick(this.attachView, FeedElement.REMARK, this.attachView.feedPos, this.attachView.remarkInfo);
            return;
         case 64:
            this.attachView.clickListener.onClick(this.attachView, FeedElement.LBS_INFO, this.attachView.feedPos, this.attachView.lbsInfo);
            return;
         case 15:
            this.attachView.clickListener.onClick(this.attachView, FeedElement.PERMISSION, this.attachView.feedPos, (Object)null);
            return;
         case 12:
            // A null referInfo falls into default and returns without any callback.
            CellReferInfo cellReferInfo = this.attachView.referInfo;
            if(cellReferInfo != null) {
               // Action types 17 and 2 are handled the same way: the refer actionUrl is wrapped as
               // a ClickedLink with an empty post string and linkType 12 and sent as a URL tap;
               // for example, actionType 5 would instead reach the REFER callback below.
               if(cellReferInfo.actionType == 17) {
                  ClickedLink link = new ClickedLink(cellReferInfo.actionUrl, "", this.attachView.feedPos);
                  link.linkType = 12;
                  this.attachView.clickListener.onClick(this.attachView, FeedElement.URL, this.attachView.feedPos, link);
                  return;
               }

               if(cellReferInfo.actionType == 2) {
                  ClickedLink link = new ClickedLink(cellReferInfo.actionUrl, "", this.attachView.feedPos);
                  link.linkType = 12;
                  this.attachView.clickListener.onClick(this.attachView, FeedElement.URL, this.attachView.feedPos, link);
                  return;
               }

               // Any other action type passes the whole CellReferInfo so the receiver can decide
               // what to do with it.
               this.attachView.clickListener.onClick(this.attachView, FeedElement.REFER, this.attachView.feedPos, cellReferInfo);
               return;
            }
         default:
            return;
         }
      }
   }
}
