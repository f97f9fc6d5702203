/*
 * Groups the view references of one home panel item cell as public fields with no behaviour of
 * their own; each starts null until the code building the cell assigns it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.homepage.ui.component.newpanel.ExtendViewFlipper;
import com.tencent.component.media.image.view.AsyncImageView;

public class HomePanelViewHolder
{
  public ImageView badge;
  public RelativeLayout container;
  public RelativeLayout contentLayout;
  public ExtendViewFlipper flipper;
  public AsyncImageView image;
  public ImageView icon;
  public RelativeLayout rootLayout;
  public TextView title;
}
