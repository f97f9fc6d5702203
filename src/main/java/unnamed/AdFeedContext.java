package unnamed;

/**
 * Where an ad feed report came from: its scene and position.
 */
public class AdFeedContext {
    private final FeedWrapperParams sceneInfo;

    public AdFeedContext(FeedWrapperParams sceneInfo) {
        this.sceneInfo = sceneInfo;
    }

    public FeedWrapperParams getSceneInfo() {
        return this.sceneInfo;
    }

    public int getPosition() {
        return this.sceneInfo.position;
    }
}
