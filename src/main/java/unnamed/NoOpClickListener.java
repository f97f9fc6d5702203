package unnamed;

import android.view.View;

/**
 * Empty handler that makes a view clickable without starting any action.
 */
class NoOpClickListener implements View.OnClickListener {

    final BriefInfoPanel panel;

    NoOpClickListener(BriefInfoPanel briefinfopanel) {
        panel=briefinfopanel;
    }

    @Override
    public void onClick(View view) {
    }
}
