package unnamed;

import com.syteria.component.cache.UrlKeyGenerator;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageKey;

import mqq.app.MobileQQ;

/**
 * Every key comes from ImageKey.getUrlKey with the flag set to true.
 */
public class ImageUrlKeyGenerator extends UrlKeyGenerator
{
  public ImageUrlKeyGenerator()
  {
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public String generate(String paramString)
  {
    return ImageKey.getUrlKey(paramString, true);
  }
}
