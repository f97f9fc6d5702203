/*
 * Adapts a FeedAutoVideoFull view to the MediaPlayerController interface. Each call reads or sets
 * the view's numeric state, drives the view's base video manager, then notifies the view's event
 * listener and refreshes its media controller. start sets state 3, pause sets 5 and a seek sets 2,
 * and isPlaying, isLoading and canPausePlay test those same numbers, so they must stay consistent.
 * A paused flag and a cached last position are kept here, and static accessors let outside code
 * read or write them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.mobileqq.qzoneplayer.video.AutoVideoCoverFull;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import java.util.Formatter;
import java.util.Locale;

public class FeedAutoVideoController implements MediaPlayerController {
    final FeedAutoVideoFull videoView;
    /**
     * Set by pause and cleared by start; isPlaying needs state 3 and this flag false, so it can
     * differ from the state alone.
     */
    private boolean paused;
    /**
     * Last position read from the manager, returned again whenever the manager reports none.
     */
    private int lastPosition;
    /**
     * Lower bound for reported positions; zero means no bound.
     */
    private int minPosition;

    /**
     * Reused buffer that timeFormatter appends into, shared by every time2str call.
     */
    private StringBuilder timeBuilder;
    private Formatter timeFormatter;

    public FeedAutoVideoController(FeedAutoVideoFull videoView)
    {
        this.videoView = videoView;
        this.timeBuilder = new StringBuilder();
        this.timeFormatter = new Formatter(this.timeBuilder, Locale.getDefault());
    }

    public static int setLastPosition(FeedAutoVideoController controller, int position)
    {
        controller.lastPosition = position;
        return position;
    }

    public static boolean isPaused(FeedAutoVideoController controller)
    {
        return controller.paused;
    }

    public static boolean setPaused(FeedAutoVideoController controller, boolean paused)
    {
        controller.paused = paused;
        return paused;
    }

    public boolean isPlayComplete()
    {
        return videoView.getState() == 4 || videoView.getState() == 1;
    }

    public boolean canPausePlay()
    {
        return videoView.getState() == 3 || videoView.getState() == 5 || videoView.getState() == 2;
    }

    /**
     * Sets state 3 and clears paused first, so isPlaying is already true when the manager starts.
     * It then re-lays out whichever cover exists, preferring the wrapper, and turns sound on if it
     * was off before telling the listener.
     */
    public void start()
    {
        paused = false;
        videoView.setState(3);
        videoView.getBaseVideoManager().startVideoReal();
        if (videoView.isBaseVideoCoverWrapperNotNull()) {
            videoView.mVideoCoverWrapper.getCover().requestLayout();
        } else if (videoView.isVideoCoverNotNull()) {
            videoView.mVideoCover.requestLayout();
        }

        if (!videoView.getBaseVideoManager().isCurSoundOpened()) {
            videoView.getBaseVideoManager().enableAutoVideoSound();
        }

        if (videoView.videoEventListener != null) {
            videoView.videoEventListener.onVideoStart();
        }
    }

    public void pause()
    {
        videoView.setState(5);
        paused = true;
        videoView.getBaseVideoManager().pauseVideo();

        if (videoView.videoEventListener != null) {
            videoView.videoEventListener.onVideoPause();
        }
    }

    public int getDuration()
    {
        // The manager returns a boxed value or null, and null maps to 0.
        Object duration = videoView.getBaseVideoManager().getDuration();
        return duration == null ? 0 : ((Integer) duration);
    }

    /**
     * A null from the manager returns the cached lastPosition. Otherwise the new value is cached,
     * raised to minPosition when that is nonzero; with minPosition 2000 and a reported 1500, it
     * returns 2000.
     */
    public int getCurrentPosition()
    {
        int position;
        Object object = videoView.getBaseVideoManager().getCurrentPlayPosition();

        if (object == null) {
            position = lastPosition;
        }
        else {
            if (minPosition != 0)
                lastPosition = Math.max(minPosition, (Integer) object);
            else
                lastPosition = (Integer) object;

            position = lastPosition;
        }

        return position;
    }

    /**
     * Remembers whether the view was in state 5, and otherwise marks it state 2 before seeking. If
     * it started in state 5, pause is called again afterwards, so a seek from that state ends
     * paused. The controls are then refreshed and shown, and the video info is made visible only
     * when a player controller exists and is neither full screen nor landscape.
     */
    public void seekTo(int position)
    {
        boolean isPause = false;

        if (videoView.getState() != 5) {
            videoView.setState(2);
        }
        else {
            isPause = true;
        }


        videoView.getBaseVideoManager().seekVideoRealManual(position);
        videoView.mediaController.postSetProgress();

        if (videoView.getState() == 3 && paused) {
            paused = false;
        }

        if (isPause) {
            pause();
        }

        videoView.mediaController.updatePausePlay();
        videoView.mediaController.show();

        if (videoView.playerController != null && !videoView.playerController.isFullScreen() && !videoView.playerController.isLandscape()) {
            videoView.setVideoInfoVisible(View.VISIBLE);
        }
    }

    public boolean isPlaying()
    {
        return videoView.getState() == 3 && !paused;
    }

    public int getBufferPercentage()
    {
        return FeedAutoVideoFull.getBufferPercent(videoView);
    }

    public boolean canSeekBackward()
    {
        return FeedAutoVideoFull.canSeek(videoView);
    }

    public boolean canSeekForward()
    {
        return FeedAutoVideoFull.canSeek(videoView);
    }

    public boolean isFullScreen()
    {
        // Prefers the screen mode provider when one is set, and otherwise uses the view's own
        // full-screen flag, which toggleFullScreen flips.
        return videoView.screenModeProvider != null ? videoView.screenModeProvider.isFullScreen() : FeedAutoVideoFull.isFullScreenMode(videoView);
    }

    public boolean isLandscape()
    {
        // Without a provider this is false, even after toggleLandscape flips the view's own
        // landscape flag.
        return videoView.screenModeProvider != null ? videoView.screenModeProvider.isLandscape() : false;
    }

    /**
     * Does nothing unless full-screen toggling is enabled. The flag is flipped and the listener
     * told first; then the cover, full-screen bar and layout follow isFullScreen, which may come
     * from the screen mode provider rather than the flag just flipped.
     */
    public void toggleFullScreen()
    {
        if (videoView.fullScreenToggleEnabled) {
            FeedAutoVideoFull.setFullScreenMode(videoView, !FeedAutoVideoFull.isFullScreenMode(videoView));

            if (videoView.videoEventListener != null) {
                videoView.videoEventListener.onFullScreenChanged(videoView, FeedAutoVideoFull.isFullScreenMode(videoView));
            }

            if (videoView.isBaseVideoCoverWrapperNotNull() && videoView.mVideoCoverPresenter != null) {
                videoView.mVideoCoverPresenter.setFullScreenMode(isFullScreen());
            }

            if (isFullScreen()) {
                videoView.setFullScreenBarVisibility(View.VISIBLE);
            }
            else {
                videoView.setFullScreenBarVisibility(View.GONE);
            }

            videoView.mediaController.updateLayout();

            // A wrapped cover takes the view's own width and height, with WRAP_CONTENT params
            // created when it has none; a plain cover lays itself out.
            if (videoView.isBaseVideoCoverWrapperNotNull()) {
                ViewGroup.LayoutParams defaultLayoutParams = videoView.getLayoutParams();
                ViewGroup.LayoutParams layoutParams = videoView.mVideoCoverWrapper.getCover().getLayoutParams();


                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                if (defaultLayoutParams != null) {
                    layoutParams.width = defaultLayoutParams.width;
                    layoutParams.height = defaultLayoutParams.height;
                }

                videoView.mVideoCoverWrapper.getCover().setLayoutParams(layoutParams);
            } else if (videoView.isVideoCoverNotNull()) {
                ((AutoVideoCoverFull)videoView.mVideoCover).updateCoverLayout();
            }

            videoView.mediaController.updateFullScreen();
        }
    }

    public void toggleLandscape()
    {
        FeedAutoVideoFull.setLandscapeMode(videoView, !FeedAutoVideoFull.isLandscapeMode(videoView));

        if (videoView.videoEventListener != null) {
            videoView.videoEventListener.onLandscapeChanged(videoView, FeedAutoVideoFull.isLandscapeMode(videoView));
        }

        videoView.mediaController.updateLandscapeIndicator();
    }

    public boolean isLoading()
    {
        return videoView.getState() == 2;
    }

    public boolean enableToggleFullScreen()
    {
        return videoView.fullScreenToggleEnabled;
    }

    public boolean enableToggleLandscape()
    {
        return videoView.landscapeToggleEnabled;
    }

    public void hideTopBar()
    {
        if (videoView.videoEventListener != null) {
            videoView.videoEventListener.onHideTopBar(videoView);
        }

        videoView.hideTopBarViews();
        videoView.setVideoInfoVisible(View.GONE);
    }

    /**
     * The button is hidden in states 0, 1 and 2 and otherwise follows playPauseButtonVisible; its
     * icon is one of two drawables, picked by isPlaying.
     */
    public void updatePlayPauseButton()
    {
        if (FeedAutoVideoFull.getPlayPauseListener(videoView) != null) {
            FeedAutoVideoFull.getPlayPauseListener(videoView).onUpdatePlayPauseButton();
        }

        if (videoView.playPauseButton != null) {

            if (videoView.getState() != 2 && videoView.getState() != 0 && videoView.getState() != 1) {
                videoView.playPauseButton.setVisibility(videoView.playPauseButtonVisible ? View.VISIBLE : View.GONE);
            }
            else {
                videoView.playPauseButton.setVisibility(View.GONE);
            }


            if (isPlaying()) {
                videoView.playPauseButton.setImageResource(FeedVideoEnv.playerResources.getDrawableId(1093));
            }
            else {
                videoView.playPauseButton.setImageResource(FeedVideoEnv.playerResources.getDrawableId(1094));
            }
        }
    }

    /**
     * Rounds milliseconds to whole seconds. Example: 65,600 gives 66 s, shown as "01:06", and
     * 3,725,400 gives 3725 s, which is 1 h, 2 min, 5 s, shown as "1:02:05". The hour field appears
     * only when it is nonzero and is not padded.
     */
    public String time2str(int time)
    {
        int millisecond = (int) Math.round(time * 1.0 / 1000);

        int totalSecond = millisecond % 60;

        int minute = (millisecond / 60) % 60;

        int h = millisecond / 3600;

        // Formatter appends to timeBuilder, so without this reset each result would also carry
        // every earlier one.
        timeBuilder.setLength(0);

        return h > 0
                ? timeFormatter.format("%d:%02d:%02d", h, minute, totalSecond).toString()
                : timeFormatter.format("%02d:%02d", minute, totalSecond).toString();
    }

    public String getVideoUriWithUuid()
    {
        return videoView.getBaseVideoManager().getVideoUriWithUuid();
    }

    public void setRate(float rate)
    {
        videoView.getBaseVideoManager().setPlayRate(rate);
    }
}
