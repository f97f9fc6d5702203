/*
 * Clears the cacheManager field of the event-group data manager it was built with whenever the
 * database wrapper reports a close, so that manager stops holding its reference after the close.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData$DataManager;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public class EventGroupCacheCloseListener implements IDBManagerWrapper.OnCloseListener {
    /**
     * Set once in the constructor; onClose writes through it directly, so it must not be null.
     */
    final LocalPhotoEventGroupCacheData$DataManager manager;

    public EventGroupCacheCloseListener(LocalPhotoEventGroupCacheData$DataManager manager) {
        this.manager = manager;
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
