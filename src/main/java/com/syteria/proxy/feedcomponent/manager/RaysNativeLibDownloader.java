/*
 * Registers a download URL for the module "lib_heroplayer.jar" with the module config manager when
 * constructed. download then asks the module manager to fetch that module, with a listener tied to
 * this object. The first constructor argument goes to the superclass, whose url field feeds the
 * record; an empty URL means no record is registered.
 */
package com.syteria.proxy.feedcomponent.manager;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.networkedmodule.QzoneModuleConfigManager;
import cooperation.qzone.networkedmodule.QzoneModuleManager;

import mqq.app.MobileQQ;

import unnamed.RaysNativeLibDownloadListener;

public class RaysNativeLibDownloader
  extends AbstractDownloader
{
  private String libVersion;
  
  public RaysNativeLibDownloader(String paramString1, String paramString2)
  {
    super(paramString1);
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.libVersion = paramString2;
    // Registered in the constructor so the module manager knows the URL before download is called.
    QzoneModuleConfigManager.QzoneModuleRecord localQzoneModuleRecord = buildModuleRecord();
    if (localQzoneModuleRecord != null) {
      QzoneModuleConfigManager.getInstance().updateRecord(localQzoneModuleRecord);
    }
  }
  
  private QzoneModuleConfigManager.QzoneModuleRecord buildModuleRecord()
  {
    QzoneModuleConfigManager.QzoneModuleRecord localObject = null;
    if (!TextUtils.isEmpty(this.url))
    {
      QzoneModuleConfigManager.QzoneModuleRecordBuilder localQzoneModuleRecordBuilder = new QzoneModuleConfigManager.QzoneModuleRecordBuilder();
      localQzoneModuleRecordBuilder.setModuleId("lib_heroplayer.jar").setUrl(this.url);
      localObject = localQzoneModuleRecordBuilder.build();
    }
    return localObject;
  }
  
  @Override
  void download()
  {
    // The module id must match the one registered in buildModuleRecord for the stored URL to be
    // used.
    QzoneModuleManager.getInstance().downloadModule("lib_heroplayer.jar", new RaysNativeLibDownloadListener(this));
  }
}
