package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;
import com.syteria.lib.wrapper.db.IDBManagerWrapper.OnCloseListener;

import mqq.app.MobileQQ;

class RapidCommentDbCacheCloseListener implements IDBManagerWrapper.OnCloseListener {
    final RapidCommentDbCacheHolder owner;

    RapidCommentDbCacheCloseListener(RapidCommentDbCacheHolder owner) {
        this.owner = owner;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClose(IDBManagerWrapper manager) {
        // The fields are cleared before the service is told, so onDbClosed already sees the holder
        // as unloaded.
        this.owner.lastLoadTime = 0L;
        this.owner.dbCacheManager = null;
        this.owner.service.onDbClosed();
    }
}
