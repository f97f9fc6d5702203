/*
 * Callback that receives a download's failure reason, a result list, or the path of a ready file.
 */
package unnamed;

import java.util.ArrayList;

public interface DownloadResultCallback {
   void onFailed(String reason);

   void onListReady(ArrayList list);

   void onPathReady(String path);
}
