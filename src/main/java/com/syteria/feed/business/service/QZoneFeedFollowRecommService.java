/*
 * Singleton service that asks for the feed to recommend after a followed feed and hands the answer
 * back. requestRecommend only posts a FollowRecommFeedFetchTask to a background handler thread, so
 * the caller does not block. Completed tasks come back through onTaskResponse, which handles type
 * 0 only. The handler takes the first feed of the response, merges the followed feed's report
 * cookies into it, puts both feeds in a Bundle and sends the result through the task.
 */
package com.syteria.feed.business.service;

import NS_MOBILE_FEEDS.mobile_single_feeds_rsp;
import NS_MOBILE_FEEDS.single_feed;

import android.os.Bundle;
import android.os.Handler;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.Singleton;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.FollowRecommFeedFetchTask;
import unnamed.FollowRecommServiceSingleton;

public class QZoneFeedFollowRecommService implements IQZoneServiceListener {

    /**
     * Holds the one shared instance, which getInstance returns by calling get(null) and casting
     * the result.
     */
    private static final Singleton singleton = new FollowRecommServiceSingleton();

    private final String className;

    private final int sourceType;

  

    public QZoneFeedFollowRecommService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        className = QZoneFeedFollowRecommService.class.getName();
        sourceType = 0;
    }

    public static QZoneFeedFollowRecommService getInstance() {
        return (QZoneFeedFollowRecommService) singleton.get(null);
    }

    /**
     * Asks for the feed to recommend after data, which the user acted on with actionType (1 when
     * it was only shown); moodId names the mood of the action, if any.
     */
    public void requestRecommend(Handler handler, BusinessFeedData data, int actionType, String moodId) {
        // Work runs on the thread named "BackGround_HandlerThread"; the caller's handler travels
        // inside the task.
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new FollowRecommFeedFetchTask(this, data, handler, actionType, moodId));
    }

    @Override
    public void onTaskResponse(QZoneTask qzonetask) {
        // Tasks of any other type are dropped here, and no result message is sent for them.
        switch (qzonetask.mType) {
            case 0:
                handleRankingResponse(qzonetask);
                break;
            default:
                break;
        }
    }
    
    private void handleRankingResponse(QZoneTask task) { 
    	if(task != null) {
	        if (QLog.isColorLevel()) {
	            QLog.d(className, 2, "onGetRankingFeed");
	        }
	        // Fetched before the success check, so both branches fill and send this same result
	        // object.
	        QZoneResult qzoneresult = task.getResult(1000186);
	        if(task.succeeded()) {
	        	ArrayList allFeedsData = ((mobile_single_feeds_rsp)task.mRequest.rsp).all_feeds_data;
	        	if(allFeedsData != null && allFeedsData.size() > 0){
	        		// Only the first feed is used; any further entries in the list are ignored.
	        		single_feed singlefeed = (single_feed)allFeedsData.get(0);
	        	    if(singlefeed != null) {
	        	        BusinessFeedData businessfeeddata = BusinessFeedData.createFrom(singlefeed, 4097);
	        			// When the stored follow_feed is missing or is not a BusinessFeedData, no
	        			// Bundle is set, yet the result is still marked as succeeded.
	        			Object obj = task.getParameter("follow_feed");
	        			if(obj instanceof BusinessFeedData) {
		        	        BusinessFeedData businessfeeddata1 = (BusinessFeedData)task.getParameter("follow_feed");
		        	        if(businessfeeddata1 != null && businessfeeddata1.getOperationInfoV2() != null && businessfeeddata != null && businessfeeddata.getOperationInfoV2() != null) {
			        	        // 将关注feed的上报cookie合并到推荐feed中
			        	        Map map = businessfeeddata.getOperationInfoV2().feedReportCookie;
			        	     	Map map1 = businessfeeddata1.getOperationInfoV2().feedReportCookie;
			        	     	if(map != null && map1 != null) {
			        	     		// Keys present in both maps take the followed feed's value;
			        	     		// for example, if both hold key "a", the recommended feed ends
			        	     		// up with the followed feed's value for "a".
			        	     		map.putAll(map1);
			        	     	}
		        	        }
	        	        Bundle bundle = new Bundle();
	        	        // Both feeds go in together under the keys follow_feed and recomm_feed, so
	        	        // the receiver reads them from the result's Bundle.
	        	        ParcelableWrapper.putDataToBundle(bundle, "follow_feed", businessfeeddata1);
	        	        ParcelableWrapper.putDataToBundle(bundle, "recomm_feed", businessfeeddata);
	        	        qzoneresult.setData(bundle);
		        	}
	        		
	        	}
	        		
	        }
	        // Success is set even when the feed list is empty or its first entry is null, in which
	        // case the result carries no data.
	        qzoneresult.setSucceed(true);
	        }
	        else
	        {
	        	qzoneresult.setSucceed(false);
	        }
	        // Sent on both the success and the failure path; a null task sends nothing.
	        task.sendResultMsg(qzoneresult);
    	}
    }
}
