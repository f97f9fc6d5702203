/*
 * Background task that stores or clears one account's feed skin in the feed cache, then dispatches
 * it. Null removes the account's row; otherwise the data is inserted with mode 2 without reading
 * the old row.
 */
package com.syteria.publish.service;

import com.syteria.personalize.business.FeedSkinData;

import unnamed.CardSkinManager;
import unnamed.QzoneDbCacheManager;

public class QzoneNewCardSkinService$4 implements Runnable {
    final CardSkinManager manager;
    final long lUin;
    final FeedSkinData original;

    public QzoneNewCardSkinService$4(final CardSkinManager manager, final long lUin, final FeedSkinData original) {
        this.manager = manager;
        this.lUin = lUin;
        this.original = original;
    }
    
    @Override
    public void run() {
        final QzoneDbCacheManager feedCacheManager = this.manager.getFeedCacheManager(this.lUin);
        if (feedCacheManager != null) {
            if (this.original == null) {
                feedCacheManager.deleteWithArgs("uin=?", new String[] { "" + this.lUin });
            }
            else {
                feedCacheManager.setSelection("uin=?");
                feedCacheManager.setSelectionArgs(new String[] { "" + this.lUin });
                feedCacheManager.insert(this.original, 2);
            }
        }
        // Dispatched even when no feed cache manager exists, so listeners always hear back with
        // the data that was passed in.
        this.manager.dispatchFeedResult(this.lUin, this.original);
    }
}
