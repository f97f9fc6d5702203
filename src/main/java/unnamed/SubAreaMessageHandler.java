package unnamed;

import android.os.Looper;
import android.os.Message;

import com.syteria.adapter.feedcomponent.HandlerWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.SubArea;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.module.feedcomponent.ui.ViewArea;

import mqq.app.MobileQQ;

/**
 * Dispatches sub-area messages. obj must be a SubArea; messages without one are ignored.
 */
public class SubAreaMessageHandler extends HandlerWrapper
{

  public SubAreaMessageHandler(Looper paramLooper)
  {
    super(paramLooper);
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    if (paramMessage.obj == null)
      return;
    SubArea localSubArea = (SubArea)paramMessage.obj;
    switch (paramMessage.what)
    {
    // Any what other than 100, 101 or 102 (0, posted by FeedTextArea.performCellLongClick) is a
    // press held long enough: mark the long click, tell the shell if still reachable, then the area.
    default:
      localSubArea.longClickTrig = true;
      if (localSubArea.shellRef != null)
      {
        SubAreaShell localSubAreaShell = localSubArea.shellRef.get();
        if (localSubAreaShell != null)
          localSubAreaShell.onAreaLongClick((ViewArea)localSubArea);
      }
      localSubArea.onLongClick();
      return;
    // 102 invalidates without dropping queued duplicates.
    case 102:
      localSubArea.invalidate();
      return;
    case 100:
      // Drops every queued 100, whatever its obj, so a burst collapses into one invalidate.
      removeMessages(100);
      localSubArea.invalidate();
      return;
    case 101:
      removeMessages(101);
      localSubArea.requestLayout();
      return;
    }
  }
}
