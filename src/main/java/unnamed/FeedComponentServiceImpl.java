package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.FeedcomponentModule;
import com.syteria.module.feedcomponent.manage.FeedManager;
import com.syteria.proxy.feedcomponent.IFeedComponentService;
import com.syteria.proxy.feedcomponent.manager.IFeedManager;

import mqq.app.MobileQQ;

/**
 * The feed component's service side: hands out a feed manager for a feed list and keeps whether
 * the server asked for feed action reports.
 */
public class FeedComponentServiceImpl implements IFeedComponentService {
    final FeedcomponentModule module;
    /** Whether the feed action report is on (KEY_FEED_ACTION_REPORT_IS_REPORT_NEEDED of the account). */
    public volatile boolean feedActionReportNeeded;

    public FeedComponentServiceImpl(FeedcomponentModule module) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.module = module;
    }

    /** Every caller gets its own manager, so two lists of one feed type keep their own feeds. */
    @Override
    public IFeedManager getFeedManager(int feedType, int refer, boolean flag) {
        return new FeedManager(feedType);
    }

    @Override
    public void setFeedEnabled(boolean enabled) {
        this.feedActionReportNeeded = enabled;
    }
}
