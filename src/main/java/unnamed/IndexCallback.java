/*
 * Single-method callback that receives an int index through onIndexChanged.
 */
package unnamed;

public interface IndexCallback
{
	void onIndexChanged(int clothesIndex);
}
