package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observer;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class GuideCloseClickListenerTest {

    /** "Close this feed" on a feed that carries no guide cell still hides the feed. */
    @Test
    public void closingAFeedWithoutAGuideCellHidesIt() {
        BusinessFeedData feed = new BusinessFeedData();
        feed.getFeedCommInfo().feedskey = "feed-1";
        final Object[] hidden = new Object[1];
        Observer observer = new Observer() {
            public void onEventUIThread(Event event) {
                hidden[0] = ((Object[]) event.params)[0];
            }

            public void onEventAsyncThread(Event event) {
            }
        };
        EventCenter.getInstance().addUIObserver(observer, "WriteOperation", 38);

        new GuideCloseClickListener(null).onClick(0, feed);
        shadowOf(Looper.getMainLooper()).idle();
        EventCenter.getInstance().removeObserver(observer);

        assertEquals("feed-1", hidden[0]);
    }
}
