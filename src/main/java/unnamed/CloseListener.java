/*
 * Clears the manager's table reference once the database reports it closed, so isOpen turns false.
 */
package unnamed;

class CloseListener implements OnDBClosedListener{
	final LocalPhotoCloseBlackRecordManager manager;
	
	CloseListener(LocalPhotoCloseBlackRecordManager manager){
	   this.manager = manager;
	}

	@Override
	public void onClosed(DBManager dbmanager){
		manager.table = null;
	}
}
