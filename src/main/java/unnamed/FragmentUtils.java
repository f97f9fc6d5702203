/*
 * Reports every Fragment as attachable without examining the argument.
 */
package unnamed;

import android.app.Fragment;

public class FragmentUtils {

    public static boolean isFragmentAttachable(Fragment fragment) {
        return true;
    }
}
