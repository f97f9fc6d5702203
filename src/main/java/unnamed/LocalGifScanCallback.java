/*
 * Single-method callback that receives a result list as a raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface LocalGifScanCallback {
   void onResult(ArrayList list);
}
