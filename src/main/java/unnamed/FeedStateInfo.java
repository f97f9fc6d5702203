package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * A feed list's source as its fragment sees it: the state of the last load and the fragment
 * bound to receive the loads. FeedGiftManager does the loading.
 */
public abstract class FeedStateInfo {
    /**
     * State of the list when its last load finished; -1 before any load.
     */
    public int currentState = -1;
    protected FeedListFragment host;

    public FeedStateInfo() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void bind(FeedListFragment fragment) {
        host = fragment;
    }

    /**
     * Drops the binding only if it is still this fragment's.
     */
    public void unbind(FeedListFragment fragment) {
        if (host == fragment) {
            host = null;
        }
    }

    /**
     * Hands a finished load to the bound fragment, if any.
     */
    protected void deliver(List feeds, boolean append) {
        if (host != null) {
            host.onLoadFinished(feeds, append);
        }
    }

    public abstract void refresh(long time);

    public abstract void loadMore();

    /**
     * Shows the feeds of the last load again, if any are kept.
     */
    public abstract void loadFromCache();
}
