package unnamed;

import cooperation.qzone.zipanimate.ZipAnimationDrawable;

/**
 * One listener shared by the frameCount drawables that MultiAnimationLayout plays together: each
 * event is passed on once, when every drawable has reported it.
 */
class AnimationListenerWrapper implements ZipAnimationDrawable.OnAnimationListener {
	private final ZipAnimationDrawable.OnAnimationListener listener;

	private final int frameCount;

	private int finishedCount;

	private int loadedCount;

	AnimationListenerWrapper(ZipAnimationDrawable.OnAnimationListener listener, int frameCount) {
		this.listener = listener;
		this.frameCount = frameCount;
	}

	@Override
	public synchronized void onAnimationFinished() {
		finishedCount++;
		if (finishedCount == frameCount && listener != null) {
			listener.onAnimationFinished();
		}
	}

	@Override
	public synchronized void onDrawableLoaded() {
		loadedCount++;
		if (loadedCount == frameCount && listener != null) {
			listener.onDrawableLoaded();
		}
	}
}
