/*
 * Once the zip cache step reports back, loads the arrow image from the skin zip and passes it to a
 * BubbleDrawableLoadedListener tied to this banner.
 */
package unnamed;

import NS_QMALL_COVER.QzmallCustomBubbleSkin;

import com.syteria.component.banner.BaseBubbleBanner;

import cooperation.qzone.webviewplugin.QzoneZipCacheHelperCallBack;

public class BubbleSkinZipCallback
  implements QzoneZipCacheHelperCallBack
{
  public final BaseBubbleBanner banner;
  final QzmallCustomBubbleSkin skin;
  
  public BubbleSkinZipCallback(BaseBubbleBanner banner, QzmallCustomBubbleSkin skin)
  {
    this.banner = banner;
    this.skin = skin;
  }
  
  public void onResult(boolean paramBoolean)
  {
    // The result flag is ignored. The zip key is the decimal string of the skin zip URL's hash,
    // and -1 is passed for both int arguments.
    ZipResourceFetcher.loadDrawable("PassiveFeedPush", String.valueOf(this.skin.strBubbleZipUrl.hashCode()), "arrow@2x.png", -1, -1, new BubbleDrawableLoadedListener(this));
  }
  
  public void onResultOfNativeRequest(boolean paramBoolean, String paramString1, String paramString2) {}
}
