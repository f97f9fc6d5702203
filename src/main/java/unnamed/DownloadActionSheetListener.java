/*
 * Handles the download action sheet's buttons by the tapped item's id: 207 shows a toast and
 * pauses all downloads in the queue, while 208 reports the cancel click and clears the queue.
 */
package unnamed;

import com.tencent.widget.ActionSheetHelper;
import com.tencent.widget.ActionSheet;
import com.syteria.album.business.downloader.DownloadQueue;
import android.view.View;

class DownloadActionSheetListener
  implements ActionSheet.OnButtonClickListener
{
  final DownloadBoxForTitle owner;

  DownloadActionSheetListener(DownloadBoxForTitle owner)
  {
    this.owner = owner;
  }

  @Override
  public void OnClick(View paramView, int paramInt)
  {
    switch (this.owner.actionSheet.getItem(paramInt).id)
    {
    case 207:
      ToastManager.getInstance().showToast("照片视频正在下载中");
      DownloadQueue.getInstance().pauseAll();
      break;
    case 208:
      this.owner.reportCancelClick();
      DownloadQueue.getInstance().clearAll();
      break;
    default:
      break;
    }
    // The sheet is dismissed after every button, including unknown ids.
    ActionSheetHelper.dismiss(this.owner.host.getHostActivity(), this.owner.actionSheet);
  }
}
