/*
 * Clears a comment picture area's pressed state. When pressedIndex is not -1 it is reset to -1 and
 * notifyClicked runs. When it is already -1 nothing happens, so running twice notifies only once.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.CommentPicArea;

import mqq.app.MobileQQ;

public final class CommentPicResetRunnable
  implements Runnable
{
  final CommentPicArea area;

  private CommentPicResetRunnable(CommentPicArea area)
  {
    this.area = area;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  /**
   * The second argument is ignored; construction just delegates to the private constructor.
   */
  public CommentPicResetRunnable(CommentPicArea area, Object access)
  {
    this(area);
  }

  @Override
  public void run()
  {
    if (this.area.pressedIndex != -1)
    {
      this.area.pressedIndex = -1;
      this.area.notifyClicked();
    }
  }
}
