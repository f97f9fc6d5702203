/*
 * Reacts to a row being slid in the queue list by showing or hiding that row's slide-out area.
 * Showing does three things: it stores the row position on the button inside the area, attaches
 * the activity's delete listener, and records a tag for the row on the adapter. Hiding clears all
 * three, so the button of a hidden row does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;
import com.tencent.mobileqq.widget.ShaderAnimLayout;
import com.tencent.mobileqq.widget.SlideDetectListView;

import mqq.app.MobileQQ;

public class QueueSlideListener
  implements SlideDetectListView.OnSlideListener
{
  final QZonePublishQueueAcitvity activity;

  public QueueSlideListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
  {
    this.activity = paramQZonePublishQueueAcitvity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void hideDeleteArea(SlideDetectListView paramSlideDetectListView, View paramView, int paramInt)
  {
    View localView = paramView.findViewById(2131362529);
    // The adapter's sliding tag is reset before the null check, so it is cleared even for a row
    // layout without the area.
    QZonePublishQueueAcitvity.getAdapter(this.activity).setSlidingTag("");
    if (localView != null)
    {
      ((ShaderAnimLayout)(Object)localView).hide();
      Button localButton = (Button)localView.findViewById(2131364189);
      localButton.setTag(null);
      localButton.setOnClickListener(null);
    }
  }

  public void showDeleteArea(SlideDetectListView paramSlideDetectListView, View paramView, int paramInt)
  {
    View localView = paramView.findViewById(2131362529);
    // The task and its tag are computed from the list position. The adapter keeps only this one
    // tag, so opening another row replaces the previous one.
    QZoneQueueTask localQZoneQueueTask = QZonePublishQueueAcitvity.getAdapter(this.activity).getTask(paramInt);
    String str = QZonePublishQueueAcitvity.createTaskTag(this.activity, localQZoneQueueTask, paramInt);
    QZonePublishQueueAcitvity.getAdapter(this.activity).setSlidingTag(str);
    if (localView != null)
    {
      Button localButton = (Button)localView.findViewById(2131364189);
      // The position is boxed to an Integer so that QueueItemDeleteListener can read it back with
      // getTag and intValue.
      localButton.setTag(Integer.valueOf(paramInt));
      localButton.setOnClickListener(QZonePublishQueueAcitvity.getDeleteListener(this.activity));
      ((ShaderAnimLayout)(Object)localView).show();
      // After the area is shown, the list is given the area's layout width, read from its layout
      // params.
      QZonePublishQueueAcitvity.getListView(this.activity).setDeleteAreaWidth(localView.getLayoutParams().width);
    }
  }
}
