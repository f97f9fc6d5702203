/*
 * Runnable that sends the exposure reports for one friend-feed item shown at a given list
 * position. run() first reports the feed's position through the adapter, then, for a non-null
 * feed, fires counters chosen by the feed's flags. A block guarded by the operation info's
 * hasReportExposure flag sends the ad, special-care, purchase, QBoss and medal reports, then asks
 * the adapter to update the feed. The avatar decoration report sits outside that guard and is sent
 * again on every run.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedAdapter;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.network.report.ClickReport;
import com.syteria.network.report.QZoneGoumaiFeedLuopanReport;
import com.syteria.network.report.QzoneFeedVistorReportService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.UserMedal;

import mqq.app.MobileQQ;

public class FriendFeedExposureTask implements Runnable
{
	final View view;
	final int position;
	final BusinessFeedData data;
	final QZoneFriendFeedAdapter adapter;

	public FriendFeedExposureTask(QZoneFriendFeedAdapter adapter, BusinessFeedData data, View view, int position)
	{
		this.adapter = adapter;
		this.data = data;
		this.view = view;
		this.position = position;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void run()
	{
		// Runs before the null check, so the position report goes out even when data is null.
		QZoneFriendFeedAdapter.reportFeedPosition(this.adapter, this.data);
		if (this.data != null)
		{
			// The visitor report is skipped when the left thumb has media type 3 or the feed
			// carries audio info.
			if (((this.data.getLeftThumb() == null) || (this.data.getLeftThumb().getMediaType() != 3)) && (this.data.getAudioInfo() == null))
				QzoneFeedVistorReportService.getInstance().reportVisitor(this.data, this.view);
			if ((this.data.getFeedCommInfo().isVideoAdvShareFeed()) && (this.data.getLeftThumb() != null) && (!TextUtils.isEmpty(this.data.getLeftThumb().getActionUrl())))
				ClickReport.reportStringsType2("1", "", this.data.getLeftThumb().getActionUrl(), true);
			if ((this.data.getFeedCommInfo().isNeedFollowBtn()) && (this.data.getFeedCommInfo().isLikeRecommFamousFeed()))
				ClickReport.reportIntsWithArgs(580, 1, "", true, new String[0]);
			if (this.data.getOriginalInfoSafe().getFeedCommInfo().isNeedFollowBtn())
				ClickReport.reportStringsFlag("462", "1", "2", true);
			// The flag set to 1 below makes this block run once per feed data object, however
			// often the task runs.
			if ((this.data.getOperationInfo() != null) && (this.data.getOperationInfo().hasReportExposure == 0))
			{
				// Set before the reports, so if one of them throws, the block is not retried on a
				// later run.
				this.data.getOperationInfo().hasReportExposure = 1;
				if (this.data.getFeedCommInfo().needAdvReport())
				{
					Message localMessage = Message.obtain();
					localMessage.what = 2;
					// arg1 is one-based: list position 0 is sent as 1.
					localMessage.arg1 = (1 + this.position);
					localMessage.obj = this.data;
					QZoneFriendFeedAdapter.getActivity(this.adapter).getHandler().sendMessage(localMessage);
				}
				QZoneFriendFeedAdapter.reportSpecialCareExposure(this.adapter, this.data);
				QZoneGoumaiFeedLuopanReport.reportFeed(this.data);
				if (((this.data.getFeedCommInfo() != null) && (this.data.getFeedCommInfo().needQBossReport())) || (this.data.getFeedCommInfo().isFamousSpaceRecommFeed()) || (this.data.getFeedCommInfo().isPlayBarFeed()))
				{
					CellOperationInfo localCellOperationInfo = this.data.getOperationInfo();
					String str = null;
					if (localCellOperationInfo != null)
						str = localCellOperationInfo.qbossTrace;
					QBossReportManager.getInstance().reportType1(str, null);
				}
				if ((this.data.getUser() != null) && (this.data.getUser().medal != null))
				{
					UserMedal localUserMedal = this.data.getUser().medal;
					// For medal type 0, only states 2 and 3 send a report; any other state sends
					// nothing.
					if ((localUserMedal != null) && (localUserMedal.medalType == 0))
					{
						if (localUserMedal.medalState == 2)
							ClickReport.reportThreeStrings("411", "1", "1");
						else if (localUserMedal.medalState == 3)
							ClickReport.reportThreeStrings("411", "1", "2");
					}
					else if ((localUserMedal != null) && (localUserMedal.medalType == 1))
					{
						ClickReport.reportThreeStrings("479", "1", "1");
					}
				}
				// Called only inside the one-time block, after all of its reports.
				this.adapter.updateFeed(this.data, 2);
			}
			// Type 2 sends "2" as its last field; any other type sends "1".
			if (this.data.getUser().avatarDecorationId != -1)
			{
				if (this.data.getUser().avatarDecorationType == 2)
					ClickReport.reportThreeStrings("605", "1", "2");
				else
					ClickReport.reportThreeStrings("605", "1", "1");
			}
		}
	}
}
