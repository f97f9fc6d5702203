/*
 * Forwards clicks on a video's extended animation (avatar, nickname, description and action
 * button) to two reporters, tagging each click kind with its own code from 15 to 18. Each handler
 * does nothing unless the recommendation info carries a recommend action. Otherwise it reports
 * first to the GDT reporter with the app context, feed data and position, then to the adapter's
 * helper with the action's type. All four fields are fixed at construction, so one instance serves
 * one item at one position.
 */
package unnamed;

import com.syteria.commoncode.module.gdt.GdtReporterForQZoneVideoFeeds;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView$OnExtendedAnimationClicked;

import mqq.app.MobileQQ;

public class AnimationClickReporter implements VideoExtendedAnimationView$OnExtendedAnimationClicked {
    final QzoneVideoRecommendListAdapter adapter;
    final VideoRecommendInfo info;
    final BusinessFeedData feedData;
    /**
     * List position of the item, passed unchanged to both reporters.
     */
    final int position;

    public AnimationClickReporter(QzoneVideoRecommendListAdapter adapter, VideoRecommendInfo info, BusinessFeedData feedData, int position) {
         if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
             MobileQQ.class.getName();
         }

         this.adapter = adapter;
         this.info = info;
         this.feedData = feedData;
         this.position = position;
    }

    @Override
    public void onAvatarClicked() {
        // A null action means nothing is reported, and this check also guards the actionType read
        // below.
        if(this.info.mCellRecommAction != null) {
            // GDT reporter first, then the helper; both get 1 and this handler's code, 15 for the
            // avatar.
            GdtReporterForQZoneVideoFeeds.report(BaseApplicationImpl.getContext(), this.feedData, null, this.position, 1, 15, null);
            this.adapter.helper.report(null, this.info, this.position, 1, 15, this.info.mCellRecommAction.actionType);
        }
    }

    @Override
    public void onNicknameClicked() {
        if(this.info.mCellRecommAction != null) {
            GdtReporterForQZoneVideoFeeds.report(BaseApplicationImpl.getContext(), this.feedData, null, this.position, 1, 16, null);
            this.adapter.helper.report(null, this.info, this.position, 1, 16, this.info.mCellRecommAction.actionType);
        }
    }

    @Override
    public void onDescriptionClicked() {
        if(this.info.mCellRecommAction != null) {
            GdtReporterForQZoneVideoFeeds.report(BaseApplicationImpl.getContext(), this.feedData, null, this.position, 1, 17, null);
            this.adapter.helper.report(null, this.info, this.position, 1, 17, this.info.mCellRecommAction.actionType);
        }
    }

    @Override
    public void onActionButtonClicked() {
        if(this.info.mCellRecommAction != null) {
            GdtReporterForQZoneVideoFeeds.report(BaseApplicationImpl.getContext(), this.feedData, null, this.position, 1, 18, null);
            this.adapter.helper.report(null, this.info, this.position, 1, 18, this.info.mCellRecommAction.actionType);
        }
    }
}
