/*
 * Handles the result dialog's close text. It dismisses the dialog, resets the director's target
 * score and visible health to zero, updates the flag position with false, starts loading again and
 * reports event 4 through the wizard.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.game.director.TugWarDirector;

class ResultCloseClickListener implements View.OnClickListener {
    final TugWarResultDialog dialog;

    ResultCloseClickListener(TugWarResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        TugWarDirector.setTargetScore(this.dialog.director, 0);
        TugWarDirector.setVisibleHealth(this.dialog.director, 0.0F);
        TugWarDirector.invokeUpdateFlagPosition(this.dialog.director, false);
        TugWarDirector.invokeStartLoading(this.dialog.director);
        TugWarDirector.getWizard(this.dialog.director).report(4);
    }
}
