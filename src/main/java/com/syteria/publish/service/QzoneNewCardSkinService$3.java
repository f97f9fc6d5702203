/*
 * Background task that loads one account's card skin total from its DB cache and dispatches it
 * with type 1, or null when no row exists. For the logged-in account, a found total first becomes
 * the manager's current-user skin. If no cache manager exists for the account, nothing is
 * dispatched.
 */
package com.syteria.publish.service;

import com.syteria.common.account.LoginData;
import com.syteria.personalize.business.NewCardSkinDataTotal;

import unnamed.CardSkinManager;
import unnamed.QzoneDbCacheManager;

public class QzoneNewCardSkinService$3 implements Runnable {
    final CardSkinManager manager;
    final long lUin;

    public QzoneNewCardSkinService$3(final CardSkinManager manager, final long lUin) {
        this.manager = manager;
        this.lUin = lUin;
    }
    
    @Override
    public void run() {
        final QzoneDbCacheManager cacheManager = this.manager.getCacheManager(this.lUin);
        if (cacheManager != null) {
            cacheManager.setSelection("uin=?");
            cacheManager.setSelectionArgs(new String[] { "" + this.lUin });
            final NewCardSkinDataTotal newCardSkinDataTotal = (NewCardSkinDataTotal)cacheManager.querySingle("uin=?", new String[] { "" + this.lUin });
            if (newCardSkinDataTotal != null) {
                if (this.lUin == LoginData.getInstance().getUin()) {
                    CardSkinManager.updateCurrentUserSkin(this.manager, newCardSkinDataTotal);
                }
                this.manager.dispatchResult(this.lUin, newCardSkinDataTotal, 1);
            }
            else {
                // The cast picks the dispatchResult overload that takes a NewCardSkinDataTotal.
                this.manager.dispatchResult(this.lUin, (NewCardSkinDataTotal) null, 1);
            }
        }
    }
}
