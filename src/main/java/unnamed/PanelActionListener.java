package unnamed;

/**
 * Told when the user starts and ends typing in a comment panel's input.
 */
public interface PanelActionListener {
    void onInputStart();

    void onInputEnd();
}
