package com.syteria.Facade;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.File;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * The downloaded files of facades: each URL's file lies in the facade cache directory under the
 * URL's hash code.
 */
public class QzoneFacadeInfoDownloadService
{
  public QzoneFacadeInfoDownloadService()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  /**
   * True when the file of every URL is in cachePath; a facade without files counts as downloaded.
   */
  public static boolean isAllDownloaded(List urls, String cachePath)
  {
    if (cachePath == null) {
      return false;
    }
    if (urls != null) {
      for (Object url : urls) {
        if (!new File(cachePath, String.valueOf(url.hashCode())).exists()) {
          return false;
        }
      }
    }
    return true;
  }
}
