package com.syteria.lib.wrapper.db;

/**
 * Receives the manager that onClose is called for.
 */
public abstract interface IDBManagerWrapper$OnCloseListener
{
  public abstract void onClose(IDBManagerWrapper paramIDBManagerWrapper);
}
