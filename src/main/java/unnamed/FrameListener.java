package unnamed;

/**
 * Told on every frame of a frame animation how many milliseconds have passed since it started.
 */
public interface FrameListener {
    void onFrame(int elapsed);
}
