package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Upload records of local photos are kept one per file and found by file and by upload day. */
@RunWith(RobolectricTestRunner.class)
public class UploadRecordManagerTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private static LocalPhotoUploadRecord record(String path, long uploadDate) {
        LocalPhotoUploadRecord r = new LocalPhotoUploadRecord();
        r.init(path, uploadDate);
        return r;
    }

    @Test
    public void aRecordIsFoundByItsFileOnly() {
        UploadRecordManager manager = new UploadRecordManager();
        manager.open();
        manager.getDataCache().clear(); // the table outlives a test: earlier uploads leave their records
        long now = Calendar.getInstance().getTimeInMillis(); // the manager's bounds come from the same clock
        manager.saveRecord(record("/sdcard/DCIM/a.jpg", now - 3 * DAY));
        manager.saveRecord(record("/sdcard/DCIM/b.jpg", now - DAY));

        assertEquals(now - 3 * DAY, manager.findByUnikey("/sdcard/DCIM/a.jpg").mUploadDate);
        assertNull(manager.findByUnikey("/sdcard/DCIM/none.jpg"));
        assertNull(manager.findByUnikey(""));

        manager.saveRecord(record("/sdcard/DCIM/a.jpg", now - 60000L));
        assertEquals(now - 60000L, manager.findByUnikey("/sdcard/DCIM/a.jpg").mUploadDate);
        assertEquals(2, manager.findByDays(7, 0).size());
    }

    @Test
    public void daysSelectTheSpanBeforeTheNearerBound() {
        UploadRecordManager manager = new UploadRecordManager();
        manager.open();
        manager.getDataCache().clear(); // the table outlives a test: earlier uploads leave their records
        long now = Calendar.getInstance().getTimeInMillis(); // the manager's bounds come from the same clock
        manager.saveRecord(record("/sdcard/today.jpg", now - 60000L));
        manager.saveRecord(record("/sdcard/fiveDays.jpg", now - 5 * DAY));
        manager.saveRecord(record("/sdcard/tenDays.jpg", now - 10 * DAY));

        ArrayList older = manager.findByDays(7, 3);
        assertEquals(1, older.size());
        assertEquals("/sdcard/fiveDays.jpg", ((LocalPhotoUploadRecord) older.get(0)).mFilePath);
        assertEquals(2, manager.findByDays(7, 0).size());
        assertNull(manager.findByDays(30, 20));

        manager.close();
        assertNull(manager.findByDays(30, 0));
        assertNull(manager.findByUnikey("/sdcard/today.jpg"));
    }
}
