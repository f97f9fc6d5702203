/*
 * Clears the owning holder's session state when its database manager reports that it has closed.
 */
package unnamed;

class SessionCloseListener implements OnDBClosedListener {

    /**
     * The fields are written through this reference, so the reset is visible to everyone sharing
     * the holder.
     */
    final SessionHolder owner;

    SessionCloseListener(SessionHolder sessionHolder) {
        owner = sessionHolder;
    }

    @Override
    public void onClosed(DBManager dbManager) {
        // 置空已关闭的session，记录的时间清零
        owner.session = null;
        owner.openedAt = 0;
    }
}
