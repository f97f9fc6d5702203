/*
 * Describes the machine-info table for the cache layer: its version and columns, and how a cursor
 * row becomes a MachineInfo. It defines no key, custom query, sort order or row update of its own.
 * Upgrade statements are supplied only for tables at version 1.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

final class MachineInfoDbCreator implements RangeTableSchema {

    @Override
    public int version() {
        // Tied to MachineInfo.TABLE_VERSION, currently 2.
        return MachineInfo.getTBVersion();
    }

    @Override
    public IDBCacheDataWrapper.Structure[] structure() {
        // Ten columns with the same names and order as MachineInfo.writeTo; the types come from
        // MachineInfo's TYPE_ constants.
        IDBCacheDataWrapper.Structure[] columns = new IDBCacheDataWrapper.Structure[]{
                new IDBCacheDataWrapper.Structure(MachineInfo.BLOCKSIZE, MachineInfo.TYPE_BLOCKSIZE),
                new IDBCacheDataWrapper.Structure(MachineInfo.AVAILABLE_BLOCKSIZE,
                        MachineInfo.TYPE_AVAILABLE_BLOCKSIZE),
                new IDBCacheDataWrapper.Structure(MachineInfo.VERSION, MachineInfo.TYPE_VERSION),
                new IDBCacheDataWrapper.Structure(MachineInfo.MODEL, MachineInfo.TYPE_CMODEL),
                new IDBCacheDataWrapper.Structure(MachineInfo.BRAND, MachineInfo.TYPE_BRAND),
                new IDBCacheDataWrapper.Structure(MachineInfo.MEMSIZE, MachineInfo.TYPE_MEMSIZE),
                new IDBCacheDataWrapper.Structure(MachineInfo.AVAILABLE_MEMSIZE,
                        MachineInfo.TYPE_AVAILABLE_MEMSIZE),
                new IDBCacheDataWrapper.Structure(MachineInfo.CPUMAXFREQ, MachineInfo.TYPE_CPUMAXFREQ),
                new IDBCacheDataWrapper.Structure(MachineInfo.CORENUM, MachineInfo.TYPE_CORENUM),
                new IDBCacheDataWrapper.Structure(MachineInfo.MODIFY_TIME, MachineInfo.TYPE_MODIFY_TIME)};
        return columns;
    }

    @Override
    public String buildKey(String tableName) {
        return null;
    }

    @Override
    public int updateRows(SQLiteDatabase db, String tableName, String selection) {
        // Returns 0 without touching the database, unlike UserInfoDbCreator, which deletes
        // matching rows.
        return 0;
    }

    @Override
    public String buildQuery(String tableName, String selection, String groupBy, String having) {
        return null;
    }

    @Override
    public String sortOrder() {
        return null;
    }

    /**
     * Reads each column by name with getColumnIndex, so column order in the cursor does not
     * matter; corenum is the only int read.
     */
    public MachineInfo buildMachineInfo(Cursor cursor) {
        MachineInfo machineInfo = new MachineInfo();
        machineInfo.sd_size = cursor.getLong(cursor.getColumnIndex(MachineInfo.BLOCKSIZE));
        machineInfo.sd_size_available = cursor
                .getLong(cursor.getColumnIndex(MachineInfo.AVAILABLE_BLOCKSIZE));
        machineInfo.version = cursor.getString(cursor.getColumnIndex(MachineInfo.VERSION));
        machineInfo.model = cursor.getString(cursor.getColumnIndex(MachineInfo.MODEL));
        machineInfo.brand = cursor.getString(cursor.getColumnIndex(MachineInfo.BRAND));
        machineInfo.mem_size = cursor.getLong(cursor.getColumnIndex(MachineInfo.MEMSIZE));
        machineInfo.mem_size_available = cursor
                .getLong(cursor.getColumnIndex(MachineInfo.AVAILABLE_MEMSIZE));
        machineInfo.cpumaxfreq = cursor.getLong(cursor.getColumnIndex(MachineInfo.CPUMAXFREQ));
        machineInfo.corenum = cursor.getInt(cursor.getColumnIndex(MachineInfo.CORENUM));
        machineInfo.modifytime = cursor.getLong(cursor.getColumnIndex(MachineInfo.MODIFY_TIME));

        return machineInfo;
    }

    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        // The cache layer's factory hook; it delegates to buildMachineInfo.
        return buildMachineInfo(cursor);
    }

    @Override
    public boolean isRangeValid(int fromVersion, int toVersion) {
        // The switch has only a default branch, so every version range is reported as not valid.
        switch (fromVersion) {
            default:
                return false;
        }
    }

    @Override
    public String[] getRangeValues(int fromVersion, int toVersion) {
        // Source version 1 yields a single statement, the string NOTHING, and every other source
        // version yields null; the target version is ignored.
        switch (fromVersion) {
            case 1:
                return new String[] {"NOTHING"};
            default:
                return null;
        }
    }
}
