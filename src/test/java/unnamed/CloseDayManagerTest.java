package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Days the user closed in the photo recommendations: any time of a closed photo day counts, only
 * the 30 newest days are kept, and they are stored for the next start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class CloseDayManagerTest {

    private static long noonOfDay(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 31, 12, 0, 0);
        c.add(Calendar.DATE, -daysAgo);
        return c.getTimeInMillis() / 1000;
    }

    @Test
    public void closedDayCoversTheWholeDayAndOnlyTheNewestThirtyAreKept() {
        CloseDayManager manager = CloseDayManager.getInstance();
        List<Long> days = new ArrayList<>();
        for (int i = 34; i >= 0; i--) {
            days.add(noonOfDay(i));
        }
        manager.addCloseAlbumDays(days);

        // Same photo day, two hours later; and the dynamic list is a separate one.
        assertTrue(manager.isCloseAlbumDay(noonOfDay(0) + 2 * 3600));
        assertFalse(manager.isCloseDynamicDay(noonOfDay(0)));
        assertTrue(manager.isCloseAlbumDay(noonOfDay(29)));
        assertFalse(manager.isCloseAlbumDay(noonOfDay(30)));
        assertFalse(manager.isCloseAlbumDay(noonOfDay(34)));

        assertEquals(30, RuntimeEnvironment.getApplication()
                .getSharedPreferences("LocalPhotoCloseDay", Context.MODE_PRIVATE)
                .getStringSet("share_pref_close_day_from_album_key", null).size());
    }
}
