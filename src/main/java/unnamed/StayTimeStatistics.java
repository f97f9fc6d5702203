package unnamed;

import android.os.SystemClock;

/**
 * Counts the time a page spends in the foreground: resume() starts a stretch, pause() adds it.
 */
public class StayTimeStatistics {
    private long resumedAt;
    private long stayTime;

    public void resume() {
        this.resumedAt = SystemClock.elapsedRealtime();
    }

    public void pause() {
        if (this.resumedAt > 0L) {
            this.stayTime += SystemClock.elapsedRealtime() - this.resumedAt;
            this.resumedAt = 0L;
        }
    }
}
