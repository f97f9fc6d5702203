/*
 * Opens a menu bar item's popup on click, coordinating with MenuDismissListener and
 * MenuTouchListener through the bar's shared menuController, pendingDismiss and coverShowing
 * fields. Each open sets pendingDismiss, clears coverShowing, cancels a pending hideCoverTask,
 * shows the popup at the clicked view, reports the pick with value "" and -1, and shows the cover.
 * Any click is ignored while pendingDismiss is set, that is between an open and the next dismiss.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.component.CustomMenuBarForQzoneHomePage;

public class MenuItemTouchListener implements View.OnClickListener {

    final CustomMenuBarForQzoneHomePage menuBar;
	

    final PopupMenuPanel item;
    final int itemType;
    final int itemPosition;
    final String itemTag;
	
	
	public MenuItemTouchListener(CustomMenuBarForQzoneHomePage custommenubarforqzonehomepage,PopupMenuPanel popupmenupanel,String s,int i,int j) {
		menuBar=custommenubarforqzonehomepage;
        item=popupmenupanel;
        itemTag = s;
        itemType = i;
        itemPosition = j;
	}
	
    @Override
    public void onClick(View view) {
        // The lock is this listener instance, so it orders clicks on this item only.
        synchronized(this) {
        	// No popup opened yet: this item opens and becomes menuController.
        	if (menuBar.menuController == null) {
                if (menuBar.pendingDismiss==false) {
                    menuBar.pendingDismiss=true;
                    menuBar.coverShowing=false;
                    menuBar.mainHandler.removeCallbacks(menuBar.hideCoverTask);
                    item.showAt(view);
                    if (menuBar.itemClickListener != null) {
                        menuBar.itemClickListener.onItemSelected(itemTag, "", itemType, itemPosition, -1);
                    }
                    menuBar.coverView.setVisibility(View.VISIBLE);

                    menuBar.menuController=item;
                }
                
                
            } else
            if (menuBar.menuController==item)
            {
                // a tap right after the same menu was dismissed only clears the flag instead of reopening it
                if (menuBar.coverShowing==false) {
                    // Same item, cover already cleared: it reopens without changing
                    // menuController.
                    if (menuBar.pendingDismiss==false) {
                        menuBar.pendingDismiss=true;
                        menuBar.coverShowing=false;
                        menuBar.mainHandler.removeCallbacks(menuBar.hideCoverTask);
                        item.showAt(view);
                        
                        if (menuBar.itemClickListener != null) {
                            menuBar.itemClickListener.onItemSelected(itemTag, "", itemType, itemPosition, -1);
                        }
                        menuBar.coverView.setVisibility(View.VISIBLE);
                    }
                } else {
              
                    menuBar.coverShowing=false;
                }
            }
            else {
                
                // A different item opens and takes over menuController.
                if (menuBar.pendingDismiss==false) {
                    menuBar.pendingDismiss=true;
                    menuBar.coverShowing=false;
                    menuBar.mainHandler.removeCallbacks(menuBar.hideCoverTask);
                    item.showAt(view);
                  
                    if (menuBar.itemClickListener != null) {
                        menuBar.itemClickListener.onItemSelected(itemTag, "", itemType, itemPosition, -1);
                    }
                    menuBar.coverView.setVisibility(View.VISIBLE);
                    
                    menuBar.menuController=item;
                }
            }
            return;
        }
        
    }
}
