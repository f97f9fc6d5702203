package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

/**
 * Row view holder for the personal album adapter. The fields are public and start null; nothing
 * here fills them.
 */
public class PersonalAlbumViewHolder
{
  public ImageView imageView;
  public LinearLayout container;
  public TextView titleText;
  public AsyncImageView coverImage;
  public TextView nameText;
  public TextView countText;
  public TextView infoText;
  public TextView descText;
  final QZonePersonalAlbumSelectAdapter adapter;
  
  public PersonalAlbumViewHolder(QZonePersonalAlbumSelectAdapter paramQZonePersonalAlbumSelectAdapter)
  {
    this.adapter = paramQZonePersonalAlbumSelectAdapter;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
}
