/*
 * Callbacks for a popup's lifecycle: open, close, select, cancel and confirm.
 */
package unnamed;

public abstract interface PopupStateListener
{
  public abstract void onOpen();
  
  public abstract void onClose();
  
  public abstract void onSelect();
  
  public abstract void onCancel();
  
  public abstract void onConfirm();
}
