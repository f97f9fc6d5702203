package unnamed;

import com.syteria.adapter.feedcomponent.IDbManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

/**
 * Per-table holder for a db manager and the uin it serves; closing the manager resets both.
 */
public final class DbTableHolder {
    public Class entityClass;
    public long uin;
    public IDbManager dbManager = null;
    public String tableName = null;
    /**
     * Built in the field initializer, so it always refers to this holder.
     */
    public IDBManagerWrapper.OnCloseListener closeListener = new DbTableCloseListener(this);

    public DbTableHolder(String str, Class cls) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.tableName = str;
        this.entityClass = cls;
    }
}
