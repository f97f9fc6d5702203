/*
 * Dehazes photos through a native library and copies EXIF metadata from the source onto the
 * result. loadSoLibraries asks ensureSoLoaded, and through it vertifySoFiles, whether the
 * downloaded libraries verify, starting a download when they don't. When they verify it loads them
 * with System.load and records the outcome in soLoaded. dehazePicture skips some pictures, writes
 * the rest to a cache path from getDehazePath and sets dehazing around the native call.
 * isBeautyAllowed gates the feature by account suffix and device model, both read from config when
 * the class loads.
 */
package com.syteria.util;

import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;

import common.config.service.QzoneConfig;

import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.util.AlbumLibDownloaderUtil;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.util.HashMap;

import unnamed.Reflector;

public class PhotoBeautyUtil
{
  public static final String TAG = "PhotoBeautyUtil";
  public static boolean dehazing = false;
  private static String ix = "/storage/emulated/0/ix.jpg";
  /**
   * Size limit in bytes, default 5242880 (5 MiB); dehazePicture skips larger files.
   */
  private static int maxP = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoBeautyPhoneSize", 5242880);
  /**
   * Required suffix of the login uin, default "52"; an empty value turns the suffix check off.
   */
  private static String needDHUinSufix = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoBeautyModel", "52");
  private static HashMap resultMap = new HashMap();
  public static boolean soLoaded;
  /**
   * Pipe-separated device models for which isBeautyAllowed returns false; an empty value turns the
   * check off.
   */
  private static String whiteList = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoBeautyPhoneModel", "");
  
  /**
   * Native entry point that reads the first path and writes the second; calling it before
   * loadSoLibraries has loaded the libraries fails with UnsatisfiedLinkError.
   */
  private static native void dehaze(String paramString1, String paramString2);
  
  /**
   * Returns true only when both libraries verify; otherwise it starts a download and returns
   * false, leaving loading to a later call.
   */
  public static boolean ensureSoLoaded()
  {
    if (vertifySoFiles())
    {
      QZLog.i("PhotoBeautyUtil", 1, "vertifySOIsOk");
      return true;
    }
    QZLog.i("PhotoBeautyUtil", 1, "downloadPicBeautySo");
    AlbumLibDownloaderUtil.getInstance().downloadPicBeautySo();
    return false;
  }
  
  /**
   * Replaces the EXIF tables of the destination (second path) with those of the source (first
   * path) via ExifInterface's private fields, then saves them; any failure is printed and
   * swallowed.
   */
  public static void copyExifAttributes(String paramString1, String paramString2)
  {
    try
    {
      ExifInterface localExifInterface1 = new ExifInterface(paramString2);
      ExifInterface localExifInterface2 = new ExifInterface(paramString1);
      // From API 24 the byte order field is also set from the source.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Reflector.on(localExifInterface1).set("mExifByteOrder", Reflector.on(localExifInterface2).getValue("mExifByteOrder"));
      }
      // mAttributes is handled both as an array of maps and as a single map, with the same
      // Orientation and DateTime rules for each shape.
      if (Reflector.on(localExifInterface2).getValue("mAttributes").getClass().isArray())
      {
        HashMap[] arrayOfHashMap = (HashMap[])Reflector.on(localExifInterface2).getValue("mAttributes");
        Reflector.on(localExifInterface1).set("mAttributes", (Object)arrayOfHashMap);
        // Orientation is forced to "0" on the destination, whatever the source held.
        localExifInterface1.setAttribute("Orientation", String.valueOf(0));
        int i = 0;
        // Stops at the first table holding a DateTime; if i reaches the array length, no table has
        // one.
        while ((i < arrayOfHashMap.length) && (arrayOfHashMap[i].get("DateTime") == null)) {
          i += 1;
        }
        // no attribute table holds a DateTime
        if (i >= arrayOfHashMap.length) {
          localExifInterface1.setAttribute("DateTime", String.valueOf("00000"));
        }
      }
      else
      {
        HashMap localHashMap = (HashMap)Reflector.on(localExifInterface2).getValue("mAttributes");
        Reflector.on(localExifInterface1).set("mAttributes", localHashMap);
        localExifInterface1.setAttribute("Orientation", String.valueOf(0));
        if (TextUtils.isEmpty((CharSequence)localHashMap.get("DateTime"))) {
          localExifInterface1.setAttribute("DateTime", String.valueOf("00000"));
        }
      }
      // Nothing reaches the destination file until this call; an exception before it leaves the
      // file's tags unchanged.
      localExifInterface1.saveAttributes();
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
  }
  
