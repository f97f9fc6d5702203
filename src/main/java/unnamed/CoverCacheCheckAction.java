/*
 * An async step that stores the configured default-cover delay on the activity, then tells the
 * next step whether the host's cover is missing from the cache: true on a miss, false on a hit.
 */
package unnamed;

import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentService;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class CoverCacheCheckAction extends HdAsyncAction {
	
	final QzoneHomePageBaseActivity activity;
	
	
	public CoverCacheCheckAction(QzoneHomePageBaseActivity activity,Looper looper)
	{
		super(looper);
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	
	@Override
	public HdAsyncResult call(Object paramObject)
	{
		
		// The delay falls back to 3000 ms when the config has no value. DefaultCoverDelayAction
		// later reads delayMillis, so this step must run first for the configured value to take
		// effect.
		this.activity.delayMillis = QzoneConfig.getInstance().getConfig("QzoneCover", "homepageGuestDefaultCoverShowDelayMs", 3000);

        ICoverComponentService coverComponentService = (ICoverComponentService) CoverComponentProxy.instance.getServiceInterface();
        if (coverComponentService.getCoverFromCache(activity.hostUin) == null) {
           return doNext(true); 
        }
        else {
       	 return doNext(false);
        }
      
	}

}
