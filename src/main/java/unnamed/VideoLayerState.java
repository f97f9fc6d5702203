package unnamed;

/**
 * The state of a video layer that FeedGlobalEnv.setVideoLayerState stores under a key and
 * FeedRequestManager keeps; its callers read no members of it.
 */
public interface VideoLayerState
{
}
