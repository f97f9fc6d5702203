/*
 * Wraps one cache table of close-record rows. open fetches the table and registers a listener that
 * nulls the field when the database closes. Every query, save or remove first checks isOpen and
 * returns quietly (null or nothing) when the table is absent or closed. save and remove match rows
 * by file path and type.
 */
package unnamed;

import java.util.ArrayList;

public class LocalPhotoCloseBlackRecordManager {
	
	public QzoneDbCacheManager table;
	
	public void open(){
		table = CacheTableManager.getInstance().getCacheManager(LocalPhotoCloseBlackRecord.class, -1L, "LocalPhotoCloseBlackRecordTB");
		table.addCloseListener(new CloseListener(this));
	}
	
	public boolean isOpen(){
		return (table != null) && (!table.isClosed()); 
	}
	
	public void close(){
		if(table != null && !table.isClosed()){
			table.close();
			table = null;
		}
	}
	
	public QzoneDbCacheManager getTable(){
		return table;
	}
	
	/**
	 * 查询inTime天之内的记录
	 */
	public ArrayList queryRecentRecords(int type, long inTime){
		ArrayList records = null;
		if(!isOpen()){
			return records;
		}
		// inTime is in days and the product is computed in long because inTime is long; with
		// inTime 3, checkTime is now minus 259,200,000 ms, and only rows added after that moment
		// match.
		long checkTime = System.currentTimeMillis() - inTime*24*60*60*1000;
		StringBuilder selection = new StringBuilder();
		selection.append(LocalPhotoCloseBlackRecord.COLUMN_TYPE).append(" = ? and ")
			.append(LocalPhotoCloseBlackRecord.COLUMN_ADDTIME).append(" > ?");
		records = getTable().query(selection.toString(), new String[]{String.valueOf(type), String.valueOf(checkTime)});
		return records;
	}
	
	public void save(LocalPhotoCloseBlackRecord data){
		if(data == null){
			return ;
		}
		if(!isOpen()){
			return ;
		}
		// The selection and its arguments are set on the table before the insert, matching rows by
		// file path and type.
		getTable().setSelection(LocalPhotoCloseBlackRecord.COLUMN_UNIKEY + "= ? and type = ?");
		getTable().setSelectionArgs(new String[]{data.mFilePath, String.valueOf(data.mType)});
		getTable().insert(data, 2);
	}
	
	public void removeRecord(LocalPhotoCloseBlackRecord data){
		if(data == null){
			return ;
		}
		if(!isOpen()){
			return ;
		}
		getTable().setSelection(LocalPhotoCloseBlackRecord.COLUMN_UNIKEY + "= ? and type = ?");
		getTable().setSelectionArgs(new String[]{data.mFilePath, String.valueOf(data.mType)});
		getTable().remove(data, 2);
	}
}
