/*
 * Handles the md5 query reply started by PhotoSelectClickListener.queryAndSelect for a whole photo
 * group. It cancels timeoutRunnable, hides loading and merges returned picture info into the
 * controller's picContInfoCache. It then replays the pending selection through
 * owner.applySelection; when pic info is missing it shows the error message instead.
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;

class Md5ResponseCallback
  implements AlbumRequestCallback
{
  /**
   * The select (true) or deselect (false) choice captured when the query was sent.
   */
  final boolean selected;
  final PhotoSelectClickListener owner;

  Md5ResponseCallback(PhotoSelectClickListener owner, boolean selected)
  {
    this.owner = owner;
    this.selected = selected;
  }

  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    this.owner.controller.handler.removeCallbacks(this.owner.controller.timeoutRunnable);
    this.owner.controller.hideLoading();
    ToastManager.getInstance().log("[PhotoAlbum]aioSendPhotos", new Object[] { "end query md5..." });
    QueryResponseData localQueryResponseData = (QueryResponseData)paramNetResponse.getData();
    if ((localQueryResponseData != null) && (localQueryResponseData.picInfo != null))
    {
      if (localQueryResponseData.picContInfos != null)
        this.owner.controller.picContInfoCache.putAll(localQueryResponseData.picContInfos);
      // Runs after the merge so that applySelection can fill in md5 and size from the newly cached
      // entries.
      this.owner.applySelection(this.selected);
    }
    else
    {
      ToastManager.getInstance().log("[PhotoAlbum]aioSendPhotos", new Object[] { "pic_info == null" });
      ToastManager.getInstance().show(this.owner.controller.errorMessage, 4);
    }
  }
}
