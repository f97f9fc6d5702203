/*
 * Contract for an action that takes no arguments and returns no result, run through execute.
 */
package unnamed;

public interface Executable {
    // 回调方法
    void execute();
}
