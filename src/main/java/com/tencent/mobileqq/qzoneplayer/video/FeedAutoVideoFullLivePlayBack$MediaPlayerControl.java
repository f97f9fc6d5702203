/*
 * Adapts a FeedAutoVideoFullLivePlayBack to the controller view's media-player interface. Each
 * call reads or changes the owner's play-state code, flags and views, and forwards playback
 * commands to the owner's player manager. start, pause and seekTo write the state codes that
 * isPlaying, isPreparing, isStopped, isActive and updatePlayButton later read. The pauseRequested
 * flag keeps isPlaying false in state 3 until start or a per-video reset clears it. Position and
 * buffer queries keep the last non-null reports, and formatTime reuses one Formatter for every
 * call.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$MediaPlayerControl;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import java.util.Formatter;
import java.util.Locale;

import mqq.app.MobileQQ;

public class FeedAutoVideoFullLivePlayBack$MediaPlayerControl implements VideoControllerView$MediaPlayerControl {
	/**
	 * Backing buffer for formatter; formatTime empties it before each use.
	 */
	private StringBuilder formatBuilder;
	private Formatter formatter;
	/**
	 * Last non-null buffer percentage; a null report returns 0 but leaves this value unchanged.
	 */
	private int lastBuffer;
	/**
	 * Set by pause and cleared by start. While it is set, isPlaying reports false even in state 3.
	 */
	boolean pauseRequested;

	// returned while the player reports no position
	int lastPosition;
	/**
	 * The view whose fields and player manager every method here reads or writes.
	 */
	final FeedAutoVideoFullLivePlayBack owner;


	public FeedAutoVideoFullLivePlayBack$MediaPlayerControl(FeedAutoVideoFullLivePlayBack video) {
		this.owner = video;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
		formatBuilder = new StringBuilder();
		// The Formatter appends into formatBuilder using the default locale, so both objects share
		// one buffer.
		formatter = new Formatter(formatBuilder, Locale.getDefault());
	}

	@Override
	public boolean isStopped() {
		return (this.owner.getPlayState() == 4) || (this.owner.getPlayState() == 1);
	}

	@Override
	public boolean isActive() {
		return (this.owner.getPlayState() == 3) || (this.owner.getPlayState() == 5) || (this.owner.getPlayState() == 2);
	}

	@Override
	public void start() {
		// The pending-pause flag is cleared first so that isPlaying reports true as soon as the
		// state becomes 3.
		pauseRequested = false;
		this.owner.setPlayState(3);
		this.owner.getPlayerManager().resumePlay();
		this.owner.coverView.requestLayout();
		// resumePlay runs on every call, while startPlay runs only if the manager has not started
		// yet.
		if (!owner.getPlayerManager().isStarted()) {
			this.owner.getPlayerManager().startPlay();
		}
		if (this.owner.controllerEventListener != null)
			this.owner.controllerEventListener.onStart();
	}

	@Override
	public void pause() {
		this.owner.setPlayState(5);
		pauseRequested = true;
		this.owner.getPlayerManager().pausePlay();
		if (this.owner.controllerEventListener != null)
			this.owner.controllerEventListener.onPause();
	}

	@Override
	public int getBufferPercentage() {
		// A null report yields 0 without overwriting lastBuffer, which getCurrentPosition reads.
		Object value = this.owner.getPlayerManager().getBufferPercent();
		int ret;
		if (value == null) {
			ret = 0;
		} else {
			lastBuffer = ((Integer)value).intValue();
			ret = ((Integer)value).intValue();
		}
		return ret;
	}

	@Override
	public int getCurrentPosition() {
		Object value = this.owner.getPlayerManager().getCurrentPosition();
		// While the manager has no position, the last stored position is reported, which keeps the
		// seekbar steady.
		if (value == null)
			return lastPosition;
		if ((lastBuffer != 0) && (((Integer)value).intValue() > lastBuffer))
			lastPosition = Math.max(lastBuffer, ((Integer)value).intValue());
		else {
			lastPosition = ((Integer)value).intValue();
		}
		PlayerUtils.log(3, "FeedAutoVideoFull", "MangerHandler getCurrentPosition: positon=" + lastPosition);
		return lastPosition;
	}

	@Override
	public void seekTo(int positionMs) {
		// In state 5 (the state pause sets) the seek keeps that state and re-pauses afterwards.
		// Any other state moves to 2, which isPreparing reports.
		boolean wasPaused = false;
		if (this.owner.getPlayState() == 5)
			wasPaused = true;
		else
			this.owner.setPlayState(2);
		this.owner.getPlayerManager().seekTo(positionMs);
		this.owner.videoController.onSeek();
		if ((this.owner.getPlayState() == 3) && (pauseRequested)) {
			pauseRequested = false;
		}
		// Calling pause again restores state 5 and pauseRequested and tells the listener onPause.
		if (wasPaused)
			pause();
		this.owner.videoController.updateProgress();
		this.owner.videoController.show();
	}

	@Override
	public boolean isPlaying() {
		return (this.owner.getPlayState() == 3) && (!pauseRequested);
	}

	@Override
	public int getDuration() {
		// Returns the owner's position field, which setPosition fills and which setVideoPlayInfo
		// sets to 100 for paths starting with "/".
		return this.owner.position;
	}

	@Override
	public boolean canSeekBackward() {
		return this.owner.ended;
	}

	@Override
	public boolean canSeekForward() {
		return this.owner.ended;
	}

	@Override
	public boolean isFullScreen() {
		// When a full-screen helper is set, it decides; otherwise the owner's own flag decides.
		return this.owner.fullFunc != null ? this.owner.fullFunc.isFullScreen() : this.owner.fullScreen;
	}

	@Override
	public boolean isLocked() {
		return this.owner.controlsLocked;
	}

	@Override
	public void toggleFullScreen() {
		// Only the owner's flag flips here. Because isFullScreen prefers fullFunc, the button
		// visibility below follows fullFunc whenever it is set.
		this.owner.fullScreen = (!this.owner.fullScreen);
		if (this.owner.controllerEventListener != null)
		{
			this.owner.controllerEventListener.onFullScreenChanged(this.owner, this.owner.fullScreen);
		}
		if (isFullScreen())
			this.owner.fullscreenButton.setVisibility(View.VISIBLE);
		else {
			this.owner.fullscreenButton.setVisibility(View.GONE);
		}
		this.owner.videoController.updateLayout();
		((AutoVideoCoverFull)this.owner.coverView).onFullScreenChanged();
		this.owner.videoController.updateFullScreenButton();
	}

	@Override
	public void toggleControlsLock() {
		this.owner.controlsLocked = (!this.owner.controlsLocked);
		if (this.owner.controllerEventListener != null) {
			this.owner.controllerEventListener.onLockChanged(this.owner, this.owner.controlsLocked);
		}
		this.owner.videoController.updateLockButton();
	}

	@Override
	public boolean isPreparing() {
		return this.owner.getPlayState() == 2;
	}

	@Override
	public boolean canSeek() {
		return this.owner.canSeek;
	}

	@Override
	public boolean canPause() {
		return this.owner.canPause;
	}

	@Override
	public void onBackPressed() {
		if (this.owner.controllerEventListener != null) {
			this.owner.controllerEventListener.onBackPressed(this.owner);
		}
		this.owner.fadeOutControls();
	}

	@Override
	public void updatePlayButton() {
		if (this.owner.mediaControllerListener != null)
			this.owner.mediaControllerListener.onUpdate();
		if (this.owner.playPauseButton != null)
		{
			// In states 2, 0 and 1 the button is hidden. In any other state it shows only while
			// the owner's controls are visible.
			if ((this.owner.getPlayState() == 2) || (this.owner.getPlayState() == 0) || (this.owner.getPlayState() == 1)) {
				this.owner.playPauseButton.setVisibility(View.GONE);
			} else {
				this.owner.playPauseButton.setVisibility(this.owner.controlsVisible ? View.VISIBLE : View.GONE);
			}
			if (isPlaying())
				this.owner.playPauseButton.setImageResource(FeedVideoEnv.playerResources.getDrawableId(1093));
			else
				this.owner.playPauseButton.setImageResource(FeedVideoEnv.playerResources.getDrawableId(1094));
		}
	}

	@Override
	public String formatTime(int timeMs) {
		// Worked example: 3725400 ms rounds to 3725 s, giving hour 1, minute 62 % 60 = 2 and
		// second 5, formatted "1:02:05". 65500 ms rounds to 66 s, formatted "01:06".
		int totalSecond = (int)Math.round(timeMs * 1.0D / 1000.0D);
		int second = totalSecond % 60;
		int minute = totalSecond / 60 % 60;
		int hour = totalSecond / 3600;
		// Formatter appends to formatBuilder, so the buffer must be emptied here or each result
		// would carry the earlier ones.
		formatBuilder.setLength(0);
		String result;
		if (hour > 0)
			result = formatter.format("%d:%02d:%02d", new Object[] { Integer.valueOf(hour), Integer.valueOf(minute), Integer.valueOf(second) }).toString();
		else
			result = formatter.format("%02d:%02d", new Object[] { Integer.valueOf(minute), Integer.valueOf(second) }).toString();
		return result;
	}

	@Override
	public String getTitle() {
		return this.owner.getPlayerManager().getTitle();
	}

	@Override
	public boolean isPrepared() {
		return this.owner.isPrepared;
	}

	@Override
	public boolean isReleased() {
		// Reads a static flag, so every control sees the same released state.
		return BaseVideoManager.released;
	}

	@Override
	public void onControllerHidden() {
		this.owner.fadeOutControls();
	}
}
