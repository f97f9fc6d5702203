/*
 * When the database manager reports that it closed, clears UploadRecordManager's cache reference
 * so isOpen then returns false.
 */
package unnamed;

class UploadCloseListener implements OnDBClosedListener {
   final UploadRecordManager manager;

   UploadCloseListener(UploadRecordManager manager) {
      this.manager = manager;
   }

   @Override
   public void onClosed(DBManager dbManager) {
      this.manager.dataCache = null;
   }
}
