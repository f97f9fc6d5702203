/*
 * Starts playback of a recommended video when an animation begins. It binds one item's data, a
 * data-operation control and play info onto the adapter's playingHolder video view, then hands
 * that view to BaseVideoManager.getInstance(). The adapter, item and play info are fixed at
 * construction, while the holder is read from the adapter only when the animation starts.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$VideoItemData;

import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import mqq.app.MobileQQ;

public class AdapterPlayAnimationListener implements Animation.AnimationListener {
    final QzoneVideoRecommendListAdapter adapter;
    final QzoneVideoRecommendListAdapter$VideoItemData data;
    final VideoPlayInfo playInfo;

    public AdapterPlayAnimationListener(QzoneVideoRecommendListAdapter adapter2, QzoneVideoRecommendListAdapter$VideoItemData videoItemData, VideoPlayInfo videoPlayInfo) {
        this.adapter = adapter2;
        this.data = videoItemData;
        this.playInfo = videoPlayInfo;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * When playingHolder or its videoView is null, nothing is bound and nothing plays, so an
     * animation that starts after the holder is gone has no effect.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        if (this.adapter.playingHolder != null && this.adapter.playingHolder.videoView != null) {
            // The control is created once and stored on the holder, so later animations on the
            // same holder reuse it instead of creating another.
            if (this.adapter.playingHolder.dataOperationControl == null) {
                this.adapter.playingHolder.dataOperationControl = this.adapter.createDataOperationControl();
            }
            this.adapter.playingHolder.videoView.setVideoDataOpertaionHelper(this.data, this.adapter.playingHolder.dataOperationControl);
            this.adapter.playingHolder.videoView.setVideoPlayInfo(this.playInfo);
            BaseVideoManager.getInstance().playVideoView(this.adapter.playingHolder.videoView);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
