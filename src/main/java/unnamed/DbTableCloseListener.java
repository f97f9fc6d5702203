package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;
import com.syteria.lib.wrapper.db.IDBManagerWrapper.OnCloseListener;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;

import mqq.app.MobileQQ;

/**
 * Clears the holder's db manager when the underlying database is closed.
 */
class DbTableCloseListener implements IDBManagerWrapper.OnCloseListener {
    final DbTableHolder holder;

    DbTableCloseListener(DbTableHolder dbTableHolder) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.holder = dbTableHolder;
    }

    @Override
    public void onClose(IDBManagerWrapper iDBManagerWrapper) {
        FLog.debug(QzoneCustomPraiseService.TAG, "DbCacheManager onClosed QzoneCustomPraiseService table:" + this.holder.tableName);
        // Resetting uin to 0 and dropping the manager leaves the holder referring to neither the
        // closed manager nor its uin.
        this.holder.uin = 0L;
        this.holder.dbManager = null;
    }
}
