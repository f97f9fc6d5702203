package unnamed;

import android.widget.TextView;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailGridAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Holds the header views of one group row and the group that row was last bound to.
 */
public class GroupHeaderViewHolder
{
  public TextView dateText;
  public PhotoGroupSelection group;
  public TextView selectText;
  public TextView titleText;
  final QzonePhotoGroupDetailGridAdapter adapter;
  
  public GroupHeaderViewHolder(QzonePhotoGroupDetailGridAdapter paramQzonePhotoGroupDetailGridAdapter)
  {
    this.adapter = paramQzonePhotoGroupDetailGridAdapter;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
}
