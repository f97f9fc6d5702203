package unnamed;

import android.os.Parcel;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.business.model.JceEncoder;
import com.tencent.component.app.common.ParcelableWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a feed's data to dir/name+suffix: a JCE struct in its wire form, anything else as the
 * bytes of a Parcel that ParcelableWrapper wrote (FeedDataUtil.readFeedFromUri reads both back).
 */
public class FeedFileWriter
{
  public static void writeToFile(String dir, String name, String suffix, Object data)
  {
    File baseDir = new File(dir);
    if (!baseDir.exists())
      baseDir.mkdirs();
    byte[] bytes;
    if (data instanceof JceStruct)
    {
      bytes = JceEncoder.encodeStruct((JceStruct)data);
    }
    else
    {
      Parcel parcel = Parcel.obtain();
      ParcelableWrapper.writeDataToParcel(parcel, 0, data);
      bytes = parcel.marshall();
      parcel.recycle();
    }
    FileOutputStream out = null;
    File target = new File(baseDir, name + suffix);
    try
    {
      out = new FileOutputStream(target);
      out.write(bytes);
    }
    catch (IOException e)
    {
      e.printStackTrace();
      target.delete();
    }
    finally
    {
      if (out != null)
        try
        {
          out.close();
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
    }
  }
}
