/*
 * Gives each new thread the name "AsyncTask #n", with n counting up from 1 per factory; the atomic
 * counter keeps names distinct when threads are created concurrently.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    public NamedThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "AsyncTask #" + this.threadNumber.getAndIncrement());
    }
}
