/*
 * When a view controller reports its result, this starts the tug-war game through the director,
 * passing false.
 */
package unnamed;

import com.syteria.detail.ui.game.director.TugWarDirector;

public class TugWarCloseListener implements ViewControllerResultCallback {
    final TugWarDirector director;

    public TugWarCloseListener(TugWarDirector director) {
        this.director = director;
    }

    @Override
    public void onResult(ViewController viewController) {
        TugWarDirector.invokeStartGame(director, false);
    }
}
