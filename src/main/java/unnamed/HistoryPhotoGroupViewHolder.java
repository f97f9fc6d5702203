/*
 * Container of view references with no behaviour of its own; each view field starts as null and
 * must be assigned by the code that inflates the card before anything reads it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.ui.activity.QzoneHistoryPhotoGroupAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.view.CornerImageView;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

/**
 * Holds the views of one history photo group card so they are found once per row view.
 */
public class HistoryPhotoGroupViewHolder
{
  public ImageView badgeIcon;
  public AsyncImageView asyncImage;
  public CornerImageView cornerImage;
  public ImageView icon;
  public RelativeLayout container;
  public TextView titleText;
  public TextView countText;
  public TextView dateText;
  public TextView hintText;
  /**
   * The adapter that created this holder; nothing in this class reads it.
   */
  final QzoneHistoryPhotoGroupAdapter adapter;
  
  public HistoryPhotoGroupViewHolder(QzoneHistoryPhotoGroupAdapter paramQzoneHistoryPhotoGroupAdapter)
  {
    this.adapter = paramQzoneHistoryPhotoGroupAdapter;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
}
