/*
 * Background task that loads one account's feed skin from the feed cache and dispatches it, or
 * null when no row exists. For the logged-in account, a found skin first becomes the manager's
 * current-user feed skin. If no feed cache manager exists, nothing is dispatched.
 */
package com.syteria.publish.service;

import com.syteria.common.account.LoginData;
import com.syteria.personalize.business.FeedSkinData;

import unnamed.CardSkinManager;
import unnamed.QzoneDbCacheManager;

public class QzoneNewCardSkinService$5 implements Runnable {
    final CardSkinManager manager;
    final long lUin;

    public QzoneNewCardSkinService$5(final CardSkinManager manager, final long lUin) {
        this.manager = manager;
        this.lUin = lUin;
    }
    
    @Override
    public void run() {
        final QzoneDbCacheManager feedCacheManager = this.manager.getFeedCacheManager(this.lUin);
        if (feedCacheManager != null) {
            feedCacheManager.setSelection("uin=?");
            feedCacheManager.setSelectionArgs(new String[] { "" + this.lUin });
            final FeedSkinData feedSkinData = (FeedSkinData)feedCacheManager.querySingle("uin=?", new String[] { "" + this.lUin });
            if (feedSkinData != null) {
                if (this.lUin == LoginData.getInstance().getUin()) {
                    CardSkinManager.updateCurrentUserFeedSkin(this.manager, feedSkinData);
                }
                this.manager.dispatchFeedResult(this.lUin, feedSkinData);
            }
            else {
                // The cast picks the dispatchFeedResult overload that takes a FeedSkinData.
                this.manager.dispatchFeedResult(this.lUin, (FeedSkinData) null);
            }
        }
    }
}
