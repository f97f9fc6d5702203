/*
 * Drives the start and end of the animation that collapses the emoticon scroll view. While the
 * collapse runs, PanelAnimatorUpdater sets the height and offset on each frame.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.syteria.widget.EmoEditPanel;

public class HideAnimatorListener
  implements Animator.AnimatorListener
{
  final EmoEditPanel panel;

  public HideAnimatorListener(EmoEditPanel paramEmoEditPanel)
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
    // The view is set to GONE only when the animation ends, so it stays visible while it
    // collapses.
    EmoEditPanel.getEmoScrollView(this.panel).setVisibility(View.GONE);
    // Resets the content offset so the content settles in its resting place after the collapse.
    EmoEditPanel.applyOffset(this.panel, EmoEditPanel.getContentView(this.panel), 0);
  }

  @Override
  public void onAnimationRepeat(Animator paramAnimator)
  {
  }

  @Override
  public void onAnimationStart(Animator paramAnimator)
  {
    // Keeps the view visible with a transparent background and sets its height and content offset
    // to 0 before the first frame.
    EmoEditPanel.getEmoScrollView(this.panel).setVisibility(View.VISIBLE);
    EmoEditPanel.getEmoScrollView(this.panel).setBackgroundColor(0);
    EmoEditPanel.applyHeight(this.panel, EmoEditPanel.getEmoScrollView(this.panel), 0);
    EmoEditPanel.applyOffset(this.panel, EmoEditPanel.getContentView(this.panel), 0);
  }
}
