/*
 * Receives a guide list result together with a boolean flag.
 */
package unnamed;

import java.util.ArrayList;

public interface GuideListResultCallback {
    void onGuideListResult(ArrayList list, boolean b);
}
