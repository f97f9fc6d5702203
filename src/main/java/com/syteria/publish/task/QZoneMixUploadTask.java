/*
 * Groups a list for a mixed upload with its task key, numeric id, target album and an extra map.
 * The constructor stores each argument as given, and getList returns that same list reference.
 */
package com.syteria.publish.task;

import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

public class QZoneMixUploadTask
{
  /**
   * The fields are public and mutable, so callers can read or replace them directly as well as
   * through getList.
   */
  public List list;
  public String taskKey;
  public long taskId;
  public BusinessAlbumInfo albumInfo;
  public Map extras;

  public QZoneMixUploadTask(List paramList, String paramString, long paramLong, BusinessAlbumInfo paramBusinessAlbumInfo, Map paramMap)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.list = paramList;
    this.taskKey = paramString;
    this.taskId = paramLong;
    this.albumInfo = paramBusinessAlbumInfo;
    this.extras = paramMap;
  }

  public List getList()
  {
    return this.list;
  }
}
