/*
 * Draws the content area of a travel-themed album card: an icon, a centred subtitle line and a
 * horizontal strip of photos below it. getInfo yields null unless the shared info is a
 * TravelAlbumInfo. drawContent draws nothing and returns false when that info is missing or its
 * subtitle or footer text is empty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.proxy.feedcomponent.model.TravelAlbumInfo;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class TravelAlbumDrawer extends ThemeAlbumDrawer
{
  public TravelAlbumDrawer()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public TravelAlbumInfo getInfo()
  {
    if ((this.info == null) || (!(this.info instanceof TravelAlbumInfo)))
      return null;
    return (TravelAlbumInfo)this.info;
  }

  @Override
  public boolean drawContent(Canvas paramCanvas)
  {
    TravelAlbumInfo localTravelAlbumInfo = getInfo();
    if ((localTravelAlbumInfo == null) || (TextUtils.isEmpty(localTravelAlbumInfo.subtitleText)) || (TextUtils.isEmpty(localTravelAlbumInfo.footerText)))
      return false;
    AreaManager.icon606.draw(paramCanvas);
    int i = localTravelAlbumInfo.getWidth() / 2;
    // The subtitle baseline sits at half of countSize plus rowHeight, and the drawText call lowers
    // it by a further 2 dp.
    int j = (int)Math.ceil((TravelAlbumInfo.countSize + localTravelAlbumInfo.rowHeight) / 2);
    paramCanvas.drawText(localTravelAlbumInfo.subtitleText, i, j + FeedUIHelper.convertDp(2.0F), TravelAlbumInfo.titlePaint);
    int k = (localTravelAlbumInfo.getWidth() - localTravelAlbumInfo.stripWidth) / 2;
    int m = k <= 0 ? 0 : k;
    for (Drawable localDrawable : (ArrayList<Drawable>)localTravelAlbumInfo.photoList)
    {
      // Photos are centred within footerSize below a band of height countSize: for footerSize 60,
      // countSize 20 and a photo 40 high, y is 10 + 20 = 30.
      int n = (TravelAlbumInfo.footerSize - localDrawable.getIntrinsicHeight()) / 2 + TravelAlbumInfo.countSize;
      if (n <= 0)
        n = 0;
      paramCanvas.save();
      paramCanvas.translate(m, n);
      localDrawable.draw(paramCanvas);
      paramCanvas.restore();
      m = localDrawable.getIntrinsicWidth() + m;
      if (m >= localTravelAlbumInfo.getWidth())
        break;
    }
    return true;
  }
}
