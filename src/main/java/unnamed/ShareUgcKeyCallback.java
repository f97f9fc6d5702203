/*
 * Receives the result of FeedStateManager's query for FeedShareCallback. It submits the feed's
 * uin, ugc keys, appid and subid, with the result going to the parent logic's handler.
 */
package unnamed;

class ShareUgcKeyCallback implements UgcKeyCallback {
    final FeedShareCallback parent;
    final long uin;
    final String ugcKey;
    final long appId;
    final long subId;

    ShareUgcKeyCallback(FeedShareCallback parent, long uin, String ugcKey, long appId, long subId) {
        this.parent = parent;
        this.uin = uin;
        this.ugcKey = ugcKey;
        this.appId = appId;
        this.subId = subId;
    }

    @Override
    public void onResult(String ugckey, boolean isOpen) {
        // Passes both the key returned by the query and the key captured at bind time.
        FeedStateManager.getInstance().submit(uin, ugckey, ugcKey, appId, subId, parent.logic.mHandler);
    }
}
