/*
 * Builds a video controller bar on top of VideoControllerView. It inflates its own layout with a
 * seek bar and a play/pause button, places itself against the video view and stays up for a
 * timeout. showWithTimeout attaches the view to parent at most once and lays it out from the video
 * view's layout params and the height given to setVideoDimension. It then reports true to the
 * optional visibility listener; onHidden reports false and clears the showing flag.
 * cancelAutoHide, scheduleHide and every show manage the same handler message 1, and static
 * accessors hand private state to code outside the class.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.tencent.mobileqq.qzoneplayer.ui.RotationSeekBar;
import com.tencent.mobileqq.qzoneplayer.ui.RotationSeekBar$OnRotationChangeListener;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$MediaPlayerControl;
import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources;

import unnamed.CanvasViewClickListener;
import unnamed.CanvasSwitchClickListener;
import unnamed.PlayPauseIconClickListener;

public class FeedAutoVideoCanvasControllerView extends VideoControllerView {
    /**
     * Set in initViews from the inflated layout and null until then, which updatePlayPauseIcon
     * checks before touching it.
     */
    private ImageButton playPauseButton = null;
    private BaseVideo videoView;
    /**
     * Guards parent.addView so the view is added only once, since a view that already has a parent
     * cannot be added again; nothing here resets it to false.
     */
    private boolean addedToParent;
    /**
     * Optional and null until setControllerVisibilityListener is called; both notifications check
     * for null first.
     */
    private FeedAutoVideoCanvasControllerView$OnControllerVisibilityListener visibilityListener;
    private int videoWidth;
    private int videoHeight;

    /**
     * Delay in milliseconds for message 1; static and mutable, so changing it affects show and
     * scheduleAutoHide on every instance.
     */
    public static int defaultTimeout = 3000;

    /**
     * updateLayout reads the stored height to place the bar, so call this before showing for the
     * offset to match the current video.
     */
    public void setVideoDimension(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public FeedAutoVideoCanvasControllerView(Context context, PlayerResources resources) {
        super(context, resources);
        this.visibilityListener = null;
        // Replaces the inherited click listener fields with canvas-specific ones, each given this
        // view.
        this.initListeners();
    }

    public void initListeners() {
        this.viewClickListener = new CanvasViewClickListener(this);
        this.switchClickListener = new CanvasSwitchClickListener(this);
    }

    @Override
    protected View createControllerView() {
        LayoutInflater inflate = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the attributes on the layout's root element are not applied;
        // updateLayout sets this view's own params later.
        this.controllerView = inflate.inflate(this.resources.getLayoutId(7), null);
        this.initViews(this.controllerView);
        return this.controllerView;
    }

    @Override
    protected void initViews(View controllerView) {
        // The bar is read as a ProgressBar, but only a real SeekBar gets the seek listener; max
        // 1000 makes progress a count of thousandths.
        this.seekBar = ((ProgressBar)controllerView.findViewById(this.resources.getViewId(556)));
        if (this.seekBar != null && this.seekBar instanceof SeekBar) {
            ((SeekBar)this.seekBar).setOnSeekBarChangeListener(this.seekBarChangeListener);
            this.seekBar.setMax(1000);
        }
        this.playPauseButton = (ImageButton)controllerView.findViewById(this.resources.getViewId(28));
        // Starts with drawable 1104, the same image updatePlayPauseIcon picks when not playing.
        this.playPauseButton.setImageResource(this.resources.getDrawableId(1104));
        this.playPauseButton.setOnClickListener(new PlayPauseIconClickListener(this));
    }

    @Override
    public void show() {
        // Every show uses the shared default timeout, which restarts the countdown.
        this.showWithTimeout(defaultTimeout);
    }

    public void setVideoView(BaseVideo videoView) {
        this.videoView = videoView;
    }

    public void updateLayout() {
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Without a video view nothing is set and the bar keeps its previous params.
        if (this.videoView != null) {
            ViewGroup.LayoutParams vp = this.videoView.getLayoutParams();
            // -2 is WRAP_CONTENT: a top margin pushes the bar down so its bottom meets the video's
            // bottom, e.g. videoHeight 400 and a bar height of 60 give topMargin 340.
            if (vp.height == -2) {
                param.topMargin = this.videoHeight - FeedVideoEnv.controllerBarHeight;
            } else if (vp.height == -1) {
                param.addRule(12);
            }
        } else {
            return;
        }

        this.setLayoutParams(param);
    }

    public void cancelAutoHide() {
        // Drops any queued message 1, whether posted by showWithTimeout or scheduleHide.
        this.handler.removeMessages(1);
    }

    public void scheduleAutoHide() {
        this.scheduleHide(defaultTimeout);
    }

    public void scheduleHide(int timeout) {
        Message msg = this.handler.obtainMessage(1);
        // Timeout 0 posts message 1 at once; unlike showWithTimeout, already queued copies are not
        // removed, so a second call adds another.
        if (timeout == 0) {
            this.handler.sendEmptyMessage(1);
        } else {
            this.handler.sendMessageDelayed(msg, timeout);
        }
    }

    @Override
    public void updatePlayPauseIcon() {
        // The superclass update runs first, then this button's image is set over it: drawable 1105
        // while playing, 1104 otherwise.
        super.updatePlayPauseIcon();

        if (this.controllerView != null && this.playerControl != null && this.playPauseButton != null) {
            if (this.playerControl != null && this.playerControl.isPlaying()) {
                this.playPauseButton.setImageResource(this.resources.getDrawableId(1105));
            } else {
                this.playPauseButton.setImageResource(this.resources.getDrawableId(1104));
            }
        }
    }

    @Override
    public void showWithTimeout(int timeout) {
        // Setup runs only on the change to showing and only with a parent; with a null parent the
        // rest still runs, so the listener hears true though nothing is attached.
        if (!this.isShowing && this.parent != null) {
            this.setupLayout();
            this.refreshProgress();
            this.updateLayout();
            if (!this.addedToParent) {
                this.parent.addView(this);
                this.addedToParent = true;
            }

            this.isShowing = true;
        }

        this.updatePlayPauseIcon();
        // Removing before sending keeps at most one message 2 queued.
        this.handler.removeMessages(2);
        this.handler.sendEmptyMessage(2);
        Message msg = this.handler.obtainMessage(1);
        // Dropping the pending message 1 makes repeated shows restart the countdown; with timeout
        // 0 none is posted. The message obtained above is not queued yet, so this removal leaves
        // it intact.
        this.handler.removeMessages(1);
        if (timeout != 0) {
            this.handler.sendMessageDelayed(msg, (long) timeout);
        }

        if (this.visibilityListener != null) {
            this.visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    public void onHidden() {
        if (this.visibilityListener != null) {
            this.visibilityListener.onVisibilityChanged(false);
        }

        // Cleared only with a parent, matching showWithTimeout, which sets it only with a parent.
        if (this.parent != null) {
            this.isShowing = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch on the bar so it does not reach views beneath.
        return true;
    }

    public void setSeekbarRotationChangeListener(RotationSeekBar$OnRotationChangeListener onSeekbarRotationChangeListener) {
        // Does nothing while seekBar is null or a plain bar; only a RotationSeekBar takes this
        // listener.
        if (this.seekBar != null && this.seekBar instanceof RotationSeekBar) {
            ((RotationSeekBar) this.seekBar).setOnRotationChangeListener(onSeekbarRotationChangeListener);
        }
    }

    public void setControllerVisibilityListener(FeedAutoVideoCanvasControllerView$OnControllerVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    /**
     * getMediaPlayerControl and getPlayerControl return the same field, as do getResources and
     * getPlayerResources.
     */
    public static ImageButton getPlayPauseButton(FeedAutoVideoCanvasControllerView playerControllerView) {
        return playerControllerView.playPauseButton;
    }

    public static VideoControllerView$MediaPlayerControl getMediaPlayerControl(FeedAutoVideoCanvasControllerView playerControllerView) {
        return playerControllerView.playerControl;
    }

    public static PlayerResources getResources(FeedAutoVideoCanvasControllerView playerControllerView) {
        return playerControllerView.resources;
    }

    public static BaseVideo getVideoView(FeedAutoVideoCanvasControllerView playerControllerView) {
        return playerControllerView.videoView;
    }

    public static void hideControllerNow(FeedAutoVideoCanvasControllerView playerControllerView) {
        playerControllerView.hideControllerNow();
    }

    public static VideoControllerView$MediaPlayerControl getPlayerControl(FeedAutoVideoCanvasControllerView playerControllerView) {
        return playerControllerView.playerControl;
    }

    public static PlayerResources getPlayerResources(FeedAutoVideoCanvasControllerView playerControllerView) {
        return playerControllerView.resources;
    }
}
