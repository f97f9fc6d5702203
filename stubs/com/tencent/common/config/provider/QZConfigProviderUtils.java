// Stand-in for the host app (com.tencent.common.config.provider.QZConfigProviderUtils): reads the host's qzone configuration table through its content provider.
package com.tencent.common.config.provider;

import android.database.Cursor;

import com.tencent.qphone.base.util.BaseApplication;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class QZConfigProviderUtils {

    /**
     * Fills configs with main key to (second key to value). False when the table cannot be read.
     */
    public static boolean loadAllConfigs(Map configs) {
        Cursor cursor = BaseApplication.getContext().getContentResolver().query(QZoneConfigProvider.a, null, null, null, null);
        if (cursor == null) {
            return false;
        }
        try {
            configs.clear();
            while (cursor.moveToNext()) {
                String mainKey = cursor.getString(cursor.getColumnIndex("main_key"));
                String secondKey = cursor.getString(cursor.getColumnIndex("second_key"));
                String value = cursor.getString(cursor.getColumnIndex("value"));
                Map group = (Map) configs.get(mainKey);
                if (group == null) {
                    group = new ConcurrentHashMap();
                    configs.put(mainKey, group);
                }
                group.put(secondKey, value);
            }
            return true;
        } finally {
            cursor.close();
        }
    }
}
