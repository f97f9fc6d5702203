/*
 * Close callback for a TypedDbCacheHolder: on close it sets openTime to 0 and dbManager to null,
 * so the holder stops referring to the closed manager. The wrapper argument, name and entity class
 * are left untouched.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

class TypedDbCacheHolderCloseListener implements IDBManagerWrapper.OnCloseListener {
    final TypedDbCacheHolder holder;

    TypedDbCacheHolderCloseListener(TypedDbCacheHolder typedDbCacheHolder) {
        this.holder = typedDbCacheHolder;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClose(IDBManagerWrapper wrapper) {
        this.holder.openTime = 0L;
        this.holder.dbManager = null;
    }
}
