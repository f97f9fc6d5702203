/*
 * A photo that exposes its feature vector and a hook to flag it as a core point.
 */
package unnamed;

import java.util.ArrayList;

public interface PhotoPoint
{
	public abstract void markAsCorePts();

	public abstract ArrayList getVecs();
}
