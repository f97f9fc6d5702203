/*
 * Thread-task listener for QzoneLogActivity that ignores the add and pre-run events and, after the
 * task runs, posts a QzoneLogActivity$2$1 runnable, built with this listener, to the activity's UI
 * thread.
 */
package unnamed;

import com.syteria.debug.log.ui.activity.QzoneLogActivity;
import com.syteria.debug.log.ui.activity.QzoneLogActivity$2$1;
import com.tencent.mobileqq.app.ThreadExcutor;

public class LogActivityTaskListener implements ThreadExcutor.IThreadListener {
public final QzoneLogActivity activity;

public LogActivityTaskListener(QzoneLogActivity activity)
{
	this.activity = activity;
}

@Override
public void onAdded()
{
}

@Override
public void onPreRun()
{

}

@Override
public void onPostRun()
{
	activity.runOnUiThread(new QzoneLogActivity$2$1(this));
}
}
