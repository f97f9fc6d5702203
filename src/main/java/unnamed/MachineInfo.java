/*
 * A database entity holding one snapshot of device hardware and build data, with the column names
 * and SQL types its table uses. writeTo copies the fields into ContentValues under those names.
 * MachineInfoDbCreator builds the schema from the same constants and reads rows back into this
 * class.
 */
package unnamed;

import com.tencent.component.annotation.NeedParcel;
import android.content.ContentValues;

public class MachineInfo extends DbCacheDataBase {

    private static final String LOG_TAG = "DbCacheDatabase.MachineInfo";

    public static final String tableName = "MachineInfoTB";

    /**
     * Returns TABLE_VERSION; MachineInfoDbCreator.version reports it as the schema version.
     */
    public static int getTBVersion() {
        return TABLE_VERSION;
    }

    public static final DBTableSchema DB_CREATOR = new MachineInfoDbCreator();

    public static final int OLD_TABLE_VERSION_1 = 1;

    /**
     * Current schema version; MachineInfoDbCreator.getRangeValues only handles a source version
     * equal to OLD_TABLE_VERSION_1.
     */
    public static final int TABLE_VERSION = 2;

    /*Database*/
    public static final String BLOCKSIZE = "blocksize";
    public static final String AVAILABLE_BLOCKSIZE = "available_blockSize";
    public static final String VERSION = "version";
    public static final String MODEL = "model";
    public static final String BRAND = "brand";
    public static final String MEMSIZE = "memsize";
    public static final String AVAILABLE_MEMSIZE = "available_memsize";
    public static final String CPUMAXFREQ = "cpumaxfreq";
    public static final String CORENUM = "corenum";
    public static final String MODIFY_TIME = "modifytime";

    /*Type*/
    public static final String TYPE_VERSION = "TEXT";
    public static final String TYPE_CMODEL = "TEXT";
    public static final String TYPE_MEMSIZE = "INTEGER";
    public static final String TYPE_BLOCKSIZE = "INTEGER";
    public static final String TYPE_AVAILABLE_BLOCKSIZE = "INTEGER";
    public static final String TYPE_AVAILABLE_MEMSIZE = "INTEGER";
    public static final String TYPE_CPUMAXFREQ = "INTERGER";
    public static final String TYPE_CORENUM = "INTERGER";
    public static final String TYPE_BRAND = "TEXT";
    public static final String TYPE_MODIFY_TIME = "INTERGER";

    @NeedParcel
    public long sd_size;

    @NeedParcel
    public long sd_size_available;

    @NeedParcel
    public String version;

    @NeedParcel
    public String model;

    @NeedParcel
    public String brand;

    @NeedParcel
    public long mem_size;

    @NeedParcel
    public long mem_size_available;

    @NeedParcel
    public long cpumaxfreq;

    @NeedParcel
    public int corenum;

    /**
     * Milliseconds from System.currentTimeMillis when fetched; EnvInfoUpdater compares it with the
     * validity window.
     */
    @NeedParcel
    public long modifytime;

    @Override
    public void writeTo(ContentValues value) {
        // Field and column names differ here, e.g. sd_size goes to blocksize and mem_size to
        // memsize; any change must match MachineInfoDbCreator.structure and buildMachineInfo.
        value.put(BLOCKSIZE, sd_size);
        value.put(AVAILABLE_BLOCKSIZE, sd_size_available);
        value.put(VERSION, version);
        value.put(MODEL, model);
        value.put(BRAND, brand);
        value.put(MEMSIZE, mem_size);
        value.put(AVAILABLE_MEMSIZE, mem_size_available);
        value.put(CPUMAXFREQ, cpumaxfreq);
        value.put(CORENUM, corenum);
        value.put(MODIFY_TIME, modifytime);
    }
}
