/*
 * Holds a fragment reference alongside two int mode constants with the values 0 and 1.
 */
package unnamed;

import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;

public class FragmentHolder {
    static final int MODE_NONE = 0;
    static final int MODE_SINGLE = 1;
    final QZoneUserHomeFragment fragment;

    FragmentHolder(QZoneUserHomeFragment qZoneUserHomeFragment) {
        this.fragment = qZoneUserHomeFragment;
    }
}
