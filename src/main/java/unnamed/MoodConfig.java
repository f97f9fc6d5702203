package unnamed;

import com.syteria.common.business.result.QZoneResult;

import java.util.List;

/**
 * The mood list's source: one user's feeds, paged like the home page's.
 */
public class MoodConfig extends FeedGiftManager {

    private MoodConfig(long uin) {
        super(CMD_HOST_FEEDS, uin, null);
    }

    public static MoodConfig create(long uin) {
        return new MoodConfig(uin);
    }

    /**
     * Drops the kept moods; the next refresh starts from the newest.
     */
    public void reset() {
        clear();
    }

    /**
     * After the list, each bound page gets the load's result, from which the mood list shows
     * its empty page.
     */
    @Override
    protected void deliver(List list, boolean append) {
        super.deliver(list, append);
        QZoneResult result = new QZoneResult();
        result.setSucceed(currentState == STATE_LOADED);
        for (Object page : pages.toArray()) {
            ((FeedListFragment) page).onResultReceived(result);
        }
    }
}
