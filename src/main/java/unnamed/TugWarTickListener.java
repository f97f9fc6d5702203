/*
 * Begins play when a view controller reports its result. Only in state 1, it moves the director to
 * state 2 and schedules message 2005 after 15 ms. It then restarts both score trackers from one
 * recorded start time, resets the tie count and plays the animation view.
 */
package unnamed;

import com.syteria.detail.ui.game.director.TugWarDirector;

public class TugWarTickListener implements ViewControllerResultCallback {
    final TugWarDirector director;

    public TugWarTickListener(TugWarDirector director) {
        this.director = director;
    }

    @Override
    public void onResult(ViewController viewController) {
        // The state check makes this run once per round; a repeated result after state 1 does
        // nothing.
        if (TugWarDirector.getState(director) == 1) {
            TugWarDirector.setState(director, 2);
            TugWarDirector.getHandler(director).sendMessageDelayed(TugWarDirector.getHandler(director).obtainMessage(2005), 15);
            TugWarDirector.setStartTime(director, System.currentTimeMillis());
            // Stop comes before start because a tracker may ignore start while running, as
            // ScoreAccumulator does; both then receive the same start time so their seconds line
            // up.
            TugWarDirector.getSelfTracker(director).stop();
            TugWarDirector.getOpponentTracker(director).stop();
            TugWarDirector.getSelfTracker(director).start(TugWarDirector.getStartTime(director));
            TugWarDirector.getOpponentTracker(director).start(TugWarDirector.getStartTime(director));
            TugWarDirector.setTieCount(director, 0);
            TugWarDirector.getAnimView(director).play(true);
        }
    }
}
