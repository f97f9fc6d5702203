package com.syteria.publish.ui.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * The barrage effects a user can pick and which one is the default; one cached row per uin. The
 * list and default keep the font data's field names (fontList, defaultFont).
 */
public class QzoneBarrageEffectData extends DbCacheData {
    public long uin;
    public ArrayList<BarrageEffectInfo> fontList = new ArrayList<BarrageEffectInfo>();
    public int defaultFont;

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[]{new IDBCacheDataWrapper.Structure("uin", "INTEGER UNIQUE"), new IDBCacheDataWrapper.Structure("defaultFont", "INTEGER"), new IDBCacheDataWrapper.Structure("fontList", "TEXT")};
        }

        public int version() {
            return 1;
        }

        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            QzoneBarrageEffectData data = new QzoneBarrageEffectData();
            data.uin = cursor.getLong(cursor.getColumnIndex("uin"));
            data.defaultFont = cursor.getInt(cursor.getColumnIndex("defaultFont"));
            String list = cursor.getString(cursor.getColumnIndex("fontList"));
            if (!TextUtils.isEmpty(list)) {
                try {
                    JSONArray array = new JSONArray(list);
                    for (int i = 0; i < array.length(); i++) {
                        data.fontList.add(BarrageEffectInfo.fromJson(array.getString(i)));
                    }
                } catch (JSONException e) {
                    data.fontList.clear();
                }
            }
            return data;
        }

        public String sortOrder() {
            return null;
        }
    };

    public QzoneBarrageEffectData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put("uin", this.uin);
        values.put("defaultFont", this.defaultFont);
        JSONArray array = new JSONArray();
        for (BarrageEffectInfo info : this.fontList) {
            array.put(info.toJson());
        }
        values.put("fontList", array.toString());
    }

    /**
     * One barrage effect, known by its id.
     */
    public static class BarrageEffectInfo {
        public int id;

        public String toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("id", this.id);
            } catch (JSONException e) {
                return null;
            }
            return json.toString();
        }

        static BarrageEffectInfo fromJson(String text) {
            BarrageEffectInfo info = new BarrageEffectInfo();
            try {
                info.id = new JSONObject(text).optInt("id");
            } catch (JSONException e) {
            }
            return info;
        }
    }
}
