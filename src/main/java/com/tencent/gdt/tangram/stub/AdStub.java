/*
 * Serializable ad stub holding an id, a description and an int-keyed data map. It converts to and
 * from a JSON string through TypedJsonObject and is stored as a UTF-8 text file through
 * TextFileUtils. save writes the output of toString, and fromFile reads the file and parses it
 * with fromString.
 */
package com.tencent.gdt.tangram.stub;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.TextFileUtils;
import unnamed.TypedJsonObject;

public class AdStub implements Serializable {

  public String id;

  public String description;

  public HashMap data;
  
  public AdStub(){
	  data = new HashMap();
  }

  public boolean isValid() {
    // A stub is valid only with a non-empty id; AdStubCache builds a filename only for valid
    // stubs.
    return !TextUtils.isEmpty(id);
  }

  public Object getData(int key) {
    // The int key is boxed to Integer, so it matches only entries stored with Integer keys, as
    // setData stores them.
    return data.get(key);
  }

  public void setData(int key, Object value) {
    data.put(key, value);
  }

  /**
   * 转为JSON格式的字符串
   */
  public String toString() {
    String str = null;

    try {
      TypedJsonObject jd = TypedJsonObject.wrap(this);
      str = jd.toString();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return str;
  }

  /**
   * 从JSON格式的字符串构造AdStub对象
   * @return 成功则返回AdStub对象，否则返回null
   */
  public static AdStub fromString(String str) {
    AdStub adStub = null;

    try {
      adStub = (AdStub)new TypedJsonObject(str).toObject();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return adStub;
  }

  public boolean save(String cacheDir, String fileName) {
    String data = toString();
    Log.i(AdStub.class.getSimpleName(), "save start " + fileName);
    boolean result = TextFileUtils.writeFile(cacheDir, fileName, data, "UTF-8");
    Log.i(AdStub.class.getSimpleName(), "save end " + result);
    return result;
  }

  public static AdStub fromFile(String cacheDir, String fileName) {
    Log.i(AdStub.class.getSimpleName(), "fromFile start " + fileName);
    Log.i(AdStub.class.getSimpleName(), "read start");
    String data = TextFileUtils.readFile(cacheDir, fileName, "UTF-8");
    Log.i(AdStub.class.getSimpleName(), "read end");

    // Whatever readFile returns goes straight to fromString, which returns null if parsing throws.
    AdStub stub = fromString(data);
    Log.i(AdStub.class.getSimpleName(), "fromFile end");
    return stub;
  }
}
