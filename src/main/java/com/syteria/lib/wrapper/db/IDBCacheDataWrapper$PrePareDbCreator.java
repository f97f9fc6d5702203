package com.syteria.lib.wrapper.db;

/**
 * A subtype of DbCreator that adds no methods of its own.
 */
public abstract interface IDBCacheDataWrapper$PrePareDbCreator extends IDBCacheDataWrapper$DbCreator
{
}
