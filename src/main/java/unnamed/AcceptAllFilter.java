/*
 * Response listener that ignores both the request and the response, always returns true, and holds
 * its AlbumManager without using it.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

class AcceptAllFilter implements QbossRequestListener {
   final AlbumManager owner;

   AcceptAllFilter(AlbumManager owner) {
      this.owner = owner;
   }

   @Override
   public boolean onResponse(AbsCompatRequest request, NetResponse response) {
      return true;
   }
}
