/*
 * Notified, with the view itself, when a view appears or disappears.
 */
package unnamed;

import android.view.View;

public interface ViewAnimationListener {
    void onViewAppear(View view);

    void onViewDisappear(View view);
}
