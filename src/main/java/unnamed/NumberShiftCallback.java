/*
 * Callback that receives an action string, an int value and the NumberShiftingView involved.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.ui.widget.NumberShiftingView;

/**
 * 滚动数字回调接口
 */
public interface NumberShiftCallback {

    void onNumberShifted(String action, int value, NumberShiftingView view);
}
