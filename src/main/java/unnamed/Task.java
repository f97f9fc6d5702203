package unnamed;

/**
 * A unit of work that takes no arguments and returns no result.
 */
interface Task {
    
    /** Executes the task. */
    public void run();
}
