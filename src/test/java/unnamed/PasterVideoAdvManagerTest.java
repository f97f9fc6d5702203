package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Pre-movie ads in the video list play while show counts remain or for an unflagged play record;
 * a shown ad is not replaced again within its replay interval.
 */
@RunWith(RobolectricTestRunner.class)
public class PasterVideoAdvManagerTest {

    @Test
    public void showCountsRecordsAndTheReplayIntervalDecide() {
        PasterVideoAdvManager manager = PasterVideoAdvManager.getInstance();
        while (manager.getAdvShowCount() > 0) {
            manager.reduceAdvShowCount();
        }
        assertFalse(manager.shouldPlayAdv("video-a"));

        manager.addRecord("video-a");
        assertTrue(manager.shouldPlayAdv("video-a"));
        manager.addRecordWithFlag("video-b", true);
        assertFalse(manager.shouldPlayAdv("video-b"));

        manager.setAdvShowCount(2);
        manager.setAdvShowCount(0);
        assertEquals(2, manager.getAdvShowCount());
        assertTrue(manager.shouldPlayAdv("video-b"));

        manager.markShown("video-b");
        assertFalse(manager.canReplace("video-b"));
        assertTrue(manager.canReplace("video-c"));

        manager.reduceAdvShowCount();
        manager.reduceAdvShowCount();
        manager.reduceAdvShowCount();
        assertEquals(0, manager.getAdvShowCount());
        assertFalse(manager.canReplace("video-c"));
    }
}
