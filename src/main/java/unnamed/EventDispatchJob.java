/*
 * Delivers posted events to an EventCenter from a pooled worker thread. postEvent wraps the
 * observer and payload in a pooled EventMessage and queues it. It submits this job only when no
 * run is marked active, so a burst of posts starts one run rather than one per event. run drains
 * the queue into dispatchEvent until a timed wait and a locked recheck both find it empty.
 */
package unnamed;

import com.syteria.common.event.EventCenter;
import com.syteria.common.event.ObserverBean;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.component.network.utils.thread.PriorityThreadPool;
import com.tencent.component.network.utils.thread.ThreadPool;

import mqq.app.MobileQQ;

public final class EventDispatchJob implements ThreadPool.Job
{
    private final EventCenter eventCenter;
    private final EventQueue queue;
    /**
     * Set under the lock on this object in postEvent and cleared under that lock on the normal
     * exit; cleared without the lock only in the finally block.
     */
    private volatile boolean running;

    public EventDispatchJob(final EventCenter eventCenter) {
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.eventCenter = eventCenter;
        this.queue = new EventQueue();
    }

    public void postEvent(final ObserverBean observerBean, final Object payload) {
        final EventMessage obtain = EventMessage.obtain(observerBean, payload);
        synchronized (this) {
            this.queue.enqueue(obtain);
            if (!this.running) {
                this.running = true;
                PriorityThreadPool.getDefault().submit(this);
            }
        }
    }

    public Object run(final ThreadPool.JobContext jobContext) {
        EventMessage dequeue;
        boolean finished = false;
        try {
            while (true) {
                // Bounded wait of 1000 on the queue, so a short pause between posts does not end
                // the run.
                dequeue = this.queue.dequeueWait(1000);
                if (dequeue == null) {
                    // The locked second dequeue catches a message queued between the timed wait
                    // and clearing running. Because running is cleared under the same lock that
                    // postEvent uses, the next post always sees false and submits a new run.
                    synchronized (this) {
                        dequeue = this.queue.dequeue();
                        if (dequeue == null) {
                            this.running = false;
                            finished = true;
                            return null;
                        }
                    }
                }
                this.eventCenter.dispatchEvent(dequeue);
            }
        }
        catch (InterruptedException ex) {
            QZLog.error("Event", Thread.currentThread().getName() + " was interruppted", ex);
            return null;
        }
        finally {
            // On interruption or an exception from dispatchEvent, running is reset so later posts
            // can restart the job. finished stops the normal exit, which already cleared it, from
            // doing so again.
            if (!finished) {
                this.running = false;
            }
        }
    }
}
