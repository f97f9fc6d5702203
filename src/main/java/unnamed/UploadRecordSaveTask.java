/*
 * Saves one upload record through the shared upload-record data cache manager when run.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoUploadRecord;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class UploadRecordSaveTask implements Runnable {
    /**
     * Captured at construction; run() saves this same instance.
     */
    final LocalPhotoUploadRecord record;

    public UploadRecordSaveTask(LocalPhotoUploadRecord localPhotoUploadRecord) {
        this.record = localPhotoUploadRecord;
        // Touches the MobileQQ class while the flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        // When no cache manager is available the record is dropped with no log and no retry.
        if (LocalPhotoUploadRecord.getDataCacheMgr() != null) {
            LocalPhotoUploadRecord.getDataCacheMgr().saveRecord(this.record);
        }
    }
}
