/*
 * Tag for a tab row: its icon view, bound position and URL.
 */
package unnamed;

import com.syteria.widget.AsyncImageView;

public class TabViewHolder
{
  public AsyncImageView icon;
  public int position;
  public String iconUrl;
}
