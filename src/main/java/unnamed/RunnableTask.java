package unnamed;

import android.os.Looper;

public final class RunnableTask extends HdTask {
    final Runnable runnable;

    public RunnableTask(Looper looper, Runnable runnable2) {
        super(looper);
        this.runnable = runnable2;
    }

    @Override
    public HandlerResult call(Object obj) {
        // The runnable runs synchronously inside call, before doNext(false) is returned.
        this.runnable.run();
        return doNext(false);
    }
}
