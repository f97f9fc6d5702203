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
 * The personal fonts a user owns and which one is the default; one cached row per uin, the font
 * list kept as a json array.
 */
public class PersonalFontData extends DbCacheData {
    public long uin;
    public ArrayList<FontInfo> fontList = new ArrayList<FontInfo>();
    public int defaultFont;

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[]{new IDBCacheDataWrapper.Structure("uin", "INTEGER UNIQUE"), new IDBCacheDataWrapper.Structure("defaultFont", "INTEGER"), new IDBCacheDataWrapper.Structure("fontList", "TEXT")};
        }

        public int version() {
            return 1;
        }

        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            PersonalFontData data = new PersonalFontData();
            data.uin = cursor.getLong(cursor.getColumnIndex("uin"));
            data.defaultFont = cursor.getInt(cursor.getColumnIndex("defaultFont"));
            String list = cursor.getString(cursor.getColumnIndex("fontList"));
            if (!TextUtils.isEmpty(list)) {
                try {
                    JSONArray array = new JSONArray(list);
                    for (int i = 0; i < array.length(); i++) {
                        data.fontList.add(FontInfo.fromJson(array.getJSONObject(i)));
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

    public PersonalFontData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put("uin", this.uin);
        values.put("defaultFont", this.defaultFont);
        JSONArray array = new JSONArray();
        for (FontInfo info : this.fontList) {
            array.put(info.toJsonObject());
        }
        values.put("fontList", array.toString());
    }

    /**
     * One font: its id, the format of its file and where the file is fetched from.
     */
    public static class FontInfo {
        public int id;
        public int fontFormatType;
        public String fontUrl;

        JSONObject toJsonObject() {
            JSONObject json = new JSONObject();
            try {
                json.put("id", this.id);
                json.put("fontFormatType", this.fontFormatType);
                json.put("fontUrl", this.fontUrl);
            } catch (JSONException e) {
            }
            return json;
        }

        static FontInfo fromJson(JSONObject json) {
            FontInfo info = new FontInfo();
            info.id = json.optInt("id");
            info.fontFormatType = json.optInt("fontFormatType");
            info.fontUrl = json.optString("fontUrl", null);
            return info;
        }
    }
}
