/*
 * On tap, starts the tug-war game through the director, passing true, and reports event 2 through
 * the director's wizard.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.game.director.TugWarDirector;

public class TugWarStartClickListener implements View.OnClickListener {
    final TugWarDirector director;

    public TugWarStartClickListener(TugWarDirector director) {
        this.director = director;
    }

    @Override
    public void onClick(View v) {
        TugWarDirector.invokeStartGame(director, true);
        TugWarDirector.getWizard(director).report(2);
    }
}
