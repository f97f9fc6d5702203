/*
 * Base for downloaders that hold a target url and a NativeLibDownloadCallback listener, both
 * public fields; subclasses supply the package-private download() and read these fields when they
 * run it.
 */
package com.syteria.proxy.feedcomponent.manager;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.NativeLibDownloadCallback;

public abstract class AbstractDownloader
{
  public String url;
  public NativeLibDownloadCallback listener;

  public AbstractDownloader(String paramString)
  {
    // The one-argument form passes a null listener, so no callback is attached until setListener
    // is called.
    this(paramString, null);
    // class reference for the dalvik verify hack
    if (NotDoVerifyClasses.a)
    {
      MobileQQ.class.getName();
    }
  }

  public AbstractDownloader(String paramString, NativeLibDownloadCallback paramNativeLibDownloadCallback)
  {
    this.url = paramString;
    this.listener = paramNativeLibDownloadCallback;
  }

  abstract void download();

  public void setListener(NativeLibDownloadCallback paramNativeLibDownloadCallback)
  {
    this.listener = paramNativeLibDownloadCallback;
  }
}
