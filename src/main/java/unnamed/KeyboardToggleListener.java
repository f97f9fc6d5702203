/*
 * Click handler for the toggle button, driven by the fontPanelShown flag. Each branch also swaps
 * the button's content description between two fixed labels for accessibility.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.PhotoActivity;

/**
 * 键盘切换按钮点击监听器
 * 在字体面板和键盘之间切换
 */
public class KeyboardToggleListener implements View.OnClickListener {
    final PhotoActivity activity;

    public KeyboardToggleListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.fontPanelShown) {
            activity.keyboardToggle.setContentDescription("\u952e\u76d8");
            activity.showFontPanel();
        } else {
            activity.keyboardToggle.setContentDescription("\u5b57\u4f53");
            // Closing hides all panels first, then closes the font panel itself.
            activity.hideAllPanels();
            activity.closeFontPanel();
        }
    }
}
