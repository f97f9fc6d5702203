/*
 * Wraps one media period, linked to a following holder through next, together with the offset
 * between renderer and period time and the track selection applied to the period. The constructor
 * creates the period from the media source and clips it when info.startTime is set.
 * handlePlaybackSpeed then marks the period prepared, selects and applies tracks, and shifts the
 * offset by however much the start position moved. selectTracks records a new result only when it
 * differs from the last applied one. applyTrackSelection swaps the enabled selections, asks the
 * period for sample streams and recomputes hasEnabledTracks. release disables the tracks and
 * returns the unclipped period to the source.
 */
package unnamed;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class MediaPeriodHolder {
    private static final String TAG = "MediaPeriodHolder";
    /**
     * Per-renderer flags passed to the period; an entry is true where the new selection matches
     * the last applied one at that index, so the existing stream may be kept.
     */
    public final boolean[] mayRetainStreamFlags;
    /**
     * One slot per renderer, filled by the period's selectTracks; enabled renderers of track type
     * 5 get an EmptySampleStream instead.
     */
    public final SampleStream[] sampleStreams;
    public final MediaPeriod mediaPeriod;
    public final Object uid;
    public MediaPeriodHolder next;
    public boolean prepared;
    public boolean hasEnabledTracks;
    /**
     * Added to period time to give renderer time, and subtracted to go back.
     */
    public long rendererPositionOffsetUs;
    public PlaybackState info;
    public TrackSelectorResult trackSelectorResult;
    private final Renderer[] renderers;
    private final MediaSource mediaSource;
    private final TrackSelector trackSelector;
    /**
     * Result whose selections are currently enabled; it is null before the first application and
     * after release.
     */
    private TrackSelectorResult lastTrackSelectorResult;

    public MediaPeriodHolder(Renderer[] renderers, long rendererPositionOffsetUs, TrackSelector trackSelector, Allocator allocator, MediaSource mediaSource, Object uid, PlaybackState info) {
        this.renderers = renderers;
        // Stored already reduced by the start position. For example, an offset of 1,000,000 and
        // info.position of 200,000 give 800,000, so period time 200,000 maps to renderer time
        // 1,000,000.
        this.rendererPositionOffsetUs = rendererPositionOffsetUs - info.position;
        this.trackSelector = trackSelector;
        this.mediaSource = mediaSource;
        this.uid = Assertions.checkNotNull(uid);
        this.info = info;
        this.sampleStreams = new SampleStream[renderers.length];
        this.mayRetainStreamFlags = new boolean[renderers.length];
        MediaPeriod mediaPeriod = mediaSource.createPeriod(info.state, allocator);
        // Long.MIN_VALUE means no clipping; any other value wraps the period with clipping from 0
        // to startTime.
        if (info.startTime != Long.MIN_VALUE) {
            ClippingMediaPeriod periodClipper = new ClippingMediaPeriod(mediaPeriod, true);
            periodClipper.setClipping(0L, info.startTime);
            mediaPeriod = periodClipper;
        }

        this.mediaPeriod = mediaPeriod;
    }

    public long toRendererTime(long periodTimeUs) {
        return this.getRendererPositionOffsetUs() + periodTimeUs;
    }

    public long toPeriodTime(long rendererTimeUs) {
        return rendererTimeUs - this.getRendererPositionOffsetUs();
    }

    public long getRendererPositionOffsetUs() {
        return this.rendererPositionOffsetUs;
    }

    /**
     * An unprepared period is never fully buffered. A prepared one is fully buffered when no track
     * is enabled or the period reports Long.MIN_VALUE as its buffered position.
     */
    public boolean isFullyBuffered() {
        return this.prepared && (!this.hasEnabledTracks || this.mediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE);
    }

    public long getDurationUs() {
        return this.info.lastTime;
    }

    /**
     * Before preparation this returns the start position. After preparation, Long.MIN_VALUE is
     * replaced with info.lastTime only when convertEosToDuration is true.
     */
    public long getBufferedPositionUs(boolean convertEosToDuration) {
        if (!this.prepared) {
            return this.info.position;
        } else {
            long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
            return bufferedPositionUs == Long.MIN_VALUE && convertEosToDuration ? this.info.lastTime : bufferedPositionUs;
        }
    }

    public long getTotalBufferedDurationUs() {
        // Returns 0 until prepared; after that it returns the period's next load position.
        return !this.prepared ? 0L : this.mediaPeriod.getNextLoadPositionUs();
    }

    public TrackSelectorResult handlePlaybackSpeed(float playbackSpeed) throws ExoPlaybackException {
        this.prepared = true;
        this.selectTracks(playbackSpeed);
        long newStartPositionUs = this.applyTrackSelection(this.info.position, false);
        // The offset grows by the shift. For example, a start of 200,000 moved to 150,000 adds
        // 50,000, so renderer time for the new start stays 1,000,000.
        this.rendererPositionOffsetUs += this.info.position - newStartPositionUs;
        this.info = this.info.withPosition(newStartPositionUs);
        return this.trackSelectorResult;
    }

    /**
     * Does nothing before preparation; the renderer position is converted to period time first.
     */
    public void reevaluateBuffer(long rendererPositionUs) {
        if (this.prepared) {
            this.mediaPeriod.reevaluateBuffer(this.toPeriodTime(rendererPositionUs));
        }

    }

    public void discardBuffer(long rendererPositionUs) {
        // Unlike reevaluateBuffer, this does not check the prepared flag.
        long periodPositionUs = this.toPeriodTime(rendererPositionUs);
        this.mediaPeriod.discardBuffer(periodPositionUs);
    }

    /**
     * Returns false and keeps trackSelectorResult when the new result is equivalent to the last
     * applied one. Otherwise it stores the new result and passes the playback speed to each
     * non-null selection.
     */
    public boolean selectTracks(float playbackSpeed) throws ExoPlaybackException {
        TrackSelectorResult newTrackSelectorResult = this.trackSelector.selectTracks(this.renderers, this.mediaPeriod.getTrackGroups());
        if (!newTrackSelectorResult.isEquivalent(this.lastTrackSelectorResult)) {
            this.trackSelectorResult = newTrackSelectorResult;
            TrackSelectionArray trackSelections = this.trackSelectorResult.selections;
            TrackSelection[] selections = trackSelections.getAll();
            int length = selections.length;

            for(int i = 0; i < length; ++i) {
                TrackSelection selection = selections[i];
                if (selection != null) {
                    selection.onPlaybackSpeed(playbackSpeed);
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public long applyTrackSelection(long positionUs, boolean forceRecreate) {
        // Overload that discards the reset flags by passing a fresh array.
        return this.applyTrackSelection(positionUs, forceRecreate, new boolean[this.renderers.length]);
    }

    public long applyTrackSelection(long positionUs, boolean forceRecreate, boolean[] streamResetFlags) {
        TrackSelectionArray trackSelections = this.trackSelectorResult.selections;

        for(int i = 0; i < trackSelections.length; ++i) {
            // A stream may be kept only when recreation is not forced and the selection at i
            // matches the previous one. This must be computed before replaceTrackSelectorResult
            // overwrites that previous result.
            this.mayRetainStreamFlags[i] = !forceRecreate && this.trackSelectorResult.isEquivalentAt(this.lastTrackSelectorResult, i);
        }

        // Type-5 slots are emptied before the period selects tracks and refilled afterwards, so
        // placeholders from an earlier application never reach the period.
        this.clearNoSampleStreams(this.sampleStreams);
        // Disables the old selections and enables the new ones before the period is asked for
        // streams.
        this.replaceTrackSelectorResult(this.trackSelectorResult);
        long newPositionUs = this.mediaPeriod.selectTracks(trackSelections.getAll(), this.mayRetainStreamFlags, this.sampleStreams, streamResetFlags, positionUs);
        this.fillNoSampleStreams(this.sampleStreams);
        // Recomputed from scratch: it becomes true only if some renderer holding a stream has a
        // track type other than 5.
        this.hasEnabledTracks = false;

        for(int i = 0; i < this.sampleStreams.length; ++i) {
            if (this.sampleStreams[i] != null) {
                // Each non-null stream must belong to an enabled renderer, and each null slot must
                // have no selection; a mismatch fails the assertion.
                Assertions.checkState(this.trackSelectorResult.renderersEnabled[i]);
                if (this.renderers[i].getTrackType() != 5) {
                    this.hasEnabledTracks = true;
                }
            } else {
                Assertions.checkState(trackSelections.get(i) == null);
            }
        }

        return newPositionUs;
    }

    public void release() {
        this.replaceTrackSelectorResult(null);

        try {
            if (this.info.startTime != Long.MIN_VALUE) {
                // A clipped period is unwrapped so that the source gets back the period it
                // created.
                this.mediaSource.releasePeriod(((ClippingMediaPeriod) this.mediaPeriod).mediaPeriod);
            } else {
                this.mediaSource.releasePeriod(this.mediaPeriod);
            }
        } catch (RuntimeException e) {
            // Errors from releasing the period are logged and not rethrown.
            Log.e("MediaPeriodHolder", "Period release failed.", e);
        }

    }

    /**
     * Keeps at most one result enabled: the old one is disabled before the new one is enabled, and
     * passing null only disables.
     */
    private void replaceTrackSelectorResult(TrackSelectorResult trackSelectorResult) {
        if (this.lastTrackSelectorResult != null) {
            this.disableTracks(this.lastTrackSelectorResult);
        }

        this.lastTrackSelectorResult = trackSelectorResult;
        if (this.lastTrackSelectorResult != null) {
            this.enableTracks(this.lastTrackSelectorResult);
        }

    }

    private void enableTracks(TrackSelectorResult trackSelectorResult) {
        // Touches only selections whose renderer is enabled, the same rule disableTracks uses, so
        // enable and disable calls pair up.
        for(int i = 0; i < trackSelectorResult.renderersEnabled.length; ++i) {
            boolean enabled = trackSelectorResult.renderersEnabled[i];
            TrackSelection selection = trackSelectorResult.selections.get(i);
            if (enabled && selection != null) {
                selection.enable();
            }
        }

    }

    private void disableTracks(TrackSelectorResult trackSelectorResult) {
        for(int i = 0; i < trackSelectorResult.renderersEnabled.length; ++i) {
            boolean enabled = trackSelectorResult.renderersEnabled[i];
            TrackSelection selection = trackSelectorResult.selections.get(i);
            if (enabled && selection != null) {
                selection.disable();
            }
        }

    }

    private void clearNoSampleStreams(SampleStream[] sampleStreams) {
        for(int i = 0; i < this.renderers.length; ++i) {
            if (this.renderers[i].getTrackType() == 5) {
                sampleStreams[i] = null;
            }
        }

    }

    private void fillNoSampleStreams(SampleStream[] sampleStreams) {
        for(int i = 0; i < this.renderers.length; ++i) {
            // Only enabled renderers of track type 5 get a placeholder; the slots of disabled ones
            // stay null.
            if (this.renderers[i].getTrackType() == 5 && this.trackSelectorResult.renderersEnabled[i]) {
                sampleStreams[i] = new EmptySampleStream();
            }
        }

    }
}
