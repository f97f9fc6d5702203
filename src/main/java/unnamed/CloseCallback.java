package unnamed;

/**
 * Told when a comment panel has closed.
 */
public interface CloseCallback {
    void onClose();
}
