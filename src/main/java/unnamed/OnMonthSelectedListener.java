/*
 * Single-method callback that receives a selected time as a long.
 */
package unnamed;

public interface OnMonthSelectedListener
{

    public abstract void onTimeSelected(long l);
}
