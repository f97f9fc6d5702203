/*
 * Background task that loads one account's barrage effect data from its DB cache and dispatches it
 * with type 1, or null when no row exists. For the logged-in account, the loaded data first
 * replaces the manager's current-user data. If no cache manager exists for the account, nothing is
 * dispatched.
 */
package com.syteria.publish.service;

import com.syteria.common.account.LoginData;
import com.syteria.publish.ui.model.QzoneBarrageEffectData;

import unnamed.BarrageEffectManager;
import unnamed.QzoneDbCacheManager;

public class QzoneBarrageEffectService$3 implements Runnable {
    final BarrageEffectManager manager;
    final long lUin;

    public QzoneBarrageEffectService$3(final BarrageEffectManager manager, final long lUin) {
        this.manager = manager;
        this.lUin = lUin;
    }
    
    @Override
    public void run() {
        final QzoneDbCacheManager cacheManager = this.manager.getCacheManager(this.lUin);
        if (cacheManager != null) {
            cacheManager.setSelection("uin=?");
            cacheManager.setSelectionArgs(new String[] { "" + this.lUin });
            final QzoneBarrageEffectData qzoneBarrageEffectData = (QzoneBarrageEffectData)cacheManager.querySingle("uin=?", new String[] { "" + this.lUin });
            if (qzoneBarrageEffectData != null) {
                if (this.lUin == LoginData.getInstance().getUin()) {
                    // Only a found row updates the current user; a missing row leaves the existing
                    // current-user data as it is.
                    BarrageEffectManager.updateCurrentUserData(this.manager, qzoneBarrageEffectData);
                }
                this.manager.dispatchResult(this.lUin, qzoneBarrageEffectData, 1);
            }
            else {
                this.manager.dispatchResult(this.lUin, null, 1);
            }
        }
    }
}
