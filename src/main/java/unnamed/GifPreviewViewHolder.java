/*
 * Holds three preview slots, each made of a panel, an AsyncImageView thumbnail, an overlay view
 * and a TextView title, all looked up by numeric id under the given root view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class GifPreviewViewHolder
{
  public View[] panels = new View[3];
  public AsyncImageView[] thumbnails = new AsyncImageView[3];
  public View[] overlays = new View[3];
  public TextView[] titles = new TextView[3];

  public GifPreviewViewHolder(View root)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    // Slot i uses ids i+1, i+100, i+200 and i+300, so slot 0 looks up 1, 100, 200 and 300, and
    // slot 2 looks up 3, 102, 202 and 302.
    for (int i = 0; i < 3; ++i)
    {
      panels[i] = root.findViewById(i + 1);
      thumbnails[i] = (AsyncImageView) root.findViewById(i+100);
      overlays[i] = root.findViewById(i+200);
      titles[i] = (TextView) root.findViewById(i + 300);
    }
  }
}
