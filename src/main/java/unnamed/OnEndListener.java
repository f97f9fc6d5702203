package unnamed;

/**
 * Told when a frame animation has played its last frame.
 */
public interface OnEndListener {
    void onEnd();
}
