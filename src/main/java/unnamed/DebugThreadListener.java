package unnamed;

import com.syteria.debug.DebugToolActivity;
import com.syteria.debug.DebugToolActivity$4$1;
import com.tencent.mobileqq.app.ThreadExcutor;

/**
 * Thread listener tied to the SIM info dialog. Only the added event does any work.
 */
public class DebugThreadListener implements ThreadExcutor.IThreadListener {
    final DebugToolActivity activity;
    public final CustomDialog dialog;

    public DebugThreadListener(DebugToolActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // com.tencent.mobileqq.app.ThreadExcutor.IThreadListener
    public void onPreRun() {
    }

    @Override // com.tencent.mobileqq.app.ThreadExcutor.IThreadListener
    public void onPostRun() {
    }

    @Override // com.tencent.mobileqq.app.ThreadExcutor.IThreadListener
    public void onAdded() {
        // The view update is posted to the UI thread because this callback comes from the
        // executor, not necessarily the main thread.
        this.activity.runOnUiThread(new DebugToolActivity$4$1(this));
    }
}
