/*
 * Holds two type constants, normal as 0 and special as 1, together with the fragment it was built
 * for.
 */
package unnamed;

import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageFragment;

public class FamousTabConstants {
    static final int TYPE_NORMAL = 0;

    static final int TYPE_SPECIAL = 1;

    final QZoneFamousSpaceHomePageFragment fragment;

    FamousTabConstants(final QZoneFamousSpaceHomePageFragment fragment) {
        this.fragment = fragment;
    }
}
