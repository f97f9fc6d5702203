/*
 * Clears the cacheManager field of the upload-record data manager it was given whenever the
 * database wrapper reports a close, so that manager drops its reference after the close.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoUploadRecord$DataManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public class UploadRecordCloseListener implements IDBManagerWrapper.OnCloseListener {
    final LocalPhotoUploadRecord$DataManager manager;

    public UploadRecordCloseListener(LocalPhotoUploadRecord$DataManager dataManager) {
        this.manager = dataManager;
        // Touches the MobileQQ class while the flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // com.syteria.lib.wrapper.db.IDBManagerWrapper.OnCloseListener
    public void onClose(IDBManagerWrapper wrapper) {
        // The wrapper argument is not used; whichever wrapper closes, this same manager field is
        // nulled.
        this.manager.cacheManager = null;
    }
}
