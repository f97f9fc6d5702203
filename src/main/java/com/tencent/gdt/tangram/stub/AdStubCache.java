/*
 * Lazily created singleton that finds stub files in a gdt directory on external storage. The
 * current stub is read from gdt.txt, and other stubs from their id plus ".txt", the same name
 * getFilename builds. Each lookup reads and parses the file again instead of keeping the object.
 */
package com.tencent.gdt.tangram.stub;

import android.os.Environment;

import java.io.Serializable;

/**
 * 管理当前要投放的广告的Stub缓存的类
 *
 */
final public class AdStubCache implements Serializable {

  private static final String CURRENT_STUB_FILE = "gdt.txt";

  private static AdStubCache instance = null;
  
  public static AdStubCache getInstance() {
    if(instance == null) {
      synchronized(AdStubCache.class) {
        if(instance == null) {
          instance = new AdStubCache();
        }
      }
    }
    return instance;
  }
  
  public AdStub getCurrentStub() {
    return AdStub.fromFile(getCacheDirectory(), CURRENT_STUB_FILE);
  }
  
  /**
   * 根据AdStub的Id，返回AdStub
   */
  public AdStub getStub(String Id) {
    return AdStub.fromFile(getCacheDirectory(), Id + ".txt");
  }
  public static String getCacheDirectory() {//sdcard 一个文件路径
    String cacheDir = null;

    String sdcardState = Environment.getExternalStorageState();
    // When external storage is not mounted, the directory stays null and is passed on to
    // AdStub.fromFile unchanged.
    if(sdcardState.equals(Environment.MEDIA_MOUNTED)) {
      cacheDir = Environment.getExternalStorageDirectory().getPath() + "/gdt/";
    }
    
    return cacheDir;
  }

  public static String getFilename(AdStub stub) {
    // A null stub or one without an id gets a null filename.
    if(stub != null && stub.isValid()) {
      return stub.id + ".txt";
    } else {
      return null;
    }
  }
}
