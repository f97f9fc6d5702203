/*
 * Handles a click on a picture item's play control. Three guards must pass: an Integer position
 * tag, video data accepted by access$3700, and a FaceRelativeLayout parent. Each failure is logged
 * and returns. It then attaches the video layout to that parent, starts playback or toggles the
 * existing control view, and hides the cover.
 */
package unnamed;

import android.view.View;

import com.syteria.preview.FaceRelativeLayout;
import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideoControlView;

import cooperation.qzone.model.PhotoInfo;
import cooperation.qzone.util.QZLog;

//播放视频点击
class VideoPlayClickListener
    implements View.OnClickListener
{

    VideoPlayClickListener(PanoramaAdapter panoramaAdapter)
    {
        adapter = panoramaAdapter;
    }

    @Override
    public void onClick(View view)
    {
        // The tag carries the adapter position; anything else, including null, stops here before
        // getItem is called.
        if (!(view.getTag() instanceof Integer))
        {
            QZLog.e("PictureAdapter", "play video click: invalid position");
            return;
        }
        int i = ((Integer)view.getTag()).intValue();
        PhotoInfo photoInfo = (PhotoInfo)adapter.getItem(i);
        if (!PanoramaAdapter.access$3700(adapter, photoInfo))
        {
            QZLog.e("PictureAdapter", "play video click: invalid video data");
            return;
        }
        if (!(view.getParent() instanceof FaceRelativeLayout))
        {
            QZLog.e("PictureAdapter", "play video click: invalid parent view");
            return;
        }
        if (QZLog.isDevelopLevel())
            QZLog.i("PictureAdapter", 4, (new StringBuilder()).append("playing video ").append(String.valueOf(photoInfo.videodata)).toString());
        // The layout is attached first, because the video holder read below comes from the adapter
        // after this call.
        PanoramaAdapter.attachVideoLayout(adapter, (FaceRelativeLayout)view.getParent());
        if (PanoramaAdapter.getVideoHolder(adapter).videoView != null)
        {
            IndividualAutoVideoControlView controlView = PanoramaAdapter.getVideoHolder(adapter).videoView.getControlView();
            // With no control view, or one that is not playable, the video manager starts playback
            // from scratch and videoPlaying is set here.
            if (controlView == null || !controlView.isPlayable())
            {
                PanoramaAdapter.getVideoManager(adapter).playVideo(PanoramaAdapter.getVideoHolder(adapter).videoView);
                adapter.videoPlaying = true;
            } else
            {
                // The casts to double make the ratio fractional: a progress of 30 with a secondary
                // progress of 60 reports 0.5.
                DlnaManager.getInstance().onDeviceStart((double)controlView.getProgressBar().getProgress() / controlView.getProgressBar().getSecondaryProgress());
                controlView.togglePlay();
            }
        }
        // The cover is hidden even when the holder has no video view, as long as every guard above
        // passed.
        PanoramaAdapter.getVideoHolder(adapter).coverView.setVisibility(View.INVISIBLE);
    }

    final PanoramaAdapter adapter;
}
