/*
 * Ignores the result it is given and passes the owner's task to the owner's listener, if one is
 * set when the response arrives.
 */
package unnamed;

class TaskResponseRelay implements TaskResponseCallback {
    final OutboxTask owner;

    TaskResponseRelay(OutboxTask owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskResponse(TaskResult result) {
        if (owner.listener != null) {
            owner.listener.onTaskResponse(owner.task);
        }
    }
}
