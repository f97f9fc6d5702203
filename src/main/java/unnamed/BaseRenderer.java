/*
 * Base for media renderers that tracks the lifecycle state (0 disabled, 1 enabled, 2 started) and
 * the current sample stream, with a fixed track type. The final lifecycle methods check the
 * current state, move to the next one and then call an empty hook that subclasses override. enable
 * runs onEnabled, then replaceStream, then onPositionReset. readSource and skipSource convert
 * between the stream's own times and renderer times by adding or subtracting streamOffset. They
 * also record when the end of the stream has been read, which isSourceReady and hasReadToEnd
 * report.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

import java.io.IOException;

public abstract class BaseRenderer implements MediaRenderer, RendererFeatures {
    private long streamOffset;

    private RendererSetup configuration;
    private SampleSource stream;
    private boolean streamFinal;

    private boolean readEndOfStream;
    private int state;
    private int index;
    private final int trackType;

    public BaseRenderer(int i) {
        this.trackType = i;
        // Starting as read-to-end means isSourceReady returns streamFinal and never dereferences
        // the stream while none is set.
        this.readEndOfStream = true;
    }

    @Override
    public final int getTrackType() {
        return this.trackType;
    }

    @Override
    public final RendererFeatures getCapabilities() {
        return this;
    }

    @Override
    public final void setIndex(int i) {
        this.index = i;
    }

    @Override
    public PlaybackClock getClock() {
        return null;
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final void enable(RendererSetup rendererSetup, Format[] formatArr, SampleSource sampleSource, long j, boolean z, long j2) throws ExoPlaybackException {
        // Only a disabled renderer may be enabled; a second enable without disable fails this
        // check.
        Checks.checkState(this.state == 0);
        this.configuration = rendererSetup;
        this.state = 1;
        onEnabled(z);
        replaceStream(formatArr, sampleSource, j2);
        onPositionReset(j, z);
    }

    @Override
    public final void start() {
        Checks.checkState(this.state == 1);
        this.state = 2;
        onStarted();
    }

    @Override
    public final void replaceStream(Format[] formatArr, SampleSource sampleSource, long j) {
        // After markStreamFinal no new stream may be attached until resetPosition or disable
        // clears the flag.
        Checks.checkState(!this.streamFinal);
        this.stream = sampleSource;
        this.readEndOfStream = false;
        this.streamOffset = j;
        onStreamChanged(formatArr, j);
    }

    @Override
    public final SampleSource getStream() {
        return this.stream;
    }

    @Override
    public final boolean hasReadToEnd() {
        return this.readEndOfStream;
    }

    @Override
    public final void markStreamFinal() {
        this.streamFinal = true;
    }

    @Override
    public final boolean isStreamFinal() {
        return this.streamFinal;
    }

    @Override
    public final void checkStreamError() throws IOException {
        this.stream.throwErrorIfAny();
    }

    @Override
    public final void resetPosition(long j) throws ExoPlaybackException {
        // A seek reopens the stream, so both end flags are cleared before the subclass hook runs.
        this.streamFinal = false;
        this.readEndOfStream = false;
        onPositionReset(j, false);
    }

    @Override
    public final void stop() {
        Checks.checkState(this.state == 2);
        this.state = 1;
        onStopped();
    }

    @Override
    public final void disable() {
        Checks.checkState(this.state == 1);
        this.state = 0;
        // Dropping the stream here means checkStreamError, readSource and skipSource need a later
        // enable before they are used again.
        this.stream = null;
        this.streamFinal = false;
        onDisabled();
    }

    @Override
    public int getAdaptationSupport() {
        return 0;
    }

    @Override
    public void handleMessage(int i, Object obj) throws ExoPlaybackException {
    }

    public void onEnabled(boolean z) {
    }

    protected void onStreamChanged(Format[] formatArr, long j) {
    }

    public void onPositionReset(long j, boolean z) throws ExoPlaybackException {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onDisabled() {
    }

    protected final RendererSetup getConfiguration() {
        return this.configuration;
    }

    protected final int getIndex() {
        return this.index;
    }

    /**
     * Reads one item from the stream and shifts its times into renderer time. Every result code
     * other than -4 and -5 is passed through unchanged.
     */
    protected final int readSource(FormatInput formatInput, SampleBuffer buffer, boolean z) {
        int result = this.stream.readData(formatInput, buffer, z);
        if (result == -4) {
            if (buffer.isEndOfStream()) {
                this.readEndOfStream = true;
                // An end-of-stream buffer is reported as -4 only when the stream is marked final;
                // otherwise -3 is returned, and hasReadToEnd still reports true.
                return this.streamFinal ? -4 : -3;
            }
            // Example: with an offset of 1,000,000 a sample at 500 in stream time comes out at
            // 1,000,500.
            buffer.timeUs += this.streamOffset;
            return result;
        } else if (result != -5) {
            return result;
        } else {
            Format format = formatInput.format;
            // Long.MAX_VALUE is left alone, so it is never shifted or overflowed by the offset.
            if (format.subsampleOffsetUs == Long.MAX_VALUE) {
                return result;
            }
            formatInput.format = format.copyWithSubsampleOffsetUs(format.subsampleOffsetUs + this.streamOffset);
            return result;
        }
    }

    protected int skipSource(long j) {
        // The reverse of readSource: target 1,000,500 with offset 1,000,000 skips to 500 in stream
        // time.
        return this.stream.skip(j - this.streamOffset);
    }

    protected final boolean isSourceReady() {
        // After the end has been read the renderer is ready only if no further stream can follow.
        return this.readEndOfStream ? this.streamFinal : this.stream.isReady();
    }

    /**
     * Content without DRM init data is always supported. Protected content needs a DRM source that
     * can acquire it.
     */
    protected static boolean supportsFormatDrm(@Nullable DrmSessionSource drmSource, @Nullable DrmInitData drmInitData) {
        if (drmInitData == null) {
            return true;
        }
        if (drmSource == null) {
            return false;
        }
        return drmSource.canAcquire(drmInitData);
    }
}
