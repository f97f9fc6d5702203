/*
 * Receives the answer to a download-info query and hands the first entry's state and progress to a
 * download presenter. The update is posted to the main thread through the owning environment,
 * while a null or empty result sets a fixed status directly.
 */
package unnamed;

import com.syteria.canvasui.gdtui.prenster.DownloadImmediatelyContract;
import com.tencent.open.downloadnew.DownloadInfo;
import com.tencent.open.downloadnew.DownloadQueryListener;

import java.util.List;

public class PresenterDownloadQueryListener
  implements DownloadQueryListener
{
  final gge owner;
  public final DownloadImmediatelyContract.Presenter presenter;
  
  PresenterDownloadQueryListener(gge owner, DownloadImmediatelyContract.Presenter presenter)
  {
    this.owner = owner;
    this.presenter = presenter;
  }
  
  /**
   * A failed query leaves the presenter as it is; only a result updates it.
   */
  public void onQueryError(int paramInt, String paramString) {}
  
  public void onQueryCompleted(List paramList)
  {
    if ((paramList == null) || (paramList.size() == 0))
    {
      // This branch updates the presenter on the calling thread rather than through postMain;
      // entries after the first are never read.
      this.presenter.updateStatus(2, 0);
      return;
    }
    DownloadInfo localDownloadInfo = (DownloadInfo)paramList.get(0);
    int i = localDownloadInfo.state;
    this.owner.postMain(new PresenterDownloadRunnable(this, i, localDownloadInfo.getProgress()));
  }
}
