package com.syteria.proxy.feedcomponent.service;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.CellCustomPraise;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;

import java.util.HashMap;

import cooperation.qzone.zipanimate.ZipDrawableLoader;
import mqq.app.MobileQQ;

import unnamed.AdvPraiseCacheListener;

/**
 * Custom praise of ad feeds: the praise an ad brings in its decoration, usable once its zip is
 * loaded.
 */
public class QzoneAdvCustomPraiseService
{
  static QzoneAdvCustomPraiseService sInstance;
  static final Object sLock = new Object();
  final HashMap<Integer, CustomPraiseData> praiseDataMap = new HashMap<Integer, CustomPraiseData>();

  QzoneAdvCustomPraiseService()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  public static QzoneAdvCustomPraiseService getInstance()
  {
    if (sInstance == null)
    {
      synchronized (sLock)
      {
        if (sInstance == null)
          sInstance = new QzoneAdvCustomPraiseService();
      }
    }
    return sInstance;
  }

  public static HashMap<Integer, CustomPraiseData> getPraiseDataMap(QzoneAdvCustomPraiseService service)
  {
    return service.praiseDataMap;
  }

  public CustomPraiseData toCustomPraiseData(CellCustomPraise cellCustomPraise)
  {
    if (cellCustomPraise == null)
      return null;
    CustomPraiseData praiseData = new CustomPraiseData();
    praiseData.itemId = cellCustomPraise.iItemId;
    praiseData.praiseType = cellCustomPraise.type;
    praiseData.subType = cellCustomPraise.subType;
    praiseData.praiseIconUrl = cellCustomPraise.strPraisePic;
    praiseData.praiseZipUrl = cellCustomPraise.strPraiseZip;
    praiseData.praiseComboZipUrl = cellCustomPraise.strPraiseComboZip;
    praiseData.frameRate = cellCustomPraise.iFrameRate;
    praiseData.comboCount = cellCustomPraise.uiComboCount;
    return praiseData;
  }

  /**
   * The praise of item id itemId whose zip has loaded (as a praise list shows it), or null.
   */
  public CustomPraiseData getPraiseData(String itemId)
  {
    try
    {
      return this.praiseDataMap.get(Integer.valueOf(itemId));
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  /**
   * The ad's praise once its zip has loaded; before that null, and the first call starts the load.
   */
  public CustomPraiseData getPraiseData(CellCustomPraise cellCustomPraise)
  {
    if ((cellCustomPraise == null) || (cellCustomPraise.iItemId <= 0))
      return null;
    CustomPraiseData praiseData = this.praiseDataMap.get(cellCustomPraise.iItemId);
    if (praiseData == null)
    {
      praiseData = toCustomPraiseData(cellCustomPraise);
      ZipDrawableLoader loader = new ZipDrawableLoader(FeedGlobalEnv.getContext());
      loader.setZipLoadedListener(new AdvPraiseCacheListener(this, praiseData));
      loader.setDrawableData(praiseData.praiseZipUrl, -1, false);
      return null;
    }
    return praiseData;
  }
}
