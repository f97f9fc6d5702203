/*
 * Plain mutable holder for a ratio, an offset, an enabled flag, a label and a count.
 */
package unnamed;

public class StatusData {

    public float ratio;

    public float offset;

    public boolean enabled;

    public String label;

    public int count;
}
