/*
 * Applies each animated value as both the emoticon view's height and the content view's offset.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.syteria.widget.EmoEditPanel;

public class PanelAnimatorUpdater
  implements ValueAnimator.AnimatorUpdateListener
{
  final EmoEditPanel panel;

  public PanelAnimatorUpdater(EmoEditPanel paramEmoEditPanel)
  {
    this.panel = paramEmoEditPanel;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator)
  {
    // The animator must produce Integer values, as from ValueAnimator.ofInt, or this cast fails.
    int i = ((Integer)animator.getAnimatedValue()).intValue();
    EmoEditPanel.applyHeight(this.panel, EmoEditPanel.getEmoScrollView(this.panel), i);
    EmoEditPanel.applyOffset(this.panel, EmoEditPanel.getContentView(this.panel), i);
  }
}
