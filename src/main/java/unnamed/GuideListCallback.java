/*
 * Receives a loaded guide list, passed as an untyped ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface GuideListCallback {
    void onGuideListLoaded(ArrayList list);
}