  /**
   * Dehazes the picture at paramString into its cache path; returns early for pictures lacking
   * both DateTime and Make, those over maxP bytes, and those already dehazed.
   */
  public static void dehazePicture(String paramString)
  {
    String str = ix;
    try
    {
      ExifInterface localExifInterface = new ExifInterface(paramString);
      String str1 = localExifInterface.getAttribute("DateTime");
      String str2 = localExifInterface.getAttribute("Make");
      // pictures without any camera info are skipped
      if ((TextUtils.isEmpty(str1)) && (TextUtils.isEmpty(str2))) {
        return;
      }
    }
    catch (Exception localException)
    {
      // An unreadable EXIF block does not stop processing; control continues to the size check.
      localException.printStackTrace();
    }
    File localFile = new File(paramString);
    // A missing file passes this check; an existing 6,000,000-byte file exceeds the default
    // 5,242,880 limit and is skipped.
    if ((localFile.exists()) && (localFile.length() > maxP))
    {
      QZLog.i("PhotoBeautyUtil", 1, "dehaze pic too large");
      return;
    }
    String str3 = getDehazePath(paramString);
    // An existing output file counts as done, so a source is not dehazed again while its result
    // stays in the cache.
    if (new File(str3).exists())
    {
      QZLog.i("PhotoBeautyUtil", 1, "dehaze pic exist");
      return;
    }
    // dehazing stays true across the native call and the EXIF copy.
    dehazing = true;
    long l1 = System.currentTimeMillis();
    QZLog.i("PhotoBeautyUtil", 1, "start dehaze:" + paramString);
    dehaze(paramString, str3);
    long l2 = System.currentTimeMillis();
    QZLog.i("PhotoBeautyUtil", 1, "dehaze finish cost:" + (l2 - l1));
    copyExifAttributes(paramString, str3);
    dehazing = false;
  }
  
  public static HashMap getResultMap()
  {
    return resultMap;
  }
  
  /**
   * Builds the output name from the source path's hash code, e.g. a hash of 12345 gives the dehaze
   * cache dir plus "/12345_dehaze.jpg"; a negative hash keeps its minus sign.
   */
  public static String getDehazePath(String paramString)
  {
    String str = ix;
    str = paramString.hashCode() + "_dehaze.jpg";
    return CacheManager.getDehazeDir() + File.separator + str;
  }
  
  /**
   * Returns true only when both the uin suffix check and the device model check pass; an exception
   * while reading the uin returns false.
   */
  public static boolean isBeautyAllowed()
  {
    boolean bool = true;
    try
    {
      // With suffix "52", uin "10052" passes and "10053" fails.
      if ((!TextUtils.isEmpty(needDHUinSufix)) && (!LoginData.getInstance().getUinString().endsWith(needDHUinSufix))) {
        bool = false;
      }
    }
    catch (Exception localException1)
    {
      localException1.printStackTrace();
      return false;
    }
    try
    {
      // a device model listed here disables the feature
      if (!TextUtils.isEmpty(whiteList))
      {
        // The bar is escaped because split takes a regular expression.
        String[] arrayOfString = whiteList.split("\\|");
        if (arrayOfString != null) {
          for (int i = 0; i < arrayOfString.length; i++) {
            if (Build.MODEL.equals(arrayOfString[i])) {
              bool = false;
            }
          }
        }
      }
      return bool;
    }
    catch (Exception localException2)
    {
      localException2.printStackTrace();
    }
    return bool;
  }
  
  /**
   * Synchronized so concurrent callers don't load the libraries at the same time; when the files
   * don't verify, the previous soLoaded value is returned without loading.
   */
  public static synchronized boolean loadSoLibraries()
  {
    if (ensureSoLoaded())
    {
      try
      {
        String str1 = AlbumLibDownloaderUtil.mAlbumDir.getAbsolutePath();
        QZLog.i(TAG, 1, "loadLibrary libopencv_java3.so, sopath=" + str1 + "/libopencv_java3.so");
        // libopencv_java3.so is loaded before libdehaze.so; if either load throws, soLoaded
        // becomes false.
        System.load(str1 + "/libopencv_java3.so");
        QZLog.i(TAG, 1, "loadLibrary libandroidndkbeauty.so, sopath=" + str1 + "/libandroidndkbeauty.so");
        System.load(str1 + "/libdehaze.so");
        soLoaded = true;
      }
      catch (Throwable localThrowable)
      {
        QZLog.i(TAG, 1, "loadLibrary libandroidndkbeauty.so or libopencv_java3.so failed");
        localThrowable.printStackTrace();
        soLoaded = false;
      }
    }
    return soLoaded;
  }
  
  /**
   * Checks the beauty library and then the OpenCV library; on either failure it deletes
   * libandroidndkbeauty.zip from the album dir if present and returns false.
   */
  public static boolean vertifySoFiles()
  {
    String str1 = AlbumLibDownloaderUtil.mAlbumDir.getAbsolutePath();
    File localFile = new File(str1 + "/libandroidndkbeauty.zip");
    if (!AlbumLibDownloaderUtil.getInstance().vertifySoIsOK(AlbumLibDownloaderUtil.BEAUTY_SO_LIB_NAME, false))
    {
      if (localFile.exists()) {
        localFile.delete();
      }
      return false;
    }
    if (!AlbumLibDownloaderUtil.getInstance().vertifySoIsOK(AlbumLibDownloaderUtil.OPEN_SO_LIB_NAME, false))
    {
      if (localFile.exists()) {
        localFile.delete();
      }
      return false;
    }
    return true;
  }
}
