package unnamed;

/**
 * Told of the clicks on the recommend card shown at the end of a video: its picture (the action),
 * its text, its button and its close mark.
 */
public interface RecommClickCallback {
    void onActionClick();

    void onTitleClick();

    void onButtonClick();

    void onCloseClick();
}
