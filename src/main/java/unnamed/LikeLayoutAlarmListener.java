/*
 * Alarm callback bound to one PolymorphicLikeCellLayout. When a non-null alarm fires while the
 * layout's long-press-triggered flag is set, it clears that flag and sets long-press-ready, using
 * the layout's static accessors.
 */
package unnamed;

import com.syteria.component.PolymorphicLikeCellLayout;
import com.syteria.module.feedcomponent.util.AlarmTask;

public class LikeLayoutAlarmListener
  implements AlarmTask.OnAlarmListener
{
  final PolymorphicLikeCellLayout layout;

  public LikeLayoutAlarmListener(PolymorphicLikeCellLayout paramPolymorphicLikeCellLayout)
  {
    this.layout = paramPolymorphicLikeCellLayout;
  }

  @Override
  public void onAlarm(AlarmTask paramAlarmTask)
  {
    if ((paramAlarmTask != null) && (PolymorphicLikeCellLayout.isLongPressTriggered(this.layout)))
    {
      PolymorphicLikeCellLayout.setLongPressTriggered(this.layout, false);
      PolymorphicLikeCellLayout.setLongPressReady(this.layout, true);
    }
  }
}
