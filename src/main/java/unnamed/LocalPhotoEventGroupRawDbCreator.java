/*
 * Describes the local-photo event-group cache table to the database wrapper and turns its rows
 * back into LocalPhotoEventGroupCacheData objects. structure() lists 25 column-name and type
 * pairs, sortOrder() orders rows by start date descending, and createFromCursor() hands each row
 * to readFromCursor(), which reads columns by name and unpacks three blob columns through Parcels.
 * upgradeTable() deletes the rows matching a caller-given where clause, binding the value as an
 * argument when the clause is a single equality. The class keeps no fields, so one instance can
 * serve every call.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.text.TextUtils;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.util.QZLog;
import com.tencent.component.app.common.ParcelableWrapper;

import mqq.app.MobileQQ;

public final class LocalPhotoEventGroupRawDbCreator implements IDBCacheDataWrapper.RawDbCreator {
    public LocalPhotoEventGroupRawDbCreator() {
        // Touches the MobileQQ class while the flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // com.syteria.lib.wrapper.db.IDBCacheDataWrapper.RawDbCreator
    public int version() {
        return 20;
    }

    @Override // com.syteria.lib.wrapper.db.IDBCacheDataWrapper.RawDbCreator
    public IDBCacheDataWrapper.Structure[] structure() {
        // The length is fixed at 25 and every slot is filled, so adding a column means growing the
        // array and adding a matching read in readFromCursor; that method looks columns up by
        // name, so the order here does not bind the reads.
        IDBCacheDataWrapper.Structure[] structures = new IDBCacheDataWrapper.Structure[25];
        structures[0] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_UNIKEY, LocalPhotoEventGroupCacheData.UNIKEY_TYPE);
        structures[1] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_PHOTOCNT, LocalPhotoEventGroupCacheData.PHOTOCNT_TYPE);
        structures[2] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_STARTDATE, LocalPhotoEventGroupCacheData.STARTDATE_TYPE);
        structures[3] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPCREATEDAYSTARTDATE, LocalPhotoEventGroupCacheData.GROUPCREATEDAYSTARTDATE_TYPE);
        structures[4] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPFIRSTSAVETIME, LocalPhotoEventGroupCacheData.GROUPFIRSTSAVETIME_TYPE);
        structures[5] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_PHOTOCLOSETIMES, LocalPhotoEventGroupCacheData.CLOSETIMES_TYPE);
        structures[6] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE, LocalPhotoEventGroupCacheData.CHECKSOURCE_TYPE);
        structures[7] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_PHOTOSARRAY, LocalPhotoEventGroupCacheData.PHOTOSARRAY_TYPE);
        structures[8] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPEXTSARRAY, LocalPhotoEventGroupCacheData.GROUPEXTSARRAY_TYPE);
        structures[9] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_TRAVELGROUPARRAY, LocalPhotoEventGroupCacheData.TRAVELGROUPARRAY_TYPE);
        // The column named for the city-group flag is read back in readFromCursor as a string into
        // mSummery.
        structures[10] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_DOCITYGROUPFLAG, LocalPhotoEventGroupCacheData.DOCITYGROUPFLAG_TYPE);
        structures[11] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_HASVIDEOFLAG, LocalPhotoEventGroupCacheData.GROUPHASVIDEOFLAG_TYPE);
        structures[12] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_ISGIFFLAG, LocalPhotoEventGroupCacheData.ISGIFFLAG_TYPE);
        structures[13] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_HISTORYDAYGROUPFLAG, LocalPhotoEventGroupCacheData.DOHISTORYDAYGROUPFLAG_TYPE);
        structures[14] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_ISFROMIMPORT, LocalPhotoEventGroupCacheData.GROUPISFROMIMPORT_TYPE);
        structures[15] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPPRIORITY, LocalPhotoEventGroupCacheData.DOGROUPPRIORITYFLAG_TYPE);
        structures[16] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPTYPE, LocalPhotoEventGroupCacheData.DOGROUPTYPEFLAG_TYPE);
        structures[17] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_CLOUDGROUPCOVERHEIGHT, LocalPhotoEventGroupCacheData.CLOUDGROUPCOVERHEIGHT_TYPE);
        structures[18] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_CLOUDGROUPCOVERWIDTH, LocalPhotoEventGroupCacheData.CLOUDGROUPCOVERWIDTH_TYPE);
        structures[19] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_ISHASBABY, LocalPhotoEventGroupCacheData.GROUPISHASBABY_TYPE);
        structures[20] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_SUBTITLENAME, LocalPhotoEventGroupCacheData.SUBTITLENAME_TYPE);
        structures[21] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPIDNAME, LocalPhotoEventGroupCacheData.GROUPIDNAME_TYPE);
        structures[22] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPCOVERURL, LocalPhotoEventGroupCacheData.GROUPCOVER_TYPE);
        structures[23] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPHEADERURL, LocalPhotoEventGroupCacheData.GROUPHEADER_TYPE);
        structures[24] = new IDBCacheDataWrapper.Structure(LocalPhotoEventGroupCacheData.COLUMN_GROUPJUMPDYNAMICURL, LocalPhotoEventGroupCacheData.GROUPDYNAMIC_TYPE);
        return structures;
    }

    @Override // com.syteria.lib.wrapper.db.IDBCacheDataWrapper.RawDbCreator
    public String buildCreateSql(String tableName) {
        // No SQL text is supplied for any table name; the columns are described only through
        // structure().
        return null;
    }

    @Override // com.syteria.lib.wrapper.db.IDBCacheDataWrapper.RawDbCreator
    public int upgradeTable(SQLiteDatabase database, String tableName, String whereClause) {
        String[] parts;
        // Stays 0 when database is null or a delete throws, so the caller sees zero rows removed
        // in both cases.
        int i = 0;
        if (database != null) {
            try {
                // A single "column=value" condition is deleted with a bound argument
                if (!TextUtils.isEmpty(whereClause) && whereClause.contains("=") && !whereClause.contains(" and ") && !whereClause.contains(" AND ") && !whereClause.contains(" or ") && !whereClause.contains(" OR ") && (parts = whereClause.split("=", 2)) != null && parts.length > 1 && !TextUtils.isEmpty(parts[0]) && !TextUtils.isEmpty(parts[1])) {
                    // Null or empty clauses, clauses with no '=', and clauses joined by ' and ', '
                    // AND ', ' or ' or ' OR ' skip this path; the split limit of 2 keeps any later
                    // '=' inside the value. Example: "unikey = 'a1'" splits into "unikey " and "
                    // 'a1'", giving column "unikey" and value "a1".
                    String column = parts[0].trim();
                    // Every single quote in the value is removed, not only the surrounding pair,
                    // so the bound value is the text with all quote characters dropped.
                    String value = parts[1].trim().replace("'", "");
                    // If trimming and quote removal leave either side empty, as with "unikey=''",
                    // control falls through to the raw delete below with the original clause.
                    if (!TextUtils.isEmpty(column) && !TextUtils.isEmpty(value)) {
                        // The value travels as a bound argument for the ?, so SQLite treats it as
                        // data rather than SQL text; the returned count is the number of rows
                        // deleted.
                        return database.delete(tableName, column + "=? ", new String[]{value});
                    }
                }
                // Compound or unparsed clauses are passed through unchanged with no arguments; a
                // null clause also reaches here, and SQLiteDatabase.delete with a null where
                // clause removes every row of the table.
                i = database.delete(tableName, whereClause, null);
            } catch (Exception e) {
                // Any SQL or argument error is logged and swallowed; i keeps 0 because neither
                // delete completed.
                QZLog.e("LocalPhotoEventGroupCacheData", "del localphoto event group raw sql error :" + QZLog.getStackTraceString(e));
            }
        }
        return i;
    }

    @Override // com.syteria.lib.wrapper.db.IDBCacheDataWrapper.RawDbCreator
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        // Returns the concrete LocalPhotoEventGroupCacheData as the wrapper type; readFromCursor
        // returns an object even after a read failure, with its key blanked.
        return readFromCursor(cursor);
    }

    @Override // com.syteria.lib.wrapper.db.IDBCacheDataWrapper.RawDbCreator
    public String sortOrder() {
        // Rows come back with the largest start-date value first.
        return LocalPhotoEventGroupCacheData.COLUMN_STARTDATE + " DESC";
    }

    /**
     * Reads the row the cursor is currently on, so the caller must position it first.
     * getColumnIndex gives -1 for an absent column, and a getter called with that index may throw,
     * which lands in the catch below.
     */
    public LocalPhotoEventGroupCacheData readFromCursor(Cursor cursor) {
        LocalPhotoEventGroupCacheData localPhotoEventGroupCacheData = new LocalPhotoEventGroupCacheData();
        // Obtained before the try so the finally block can recycle it whether or not a read fails.
        Parcel parcel = Parcel.obtain();
        try {
            localPhotoEventGroupCacheData.mUniKey = cursor.getString(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_UNIKEY));
            localPhotoEventGroupCacheData.mPhotoCnt = cursor.getInt(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_PHOTOCNT));
            localPhotoEventGroupCacheData.mStartDate = cursor.getLong(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_STARTDATE));
            localPhotoEventGroupCacheData.mGroupCreateDayStartTime = cursor.getLong(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPCREATEDAYSTARTDATE));
            localPhotoEventGroupCacheData.mCacheFirstSaveTime = cursor.getLong(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPFIRSTSAVETIME));
            localPhotoEventGroupCacheData.mCloseTimes = cursor.getInt(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_PHOTOCLOSETIMES));
            localPhotoEventGroupCacheData.mSource = cursor.getInt(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE));
            // A SQL NULL blob comes back as null and leaves mListLocalPhotoDatas at whatever the
            // new object set it to.
            byte[] blob = cursor.getBlob(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_PHOTOSARRAY));
            if (blob != null) {
                parcel.unmarshall(blob, 0, blob.length);
                // unmarshall leaves the read position at the end of the copied bytes; without
                // resetting to 0 the list read would start past the data.
                parcel.setDataPosition(0);
                localPhotoEventGroupCacheData.mListLocalPhotoDatas = ParcelableWrapper.readListFromParcel(parcel);
            }
            byte[] extBlob = cursor.getBlob(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPEXTSARRAY));
            if (extBlob != null) {
                // The extension and travel blobs each get their own Parcel, recycled right after
                // reading rather than in the finally block.
                Parcel extParcel = Parcel.obtain();
                extParcel.unmarshall(extBlob, 0, extBlob.length);
                extParcel.setDataPosition(0);
                // The class loader of ParcelableWrapper is passed so the parcelled object's class
                // can be resolved while reading.
                localPhotoEventGroupCacheData.mGroupExt = ParcelableWrapper.readFromParcel(extParcel, ParcelableWrapper.class.getClassLoader());
                extParcel.recycle();
            }
            byte[] travelBlob = cursor.getBlob(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_TRAVELGROUPARRAY));
            if (travelBlob != null) {
                Parcel travelParcel = Parcel.obtain();
                travelParcel.unmarshall(travelBlob, 0, travelBlob.length);
                travelParcel.setDataPosition(0);
                localPhotoEventGroupCacheData.mTravelGroupEachGroupInfo = ParcelableWrapper.readListFromParcel(travelParcel);
                travelParcel.recycle();
            }
            localPhotoEventGroupCacheData.mSummery = cursor.getString(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_DOCITYGROUPFLAG));
            // Flag columns hold integers; any nonzero value, not just 1, reads as true, and 0 or
            // SQL NULL reads as false.
            localPhotoEventGroupCacheData.mHasVideo = cursor.getInt(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_HASVIDEOFLAG)) != 0;
            localPhotoEventGroupCacheData.mIsGif = cursor.getInt(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_ISGIFFLAG)) != 0;
            localPhotoEventGroupCacheData.mIsHistoryDayGroup = cursor.getInt(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_HISTORYDAYGROUPFLAG)) != 0;
            localPhotoEventGroupCacheData.mIsFromImport = cursor.getInt(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_ISFROMIMPORT)) != 0;
            localPhotoEventGroupCacheData.mGroupPriorityValue = cursor.getInt(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPPRIORITY));
            localPhotoEventGroupCacheData.mGroupType = cursor.getInt(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPTYPE));
            localPhotoEventGroupCacheData.mCloudGroupCoverHeight = cursor.getInt(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_CLOUDGROUPCOVERHEIGHT));
            localPhotoEventGroupCacheData.mCloudGroupCoverWidth = cursor.getInt(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_CLOUDGROUPCOVERWIDTH));
            localPhotoEventGroupCacheData.mGroupHasBaby = cursor.getInt(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_ISHASBABY)) != 0;
            localPhotoEventGroupCacheData.mSubTitle = cursor.getString(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_SUBTITLENAME));
            localPhotoEventGroupCacheData.mGroupId = cursor.getString(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPIDNAME));
            localPhotoEventGroupCacheData.mCoverUrl = cursor.getString(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPCOVERURL));
            localPhotoEventGroupCacheData.mHeaderUrl = cursor.getString(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPHEADERURL));
            localPhotoEventGroupCacheData.mJumpDynamicUrl = cursor.getString(cursor.getColumnIndex(LocalPhotoEventGroupCacheData.COLUMN_GROUPJUMPDYNAMICURL));
        } catch (Exception e) {
            // Any failure, such as a bad column index or a malformed blob, is logged here; fields
            // read before the failure keep their values.
            QZLog.e("LocalPhotoEventGroupCacheData", QZLog.getStackTraceString(e));
            // The key is blanked on failure and the partly filled object is still returned, never
            // null.
            localPhotoEventGroupCacheData.mUniKey = "";
        } finally {
            // Returns the Parcel to Android's pool; it must not be used after this call.
            parcel.recycle();
        }
        return localPhotoEventGroupCacheData;
    }
}
