/*
 * Template for event handling: process asks shouldProcess and, only on true, calls prepare, finish
 * and report in that order.
 */
package unnamed;

public abstract class EventProcessor {
    /**
     * Final, so subclasses cannot change or skip the order of steps.
     */
    public final void process() {
        if (this.shouldProcess()) {
            this.prepare();
            this.finish();
            this.report();
        }
    }

    protected abstract boolean shouldProcess();

    protected abstract void prepare();

    protected abstract void finish();

    protected abstract void report();
}
