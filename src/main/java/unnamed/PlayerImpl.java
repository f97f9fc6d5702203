/*
 * Presents the player API on the calling thread while ExoPlayerImplInternal does the real work on
 * its own looper. Each prepare, seek or stop increments pendingOperations, forwards the command,
 * and masks state locally. Until every such operation is acknowledged, the position getters answer
 * from windowIndex, periodIndex and pendingSeekPosition instead of playbackInfo. Updates come back
 * as messages decoded by handleInternalMessage, and handlePlaybackInfo installs a new PlaybackInfo
 * only when the pending count returns to zero. updatePlaybackInfo compares the old and new info
 * and notifies listeners in a fixed order.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.Pair;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.IllegalSeekPositionException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

final class PlayerImpl implements Player {

    private static final String TAG = "ExoPlayerImpl";

	/**
	 * Must hold at least one renderer; the constructor rejects an empty array.
	 */
	private final Renderer[] renderers;
	private final TrackSelector trackSelector;
	private final Handler eventHandler;

	/**
	 * Kept locally so the getter answers without asking the internal thread.
	 */
	private boolean playWhenReady;
	private int repeatMode;
	private boolean shuffleModeEnabled;

	/**
	 * A copy-on-write set lets a listener add or remove listeners during a callback without
	 * breaking the loop, and the same listener is never stored twice.
	 */
	private final CopyOnWriteArraySet<EventListener> listeners;
	/**
	 * An empty selection sized to the renderer count, used for the initial state and whenever a
	 * reset clears state.
	 */
	private final TrackSelectorResult trackSelectorResult;
	/**
	 * window and period are scratch objects refilled by each getWindow or getPeriod call; read
	 * their values before the next such call.
	 */
	private final Window window;
	private final Period period;

	/**
	 * Changes only when the internal player reports new parameters (message 1);
	 * setPlaybackParameters does not update it directly.
	 */
	private PlaybackParameters playbackParameters;

	// Playback information when there is no pending seek/set source operation.
	private PlaybackInfo playbackInfo;

	// Playback information when there is a pending seek/set source operation.
	private int pendingOperations;
	/**
	 * Set by prepare and cleared once all operations are acknowledged; it picks timeline change
	 * reason 0 instead of 2.
	 */
	private boolean preparing;
	/**
	 * Becomes the seekProcessed flag, firing a single onSeekProcessed once all operations are
	 * acknowledged.
	 */
	private boolean seekPending;
	/**
	 * This field and the two below are the masked position that getters return while operations
	 * are pending or the timeline is empty.
	 */
	private int windowIndex;
	private int periodIndex;
	private long pendingSeekPosition;

	private final ExoPlayerImplInternal internalPlayer;
	/**
	 * Built on the internal player's looper and handed to each PlayerMessage for delivery.
	 */
	private final Handler internalHandler;

	@SuppressLint("HandlerLeak")
	public PlayerImpl(Renderer[] renderers, TrackSelector trackSelector,
					  LoadControl loadControl, Clock clock) {
		Log.i(TAG, "Init " + Integer.toHexString(System.identityHashCode(this))
				+ " [ExoPlayerLib/2.7.1] [" + Util.DEVICE_DEBUG_INFO + "]");
		Assertions.checkArgument(renderers.length > 0);
		this.renderers = Assertions.checkNotNull(renderers);
		this.trackSelector = Assertions.checkNotNull(trackSelector);
		playWhenReady = false;
		repeatMode = 0;
		shuffleModeEnabled = false;
		listeners = new CopyOnWriteArraySet<>();
		trackSelectorResult =
			new TrackSelectorResult(
				TrackGroupArray.EMPTY,
				new boolean[renderers.length],
				new TrackSelectionArray(new TrackSelection[renderers.length]),
				null,
				new RendererConfiguration[renderers.length]
			);
		window = new Window();
		period = new Period();
		playbackParameters = PlaybackParameters.DEFAULT;

		// Events go to the constructing thread's looper when it has one, otherwise to the main
		// looper.
		Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
		eventHandler = new EventHandler(this, looper);
		playbackInfo = new PlaybackInfo(Timeline.EMPTY, 0L, trackSelectorResult);
		internalPlayer = new ExoPlayerImplInternal(renderers, trackSelector, trackSelectorResult,
			loadControl, playWhenReady, repeatMode, shuffleModeEnabled, eventHandler, this, clock);
		// a_3 supplies the internal player's looper, which getPlaybackLooper also returns.
		internalHandler = new Handler(internalPlayer.a_3());
	}

	@Override
	public VideoComponent getVideoComponent() {
		return null;
	}

	@Override
	public AudioComponent getAudioComponent() {
		return null;
	}

	@Override
	public Looper getPlaybackLooper() {
		return internalPlayer.a_3();
	}

	@Override
	public void addListener(EventListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(EventListener listener) {
		listeners.remove(listener);
	}

	@Override
	public int getPlaybackState() {
		return playbackInfo.playbackState;
	}

	@Override
	public void prepare(MediaSource mediaSource) {
		prepare(mediaSource, true, true);
	}

	@Override
	public void prepare(MediaSource mediaSource, boolean resetPosition,
						boolean resetState) {
		// prepare(source) resets both, so the masked info has an EMPTY timeline, position 0 and
		// state 2.
		PlaybackInfo newPlaybackInfo = maskPlaybackInfo(resetPosition, resetState,
			/* playbackState= */ 2);
		// Trigger internal prepare first before updating the playback info and notifying external
		// listeners to ensure that new operations issued in the listener notifications reach the
		// player after this prepare. The internal player can't change the playback info immediately
		// because it uses a callback.
		preparing = true;
		pendingOperations++;
		internalPlayer.a(mediaSource, resetPosition, resetState);
		// positionDiscontinuity is false, so reason 4 is not delivered; reason 1 is used only if
		// the timeline or manifest object actually changed.
		updatePlaybackInfo(
			newPlaybackInfo,
			/* positionDiscontinuity= */ false,
			/* positionDiscontinuityReason= */ 4,
			/* timelineChangeReason= */ 1,
			/* seekProcessed= */ false);
	}

	@Override
	public void setPlayWhenReady(boolean playWhenReady) {
		// Unchanged values are ignored, so listeners hear only real changes; the state reported is
		// the current, possibly masked, one.
		if (this.playWhenReady != playWhenReady) {
			this.playWhenReady = playWhenReady;
			internalPlayer.a(playWhenReady);
			for (EventListener listener : listeners) {
				listener.onPlayerStateChanged(playWhenReady, playbackInfo.playbackState);
			}
		}
	}

	@Override
	public boolean getPlayWhenReady() {
		return playWhenReady;
	}

	@Override
	public void setRepeatMode(final int repeatMode) {
		if (this.repeatMode != repeatMode) {
			this.repeatMode = repeatMode;
			internalPlayer.a(repeatMode);
			for (EventListener listener : listeners) {
				listener.onRepeatModeChanged(repeatMode);
			}
		}
	}

	@Override
	public int getRepeatMode() {
		return repeatMode;
	}

	@Override
	public void setShuffleModeEnabled(final boolean shuffleModeEnabled) {
		if (this.shuffleModeEnabled != shuffleModeEnabled) {
			this.shuffleModeEnabled = shuffleModeEnabled;
			internalPlayer.b(shuffleModeEnabled);
			for (EventListener listener : listeners) {
				listener.onShuffleModeEnabledChanged(shuffleModeEnabled);
			}
		}
	}

	@Override
	public boolean getShuffleModeEnabled() {
		return shuffleModeEnabled;
	}

	@Override
	public boolean isLoading() {
		return playbackInfo.isLoading;
	}

	@Override
	public void seekToCurrentWindow() {
		seekToWindow(getCurrentWindowIndex());
	}

	@Override
	public void seekToWindow(int windowIndex) {
		// -9223372036854775807L stands for an unset position.
		seekToPosition(windowIndex, -9223372036854775807L);
	}

	@Override
	public void seekTo(long positionMs) {
		seekToPosition(getCurrentWindowIndex(), positionMs);
	}

	@Override
	public void seekToPosition(int windowIndex, long positionMs) {
		Timeline timeline = playbackInfo.timeline;
		// A negative index always throws; on an empty timeline any non-negative index passes
		// because the window count is not yet known. With 3 windows, index 3 throws.
		if (windowIndex < 0 || (!timeline.isEmpty() && windowIndex >= timeline.getWindowCount())) {
			throw new IllegalSeekPositionException(timeline, windowIndex, positionMs);
		}
		seekPending = true;
		pendingOperations++;
		if (isPlayingAd()) {
			Log.w(TAG, "seekTo ignored because an ad is playing");
			eventHandler.obtainMessage(0, 1, -1,
				this.playbackInfo).sendToTarget();
			return;
		}
		this.windowIndex = windowIndex;
		// Seeking on an empty timeline, an unset position becomes 0, e.g. seekToWindow(2) masks
		// window 2, period 0, position 0.
		if (timeline.isEmpty()) {
			periodIndex = 0;
			pendingSeekPosition = positionMs == -9223372036854775807L ? 0 : positionMs;
		} else {
			long periodPositionUs;
			if (positionMs == -9223372036854775807L) {
				// An unset position falls back to the window's default start.
				periodPositionUs = timeline.getWindow(windowIndex, window).getDefaultPositionUs();
			} else {
				periodPositionUs = TimeUtil.msToUs(positionMs);
			}
			// Maps the window-relative position to the period that contains it, so
			// getCurrentPeriodIndex is right before the acknowledgement arrives.
			Pair<Integer, Long> periodPosition =
				timeline.getPeriodPosition(window, period, windowIndex, periodPositionUs);
			periodIndex = periodPosition.first;
			pendingSeekPosition = TimeUtil.usToMs(periodPositionUs);
		}
		internalPlayer.a(timeline, windowIndex, TimeUtil.msToUs(positionMs));
		// Listeners hear the discontinuity (reason 1) right away, before the internal player
		// acknowledges the seek.
		for (EventListener listener : listeners) {
			listener.onPositionDiscontinuity(/* reason= */ 1);
		}
	}

	@Override
	public void setPlaybackParameters(@Nullable PlaybackParameters playbackParameters) {
		// Null means default parameters; the getter keeps the old value until the internal player
		// reports back.
		if (playbackParameters == null) {
			playbackParameters = PlaybackParameters.DEFAULT;
		}
		internalPlayer.b(playbackParameters);
	}

	@Override
	public PlaybackParameters getPlaybackParameters() {
		return playbackParameters;
	}

	@Override
	public void setSeekParameters(@Nullable SeekParameters seekParameters) {
		if (seekParameters == null) {
			seekParameters = SeekParameters.DEFAULT;
		}
		internalPlayer.a(seekParameters);
	}

	@Override
	public void stop() {
		stop(/* reset= */ false);
	}

	@Override
	public void stop(boolean reset) {
		// stop() keeps the timeline and position and only masks state 1; stop(true) also clears
		// the position and empties the timeline and manifest.
		PlaybackInfo playbackInfo = maskPlaybackInfo(reset, reset, /* playbackState= */ 1);
		pendingOperations++;
		internalPlayer.c(reset);
		updatePlaybackInfo(
			playbackInfo,
			/* positionDiscontinuity= */ false,
			/* positionDiscontinuityReason= */ 4,
			/* timelineChangeReason= */ 1,
			/* seekProcessed= */ false);
	}

	@Override
	public void release() {
		Log.i(TAG, "Release " + Integer.toHexString(System.identityHashCode(this))
				+ " [ExoPlayerLib/2.7.1] [" + Util.DEVICE_DEBUG_INFO + "]"
				+ " [" + DebugInfo.describe() + "]");
		internalPlayer.a();
		// Queued event messages are dropped, so no further listener callbacks are delivered from
		// them after release.
		eventHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void sendMessages(ExoPlayerMessage... messages) {
		for (ExoPlayerMessage message : messages) {
			createMessage(message.target)
				.setType(message.messageType)
				.setPayload(message.payload)
				.send();
		}
	}

	@Override
	public PlayerMessage createMessage(MessageTarget target) {
		// The message is bound to the current timeline and window index and is delivered through
		// internalHandler.
		return new PlayerMessage(internalPlayer, target, playbackInfo.timeline, getCurrentWindowIndex(), internalHandler);
	}

	@Override
	public void sendMessagesBlocking(ExoPlayerMessage... messages) {
		List<PlayerMessage> playerMessages = new ArrayList<>();
		for (ExoPlayerMessage message : messages) {
			playerMessages.add(
				createMessage(message.target)
					.setType(message.messageType)
					.setPayload(message.payload)
					.send());
		}
		// An interrupt during a wait is remembered and the wait is retried, so every message is
		// delivered before this returns; the interrupt flag is restored at the end.
		boolean interrupted = false;
		for (PlayerMessage message : playerMessages) {
			boolean blockCompleted = false;
			while (!blockCompleted) {
				try {
					message.blockUntilDelivered();
					blockCompleted = true;
				} catch (InterruptedException e) {
					interrupted = true;
				}
			}
		}
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public int getCurrentPeriodIndex() {
		// Masked values apply while operations are pending or the timeline is empty.
		if (shouldMaskPosition()) {
			return periodIndex;
		} else {
			return playbackInfo.periodId.periodIndex;
		}
	}

	@Override
	public int getCurrentWindowIndex() {
		if (shouldMaskPosition()) {
			return windowIndex;
		} else {
			// The window index comes from the current period, since playbackInfo tracks periods
			// and not windows.
			return playbackInfo.timeline.getPeriod(playbackInfo.periodId.periodIndex, period)
				.windowIndex;
		}
	}

	@Override
	public int getNextWindowIndex() {
		Timeline timeline = playbackInfo.timeline;
		// -1 means there is no next window; this is always the answer on an empty timeline.
		return timeline.isEmpty() ? -1
			: timeline.getNextWindowIndex(getCurrentWindowIndex(), repeatMode, shuffleModeEnabled);
	}

	@Override
	public int getPreviousWindowIndex() {
		Timeline timeline = playbackInfo.timeline;
		return timeline.isEmpty() ? -1
			: timeline.getPreviousWindowIndex(getCurrentWindowIndex(), repeatMode, shuffleModeEnabled);
	}

	@Override
	public long getDuration() {
		Timeline timeline = playbackInfo.timeline;
		if (timeline.isEmpty()) {
			return -9223372036854775807L;
		} else if (isPlayingAd()) {
			MediaPeriodId periodId = playbackInfo.periodId;
			timeline.getPeriod(periodId.periodIndex, period);
			// While an ad plays, the duration is that ad's duration and not the window's.
			long adDurationUs = period.getAdDurationUs(periodId.adGroupIndex, periodId.adIndexInAdGroup);
			return TimeUtil.usToMs(adDurationUs);
		} else {
			return timeline.getWindow(getCurrentWindowIndex(), window).getDurationMs();
		}
	}

	@Override
	public long getCurrentPosition() {
		// After seekTo and before the acknowledgement, this returns the requested position rather
		// than the internal player's last reported one.
		return shouldMaskPosition() ? pendingSeekPosition : toWindowPosition(playbackInfo.positionUs);
	}

	@Override
	public long getBufferedPosition() {
		return shouldMaskPosition()
			? pendingSeekPosition
			: toWindowPosition(playbackInfo.bufferedPositionUs);
	}

	@Override
	public int getBufferedPercentage() {
		long position = getBufferedPosition();
		long duration = getDuration();
		// For example, buffered 30,000 ms of 120,000 ms gives 3,000,000 / 120,000 = 25; an unset
		// value gives 0, a zero duration gives 100, and the result is clamped to 0..100.
		return position == -9223372036854775807L || duration == -9223372036854775807L ? 0
			: duration == 0 ? 100 : Util.constrainValue((int) ((position * 100) / duration), 0, 100);
	}

	@Override
	public boolean isCurrentWindowDynamic() {
		Timeline timeline = playbackInfo.timeline;
		// False on an empty timeline; the same rule applies to isCurrentWindowSeekable.
		return !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), window).isDynamic;
	}

	@Override
	public boolean isCurrentWindowSeekable() {
		Timeline timeline = playbackInfo.timeline;
		return !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), window).isSeekable;
	}

	@Override
	public boolean isPlayingAd() {
		// False while masked, so the ad index getters below return -1 during pending operations.
		return !shouldMaskPosition() && playbackInfo.periodId.isAd();
	}

	@Override
	public int getCurrentAdGroupIndex() {
		return isPlayingAd() ? playbackInfo.periodId.adGroupIndex : -1;
	}

	@Override
	public int getCurrentAdIndexInAdGroup() {
		return isPlayingAd() ? playbackInfo.periodId.adIndexInAdGroup : -1;
	}

	@Override
	public long getContentPosition() {
		if (isPlayingAd()) {
			playbackInfo.timeline.getPeriod(playbackInfo.periodId.periodIndex, period);
			// The content position is the period's offset in the window plus the content position
			// inside the period.
			return period.getPositionInWindowMs() + TimeUtil.usToMs(playbackInfo.contentPositionUs);
		} else {
			return getCurrentPosition();
		}
	}

	// Rendering.

	@Override
	public int getRendererCount() {
		return renderers.length;
	}

	@Override
	public int getRendererType(int index) {
		// index must lie in 0..getRendererCount()-1 or the array access throws.
		return renderers[index].getTrackType();
	}

	@Override
	public TrackGroupArray getCurrentTrackGroups() {
		return playbackInfo.trackSelectorResult.groups;
	}

	@Override
	public TrackSelectionArray getCurrentTrackSelections() {
		return playbackInfo.trackSelectorResult.selections;
	}

	@Override
	public Timeline getCurrentTimeline() {
		return playbackInfo.timeline;
	}

	@Override
	public Object getCurrentManifest() {
		return playbackInfo.manifest;
	}

	// Internal methods.

	void handleInternalMessage(Message msg) {
		// what 0 carries a PlaybackInfo, with arg1 as the number of operations acknowledged and
		// arg2 as the discontinuity reason or -1 for none; 1 carries parameters, 2 carries an
		// error, and any other code throws.
		switch (msg.what) {
			case 0: {
				handlePlaybackInfo(
					(PlaybackInfo) msg.obj, msg.arg1, msg.arg2 != -1, msg.arg2);
				break;
			}
			case 1: {
				PlaybackParameters playbackParameters = (PlaybackParameters) msg.obj;
				// Compared with equals, so an equal parameters object from the internal thread
				// notifies no one.
				if (!this.playbackParameters.equals(playbackParameters)) {
					this.playbackParameters = playbackParameters;
					for (EventListener listener : listeners) {
						listener.onPlaybackParametersChanged(playbackParameters);
					}
				}
				break;
			}
			case 2: {
				ExoPlaybackException exception = (ExoPlaybackException) msg.obj;
				for (EventListener listener : listeners) {
					listener.onPlayerError(exception);
				}
				break;
			}
			default: {
				throw new IllegalStateException();
			}
		}
	}

	private void handlePlaybackInfo(
		PlaybackInfo playbackInfo, int operationAcks, boolean positionDiscontinuity,
		int positionDiscontinuityReason) {
		// Info arriving while other operations are still unacknowledged is dropped. With a seek
		// and a prepare pending (count 2), the first ack leaves 1 and is ignored; the second
		// brings the count to 0 and is installed.
		pendingOperations -= operationAcks;
		if (pendingOperations == 0) {
			if (playbackInfo.startPositionUs == -9223372036854775807L) {
				// Replace internal unset start position with externally visible start position of zero.
				playbackInfo = playbackInfo.copyWithPeriodId(playbackInfo.periodId,
					/* startPositionUs= */ 0, playbackInfo.contentPositionUs);
			}
			// Reset the masked position when the new timeline is empty.
			if ((!this.playbackInfo.timeline.isEmpty() || preparing)
				&& playbackInfo.timeline.isEmpty()) {
				periodIndex = 0;
				windowIndex = 0;
				pendingSeekPosition = 0;
			}
			// Reason 0 after a prepare forces onTimelineChanged even when the timeline object is
			// unchanged; otherwise reason 2 is used.
			int timelineChangeReason = preparing ? 0 : 2;
			boolean seekProcessed = seekPending;
			preparing = false;
			seekPending = false;
			updatePlaybackInfo(
				playbackInfo,
				positionDiscontinuity,
				positionDiscontinuityReason,
				timelineChangeReason,
				seekProcessed);
		}
	}

	private PlaybackInfo maskPlaybackInfo(boolean resetPosition, boolean resetState,
										  int playbackState) {
		// Mask the position until the pending operation has been acknowledged.
		if (resetPosition) {
			windowIndex = 0;
			periodIndex = 0;
			pendingSeekPosition = 0;
		} else {
			// When not resetting, the currently visible position is captured; if it is already
			// masked, this reads back the masked values, so it stays put.
			windowIndex = getCurrentWindowIndex();
			periodIndex = getCurrentPeriodIndex();
			pendingSeekPosition = getCurrentPosition();
		}
		// Mask various parts of the playback info if reset is requested.
		Timeline timeline = resetState ? Timeline.EMPTY : playbackInfo.timeline;
		Object manifest = resetState ? null : playbackInfo.manifest;
		// The period id and positions are kept even on reset, and isLoading is forced to false.
		MediaPeriodId mediaPeriodId = playbackInfo.periodId;
		long startPositionUs = playbackInfo.startPositionUs;
		long contentPositionUs = playbackInfo.contentPositionUs;
		TrackSelectorResult trackSelectorResult =
			resetState ? this.trackSelectorResult : playbackInfo.trackSelectorResult;

		return new PlaybackInfo(
			timeline,
			manifest,
			mediaPeriodId,
			startPositionUs,
			contentPositionUs,
			playbackState,
			/* isLoading= */ false,
			trackSelectorResult);
	}

	private void updatePlaybackInfo(
		PlaybackInfo playbackInfo,
		boolean positionDiscontinuity,
		int positionDiscontinuityReason,
		int timelineChangeReason,
		boolean seekProcessed) {

		// These are identity comparisons, so a new but equal timeline or selection object still
		// counts as a change.
		boolean timelineChanged = this.playbackInfo.timeline != playbackInfo.timeline
			|| this.playbackInfo.manifest != playbackInfo.manifest;
		boolean isLoadingChanged = this.playbackInfo.isLoading != playbackInfo.isLoading;
		boolean trackSelectorResultChanged =
			this.playbackInfo.trackSelectorResult != playbackInfo.trackSelectorResult;
		boolean playbackStateChanged = this.playbackInfo.playbackState != playbackInfo.playbackState;

		// Assigned before any callback so listeners that call getters see the new info.
		this.playbackInfo = playbackInfo;

		// Listeners are notified in this order: timeline, discontinuity, tracks, loading, state,
		// then seek processed.
		if (timelineChanged || timelineChangeReason
			== 0) {
			for (EventListener listener : listeners) {
				listener.onTimelineChanged(
					playbackInfo.timeline, playbackInfo.manifest, timelineChangeReason);
			}
		}
		if (positionDiscontinuity) {
			for (EventListener listener : listeners) {
				listener.onPositionDiscontinuity(positionDiscontinuityReason);
			}
		}
		if (trackSelectorResultChanged) {
			// The track selector learns the active selection before listeners hear about the track
			// change.
			trackSelector.onSelectionActivated(playbackInfo.trackSelectorResult.info);
			for (EventListener listener : listeners) {
				listener.onTracksChanged(
					playbackInfo.trackSelectorResult.groups, playbackInfo.trackSelectorResult.selections);
			}
		}
		if (isLoadingChanged) {
			for (EventListener listener : listeners) {
				listener.onLoadingChanged(playbackInfo.isLoading);
			}
		}
		if (playbackStateChanged) {
			for (EventListener listener : listeners) {
				listener.onPlayerStateChanged(playWhenReady, playbackInfo.playbackState);
			}
		}
		if (seekProcessed) {
			for (EventListener listener : listeners) {
				listener.onSeekProcessed();
			}
		}
	}

	/**
	 * Converts a period position in microseconds to a position in the corresponding window in
	 * milliseconds.
	 */
	private long toWindowPosition(long positionUs) {
		long positionMs = TimeUtil.usToMs(positionUs);
		// Ad positions are not shifted; content positions add the period's offset in its window,
		// e.g. a period starting 2000 ms into the window at 500 ms gives 2500 ms.
		if (!playbackInfo.periodId.isAd()) {
			playbackInfo.timeline.getPeriod(playbackInfo.periodId.periodIndex, period);
			positionMs += period.getPositionInWindowMs();
		}
		return positionMs;
	}

	private boolean shouldMaskPosition() {
		// Masking holds while the timeline is empty or any command is still unacknowledged.
		return playbackInfo.timeline.isEmpty() || pendingOperations > 0;
	}

}
