package unnamed;

import com.syteria.canvasui.gdtui.prenster.DownloadImmediatelyContract$Presenter;
import com.syteria.proxy.feedcomponent.GlobalEnvImpl$1$1;
import com.tencent.open.downloadnew.DownloadInfo;

import java.util.List;

/**
 * Applies download task results to one presenter.
 */
public class DownloadResultHandler2
  implements DownloadResultCallback
{
  final gge owner;
  public final DownloadImmediatelyContract$Presenter presenter;
  
  DownloadResultHandler2(gge paramOwner, DownloadImmediatelyContract$Presenter paramPresenter)
  {
    this.owner = paramOwner;
    this.presenter = paramPresenter;
  }
  
  /**
   * Progress callbacks are ignored; only the final result updates the presenter.
   */
  public void onProgress(int paramInt, String paramString) {}
  
  public void onResult(List paramList)
  {
    // Null or empty results set status 2 and progress 0 directly on the calling thread, not
    // through postMain.
    if ((paramList == null) || (paramList.size() == 0))
    {
      this.presenter.updateDownloadStatus(2, 0);
      return;
    }
    // Only the first entry counts. Its state and progress are read now and applied on the main
    // thread.
    DownloadInfo localDownloadInfo = (DownloadInfo)paramList.get(0);
    int i = localDownloadInfo.state;
    int j = localDownloadInfo.getProgress();
    this.owner.postMain(new GlobalEnvImpl$1$1(this, j, i));
  }
}
