/*
 * Single-method contract for anything that can report its length as a long.
 */
package unnamed;

public interface LengthProvider
{
    long getLength();
}
