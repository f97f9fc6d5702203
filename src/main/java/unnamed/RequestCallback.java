/*
 * Passes every response to access$3200 whatever the result code, ignoring the request, code and
 * message, so success and failure are both handled by the fragment.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.album.protocol.AbsCompatRequest;

class RequestCallback
  implements AlbumRequestCallback
{
  final AlbumBaseTabFragment fragment;

  RequestCallback(AlbumBaseTabFragment paramAlbumBaseTabFragment)
  {
    this.fragment = paramAlbumBaseTabFragment;
  }

  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    AlbumBaseTabFragment.access$3200(this.fragment, paramNetResponse);
  }
}
