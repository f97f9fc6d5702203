package unnamed;

/**
 * Told by the photo group detail grid how many photos are selected whenever the selection
 * changes.
 */
public interface SelectionCountListener
{
  public void onSelectionCountChanged(int selectedCount);
}
