/*
 * Acts on an option picked from a feed's drop-down list. A non-zero report type is sent to the
 * feed's report URL, while type 0 stores the option's attach data in the feed cookie under key 11
 * and sends an ad report. Then the action type sets the effect: 2 opens its jump URL with an
 * action context, and 40 shows a toast and posts write-operation event 38. Type 41 runs a task on
 * the background thread 2000 ms later. A null option does nothing.
 */
package unnamed;

import com.syteria.common.business.service.QZoneWriteOperationService;

import com.syteria.util.ToastUtil;
import NS_MOBILE_FEEDS.s_droplist_option;

import android.text.TextUtils;

import com.syteria.common.event.EventCenter;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity$19$1;
import com.syteria.feed.utils.AdsFeedbackReporter;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.Map;

public class VideoRecommendDroplistOptionHandler implements DropListOptionListener {

    final QzoneVideoRecommendActivity activity;

    public VideoRecommendDroplistOptionHandler(QzoneVideoRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDropListOptionSelected(int position, BusinessFeedData feed, s_droplist_option option, int sourceType, boolean hasLike) {
        if (option != null) {
            if (option.reporttype != 0) {
                // The type is appended to the URL string as is; report type 3 adds "3" with no
                // separator.
                if (feed.getRecommAction() != null && feed.getRecommAction().reportUrl != null) {
                    AdsFeedbackReporter.postBackgroundTask(feed.getRecommAction().reportUrl + option.reporttype);
                }
            } else {
                // Any negative source type, such as -1, is reported as 32.
                if (sourceType < 0) {
                    sourceType = 32;
                }
                Map reportInfo = feed.getOperationInfo().cookie;
                if (reportInfo != null) {
                    reportInfo.put(11, option.reportattach);
                }
                int isLike = 0;
                // isLike is 1 only for action type 39 with hasLike set; every other case reports
                // 0.
                if (option.actiontype == 39 && hasLike) {
                    isLike = 1;
                }
                //record option_info
                QZoneWriteOperationService.getInstance().reportAdv(reportInfo, sourceType, 0, position, option.actiontype, isLike, true, false, null, null, 0L, false, false, null, false, feed);
            }

            if (option.actiontype == 2 && !TextUtils.isEmpty(option.jumpurl)) {
                ActionRequest request = new ActionRequest(option.jumpurl, null);
                request.extras = QzoneVideoRecommendActivity.buildActionContext(activity, feed);
                WebLauncher.launch(request.url, activity, null, request.extras);
            }

            if (option.actiontype == 40) {
                ToastUtil.show(activity.getResources().getString(2131494747));
                EventCenter.getInstance().post("WriteOperation", 38, feed.getFeedCommInfo().feedskey, position);
            }

            if (option.actiontype == 41) {
                QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(new QzoneVideoRecommendActivity$19$1(this, feed, position), 2000);
            }
        }
    }

}
