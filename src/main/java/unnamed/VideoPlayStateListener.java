/*
 * Keeps the adapter's playback flags and playing UI in step with player events. videoPlaying and
 * playingUiShown are written on every event, and access$3500 receives the matching true or false.
 * Start, pause, stop and complete also reschedule one delayed runnable on the viewer's main
 * handler: playDelayRunnable after 2000ms on start, stopDelayRunnable after 1000ms on the other
 * three. Error only resets the flags and UI and leaves any posted runnable pending.
 */
package unnamed;

import com.syteria.preview.QzonePictureViewer;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import cooperation.qzone.util.QZLog;

class VideoPlayStateListener
    implements BaseVideoManager.VideoPlayInfoListener
{

    VideoPlayStateListener(PanoramaAdapter panoramaAdapter)
    {
        adapter = panoramaAdapter;
    }

    @Override
    public void onVideoPlayStart(VideoPlayInfoHolder holder)
    {
        if (QZLog.isColorLevel())
            QZLog.d("PictureAdapter", 2, "onVideoPlayStart");
        adapter.videoPlaying = true;
        PanoramaAdapter.access$3500(adapter, true);
        adapter.playingUiShown = true;
        // Both runnables are removed before one is posted, so only one of them waits at a time and
        // repeated events restart the delay instead of queuing copies.
        PanoramaAdapter.getViewer(adapter).getMainHandler().removeCallbacks(adapter.playDelayRunnable);
        PanoramaAdapter.getViewer(adapter).getMainHandler().removeCallbacks(adapter.stopDelayRunnable);
        PanoramaAdapter.getViewer(adapter).getMainHandler().postDelayed(adapter.playDelayRunnable, 2000L);
    }

    @Override
    public void onVideoPlayProgressUpdate(VideoPlayInfoHolder holder)
    {
        // The flag makes progress updates call access$3500(adapter, true) only on the first update
        // after the flag was cleared, not on every tick.
        if (!adapter.playingUiShown)
        {
            PanoramaAdapter.access$3500(adapter, true);
            adapter.playingUiShown = true;
        }
    }

    @Override
    public void onVideoPlayPause(VideoPlayInfoHolder holder)
    {
        if (QZLog.isColorLevel())
            QZLog.d("PictureAdapter", 2, "onVideoPlayPause");
        adapter.videoPlaying = false;
        // Only pause notifies DlnaManager; stop, complete and error do not.
        DlnaManager.getInstance().onDevicePause();
        PanoramaAdapter.access$3500(adapter, false);
        adapter.playingUiShown = false;
        PanoramaAdapter.getViewer(adapter).getMainHandler().removeCallbacks(adapter.playDelayRunnable);
        PanoramaAdapter.getViewer(adapter).getMainHandler().removeCallbacks(adapter.stopDelayRunnable);
        // Pause swaps any pending playDelayRunnable for stopDelayRunnable, to run after 1000ms.
        PanoramaAdapter.getViewer(adapter).getMainHandler().postDelayed(adapter.stopDelayRunnable, 1000L);
    }

    @Override
    public void onVideoPlayStop(VideoPlayInfoHolder holder)
    {
        if (QZLog.isColorLevel())
            QZLog.d("PictureAdapter", 2, "onVideoPlayStop");
        adapter.videoPlaying = false;
        // Visibility 8 is View.GONE: the playing UI is turned off only when a playing holder
        // exists and its cover is present and not gone.
        if (PanoramaAdapter.getPlayingVideoHolder(adapter) != null && PanoramaAdapter.getPlayingVideoHolder(adapter).coverView != null && PanoramaAdapter.getPlayingVideoHolder(adapter).coverView.getVisibility() != 8)
            PanoramaAdapter.access$3500(adapter, false);
        adapter.playingUiShown = false;
        // resetVideoState runs on stop only, after the flags are cleared and before the runnables
        // are rescheduled.
        adapter.resetVideoState();
        PanoramaAdapter.getViewer(adapter).getMainHandler().removeCallbacks(adapter.playDelayRunnable);
        PanoramaAdapter.getViewer(adapter).getMainHandler().removeCallbacks(adapter.stopDelayRunnable);
        PanoramaAdapter.getViewer(adapter).getMainHandler().postDelayed(adapter.stopDelayRunnable, 1000L);
    }

    @Override
    public void onVideoPlayComplete(VideoPlayInfoHolder holder)
    {
        if (QZLog.isColorLevel())
            QZLog.d("PictureAdapter", 2, "onVideoPlayComplete");
        adapter.videoPlaying = false;
        PanoramaAdapter.access$3500(adapter, false);
        adapter.playingUiShown = false;
        // Only a QzonePictureViewer viewer is told the video completed; other viewers get just the
        // flag and UI reset.
        if (PanoramaAdapter.getViewer(adapter) instanceof QzonePictureViewer)
            ((QzonePictureViewer)PanoramaAdapter.getViewer(adapter)).onVideoComplete();
        PanoramaAdapter.getViewer(adapter).getMainHandler().removeCallbacks(adapter.playDelayRunnable);
        PanoramaAdapter.getViewer(adapter).getMainHandler().removeCallbacks(adapter.stopDelayRunnable);
        PanoramaAdapter.getViewer(adapter).getMainHandler().postDelayed(adapter.stopDelayRunnable, 1000L);
    }

    @Override
    public void onVideoPlayError(VideoPlayInfoHolder holder)
    {
        // Error touches no runnables, so a playDelayRunnable posted by an earlier start still runs
        // after its delay.
        QZLog.e("PictureAdapter", "onVideoPlayError");
        PanoramaAdapter.access$3500(adapter, false);
        adapter.playingUiShown = false;
        adapter.videoPlaying = false;
    }

    final PanoramaAdapter adapter;
}
