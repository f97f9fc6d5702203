/*
 * Maps cached event-group rows between the database and LocalPhotoEventGroupCacheData for a
 * range-table cache. structure lists the column names and types, buildKey supplies an index
 * statement, sortOrder orders reads, and createFromCursor rebuilds one object per row. Three
 * columns hold Parcel-marshalled blobs that are unmarshalled when read: the photo list, a
 * group-extension map and travel sub-group info. updateRows deletes rows: it binds the value of a
 * single equality selection as an argument and otherwise passes the selection through. The range
 * hooks match no id, so range lookups report nothing.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.text.TextUtils;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.component.app.common.ParcelableWrapper;

import cooperation.qzone.util.QZLog;

public final class LocalPhotoEventGroupTable implements RangeTableSchema{

    public LocalPhotoEventGroupTable()
    {
    }
	
	@Override
	public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
		return readFromCursor(cursor);
	}

	@Override
	public IDBCacheDataWrapper.Structure[] structure() {
		// Twenty-eight entries, one per column, each pairing a column name with its SQL type
		// constant. The array length must grow with any added column, or the extra assignment
		// throws ArrayIndexOutOfBoundsException. readFromCursor reads columns by name, so the
		// order here does not drive reading.
		IDBCacheDataWrapper.Structure[] dbColumn = new IDBCacheDataWrapper.Structure[28];
		dbColumn[0] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_UNIKEY, LocalPhotoEventGroupCacheData.UNIKEY_TYPE);
		dbColumn[1] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_PHOTOCNT, LocalPhotoEventGroupCacheData.PHOTOCNT_TYPE);
		dbColumn[2] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_STARTDATE, LocalPhotoEventGroupCacheData.STARTDATE_TYPE);
		dbColumn[3] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_PHOTOCLOSETIMES, LocalPhotoEventGroupCacheData.CLOSETIMES_TYPE);
		dbColumn[4] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE, LocalPhotoEventGroupCacheData.CHECKSOURCE_TYPE);
		
		dbColumn[5] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_PHOTOSARRAY, LocalPhotoEventGroupCacheData.PHOTOSARRAY_TYPE);
		dbColumn[6] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPEXTSARRAY, LocalPhotoEventGroupCacheData.GROUPEXTSARRAY_TYPE);
		dbColumn[7] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_TRAVELGROUPARRAY, LocalPhotoEventGroupCacheData.TRAVELGROUPARRAY_TYPE);
		dbColumn[8] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_DOCITYGROUPFLAG, LocalPhotoEventGroupCacheData.DOCITYGROUPFLAG_TYPE);
		dbColumn[9] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_HASVIDEOFLAG, LocalPhotoEventGroupCacheData.GROUPHASVIDEOFLAG_TYPE);
		dbColumn[10] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_ISGIFFLAG, LocalPhotoEventGroupCacheData.ISGIFFLAG_TYPE);
		dbColumn[11] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_HISTORYDAYGROUPFLAG, LocalPhotoEventGroupCacheData.DOHISTORYDAYGROUPFLAG_TYPE);
		dbColumn[12] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_ISFROMIMPORT, LocalPhotoEventGroupCacheData.GROUPISFROMIMPORT_TYPE);
		dbColumn[13] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPPRIORITY, LocalPhotoEventGroupCacheData.DOGROUPPRIORITYFLAG_TYPE);
		dbColumn[14] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPTYPE, LocalPhotoEventGroupCacheData.DOGROUPTYPEFLAG_TYPE);
		dbColumn[15] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_CLOUDGROUPCOVERHEIGHT, LocalPhotoEventGroupCacheData.CLOUDGROUPCOVERHEIGHT_TYPE);
		dbColumn[16] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_CLOUDGROUPCOVERWIDTH, LocalPhotoEventGroupCacheData.CLOUDGROUPCOVERWIDTH_TYPE);
		dbColumn[17] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_ISHASBABY, LocalPhotoEventGroupCacheData.GROUPISHASBABY_TYPE);
		dbColumn[18] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_SUBTITLENAME, LocalPhotoEventGroupCacheData.SUBTITLENAME_TYPE);
		dbColumn[19] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPIDNAME, LocalPhotoEventGroupCacheData.GROUPIDNAME_TYPE);
		dbColumn[20] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPCOVERURL, LocalPhotoEventGroupCacheData.GROUPCOVER_TYPE);
		
		dbColumn[21] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPHEADERURL, LocalPhotoEventGroupCacheData.GROUPHEADER_TYPE);
		dbColumn[22] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPJUMPDYNAMICURL, LocalPhotoEventGroupCacheData.GROUPDYNAMIC_TYPE);
		dbColumn[23] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_SIMILARITYCANANTISHAKE, LocalPhotoEventGroupCacheData.SIMILARITYCANANTISHAKE_TYPE);
		dbColumn[24] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_HASCHECKEDSIMILARITY, LocalPhotoEventGroupCacheData.HASCHECKEDSIMILARITY_TYPE);
		dbColumn[25] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_PUSHMESSAGEPOI, LocalPhotoEventGroupCacheData.PUSHMESSAGEPOI_TYPE);
		dbColumn[26] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_EXPOSEDINCARD, LocalPhotoEventGroupCacheData.EXPOSEDINCARD_TYPE);
		dbColumn[27] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_HIDEDINCARD, LocalPhotoEventGroupCacheData.HIDEDCARD_TYPE);
		return dbColumn;
		
	}

	@Override
	public String sortOrder(){
		// Rows come back newest start date first, for example start dates 300, 200, 100 in that
		// order.
		return LocalPhotoEventGroupCacheData.COLUMN_STARTDATE + " DESC";
	}
	
	/**
	 * Reads every column by name into a fresh object; a null blob column leaves its field at the
	 * object's default.
	 */
	public LocalPhotoEventGroupCacheData readFromCursor(Cursor c){
		LocalPhotoEventGroupCacheData groupData = new LocalPhotoEventGroupCacheData();
		// This parcel serves only the photo list and is recycled in finally; the other two blobs
		// use their own parcels, which are recycled right after reading.
		Parcel parcel = Parcel.obtain();
		try{
			groupData.mUniKey = c.getString(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_UNIKEY));
			groupData.mPhotoCnt = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_PHOTOCNT));
			groupData.mStartDate = c.getLong(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_STARTDATE));
			groupData.mCloseTimes = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_PHOTOCLOSETIMES));
			groupData.mSource = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE));
			
			//photos list
			byte[] photosList = c.getBlob(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_PHOTOSARRAY));
            if(photosList != null){
                parcel.unmarshall(photosList, 0, photosList.length);
                // unmarshall leaves the read position at the end of the data, so it is moved back
                // to 0; without this the list read would start past the bytes.
                parcel.setDataPosition(0);
                groupData.mListLocalPhotoDatas = ParcelableWrapper.createArrayListFromParcel(parcel);
            }
            //groupExt
            byte[] simpleData = c.getBlob(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPEXTSARRAY));
            if(simpleData != null){
            	Parcel parcel2 = Parcel.obtain();
            	parcel2.unmarshall(simpleData, 0, simpleData.length);
            	parcel2.setDataPosition(0);
            	// The map is read with the class loader of ParcelableWrapper, so its stored values
            	// must be loadable through that loader.
            	groupData.mGroupExt = ParcelableWrapper.readHashMap(parcel2, ParcelableWrapper.class.getClassLoader());
            	parcel2.recycle();
            }
            
            //travel eachGroupInfo
            byte[] eachGroupInfoData = c.getBlob(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_TRAVELGROUPARRAY));
            if(eachGroupInfoData != null){
            	Parcel parcel3 = Parcel.obtain();
            	parcel3.unmarshall(eachGroupInfoData, 0, eachGroupInfoData.length);
            	parcel3.setDataPosition(0);
            	groupData.mTravelGroupEachGroupInfo = ParcelableWrapper.createArrayListFromParcel(parcel3);
            	parcel3.recycle();
            }
            
			groupData.mSummery = c.getString(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_DOCITYGROUPFLAG));
			// Flag columns are stored as integers, and any non-zero value reads as true.
			groupData.mHasVideo = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_HASVIDEOFLAG)) !=0;
			groupData.mIsGif = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_ISGIFFLAG)) != 0;
			groupData.mIsHistoryDayGroup = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_HISTORYDAYGROUPFLAG)) != 0;
			groupData.mIsFromImport = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_ISFROMIMPORT)) != 0;
			groupData.mGroupPriorityValue = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPPRIORITY));
			groupData.mGroupType = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPTYPE));
			groupData.mCloudGroupCoverHeight = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_CLOUDGROUPCOVERHEIGHT));
			groupData.mCloudGroupCoverWidth = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_CLOUDGROUPCOVERWIDTH));
			groupData.mGroupHasBaby = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_ISHASBABY)) != 0;
			groupData.mSubTitle = c.getString(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_SUBTITLENAME));
			groupData.mGroupId = c.getString(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPIDNAME));
			groupData.mCoverUrl = c.getString(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPCOVERURL));
			groupData.mHeaderUrl = c.getString(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPHEADERURL));
			groupData.mJumpDynamicUrl = c.getString(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPJUMPDYNAMICURL));
            groupData.mSimilarityCanAntishake = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_SIMILARITYCANANTISHAKE)) != 0;
            groupData.mHasCheckedSimilarity = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_HASCHECKEDSIMILARITY)) != 0;
            groupData.mPushMessagePoi = c.getString(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_PUSHMESSAGEPOI));
            groupData.mIsExposedInCard = c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_EXPOSEDINCARD)) != 0;
            groupData.mIsHidedInCard =  c.getInt(c.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_HIDEDINCARD)) != 0;

			// Returning inside try still runs finally, so the photo parcel is recycled on the
			// success path too.
			return groupData;
        } catch (Exception e) {
            QZLog.e("LocalPhotoEventGroupCacheData", QZLog.getStackTraceString(e));
            // On failure the key is set to the empty string and the fields read so far are kept;
            // the object is returned below rather than null.
            groupData.mUniKey = "";
        }finally {
            parcel.recycle(); 
        }
        return groupData;
	}

	@Override
	public String buildKey(String tablename){
		// A null or empty table name yields null, and no statement is built.
		if(TextUtils.isEmpty(tablename)){
			return null;
		}
		StringBuilder sb = new StringBuilder();
		String key = "check_source_index";
		// IF NOT EXISTS lets the statement run again on each open without failing once the index
		// exists. For table T the result is CREATE INDEX IF NOT EXISTS check_source_index  ON T
		// followed by the check-source column in parentheses.
		sb.append("CREATE INDEX IF NOT EXISTS ");
		sb.append(key);
		sb.append(" ");
		sb.append(" ON ");
		sb.append(tablename);
		sb.append(" (");
		sb.append(LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE);
		sb.append(")");
		return sb.toString();
	}
	
	@Override
	public String buildQuery(String table, String selection, String arg2, String arg3){
		// Returns null for any arguments.
		return null;
	}
	
	@Override
	public int updateRows(SQLiteDatabase db, String tablename, String selection){
		// Deletes rows rather than updating them and returns the number removed; a null database
		// or any caught exception gives 0.
		int deleteCount = 0;
		if(db == null){
			return deleteCount;
		}
		try{
			// The binding path is taken only for one comparison with no and/or joiner in all-lower
			// or all-upper case. For example, type=1 and x=2 goes straight to the raw delete
			// below.
			if(!TextUtils.isEmpty(selection) && selection.contains("=") && !selection.contains(" and ") 
				&& !selection.contains(" AND ") && !selection.contains(" or ") && !selection.contains(" OR ")){
				String[] splitSelection = selection.split("=", 2);
				// A selection such as UNIKEY= splits into UNIKEY and an empty value, so it fails
				// this check and is passed unchanged to the raw delete.
				if(splitSelection != null && splitSelection.length > 1 && !TextUtils.isEmpty(splitSelection[0])
					&& !TextUtils.isEmpty(splitSelection[1])){
					String realSelection = splitSelection[0].trim();
					String realSelectionArgs = splitSelection[1].trim();
					// Quotes are stripped and the value is bound. For example, UNIKEY='abc'
					// becomes "UNIKEY=? " with the argument abc. The split stops at the first
					// "=", so the value keeps any "=" of its own.
					realSelectionArgs = realSelectionArgs.replace("'", "");
					// After quote removal a value written as '' is empty, so that case also falls
					// through to the raw delete.
					if(!TextUtils.isEmpty(realSelection) && !TextUtils.isEmpty(realSelectionArgs)){
						deleteCount = db.delete(tablename, realSelection+"=? ", new String[]{realSelectionArgs});
						return deleteCount;
					}
				}
			}
			// The selection is used as written, with no bound arguments.
			deleteCount = db.delete(tablename, selection, null);
		}catch(Exception e){
			QZLog.e("LocalPhotoEventGroupCacheData", "del localphoto event group raw sql error :"+QZLog.getStackTraceString(e));
		}
		return deleteCount;
	}
	
	@Override
	public int version(){
		return LocalPhotoEventGroupDbMgr.getCacheVersion();
	}
	
	@Override
	public String[] getRangeValues(int cid, int num){
		// Only the default branch exists, so every cid yields null.
		switch(cid){
		default:
			break;
		}
		return null;
	}
	
	@Override
	public boolean isRangeValid(int cid, int num){
		// Every cid is reported invalid.
		switch(cid){
		default:
			return false;
		}
	}
}
