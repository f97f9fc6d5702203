/*
 * Builds a video controller bar on top of VideoControllerView that inflates its own layout and
 * places itself against the video view. Each show refreshes the play/pause icon, progress, time
 * and buttons, then queues handler message 1 after a timeout. showWithTimeout attaches the view to
 * parent at most once and makes it visible again, while onHidden clears the showing flag; both
 * report to the optional visibility listener. cancelAutoHide, scheduleHide and every show manage
 * the same message 1. setSegments turns a list of time ranges into cumulative weights for a
 * RotationSeekBar, and doToggleFullscreen forwards to the media player and shows the bar again.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.tencent.component.utils.Pair;
import com.tencent.mobileqq.qzoneplayer.ui.RotationSeekBar;
import com.tencent.mobileqq.qzoneplayer.ui.RotationSeekBar$OnRotationChangeListener;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;
import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ControllerViewClickListener;
import unnamed.ControllerSwitchClickListener;

public class FeedAutoVideoControllerView extends VideoControllerView {
    /**
     * Guards parent.addView so the view is added only once; nothing here resets it.
     */
    private boolean addedToParent;
    private BaseVideo videoView;
    /**
     * Optional and null until setControllerVisibilityListener; both notifications check for null.
     */
    private FeedAutoVideoControllerView$OnControllerVisibilityListener visibilityListener;
    private int videoWidth;
    private int videoHeight;
    /**
     * The danmaku switch in the bar; this bar's layout has none, so it stays null here.
     */
    public View mVideoDanmakuSwitch;

    /**
     * Delay in milliseconds for message 1; static and mutable, so a change affects all instances.
     */
    public static int defaultTimeout = 3000;
    public FeedAutoVideoControllerView(Context context, PlayerResources resources) {
        super(context, resources);
        this.visibilityListener = null;
        this.initListeners();
    }

    public void initListeners() {
        // Replaces the inherited click listener fields with ones bound to this view.
        this.viewClickListener = new ControllerViewClickListener(this);
        this.switchClickListener = new ControllerSwitchClickListener(this);
    }

    @Override
    protected View createControllerView() {
        LayoutInflater inflate = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the layout's root attributes are not applied; initViews here is the
        // inherited one.
        this.controllerView = inflate.inflate(this.resources.getLayoutId(3), null);
        this.initViews(this.controllerView);
        return this.controllerView;
    }

    @Override
    public void show() {
        // prepareShow runs on every show, before the showing check in showWithTimeout.
        this.prepareShow();
        this.showWithTimeout(defaultTimeout);
    }

    public void setVideoDimension(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public void setVideoView(BaseVideo videoView) {
        this.videoView = videoView;
    }

    public void updateLayout() {
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Without a video view nothing is set and the previous params stay.
        if (this.videoView != null) {
            ViewGroup.LayoutParams vp = this.videoView.getLayoutParams();
            // WRAP_CONTENT: a top margin aligns the bar's bottom with the video's, e.g. height 400
            // and bar height 60 give 340.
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
        this.handler.removeMessages(1);
    }

    public void scheduleAutoHide() {
        this.scheduleHide(defaultTimeout);
    }

    public void scheduleHide(int timeout) {
        Message msg = this.handler.obtainMessage(1);
        // Timeout 0 posts at once; earlier queued copies of message 1 are not removed.
        if (timeout == 0) {
            this.handler.sendEmptyMessage(1);
        } else {
            this.handler.sendMessageDelayed(msg, timeout);
        }
    }

    @Override
    public void showWithTimeout(int timeout) {
        // Setup runs only on the change to showing and only with a parent; with a null parent the
        // listener still hears true.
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
        // hide() leaves the attached view GONE.
        this.setVisibility(View.VISIBLE);

        // These run on every call, so showing an already visible bar still brings icon, progress,
        // time and buttons up to date.
        this.updatePlayPauseIcon();
        this.updateProgressDisplay();
        this.updateTimeDisplay();
        this.updateButtonStates();
        this.handler.removeMessages(2);
        this.handler.sendEmptyMessage(2);
        Message msg = this.handler.obtainMessage(1);
        // Dropping the pending message 1 restarts the countdown; timeout 0 posts none, leaving the
        // bar up.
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

        // Cleared only with a parent, matching where showWithTimeout sets it.
        if (this.parent != null) {
            this.isShowing = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch so it does not reach views beneath.
        return true;
    }

    public void setSeekbarRotationChangeListener(RotationSeekBar$OnRotationChangeListener onSeekbarRotationChangeListener) {
        if (this.seekBar != null && this.seekBar instanceof RotationSeekBar) {
            ((RotationSeekBar)this.seekBar).setOnRotationChangeListener(onSeekbarRotationChangeListener);
        }
    }

    /**
     * May be null before the controller view exists.
     */
    public ProgressBar getSeekBar() {
        return this.seekBar;
    }

    // Turns non-overlapping (start, end) ranges into cumulative fractions of their total length.
    private float[] computeSegmentWeights(ArrayList segmentRanges) {
        // Stays null for a null or empty list.
        float[] segmentWeightsForDrawing = null;
        if (segmentRanges != null && segmentRanges.size() > 0) {
            int datasize = segmentRanges.size();
            // Sized for every input range; i advances only for accepted ones, so skipped ranges
            // leave zeros at the end.
            int[] segmentDurations = new int[datasize];
            segmentWeightsForDrawing = new float[datasize];
            int totalDuration = 0;
            int i = 0;
            // Starting at -1 accepts a first range beginning at 0 or later.
            int lastSegmentEnd = -1;
            Iterator segmentRangeIter = segmentRanges.iterator();

            while(segmentRangeIter.hasNext() != false) {
                // Each element must be a Pair of Integers, or the casts throw ClassCastException.
                Pair segment = (Pair)segmentRangeIter.next();
                // A range starting before the last accepted end is dropped, whether it overlaps or
                // just comes out of order.
                if (((Integer)segment.first).intValue() >= lastSegmentEnd) {
                    int segmentdur = ((Integer)segment.second).intValue() - ((Integer)segment.first).intValue();
                    // Ranges whose end is not after their start are dropped without moving
                    // lastSegmentEnd.
                    if (segmentdur > 0) {
                        segmentDurations[i++] = segmentdur;
                        lastSegmentEnd = ((Integer)segment.second).intValue();
                        totalDuration += segmentdur;
                    }
                }
            }

            // When every range was dropped, null goes back and setSegments clears the weights.
            if (totalDuration == 0) {
                return null;
            }
            int acc = 0;
            i = 0;
            int[] durations = segmentDurations;
            int count = segmentDurations.length;
            // Running sums of fractions; trailing zero durations repeat the last sum. For
            // [(0,10),(10,30),(5,8)] durations are [10,20,0] of 30, giving [0.333, 1.0, 1.0].
            for(int index = 0; index < count; ++index) {
                int dur = durations[index];
                float weight = (float)dur / (float)totalDuration;
                segmentWeightsForDrawing[acc++] = (i == 0 ? 0.0F : segmentWeightsForDrawing[i - 1]) + weight;
                ++i;
            }
        }

        return segmentWeightsForDrawing;
    }

    public void setSegments(ArrayList segmentRanges) {
        if (this.seekBar != null && this.seekBar instanceof RotationSeekBar) {
            RotationSeekBar seekbar = (RotationSeekBar)this.seekBar;
            // A null or empty list clears the weights; a bar that is not a RotationSeekBar ignores
            // segments.
            if (segmentRanges != null && segmentRanges.size() > 0) {
                seekbar.setSegmentWeights(this.computeSegmentWeights(segmentRanges));
            } else {
                seekbar.setSegmentWeights(null);
            }

        }
    }

    public void setControllerVisibilityListener(FeedAutoVideoControllerView$OnControllerVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public void doToggleFullscreen() {
        // With a null mediaPlayer only show runs, which restarts the countdown.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.toggleFullScreen();
        }
        show();
    }

    public static void hideControllerNow(FeedAutoVideoControllerView playerControllerView) {        playerControllerView.hideControllerNow();    }
}
