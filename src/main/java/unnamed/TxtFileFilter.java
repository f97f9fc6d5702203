/*
 * Accepts directory entries whose names end with ".txt", case-sensitively, for use with File.list
 * or File.listFiles.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.File;
import java.io.FilenameFilter;

import mqq.app.MobileQQ;

public class TxtFileFilter
  implements FilenameFilter
{
  private String suffix = ".txt";

  public TxtFileFilter()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public boolean accept(File paramFile, String paramString)
  {
    return paramString.endsWith(this.suffix);
  }
}
