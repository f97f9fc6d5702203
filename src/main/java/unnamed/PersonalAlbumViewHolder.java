/*
 * Holds public view fields for one personal album row plus a final reference to the adapter that
 * created it; no logic runs here besides the constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

/**
 * Row view holder for the personal album adapter; the adapter fills its views.
 */
public class PersonalAlbumViewHolder
{
  public ImageView imageView;
  public LinearLayout layout;
  public TextView titleView;
  public AsyncImageView coverView;
  public TextView nameView;
  public TextView countView;
  public TextView dateView;
  public TextView sizeView;
  /**
   * Set once at construction, so the holder keeps its adapter reachable for as long as the holder
   * itself is.
   */
  final QZonePersonalAlbumSelectAdapter adapter;
  
  public PersonalAlbumViewHolder(QZonePersonalAlbumSelectAdapter paramQZonePersonalAlbumSelectAdapter)
  {
    this.adapter = paramQZonePersonalAlbumSelectAdapter;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
}
