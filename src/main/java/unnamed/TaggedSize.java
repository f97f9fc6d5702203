/*
 * Plain mutable holder of a width and height, starting at zero, plus a label.
 */
package unnamed;

public class TaggedSize
{
	public int width = 0;
	public int height = 0;
	public String label = "";
}
