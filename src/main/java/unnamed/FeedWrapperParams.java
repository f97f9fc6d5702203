package unnamed;

/**
 * The scene a feed action happened in and the feed's position in its list.
 */
public class FeedWrapperParams {
    final int scene;
    final int position;

    public FeedWrapperParams(int scene, int position) {
        this.scene = scene;
        this.position = position;
    }

    public int getScene() {
        return this.scene;
    }
}
