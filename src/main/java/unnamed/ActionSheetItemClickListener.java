package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.utils.QZoneFeedUtil;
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
	        // The click is recorded first, even when no action sheet exists.
	        RDMEtraMsgCollector.getInstance().recordClick(activity.collectorTag, v);
	        
		    if(activity.actionSheet!=null)
		    {
		        // The sheet is dismissed before the item is looked up, so any click closes a
		        // non-null sheet.
		        ActionSheetHelper.dismiss(activity.getActivityContext(), activity.actionSheet);
		        ActionMenuItem item = activity.actionSheet.getMenuItem(index);
		        // An index with no menu item, or an unknown item id, does nothing beyond the
		        // dismissal.
		        if(item!=null) 
		        {
		        	switch (item.id) {
					case 203:
	    			QZoneUserHomeEntryLogic.openMessageBoard(activity, activity.ownerUin);
	    			break;
	    			
	    		case 206:
		        	   // When sharing is restricted for this visit right and relation, the forward
		        	   // carries a tip string. Otherwise the plain home-page forward is used.
		        	   if(QZoneUserHomeEntryLogic.isShareRestricted(activity.visitRight, activity.relation))
		        	   {
		        		   QZoneUserHomeEntryLogic.forwardWithTip(activity, activity.ownerUin, activity.forwardInfo, activity.getString(2131437621));
		        	   }
		        	   else
		        	   {
		        		   QZoneUserHomeEntryLogic.forwardHomePage(activity, activity.ownerUin, QzoneHomePageBaseActivity.getForwardInfo(activity), 3080, 1);
		        	   }
	                  break;
	        		  
	           case 207:
	        	   // Cover mode is 4 when isReverseBlack is set, otherwise 1.
	        	   activity.setCoverMode(activity.coverSettings.isReverseBlack ? 4 : 1); 
	        	   break;
	           case 223:
	           {
		           // A blank feed carrying only the owner uin and appid 1 is built so it can be
		           // shared.
		           BusinessFeedData feedData = new BusinessFeedData();
		           feedData.getCellUserInfo().getUser().uin = activity.ownerUin;
		           feedData.getFeedCommInfo().appid = 1;
		           QZoneFeedUtil.shareFeed(feedData);
	        	   break;
	           }
	           case 224:
	        	   activity.onReportMenuClicked();
	        	   break;
	           case 225:
	        	   QzoneHomePageBaseActivity.onBlockMenuClicked(activity);
	        	   break;
	           case 226:
	     		   activity.shareHomePage();
	        	   break;
	           case 227:
	        	   activity.openPlaza();
	        	   break;
			    default:
				    break;   
				}
		       }
		    }		  
	 }
}
