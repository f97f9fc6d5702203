/*
 * Background task that saves or clears one account's barrage effect data in that account's DB
 * cache. When the data is null, the account's row is deleted. Otherwise the stored row is read
 * first, so that a negative defaultFont in new data from source 0 takes the stored font, and then
 * the data is inserted with mode 2. For the logged-in account, the manager's current-user data is
 * then replaced.
 */
package com.syteria.publish.service;

import com.syteria.common.account.LoginData;
import com.syteria.publish.ui.model.QzoneBarrageEffectData;

import unnamed.BarrageEffectManager;
import unnamed.QzoneDbCacheManager;

public class QzoneBarrageEffectService$2 implements Runnable {
    final BarrageEffectManager manager;
    final long lUin;
    final QzoneBarrageEffectData data;
    final int source;

    public QzoneBarrageEffectService$2(final BarrageEffectManager manager, final long lUin, final QzoneBarrageEffectData data, final int source) {
        this.manager = manager;
        this.lUin = lUin;
        this.data = data;
        this.source = source;
    }
    
    @Override
    public void run() {
        final QzoneDbCacheManager cacheManager = this.manager.getCacheManager(this.lUin);
        if (cacheManager != null) {
            if (this.data == null) {
                cacheManager.deleteWithArgs("uin=?", new String[] { "" + this.lUin });
            }
            else {
                cacheManager.setSelection("uin=?");
                cacheManager.setSelectionArgs(new String[] { "" + this.lUin });
                final QzoneBarrageEffectData qzoneBarrageEffectData = (QzoneBarrageEffectData)cacheManager.querySingle("uin=?", new String[] { "" + this.lUin });
                // Example: stored defaultFont 3 and new value -1 with source 0, so 3 is saved;
                // with any other source, -1 is saved.
                if (qzoneBarrageEffectData != null && this.lUin == qzoneBarrageEffectData.uin && this.source == 0 && this.data.defaultFont < 0) {
                    this.data.defaultFont = qzoneBarrageEffectData.defaultFont;
                }
                cacheManager.insert(this.data, 2);
            }
        }
        // This runs even when no cache manager exists or the row was deleted, so the current user
        // can be set to null here.
        if (this.lUin == LoginData.getInstance().getUin()) {
            BarrageEffectManager.updateCurrentUserData(this.manager, this.data);
        }
    }
}
