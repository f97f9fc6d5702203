/*
 * When the menu bar's popup closes, clears pendingDismiss and marks the cover as showing, which
 * MenuItemTouchListener and MenuTouchListener read next.
 */
package unnamed;

import android.widget.PopupWindow;

import com.syteria.homepage.ui.component.CustomMenuBarForQzoneHomePage;

public class MenuDismissListener implements PopupWindow.OnDismissListener {
    final CustomMenuBarForQzoneHomePage menuBar;

    public MenuDismissListener(CustomMenuBarForQzoneHomePage custommenubarforqzonehomepage) {
    	menuBar=custommenubarforqzonehomepage;
    }

    @Override
    public void onDismiss() {
        menuBar.pendingDismiss=false;
        menuBar.coverShowing=true;
        // Removing before posting keeps a single pending hideCoverTask, run 50 ms after this
        // dismiss.
        menuBar.mainHandler.removeCallbacks(menuBar.hideCoverTask);
        menuBar.mainHandler.postDelayed(menuBar.hideCoverTask, 50L);
    }
}
