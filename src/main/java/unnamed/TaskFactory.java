package unnamed;

/**
 * Builds a new TaskResult when the LazyValue first asks for one; the Void argument is ignored.
 */
final class TaskFactory extends LazyValue<TaskResult, Void> {
    TaskFactory() {
    }

    @Override
    protected TaskResult create(Void args) {
        return new TaskResult();
    }
}
