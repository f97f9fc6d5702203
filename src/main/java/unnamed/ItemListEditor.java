/*
 * Contract for editing a list of items: append one or many, insert, replace or remove by position,
 * add or remove by object, and clear.
 */
package unnamed;

import java.util.Collection;

public abstract interface ItemListEditor {
	public abstract void appendEntry(ListItem paramListItem);

	public abstract void appendEntries(
			Collection paramCollection);

	public abstract void insertItem(int paramInt, Object paramObject);

	public abstract void replaceItem(int paramInt, Object paramObject);

	public abstract void clearItems();

	public abstract void removeItemAt(
			int paramInt);

	public abstract void removeItem(Object paramObject);

	public abstract void addItem(Object paramObject);

	public abstract void insertItems(int paramInt, Collection paramCollection);
}
