/*
 * Handles the two paster events, jump and skip, for the adapter's currentHolder. A jump is
 * forwarded to the adapter's helper with the item's info. A skip is reported to the ad monitor and
 * recorded, the paster view is removed, and 200 ms later PasterSkipTask resumes the holder's
 * video. Both events log an error and stop when the holder has no item data or no paster.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.utils.PasterVideoAdvHelper;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.TcAdvVideoMonitor;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullPaster;

import mqq.app.MobileQQ;

public class PasterVideoEventListener implements FeedAutoVideoFullPaster.OnPasterVideoEventListener {
    final QzoneVideoRecommendListAdapter adapter;

    public PasterVideoEventListener(QzoneVideoRecommendListAdapter adapter2) {
        this.adapter = adapter2;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullPaster.OnPasterVideoEventListener
    public void onJumpAdvRequested() {
        if (this.adapter.currentHolder == null || this.adapter.currentHolder.itemData == null || !this.adapter.currentHolder.hasPaster) {
            QZLog.logError("QzoneVideoRecommendListAdapter", "onRequestJumpPasterAdvUrl error!no data");
        } else if (this.adapter.helper != null) {
            VideoRecommendInfo info = this.adapter.currentHolder.itemData.info;
            // When the holder has data but its info is null, nothing is forwarded and nothing is
            // logged.
            if (info != null) {
                this.adapter.helper.onJumpAdv(info);
            }
        } else {
            QZLog.logError("QzoneVideoRecommendListAdapter", "onRequestJumpPasterAdvUrl error!callback is null");
        }
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullPaster.OnPasterVideoEventListener
    public void onSkipRequested() {
        if (this.adapter.currentHolder == null || this.adapter.currentHolder.itemData == null || this.adapter.currentHolder.itemData.info == null || !this.adapter.currentHolder.hasPaster) {
            QZLog.logError("QzoneVideoRecommendListAdapter", "onRequestSkipPasterVideo error!no data");
            return;
        }
        // The same video id goes to the skip monitor and to the ad record, where it is stored with
        // the flag true.
        String videoId = QzoneVideoRecommendListAdapter.getCurrentVideoIdFor(this.adapter);
        TcAdvVideoMonitor.getExistingInstance().onUserSkip(videoId);
        PasterVideoAdvHelper.getInstance().recordAdvWithFlag(videoId, true);
        // The paster view is removed before the replay is scheduled, and the delayed task reads
        // currentHolder again when it runs.
        this.adapter.removePasterView(this.adapter.currentHolder);
        if (this.adapter.currentHolder.videoView != null) {
            this.adapter.postDelayed(new PasterSkipTask(this), 200L);
        }
    }
}
