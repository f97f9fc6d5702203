package unnamed;

import com.tencent.widget.ActionSheetHelper;
import android.view.View;

/**
 * A tap on the icon hands the owner's action sheet and the host activity to ActionSheetHelper.
 */
class DownloadBoxClickListener
  implements View.OnClickListener
{
  final DownloadBoxForTitle owner;

  DownloadBoxClickListener(DownloadBoxForTitle owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View paramView)
  {
    ActionSheetHelper.show(this.owner.host.getHostActivity(), this.owner.actionSheet);
  }
}
