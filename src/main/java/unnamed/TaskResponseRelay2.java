/*
 * Ignores the given result and hands the owner's task to the owner's listener, doing nothing while
 * that listener is null.
 */
package unnamed;

class TaskResponseRelay2 implements TaskResponseCallback {
    final OutboxTask owner;

    TaskResponseRelay2(OutboxTask owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskResponse(TaskResult result) {
        if (owner.listener != null) {
            owner.listener.onTaskResponse(owner.task);
        }
    }
}
