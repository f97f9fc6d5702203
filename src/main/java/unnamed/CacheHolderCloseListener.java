/*
 * When the store closes, zeroes the holder's account id and clears its cache reference, leaving
 * the holder stale.
 */
package unnamed;

class CacheHolderCloseListener implements OnDBClosedListener {
    final CacheHolder holder;

    CacheHolderCloseListener(CacheHolder cacheHolder) {
        this.holder = cacheHolder;
    }

    @Override
    public void onClosed(DBManager dbManager) {
        this.holder.uin = 0L;
        this.holder.cache = null;
    }
}
