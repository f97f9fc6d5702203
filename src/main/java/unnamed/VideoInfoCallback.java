/*
 * Base for receivers of video info results, with a done flag that subclasses can set once and
 * test.
 */
package unnamed;

public abstract class VideoInfoCallback {

    private boolean done = false;

    protected boolean isDone() {
        return done;
    }

    protected void markDone() {
        done = true;
    }

    public abstract void onVideoInfoFailed(int type, int style, VideoInfo2 vi);

    public abstract void onVideoInfoReceived(int type, VideoInfo2 vi);

}
