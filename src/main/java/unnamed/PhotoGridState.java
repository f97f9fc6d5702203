/*
 * Mutable holder for a raw photo map plus grid size, paging and index values.
 */
package unnamed;

import java.util.HashMap;

public class PhotoGridState {
	public HashMap photoMap;
	public int columnCount;
	public int rowCount;
	public int pageSize;
	public int index;
}
