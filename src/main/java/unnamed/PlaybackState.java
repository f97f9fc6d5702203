/*
 * Immutable snapshot of playback: a level state, a position, start, end and last times, and
 * playing and muted flags. Changes go through the with-methods, each of which returns a new
 * instance with one value replaced and the rest copied.
 */
package unnamed;

public final class PlaybackState {

    public final LevelState state;

    public final long position;

    public final long startTime;
    public final long endTime;
    public final long lastTime;

    public final boolean playing;

    public final boolean muted;

    PlaybackState(LevelState state, long position, long startTime, long endTime, long lastTime, boolean playing, boolean muted) {
        this.state = state;
        this.position = position;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lastTime = lastTime;
        this.playing = playing;
        this.muted = muted;
    }

    public PlaybackState withLevel(int level) {
        // Hands the level change to LevelState.withLevel and keeps every other field as it is.
        return new PlaybackState(state.withLevel(level), position, startTime, endTime, lastTime, playing, muted);
    }

    /**
     * @return a copy with the given position.
     */
    public PlaybackState withPosition(final long position) {
        return new PlaybackState(state, position, startTime, endTime, lastTime, playing, muted);
    }
}
