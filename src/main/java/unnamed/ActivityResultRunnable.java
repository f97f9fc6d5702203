package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.EventSource;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.network.report.QzoneFeedVistorReportService;
import com.syteria.network.ttt.TTTReportManager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.redpocket.business.RedPocketUtils;
import com.syteria.util.QZLog;
import com.syteria.util.RedBonusUtil;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

public class ActivityResultRunnable
  implements Runnable
{
  public ActivityResultRunnable(QzoneDetailActivity activity, int resultCode, Intent data, int requestCode)
  {
    this.activity = activity;
    this.resultCode = resultCode;
    this.data = data;
    this.requestCode = requestCode;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void run()
  {
    // Nothing runs unless the result is RESULT_OK (-1) and an Intent came back, or it is a failed
    // red pocket grab or reward. Request codes not listed below are ignored.
    if (((this.resultCode == -1) && (this.data != null)) || ((this.resultCode != -1) && ((this.requestCode == 20121211) || (this.requestCode == 20121210)))) {
      // The cache key is read once and passed to both forward cases.
      String str = (this.data == null) ? null : this.data.getStringExtra("extraCacheKey");
      switch (this.requestCode){
	case 20121205:
	  // The feed comes from a shared map under this exact key, which must be stored before the
	  // activity is launched. A missing entry forwards nothing.
	  String shareString = this.data.getStringExtra("contentIntentKey");
	  FeedActionUtil.forward((BusinessFeedData)FeedActionUtil.feedDataMap.get("activity_result_ahare_to_qzone_key"), shareString, 2, null, str, QzoneDetailActivity.getHandler(this.activity), this.data.getBooleanExtra("extraForwardAndComment", false), 2);
	  break;
	case 20121206:
	  String forwardString = this.data.getStringExtra("contentIntentKey");
	  // Same as the share case, except it uses a different map key and type 1; both answers come
	  // to the page's handler.
	  FeedActionUtil.forward((BusinessFeedData)FeedActionUtil.feedDataMap.get("current_forward_key"), forwardString, 1, null, str, QzoneDetailActivity.getHandler(this.activity), this.data.getBooleanExtra("extraForwardAndComment", false), 2);
	  // The report is sent only for a page opened from the local city list, and only after the
	  // forward has gone out.
	  if (this.activity.fromLocalCity)
	    TTTReportManager.getInstance().report(this.activity.source, 35, 4, System.currentTimeMillis(), QzoneDetailActivity.getDetailService(this.activity).getFeedData(), this.activity.localCityIndex, true); 
	  break;
	case 20121207:
	  // The comment is dropped while the page is busy.
	  if (!QzoneDetailActivity.isBusyFlag(this.activity)) {
	    QzoneDetailActivity.sendCommentFromIntent(this.activity, this.data);
	  }
	  break;
	case 20121208: 
	  QzoneDetailActivity.replyFromIntent(this.activity, this.data);
	  break;
	case 20121211: 
	  if (this.resultCode == -1)
	  {
	    QZLog.log("QZoneDetailActivity", "grap succeed: " + this.resultCode);
	    boolean grapSucc = RedPocketUtils.isGetRedPocket(this.data);
	    // The banner report is sent for both a won and a lost grab, but only when the banner
	    // container exists.
	    if (this.activity.vipBannerContainer != null) {
	      QzoneFeedVistorReportService.getInstance().report(this.activity.vipBannerContainer, grapSucc);
	    }
	    if (grapSucc) {
	      RedPocketUtils.sendRedPocketOperation(this.data, this.activity.feedDataCopy, this.activity.getHandler(), QZoneWriteOperationService.getInstance() );
	    }
	    // After an earlier red pocket error the flag is cleared and the update is posted.
	    // Without a ugckey no update event goes out, but the feed is still asked for again.
	    if (this.activity.hasHbError) {
	      this.activity.hasHbError = false;
	      BusinessFeedData feedData = this.activity.feedDataCopy;
	      if ((feedData != null) && (feedData.getFeedCommInfo() != null) && (!TextUtils.isEmpty(feedData.getFeedCommInfo().ugckey)))
	      {
	        String ugckey = feedData.getFeedCommInfo().ugckey;
	        if (!TextUtils.isEmpty(ugckey)) {
		  EventCenter.getInstance().post(new EventSource("PushDataUpdate"), 5, new Object[] { ugckey });
	        }
	      }
	      // The feed is asked for again 500 ms later.
	      QzoneDetailActivity.startPullRefresh(this.activity, 500L);
	    }
	    // The shared feed is cleared on every RESULT_OK path of this case, including a failed
	    // grab.
	    this.activity.feedDataCopy = null;
	  }
	  else
	  {
	    ToastUtil.show("抢红包失败", 4);
	    QZLog.log("QZoneDetailActivity", "grap hb fail: " + this.resultCode);
	  }
	  break;
	case 20121210:
	  if (this.resultCode == -1)
	  {
	    RedBonusUtil.RedBonusRetValue ret = RedBonusUtil.parseResult(this.data);
	    if (ret != null) {
	      // A reward is reported only when retCode is 0 and amount is positive. Any other value
	      // shows the error message. A null parse result shows nothing.
	      if ((ret.retCode == 0) && (ret.amount > 0L))
	      {
		RedBonusUtil.reportReward(this.data, this.activity.feedDataCopy, ret.amount, this.activity.getHandler(), QZoneWriteOperationService.getInstance() , 2 );
		ToastUtil.show("已打赏", 5);
	      }
	      else
	      {
		RedBonusUtil.showError(this.activity, ret.errorMsg);
	      }
	    }
	  }
	  else
	  {
	    ToastUtil.show("打赏失败", 4);
	    QZLog.log("QZoneDetailActivity", "pay fail: " + this.resultCode);
	  }
	  // The pending feed is cleared after every result for this code. This is the last case and
	  // has no break, so a case added below it needs one.
	  this.activity.feedDataCopy = null;
      }
    }
  }

  final QzoneDetailActivity activity;
  final int resultCode;
  final Intent data;
  final int requestCode;

}
