/*
 * Persists objects by Java serialization to files under a fixed directory on external storage;
 * save and load both locate files through resolveFile. I/O failures are printed rather than
 * thrown, so save simply stops and load returns null.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class TestDataStore
{
  private static final String CACHE_NAME = "TestDataCache";
  private static final String BASE_PATH = "/tencent/qq/unittest/";

  public static void save(Object data, String fileName)
  {
    File f = new File(resolveFile(fileName));
    try
    {
      FileOutputStream is = new FileOutputStream(f);
      ObjectOutputStream oos = new ObjectOutputStream(is);
      // Data must be serializable; otherwise writeObject throws an IOException subclass, which is
      // caught below.
      oos.writeObject(data);
      oos.flush();
      oos.close();
      is.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Joins the storage root, BASE_PATH and the name, creating any missing parent directories first
   * so the output stream can open the file.
   */
  private static String resolveFile(String fileName)
  {
    String basePath = Environment.getExternalStorageDirectory().getPath();
    File f = new File(basePath + BASE_PATH + fileName);
    if (!f.getParentFile().exists())
      f.getParentFile().mkdirs();
    return f.getAbsolutePath();
  }

  public static Object load(String fileName)
  {
    ObjectInputStream ois = null;
    Object data = null;
    try
    {
      ois = new ObjectInputStream(new FileInputStream(resolveFile(fileName)));
      data = ois.readObject();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    catch (ClassNotFoundException e)
    {
      e.printStackTrace();
    }
    if (ois != null)
      try
      {
        ois.close();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    return data;
  }
}
