/*
 * Pauses the adapter's playing video on onShow and resumes it on onHide only if this object did
 * the pause. It refreshes video state on onRefresh and starts the first video on onDismiss when
 * autoplay is on and nothing plays.
 */
package unnamed;

import android.view.View;
import cooperation.qzone.util.QZLog;

class VideoAutoPlayCallbackImpl
    implements ViewerCallbacks
{

    VideoAutoPlayCallbackImpl(PanoramaAdapter panoramaAdapter)
    {
        adapter = panoramaAdapter;
        // pausedByVideo is true only between an onShow that paused a video and the next onHide.
        pausedByVideo = false;
    }

    @Override
    public void onShow()
    {
        if (PanoramaAdapter.getPlayingVideoHolder(adapter) != null && PanoramaAdapter.getPlayingVideoHolder(adapter).videoView.isPlaying())
        {
            PanoramaAdapter.getPlayingVideoHolder(adapter).videoView.onPause();
            pausedByVideo = true;
        }
    }

    @Override
    public void onHide()
    {
        if (pausedByVideo && PanoramaAdapter.getPlayingVideoHolder(adapter) != null)
        {
            // Playback resumes through the video manager, and the cover is hidden so the video
            // shows again.
            PanoramaAdapter.getVideoManager(adapter).playVideo(PanoramaAdapter.getPlayingVideoHolder(adapter).videoView);
            PanoramaAdapter.getPlayingVideoHolder(adapter).coverView.setVisibility(View.INVISIBLE);
        }
        // The flag is cleared on every onHide, so a later onHide cannot resume a video that onShow
        // did not pause.
        pausedByVideo = false;
    }

    @Override
    public void onRefresh()
    {
        PanoramaAdapter.updateVideoState(adapter, true);
    }

    @Override
    public void onDismiss()
    {
        QZLog.i("PictureAdapter", "requestFirstVideoPlay");
        if (!adapter.videoPlaying && PanoramaAdapter.getViewer(adapter).isVideoAutoPlayEnabled())
        {
            QZLog.i("PictureAdapter", "requestFirstVideoPlay startPlayVideo");
            adapter.startPlayVideo();
            // Setting videoPlaying keeps later dismissals from starting playback again until
            // something clears the flag.
            adapter.videoPlaying = true;
        }
    }

    final PanoramaAdapter adapter;
    private boolean pausedByVideo;
}
