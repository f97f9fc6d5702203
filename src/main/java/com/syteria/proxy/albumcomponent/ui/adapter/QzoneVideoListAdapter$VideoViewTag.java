/*
 * Per-cell tag set by bindRow, holding the cell's flat position (row times columns plus column)
 * and its photo data.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneVideoListAdapter$VideoViewTag
{
  public int index;
  public DbCacheData data;

  public QzoneVideoListAdapter$VideoViewTag()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
