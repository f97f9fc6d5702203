package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * A feed list's source as its fragments see it: the state of the last load and the fragments
 * bound to receive the loads. FeedGiftManager does the loading.
 */
public abstract class FeedStateInfo {
    /**
     * State of the list when its last load finished; -1 before any load.
     */
    public int currentState = -1;
    /**
     * Every page bound to this list, in the order they were bound: a list two pages show at once
     * (the friend feed's, which a home page's friend-feed page shows too) hands each load to both.
     */
    protected final ArrayList<FeedListFragment> pages = new ArrayList<FeedListFragment>();

    public FeedStateInfo() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void bind(FeedListFragment fragment) {
        if (!pages.contains(fragment)) {
            pages.add(fragment);
        }
    }

    public void unbind(FeedListFragment fragment) {
        pages.remove(fragment);
    }

    /**
     * Hands a finished load to the bound pages: the first gets the list itself, each further page
     * its own copy.
     */
    protected void deliver(List feeds, boolean append) {
        Object[] bound = pages.toArray();
        for (int i = 0; i < bound.length; i++) {
            ((FeedListFragment) bound[i]).onLoadFinished(i == 0 ? feeds : new ArrayList(feeds), append);
        }
    }

    public abstract void refresh(long time);

    public abstract void loadMore();

    /**
     * Shows the feeds of the last load again, if any are kept.
     */
    public abstract void loadFromCache();
}
