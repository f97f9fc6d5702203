/*
 * Click listener that takes clicks and does nothing with them; it only holds the fragment it was
 * created for.
 */
package unnamed;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final MoodListFragment f;

    EmptyClickListener(MoodListFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {}
}
