/*
 * Tracks a drag-end animation on a DynamicGridView. It sets the hover-animating flag when the
 * animation starts and clears it when it ends, reporting each change, and at the end resets hover
 * progress to -1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class DragEndAnimatorListener extends AnimatorListenerAdapter {
  final DynamicGridView gridView;
  final View view;

  public DragEndAnimatorListener(DynamicGridView gridView, View view) {
    super();
    this.gridView = gridView;
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    DynamicGridView.setHoverAnimating(gridView, true);
    DynamicGridView.onAnimationStateChanged(gridView);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    DynamicGridView.setHoverAnimating(gridView, false);
    DynamicGridView.onAnimationStateChanged(gridView);
    DynamicGridView.setHoverProgress(gridView, -1.0F);
    // Runs after the flags are cleared, so the drag-end handler sees a grid that is no longer
    // hover-animating.
    DynamicGridView.onDragEndAnimationFinished(gridView, view);
  }
}
