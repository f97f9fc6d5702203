/*
 * Receives either one resolved path or ID, or an album's attachment list.
 */
package unnamed;

import java.util.ArrayList;

public interface PhotoUrlCallback {
    void onUrlReady(String pathOrId);
    void onUrlListReady(String album, ArrayList attachInfos);
}
