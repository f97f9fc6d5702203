/*
 * Clears ReportPhotoManager's shared static database handle when the database reports that it has
 * closed, so that manager's open checks then return false.
 */
package unnamed;

class DatabaseCloseListener implements OnDBClosedListener {
    final ReportPhotoManager reportPhotoManager;

    DatabaseCloseListener(ReportPhotoManager reportPhotoManager) {
        this.reportPhotoManager = reportPhotoManager;
    }

    @Override
    public void onClosed(DBManager dbManager) {
        ReportPhotoManager.database = null;
    }
}
