package unnamed;

/**
 * Told when a feed view pauses (its list stops showing it as active).
 */
public interface PauseListener {
    void onPause();
}
