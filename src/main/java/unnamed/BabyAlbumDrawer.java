/*
 * Draws the content area of a baby-themed album card, choosing one of two layouts from the info's
 * layoutType. drawContent fetches the info through getInfo and hands it to drawPhotos or
 * drawPhotosWithLabels. Both helpers place drawables left to right from a horizontally centred
 * start, centre each one vertically, and stop once the running x reaches the info width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.proxy.feedcomponent.model.BabyAlbumInfo;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class BabyAlbumDrawer extends ThemeAlbumDrawer
{
  public BabyAlbumDrawer()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public BabyAlbumInfo getInfo()
  {
    // Returns null instead of throwing when setInfo was given another ThemeAlbumInfo subtype, so
    // drawContent then draws nothing.
    if ((this.info == null) || (!(this.info instanceof BabyAlbumInfo)))
      return null;
    return (BabyAlbumInfo)this.info;
  }

  boolean drawPhotos(Canvas paramCanvas, BabyAlbumInfo paramBabyAlbumInfo)
  {
    if (paramBabyAlbumInfo.photoList.size() <= 0)
      return false;
    AreaManager.icon608.draw(paramCanvas);
    // The start x centres content of width innerRight: for width 300 and innerRight 200 it is 50;
    // when innerRight exceeds the width, the negative result is clamped to 0.
    int i = (paramBabyAlbumInfo.getWidth() - paramBabyAlbumInfo.innerRight) / 2;
    int j = i <= 0 ? 0 : i;
    int k = paramBabyAlbumInfo.getHeight();
    for (Drawable localDrawable : (ArrayList<Drawable>)paramBabyAlbumInfo.photoList)
    {
      // Each photo is centred within the full height; a photo taller than the area starts at y 0
      // rather than above it.
      int m = (k - localDrawable.getIntrinsicHeight()) / 2;
      if (m <= 0)
        m = 0;
      paramCanvas.save();
      paramCanvas.translate(j, m);
      localDrawable.draw(paramCanvas);
      paramCanvas.restore();
      // Advance by the photo's intrinsic width; once x reaches the width, any further photo would
      // start past the right edge, so the loop stops.
      j = localDrawable.getIntrinsicWidth() + j;
      if (j >= paramBabyAlbumInfo.getWidth())
        break;
    }
    return true;
  }

  boolean drawPhotosWithLabels(Canvas paramCanvas, BabyAlbumInfo paramBabyAlbumInfo)
  {
    if ((paramBabyAlbumInfo.photoList.size() < 0) || (paramBabyAlbumInfo.labelList.size() <= 0))
      return false;
    AreaManager.icon607.draw(paramCanvas);
    int i = (paramBabyAlbumInfo.getWidth() - paramBabyAlbumInfo.innerRight) / 2;
    int j = i <= 0 ? 0 : i;
    for (Drawable localDrawable : (ArrayList<Drawable>)paramBabyAlbumInfo.photoList)
    {
      // Here photos are centred within rowHeight and shifted down by offsetY, which leaves the
      // lower part for the label strip.
      int k = (paramBabyAlbumInfo.rowHeight - localDrawable.getIntrinsicHeight()) / 2 + BabyAlbumInfo.offsetY;
      if (k <= 0)
        k = 0;
      paramCanvas.save();
      paramCanvas.translate(j, k);
      localDrawable.draw(paramCanvas);
      paramCanvas.restore();
      j = localDrawable.getIntrinsicWidth() + j;
      if (j >= paramBabyAlbumInfo.getWidth())
        break;
    }
    int m = (paramBabyAlbumInfo.getWidth() - paramBabyAlbumInfo.stripWidth) / 2;
    int n = m <= 0 ? 0 : m;
    // Labels are centred horizontally by stripWidth and hang from a line labelOffset above the
    // bottom, each raised by half of its own height plus labelHeight.
    int i1 = paramBabyAlbumInfo.getHeight() - BabyAlbumInfo.labelOffset;
    for (Drawable localDrawable : (ArrayList<Drawable>)paramBabyAlbumInfo.labelList)
    {
      int i2 = i1 - (localDrawable.getIntrinsicHeight() + paramBabyAlbumInfo.labelHeight) / 2;
      if (i2 <= 0)
        i2 = 0;
      paramCanvas.save();
      paramCanvas.translate(n, i2);
      localDrawable.draw(paramCanvas);
      paramCanvas.restore();
      n = localDrawable.getIntrinsicWidth() + n;
      if (n >= paramBabyAlbumInfo.getWidth())
        break;
    }
    return true;
  }

  @Override
  public boolean drawContent(Canvas paramCanvas)
  {
    BabyAlbumInfo localBabyAlbumInfo = getInfo();
    boolean bool = false;
    if (localBabyAlbumInfo != null)
    {
      // A layoutType other than 1 or 2 draws nothing and leaves the result false.
      if (localBabyAlbumInfo.layoutType == 1)
        bool = drawPhotosWithLabels(paramCanvas, localBabyAlbumInfo);
      else if (localBabyAlbumInfo.layoutType == 2)
        bool = drawPhotos(paramCanvas, localBabyAlbumInfo);
    }
    return bool;
  }
}
