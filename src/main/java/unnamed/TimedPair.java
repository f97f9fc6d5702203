/*
 * Stamps an expiry deadline on the elapsedRealtime clock, which counts uptime including sleep and
 * ignores changes to the wall clock.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

/**
 * Holds up to two strings that count as expired once the given timeout has passed.
 */
public class TimedPair {
    private long expireAt;
    ArrayList items;
    int timeoutMs;

    public TimedPair(ArrayList items, int timeoutMs) {
        this.items = items;
        this.timeoutMs = timeoutMs;
        // The deadline is set only here; for example, creation at 10000 ms with a 5000 ms timeout
        // gives a deadline of 15000, and later changes to timeoutMs do not move it.
        this.expireAt = SystemClock.elapsedRealtime() + ((long) timeoutMs);
    }

    public boolean isExpired() {
        // The comparison is strict, so at exactly the deadline the pair still counts as not
        // expired.
        return SystemClock.elapsedRealtime() > this.expireAt;
    }

    public String getFirst() {
        // A null or short list yields null, while a non-String element throws ClassCastException.
        return this.items != null && this.items.size() > 0 ? (String) this.items.get(0) : null;
    }

    public String getSecond() {
        return this.items != null && this.items.size() > 1 ? (String) this.items.get(1) : null;
    }
}
