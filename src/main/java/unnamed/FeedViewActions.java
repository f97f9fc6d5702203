/*
 * Declares refresh, bind, release and active-check hooks for a feed view.
 */
package unnamed;

public interface FeedViewActions {
    public abstract void onRefresh();

    public abstract boolean isActive();

    public abstract void onBind();

    public abstract void onRelease();
}
