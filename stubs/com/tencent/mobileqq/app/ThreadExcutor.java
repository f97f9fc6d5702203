// Stand-in for the host app (com.tencent.mobileqq.app.ThreadExcutor): the host's task runner; only its listener type is used here.
package com.tencent.mobileqq.app;

public class ThreadExcutor {

    /** Told when a posted task is queued, starts and ends. */
    public interface IThreadListener {
        void onAdded();

        void onPreRun();

        void onPostRun();
    }
}
