package com.syteria.lib.wrapper.db;

import android.content.ContentValues;

/**
 * A cache row that writes its own fields into the given ContentValues.
 */
public abstract interface IDBCacheDataWrapper
{
    public abstract void writeTo(ContentValues paramContentValues);
}
