// Stand-in for the host app (com.tencent.bitapp.bundle.BundleStructCache): the bundle modules known so far, by id.
package com.tencent.bitapp.bundle;

import android.util.SparseArray;

public class BundleStructCache {

    public static final BundleStructCache INSTANCE = new BundleStructCache();

    private final SparseArray<BundleStruct> mStructs = new SparseArray<BundleStruct>();

    /** The module's record, made empty (id only) when unknown. */
    public synchronized BundleStruct get(int id) {
        BundleStruct s = mStructs.get(id);
        if (s == null) {
            s = new BundleStruct();
            s.module_id = id;
            mStructs.put(id, s);
        }
        return s;
    }
}
