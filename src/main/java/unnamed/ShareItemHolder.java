/*
 * View holder caching one share row's child views and its bound ShareMenuItem, so a recycled row
 * is rebound without repeated view lookups; the popup argument is not stored.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.syteria.widget.AsyncImageView;
import com.syteria.widget.CommonLine;

public class ShareItemHolder
{
  public FrameLayout actionLayout1;
  public FrameLayout actionLayout2;
  public FrameLayout actionLayout3;
  public CommonLine dividerLine;
  public AsyncImageView iconView;
  public ShareMenuItem item;
  public TextView labelView;
  public TextView countView;
  public TextView titleView;
  
  public ShareItemHolder(FeedItemView paramFeedItemView) {}
}
