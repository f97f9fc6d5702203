package unnamed;

import com.syteria.component.cache.UrlKeyGenerator;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Builds a cache key from the URL path.
 */
public class PathUrlKeyGenerator extends UrlKeyGenerator
{
  public PathUrlKeyGenerator()
  {
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public String generate(String paramString)
  {
    String localObject = null;
    if (paramString != null)
    {
      int i;
      if (startsWith(paramString, "http://"))
        i = paramString.indexOf("/", "http://".length());
      else if (startsWith(paramString, "https://"))
        i = paramString.indexOf("/", "https://".length());
      else
        i = paramString.indexOf("/");
      // ".zip" is searched for after the path start, and everything from it onward is dropped.
      int j = paramString.indexOf(".zip", i + 1);
      if (i != -1)
      {
        if (j != -1)
          localObject = paramString.substring(i + 1, j);
        else
          localObject = paramString.substring(i + 1);
      }
    }
    return localObject;
  }
}
