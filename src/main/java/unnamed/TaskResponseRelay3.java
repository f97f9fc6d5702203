/*
 * Discards the incoming result and reports the owner's task to the owner's listener, skipping the
 * call when no listener is set.
 */
package unnamed;

class TaskResponseRelay3 implements TaskResponseCallback {
    final OutboxTask owner;

    TaskResponseRelay3(OutboxTask owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskResponse(TaskResult result) {
        if (owner.listener != null) {
            owner.listener.onTaskResponse(owner.task);
        }
    }
}
