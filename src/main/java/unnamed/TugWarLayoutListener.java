/*
 * On each global layout while the director's root view is visible, this recomputes the game
 * geometry if the container height or the parent width has changed. It then starts loading unless
 * a start is pending.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.syteria.detail.ui.game.director.TugWarDirector;

public class TugWarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TugWarDirector director;

    public TugWarLayoutListener(TugWarDirector director) {
        this.director = director;
    }

    @Override
    public void onGlobalLayout() {
        if (TugWarDirector.getRootView(director).getVisibility() == View.VISIBLE) {
            // The container's height is what gets stored as the director's left margin.
            int marginLeft = TugWarDirector.getContainerView(director).getHeight();
            int areaWidth = TugWarDirector.getParentView(director).getWidth();
            // Geometry is recomputed only on a change, so repeated layout passes do not redo the
            // flag update.
            if (TugWarDirector.getLeftMargin(director) != marginLeft || TugWarDirector.getAreaWidth(director) != areaWidth) {
                TugWarDirector.setLeftMargin(director, marginLeft);
                TugWarDirector.setAreaWidth(director, areaWidth);
                // These are proportional with truncating integer division, and flagRange must come
                // after barTop and areaHeight. A height of 1334 gives barTop 400, areaHeight 160
                // and flagRange 120, while 1000 gives 299, 119 and 90. A width of 750 gives
                // barWidth 370.
                TugWarDirector.setBarTop(director, TugWarDirector.getLeftMargin(director) * 400 / 1334);
                TugWarDirector.setAreaHeight(director, TugWarDirector.getLeftMargin(director) * 160 / 1334);
                TugWarDirector.setFlagRange(director, (TugWarDirector.getBarTop(director) - TugWarDirector.getAreaHeight(director)) / 2);
                TugWarDirector.setBarWidth(director, TugWarDirector.getAreaWidth(director) * 370 / 750);
                TugWarDirector.invokeUpdateFlagPosition(director, true);
            }
            if (!TugWarDirector.isPendingStart(director)) {
                TugWarDirector.invokeStartLoading(director);
            }
        }
    }
}
