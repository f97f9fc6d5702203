/*
 * Handles taps on the home page action sheet. It records the click, dismisses the sheet, looks up
 * the tapped menu item by its index, and dispatches on the item's id to one action on the
 * activity, such as opening the message list, following, sharing or opening settings. All state it
 * touches lives on the activity passed in. Nothing is dispatched when the activity has no sheet or
 * the index maps to no item.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.homepage.business.service.QZoneUserHomeEntryLogic;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionSheetHelper;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class ActionSheetItemClickListener implements ActionSheet.OnButtonClickListener {
	
	final QzoneHomePageBaseActivity activity;
	
	public ActionSheetItemClickListener(QzoneHomePageBaseActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	 public void OnClick(View v,int index) {
	        // The click is recorded before any check, so it is logged even when no sheet exists or
	        // the id matches no case.
	        RDMEtraMsgCollector.getInstance().recordClick(activity.activityName, v);
	        
		    if(activity.actionSheet!=null)
		    {
		        // The sheet is dismissed first, and the item is then read from the same sheet
		        // object, so getMenuItem is called on a sheet that has already been dismissed.
		        ActionSheetHelper.dismiss(activity, activity.actionSheet);
		        ActionMenuItem item = activity.actionSheet.getMenuItem(index);
		        if(item!=null) 
		        {
		        	switch (item.id) {
					case 203:
	    			QZoneUserHomeEntryLogic.openMessageList(activity, activity.hostUin);
	    			break;
	    			
	    		case 206:
		        	   // When the host limits what this guest may see, only a tip is shown.
		        	   // Otherwise the add-friend page is opened.
		        	   if(CoverSpaceChecker.isRestrictedView(activity.hostUin, activity.userInfo))
		        	   {
		        		   activity.toast(activity.getString(2131437621));
		        	   }
		        	   else
		        	   {
		        		   CoverSpaceChecker.openWithReport(activity, activity.hostUin, QzoneHomePageBaseActivity.getForwardInfo(activity), 3080, 1);
		        	   }
	                  break;
	        		  
	           case 207:
	        	   // The follow source is 4 when isReverseBlack is set, otherwise 1.
	        	   activity.toggleFollow(activity.userInfo.isReverseBlack ? 4 : 1); 
	        	   break;
	           case 223:
	           {
		           // Builds a new feed whose only filled fields are the host uin and appid 1, then
		           // passes it to shareToFriends with 0 as the second argument.
		           BusinessFeedData feedData = new BusinessFeedData();
		           feedData.getCellUserInfo().getUser().uin = activity.hostUin;
		           feedData.getFeedCommInfo().appid = 1;
		           QZoneFeedOperateLogic.shareToFriends(feedData, 0, activity);
	        	   break;
	           }
	           case 224:
	        	   activity.openJumpUrl();
	        	   break;
	           case 225:
	        	   activity.shareToFriends();
	        	   break;
	           case 226:
	     		   activity.openUserFeed();
	        	   break;
	           case 227:
	        	   activity.openSettingPage();
	        	   break;
			    // Any other id is ignored, though the sheet has already been dismissed by then.
			    default:
				    break;   
				}
		       }
		    }		  
	 }
}
