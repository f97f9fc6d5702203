/*
 * Sets up the emoticon scroll view when its show animation starts and finishes it when the
 * animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Color;
import android.view.View;

import com.syteria.widget.EmoEditPanel;

public class ShowAnimatorListener
  implements Animator.AnimatorListener
{
  final EmoEditPanel panel;

  public ShowAnimatorListener(EmoEditPanel paramEmoEditPanel)
  {
    this.panel = paramEmoEditPanel;
  }

  @Override
  public void onAnimationCancel(Animator paramAnimator)
  {
  }

  @Override
  public void onAnimationEnd(Animator paramAnimator)
  {
    // The background turns opaque white only once the view is fully shown.
    EmoEditPanel.getEmoScrollView(this.panel).setBackgroundColor(Color.WHITE);
  }

  @Override
  public void onAnimationRepeat(Animator paramAnimator)
  {
  }

  @Override
  public void onAnimationStart(Animator paramAnimator)
  {
    // Before the first frame, height and content offset jump to the full panel height over a
    // transparent background.
    EmoEditPanel.getEmoScrollView(this.panel).setVisibility(View.VISIBLE);
    EmoEditPanel.getEmoScrollView(this.panel).setBackgroundColor(Color.TRANSPARENT);
    EmoEditPanel.applyHeight(this.panel, EmoEditPanel.getEmoScrollView(this.panel), EmoEditPanel.getPanelHeight(this.panel));
    EmoEditPanel.applyOffset(this.panel, EmoEditPanel.getContentView(this.panel), EmoEditPanel.getPanelHeight(this.panel));
    EmoEditPanel.getEmoScrollView(this.panel).computeScroll();
    // Scrolling is settled and then reset to 0, so the panel always opens at its first page.
    EmoEditPanel.getEmoScrollView(this.panel).resetCurrentX(0);
  }
}
