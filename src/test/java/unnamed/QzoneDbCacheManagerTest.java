package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cache tables opened through CacheTableManager store and read back rows in SQLite. */
@RunWith(RobolectricTestRunner.class)
public class QzoneDbCacheManagerTest {

    private static LocalPhotoCloseBlackRecord record(String path, int type, long addTime) {
        LocalPhotoCloseBlackRecord r = new LocalPhotoCloseBlackRecord();
        r.mFilePath = path;
        r.mType = type;
        r.mAddTime = addTime;
        return r;
    }

    @Test
    public void closeBlackRecordsAreFoundByTypeAndAge() {
        LocalPhotoCloseBlackRecordManager manager = new LocalPhotoCloseBlackRecordManager();
        manager.open();
        long now = System.currentTimeMillis();
        manager.save(record("/sdcard/a.jpg", 1, now));
        manager.save(record("/sdcard/old.jpg", 1, now - 30L * 24 * 60 * 60 * 1000));
        manager.save(record("/sdcard/b.jpg", 2, now));

        ArrayList recent = manager.queryRecentRecords(1, 7);
        assertEquals(1, recent.size());
        assertEquals("/sdcard/a.jpg", ((LocalPhotoCloseBlackRecord) recent.get(0)).mFilePath);
    }

    @Test
    public void trimRowsKeepsTheFirstRowsInOrder() {
        QzoneDbCacheManager table = CacheTableManager.getInstance().getCacheManager(LocalPhotoCloseBlackRecord.class, 7L, "TrimTB");
        for (int i = 1; i <= 5; i++) {
            table.insert(record("/p" + i, 1, i), 2);
        }
        table.trimRows(2, LocalPhotoCloseBlackRecord.COLUMN_ADDTIME + " desc");

        ArrayList left = table.queryList(null, null, LocalPhotoCloseBlackRecord.COLUMN_ADDTIME + " desc", 0, 0);
        assertEquals(2, left.size());
        assertEquals(5L, ((LocalPhotoCloseBlackRecord) left.get(0)).mAddTime);
        assertEquals(4L, ((LocalPhotoCloseBlackRecord) left.get(1)).mAddTime);
    }
}
