/*
 * Runnable that works out how much of the configured preview delay is left since startTime, then
 * asks PictureAdapter to update the given position and page after that remainder.
 */
package unnamed;

import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class DelayedUpdateTask implements Runnable {
    final PictureAdapter adapter;
    final long startTime;
    final int position;
    final int pageIndex;

    DelayedUpdateTask(PictureAdapter adapter, long startTime, int position, int pageIndex) {
        this.adapter = adapter;
        this.startTime = startTime;
        this.position = position;
        this.pageIndex = pageIndex;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        final int delayTime = (int) (System.currentTimeMillis() - startTime);
        // The delay is re-read from config on each run and stored on the adapter.
        adapter.configDelay = QZoneConfigHelper.getPreviewDelayTime();
        // Example: with a configured 500ms and 120ms elapsed, the remainder is 380; with 700ms
        // elapsed it would be -200, so it is clamped to 0 and the update is not delayed.
        int tmpDelay = adapter.configDelay - delayTime > 0 ? adapter.configDelay - delayTime : 0;
        PictureAdapter.updateAfterDelay(adapter, position, pageIndex, tmpDelay);
    }
}
