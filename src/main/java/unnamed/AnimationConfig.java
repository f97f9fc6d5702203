/*
 * Holds playback settings for a ZipAnimationDrawable: a frame rate (default 30), auto-play and
 * repeat flags (both off by default), the frame URL list and a listener. Each setter returns the
 * same object, so calls can be chained.
 */
package unnamed;

import cooperation.qzone.zipanimate.ZipAnimationDrawable;

/**
 * A configuration object for ZipAnimationDrawable
 * 
 */
public class AnimationConfig {
	private int frameRate = 30;// control frame rate

	private boolean autoPlay = false;

	private boolean repeat = false;

	private String[] frameUrls;

	private AnimationListenerWrapper listener;

	public AnimationConfig(String... frameUrls) {
		this.frameUrls = frameUrls;
	}

	public int getFrameRate() {
		return this.frameRate;
	}

	public AnimationConfig setFrameRate(int frameRate) {
		this.frameRate = frameRate;
		return this;
	}

	public boolean isAutoPlay() {
		return this.autoPlay;
	}

	public AnimationConfig setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
		return this;
	}

	public boolean isRepeat() {
		return this.repeat;
	}

	public AnimationConfig setRepeat(boolean repeat) {
		this.repeat = repeat;
		return this;
	}

	public String[] getFrameUrls() {
		return frameUrls;
	}

	public AnimationConfig setFrameUrls(String[] frameUrls) {
		this.frameUrls = frameUrls;
		return this;
	}

	public int getFrameCount() {
		// A null URL array counts as zero frames.
		return this.frameUrls == null ? 0 : this.frameUrls.length;
	}

	public ZipAnimationDrawable.OnAnimationListener getListener() {
		return this.listener;
	}

	public AnimationConfig setListener(ZipAnimationDrawable.OnAnimationListener listener) {
		// The wrapper captures the frame count at this moment, so frame URLs must be set before
		// the listener; a later setFrameUrls does not update the wrapper.
		this.listener = new AnimationListenerWrapper(listener, getFrameCount());
		return this;
	}
}
