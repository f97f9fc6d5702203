/*
 * Turns a click on one of the title view's sub-area shells into a single call to its element click
 * listener, choosing a FeedElement and a payload. With no text cell the shell's area type decides;
 * with a cell the cell's class, and sometimes the area type, decides. Most payloads are the boxed
 * feed position, others are a uin, a link, a click point, refer or location data, or the feed data
 * itself. Nothing is sent when the title view has no element click listener, and several branches
 * send nothing on null data.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAdvContainer;
import com.syteria.module.feedcomponent.ui.FeedTextArea;
import com.syteria.module.feedcomponent.ui.FeedTitleView;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.module.feedcomponent.ui.common.WrapContentViewPager;
import com.syteria.proxy.feedcomponent.model.CellReferInfo;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.model.ClickedPicture;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.text.ColorTextCell;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.UrlCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class TitleClickDispatcher implements SubAreaShell.OnAreaClickListener {
   final FeedTitleView titleView;


   public TitleClickDispatcher(FeedTitleView view) {
      this.titleView = view;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   /**
    * Every branch reads shared state from the title view: feedPos, feedData, the avatar areas,
    * isForward and the content area.
    */
   public void onAreaClick(SubAreaShell shell, TextCell cell) {
      if(cell == null) {
         if(this.titleView.elementClickListener != null) {
            // Without a text cell the click is dispatched by the area type of the shell
            switch(shell.getAreaType()) {
            case 5:
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.TITLE, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
               break;
            case 12:
               // Refer action types 17 and 2 both send a URL click with the refer's action URL and
               // an empty post string; type 6 sends nothing, any other type sends the refer info
               // itself, and no refer info sends nothing.
               CellReferInfo referInfo = this.titleView.feedData.getReferInfoV2();
               if(referInfo != null) {
                  if(referInfo.actionType == 17) {
                     if(this.titleView.elementClickListener != null) {
                        this.titleView.elementClickListener.onClick(this.titleView, FeedElement.URL, this.titleView.feedPos, new ClickedLink(referInfo.actionUrl, "", this.titleView.feedPos));
                     }
                  } else if(referInfo.actionType == 2) {
                     if(this.titleView.elementClickListener != null) {
                        this.titleView.elementClickListener.onClick(this.titleView, FeedElement.URL, this.titleView.feedPos, new ClickedLink(referInfo.actionUrl, "", this.titleView.feedPos));
                     }
                  } else if(referInfo.actionType != 6) {
                     this.titleView.elementClickListener.onClick(this.titleView, FeedElement.REFER, this.titleView.feedPos, referInfo);
                  }
               }
               break;
            case 13:
               // Area type 13 sends nothing.
               break;
            case 15:
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.PERMISSION, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
               break;
            case 16:
               // Areas 16, 17 and 48 share this rule: in accessibility mode (FeedEnv) they report
               // the title's clickable element instead of their own. Nothing is sent if
               // that element is null.
               if(FeedEnv.getInstance().isAccessibilityEnabled()) {
                  FeedElement redirectElement = this.titleView.getClickableElement();
                  if(redirectElement != null) {
                     this.titleView.elementClickListener.onClick(this.titleView, redirectElement, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
                  }
               } else {
                  // The shell data must be a User here; a null user sends nothing. The view's tag
                  // is set to "title" before the listener runs, so it can read it.
                  User user = (User)shell.getData();
                  if(user != null) {
                     Long uin = user.uin;
                     this.titleView.setTag("title");
                     this.titleView.elementClickListener.onClick(this.titleView, FeedElement.USER_NICKNAME, this.titleView.feedPos, uin);
                  }
               }
               break;
            case 17:
               if(FeedEnv.getInstance().isAccessibilityEnabled()) {
                  FeedElement redirectElement = this.titleView.getClickableElement();
                  if(redirectElement != null) {
                     this.titleView.elementClickListener.onClick(this.titleView, redirectElement, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
                  }
               } else {
                  FeedElement avatarElement = FeedElement.USER_AVATAR;
                  FeedTitleView view = this.titleView;
                  int position = this.titleView.feedPos;
                  Object uin;
                  // Unlike area 16, a missing user still sends a click, with uin 0.
                  if(this.titleView.avatarArea.getUser() == null) {
                     uin = Long.valueOf(0L);
                  } else {
                     uin = Long.valueOf(this.titleView.avatarArea.getUser().uin);
                  }

                  view.elementClickListener.onClick(view, avatarElement, position, uin);
               }
               break;
            case 18:
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.DELETE_BUTTON, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
               break;
            case 20:
               // The picture payload carries the feed position, index 0 and false.
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.PHOTO, this.titleView.feedPos, new ClickedPicture(this.titleView.feedPos, 0, false));
               break;
            case 23:
               // The shell data must be a non-null Integer, since the switch unboxes it. Codes 17,
               // 34, 51 and 68 pick the reply, comment, gift and look-up buttons; any other code
               // sends nothing.
               Integer buttonType = (Integer)shell.getData();
               FeedElement buttonElement = null;

               switch(buttonType) {
               case 17:
                  buttonElement = FeedElement.REPLY_BUTTON;
                  break;
               case 34:
                  buttonElement = FeedElement.COMMENT_BUTTON;
                  break;
               case 51:
                  buttonElement = FeedElement.GIFT_BUTTON;
                  break;
               case 68:
                  buttonElement = FeedElement.LOOKUP_BUTTON;
                  break;
               default:
                  break;
               }

               if(buttonElement != null) {
                  // Comment and reply buttons go through the feed's operation bar (the cell's
                  // bottom bar) only when isInFeedView() is true. Every other button, and these two
                  // outside a feed view, are sent from the title view.
                  if(buttonElement != FeedElement.COMMENT_BUTTON && buttonElement != FeedElement.REPLY_BUTTON || !this.titleView.isInFeedView()) {
                     this.titleView.elementClickListener.onClick(this.titleView, buttonElement, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
                     break;
                  }

                  // In a feed view the listener receives the bottom bar's view as the source, with
                  // a point at x 0 and y equal to that view's height. With no bottom bar or no
                  // view nothing is sent.
                  FeedView feedView = (FeedView)this.titleView.getParent();
                  View anchorView = feedView.getBottomBar() != null ? feedView.getBottomBar().getView() : null;
                  if(anchorView != null) {
                     ClickedPoint clickPoint = new ClickedPoint(0, anchorView.getHeight(), 0, 0, 0, 0);
                     this.titleView.elementClickListener.onClick(anchorView, buttonElement, this.titleView.feedPos, clickPoint);
                  }
               }
               break;
            case 24:
               // Areas 24 and 29 both report a content click.
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.CONTENT, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
               break;
            case 29:
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.CONTENT, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
               break;
            case 35:
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.HABITED_AREA, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
               break;
            case 39:
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.STANDALONE_ICON, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
               break;
            case 43:
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.YELLOW_VIP_ICON, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
               break;
            case 44:
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.STAR_VIP_ICON, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
               break;
            case 46:
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.LOVER_ZONE_ICON, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
               break;
            case 48:
               if(FeedEnv.getInstance().isAccessibilityEnabled()) {
                  FeedElement redirectElement = this.titleView.getClickableElement();
                  if(redirectElement != null) {
                     this.titleView.elementClickListener.onClick(this.titleView, redirectElement, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
                  }
               } else {
                  FeedElement decorationElement = FeedElement.USER_DECORATION;
                  FeedTitleView view = this.titleView;
                  int position = this.titleView.feedPos;
                  Object uin;
                  if(this.titleView.avatarDecorationArea.getUser() != null) {
                     uin = Long.valueOf(this.titleView.avatarDecorationArea.getUser().uin);
                  } else {
                     uin = Long.valueOf(0L);
                  }

                  view.elementClickListener.onClick(view, decorationElement, position, uin);
               }
               break;
            case 49:
               // The payload comes from the title view's static video play info helper.
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.AUTO_VIDEO, this.titleView.feedPos, FeedTitleView.getVideoPlayInfo(this.titleView));
               break;
            case 50:
               // The content area must be a FeedTextArea here; its cells are sent as the payload.
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.LOCAL_AD_TITLE_INFO, this.titleView.feedPos, ((FeedTextArea)this.titleView.contentArea).getCells());
               break;
            case 59:
            case 60:
               // Areas 59 and 60 send the shell's left, top, width and height as the click point.
               ClickedPoint dropdownPoint = new ClickedPoint(shell.getLeft(), shell.getTop(), 0, 0, shell.getWidth(), shell.getHeight());
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.DROPDOWN_BUTTON, this.titleView.feedPos, dropdownPoint);
               break;
            case 61:
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.HABITED_AREA_RIGHT, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
               break;
            case 63:
               ClickedPoint followPoint = new ClickedPoint(shell.getLeft(), shell.getTop(), 0, 0, shell.getWidth(), shell.getHeight());
               // The same shell-rect point goes with a forward follow when the feed is a forward,
               // else with a like follow.
               if(this.titleView.isForward) {
                  this.titleView.elementClickListener.onClick(this.titleView, FeedElement.FORWARD_FOLLOW, this.titleView.feedPos, followPoint);
               } else {
                  this.titleView.elementClickListener.onClick(this.titleView, FeedElement.LIKE_FOLLOW, this.titleView.feedPos, followPoint);
               }
               break;
            case 66:
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.FEEDBACK, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
               break;
            case 67:
               // This element is sent with a null payload.
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.FEED_ADD_FRIEND, this.titleView.feedPos, (Object)null);
               break;
            case 70:
               // Walks three parents up to the pager holding the card; if any of them is missing
               // nothing happens. The feed is removed from the pager's adapter first, then the
               // listener gets the feed data; the listener check repeats here.
               if(this.titleView.getParent() != null && this.titleView.getParent().getParent() != null && this.titleView.getParent().getParent().getParent() != null) {
                  WrapContentViewPager viewPager = (WrapContentViewPager)this.titleView.getParent().getParent().getParent();
                  if(viewPager != null) {
                     FeedAdvContainer.FeedContainerViewPager containerPager = (FeedAdvContainer.FeedContainerViewPager)viewPager.getAdapter();
                     if(containerPager != null) {
                        containerPager.removeFeed(this.titleView.feedData);
                     }

                     if(this.titleView.elementClickListener != null) {
                        this.titleView.elementClickListener.onClick(this.titleView, FeedElement.FEED_FRIEND_BIRTHDAY_CARD_CLOSE, this.titleView.feedPos, this.titleView.feedData);
                     }
                  }
               }
               break;
            case 77:
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.LIVE_VIP_ICON, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
               break;
            default:
               // Any area type not listed reports NOTHING.
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.NOTHING, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
            }
         }
      } else if(this.titleView.elementClickListener != null) {
         // A user name cell sends the cell's uin, as a recommended nickname in area 24 and as a
         // friend nickname elsewhere.
         if(cell instanceof UserNameCell) {
            if(shell.getAreaType() == 24) {
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.RECOMM_NICK_NAME, this.titleView.feedPos, ((UserNameCell)cell).getUin());
            } else {
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.FRIEND_NICKNAME, this.titleView.feedPos, ((UserNameCell)cell).getUin());
            }
         } else if(cell instanceof UrlCell) {
            UrlCell urlCell = (UrlCell)cell;
            // A URL cell with action 2 counts as a content click; in area 62 it sends the feed's
            // location info; otherwise the link carries the cell's URL and post, with its link
            // type set to the area type.
            if(urlCell.getAction() == 2) {
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.CONTENT, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
            } else if(shell.getAreaType() == 62) {
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.LBS_INFO, this.titleView.feedPos, this.titleView.feedData.getLbsInfoV2());
            } else {
               ClickedLink link = new ClickedLink(urlCell.getUrl(), urlCell.post, this.titleView.feedPos);
               link.linkType = shell.getAreaType();
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.URL, this.titleView.feedPos, link);
            }
         } else if(cell instanceof ColorTextCell) {
            // A color text cell of type 5 counts as a content click; other types send nothing,
            // unlike unknown cell classes.
            if(cell.getType() == 5) {
               this.titleView.elementClickListener.onClick(this.titleView, FeedElement.CONTENT, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
            }
         } else {
            // Any other cell class reports NOTHING.
            this.titleView.elementClickListener.onClick(this.titleView, FeedElement.NOTHING, this.titleView.feedPos, Integer.valueOf(this.titleView.feedPos));
         }
      }

   }
}
