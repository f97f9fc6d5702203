/*
 * Holds a task's outcome: success gates the next batch and value becomes that batch's argument.
 */
package unnamed;

public class HdResult
{
    protected Object value;
    protected boolean success = false;

    protected HdResult(boolean success, Object value)
    {
        this.success = success;
        this.value = value;
    }
}
