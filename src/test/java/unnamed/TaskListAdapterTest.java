package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.publish.business.task.IQueueTask;
import com.syteria.publish.task.QZoneQueueTaskInfo;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.PercentProgressBar;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A publish-queue row shows upload progress only for running tasks, and the photo count if any. */
@RunWith(RobolectricTestRunner.class)
public class TaskListAdapterTest {

    private static IQueueTask task(QZoneQueueTaskInfo info) {
        return (IQueueTask) Proxy.newProxyInstance(IQueueTask.class.getClassLoader(),
                new Class[] {IQueueTask.class},
                (proxy, method, args) -> method.getName().equals("getInfo") ? info : null);
    }

    private static QZoneQueueTaskInfo info(int state, int progress, int photos) {
        QZoneQueueTaskInfo info = new QZoneQueueTaskInfo();
        info.title = "state " + state;
        info.detail = "mood";
        info.state = state;
        info.progress = progress;
        info.photoCount = photos;
        return info;
    }

    @Test
    public void progressShowsForRunningTasksOnly() {
        Context context = RuntimeEnvironment.getApplication();
        TaskListAdapter adapter = new TaskListAdapter(null, context);
        TaskViewHolder holder = new TaskViewHolder();
        holder.descriptionText = new CellTextView(context);
        holder.statusText = new TextView(context);
        holder.countText = new TextView(context);
        holder.badgeImage = new ImageView(context);
        holder.coverImage = new AsyncImageView(context);
        holder.progressSpinner = new ProgressBar(context);
        holder.uploadProgressBar = new PercentProgressBar(context);

        TaskListAdapter.bindViewHolder(adapter, holder, task(info(1, 40, 3)));
        assertEquals(View.VISIBLE, holder.uploadProgressBar.getVisibility());
        assertEquals(40, holder.uploadProgressBar.getProgress());
        assertEquals(View.VISIBLE, holder.countText.getVisibility());
        assertEquals("3", holder.countText.getText().toString());

        // A failed task (state 2) hides the bar even with progress left over; no photos, no count.
        TaskListAdapter.bindViewHolder(adapter, holder, task(info(2, 40, 0)));
        assertEquals(View.INVISIBLE, holder.uploadProgressBar.getVisibility());
        assertEquals(View.GONE, holder.countText.getVisibility());
        assertEquals("state 2", holder.statusText.getText().toString());
    }
}
