/*
 * Holds an inflated ad card view together with its height in pixels.
 */
package unnamed;

import android.view.View;

public class AdCardHolder {
    public int height;
    public View view;
}
