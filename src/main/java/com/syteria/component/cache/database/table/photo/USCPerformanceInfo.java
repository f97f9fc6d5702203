package com.syteria.component.cache.database.table.photo;

import android.content.ContentValues;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

import unnamed.PerformanceInfoTable;

/**
 * Time spent in each of the 31 measured functions of one local photo scan, as a row of
 * USCPerformanceInfoTB (schema in PerformanceInfoTable), one REAL column per function.
 */
public class USCPerformanceInfo extends DbCacheData {
    public static final int FUNCTION_COUNT = 31;
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new PerformanceInfoTable();

    public float[] functionCostTime = new float[FUNCTION_COUNT];

    public USCPerformanceInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The column of function i, e.g. "function_cost_time_3".
     */
    public static String getColumnName(int i) {
        return "function_cost_time_" + i;
    }

    @Override
    public void writeTo(ContentValues values) {
        for (int i = 0; i < FUNCTION_COUNT; i++) {
            values.put(getColumnName(i), Float.valueOf(this.functionCostTime[i]));
        }
    }
}
