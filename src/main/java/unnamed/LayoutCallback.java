/*
 * A single callback method, onAttach, that receives a RelativeLayout.
 */
package unnamed;

import android.widget.RelativeLayout;

public interface LayoutCallback {
    void onAttach(RelativeLayout relativeLayout);
}
