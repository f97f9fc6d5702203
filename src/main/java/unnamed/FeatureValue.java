/*
 * Mutable holder for one untyped feature; readers cast the value to the type each vector slot
 * holds.
 */
package unnamed;

public class FeatureValue
{
	private Object value;

	public void setValue(Object value)
	{
		this.value = value;
	}

	public Object getValue()
	{
		return value;
	}
}
