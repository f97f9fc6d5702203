package unnamed;

/**
 * The level part of a PlaybackState; immutable like it, withLevel returns a new instance.
 */
public final class LevelState {

    public final int level;

    LevelState(int level) {
        this.level = level;
    }

    public LevelState withLevel(int level) {
        return new LevelState(level);
    }
}
