/*
 * Mutable holder for popup action-sheet data; GdtCanvasBuilder sets actionSetId and actionInfo.
 */
package unnamed;

public class ActionSheetInfo
{
  public Object actionInfo;
  int count;
  int flags;
  long actionSetId;
  int position;
  int type;
}
