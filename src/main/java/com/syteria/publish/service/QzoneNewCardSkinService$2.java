/*
 * Background task that saves or clears one account's card skin total in its DB cache and then
 * dispatches it with type 0. When the total is null, the row is deleted. Otherwise an empty
 * defaultFont from source 0 is filled from the stored row when the uins match, and then the total
 * is inserted with mode 2. Nothing is dispatched when no cache manager exists, and the
 * current-user skin is not changed here.
 */
package com.syteria.publish.service;

import android.text.TextUtils;

import com.syteria.personalize.business.NewCardSkinDataTotal;

import unnamed.CardSkinManager;
import unnamed.QzoneDbCacheManager;

public class QzoneNewCardSkinService$2 implements Runnable {
    final CardSkinManager manager;
    final long lUin;
    final NewCardSkinDataTotal total;
    final int source;

    public QzoneNewCardSkinService$2(final CardSkinManager manager, final long lUin, final NewCardSkinDataTotal total, final int source) {
        this.manager = manager;
        this.lUin = lUin;
        this.total = total;
        this.source = source;
    }
    
    @Override
    public void run() {
        final QzoneDbCacheManager cacheManager = this.manager.getCacheManager(this.lUin);
        if (cacheManager != null) {
            if (this.total == null) {
                cacheManager.deleteWithArgs("uin=?", new String[] { "" + this.lUin });
            }
            else {
                cacheManager.setSelection("uin=?");
                cacheManager.setSelectionArgs(new String[] { "" + this.lUin });
                final NewCardSkinDataTotal newCardSkinDataTotal = (NewCardSkinDataTotal)cacheManager.querySingle("uin=?", new String[] { "" + this.lUin });
                // TextUtils.isEmpty treats both null and "" as missing.
                if (newCardSkinDataTotal != null && this.lUin == newCardSkinDataTotal.uin && this.source == 0 && TextUtils.isEmpty(this.total.defaultFont)) {
                    this.total.defaultFont = newCardSkinDataTotal.defaultFont;
                }
                cacheManager.insert(this.total, 2);
            }
            // Also dispatched after a delete, with a null total.
            this.manager.dispatchResult(this.lUin, this.total, 0);
        }
    }
}
