package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.homepage.ui.component.CustomMenuBarForQzoneHomePage;

public class MenuTouchListener implements View.OnTouchListener {
    final CustomMenuBarForQzoneHomePage menuBar;

    public MenuTouchListener(CustomMenuBarForQzoneHomePage custommenubarforqzonehomepage) {
        menuBar=custommenubarforqzonehomepage;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // A press while the cover shows cancels the pending hide and
        // makes the cover INVISIBLE at once. Returning false lets the touch continue.
        switch (motionevent.getAction()) {
            default:
                break;
            case MotionEvent.ACTION_DOWN:
                if (menuBar.coverShowing) {
                    menuBar.mainHandler.removeCallbacks(menuBar.hideCoverTask);
                    menuBar.coverView.setVisibility(View.INVISIBLE);
                }
        }
        return false;
    }
}
