/*
 * Runs a posted task on its looper thread, marks the batch complete in the owner's queue, and
 * passes the result's value and success flag back so the owner can dispatch the next batch.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class HdAsyncHandler
        implements Handler.Callback
{
    final HdAsync owner;

    HdAsyncHandler(final HdAsync async) {
        owner = async;
    }
    public boolean handleMessage(Message message)
    {
        if ((message.obj instanceof HdAsyncMessage))
        {
            final HdAsyncMessage asyncMessage = (HdAsyncMessage)message.obj;
            final HdResult result = asyncMessage.task.call(asyncMessage.argument);
            TaskQueue queue = owner.taskQueue;
            queue.completeBatch();
            // A null result ends the chain here: dispatch is not called, so running stays set.
            if (result != null)
            {
                Object value = result.value;
                boolean success = result.success;
                owner.dispatch(value, success);
            }
        }
        return false;
    }
}
