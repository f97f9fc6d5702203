/*
 * Forwards a click on one menu bar entry to the bar's itemClickListener with the key, value,
 * action and subaction fixed at construction and 1 as the last argument; without a listener the
 * click does nothing.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.component.CustomMenuBarForQzoneHomePage;

public class MenuItemReportClickListener implements View.OnClickListener {
    final CustomMenuBarForQzoneHomePage menuBar;
    
    final int actionType;
    final String reportKey;
    final int subactionType;
    final String reportValue;

    /**
     * Arguments arrive as key, value, action type, subaction type, in that order.
     */
    public MenuItemReportClickListener(CustomMenuBarForQzoneHomePage custommenubarforqzonehomepage,String s,String s1,int i,int j) {
        menuBar=custommenubarforqzonehomepage;
        reportKey = s;
        reportValue = s1;
        actionType = i;
        subactionType = j;
    }

    @Override
    public void onClick(View view) {
    	if (menuBar.itemClickListener != null) {
            menuBar.itemClickListener.onItemSelected(reportKey, reportValue, actionType, subactionType, 1);
        }
    }

}
