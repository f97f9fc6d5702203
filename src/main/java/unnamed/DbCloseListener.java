/*
 * Nulls the owner's table when the database closes, so isTableReady then reports false.
 */
package unnamed;

class DbCloseListener implements OnDBClosedListener {
    final LocalPhotoEventGroupDbMgr owner;

    DbCloseListener(LocalPhotoEventGroupDbMgr owner) {
        this.owner = owner;
    }

    @Override
    public void onClosed(DBManager dbManager) {
        owner.table = null;
    }
}
