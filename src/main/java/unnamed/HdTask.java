/*
 * Base for chain tasks bound either to a looper or to an executor; subclasses implement call and
 * return doNext(success, value) to pass a value on, or doNext(success) to pass null.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.ExecutorService;

public abstract class HdTask
        extends HdTaskBase
{
    public HdTask(Looper looper)
    {
        super(looper);
    }

    public HdTask(ExecutorService executorService)
    {
        super(executorService);
    }

    @Override
    public abstract HandlerResult call(Object argument);

    public HandlerResult doNext(boolean success)
    {
        return doNext(success, null);
    }

    public HandlerResult doNext(boolean success, Object value)
    {
        return new HandlerResult(success, value);
    }
}
