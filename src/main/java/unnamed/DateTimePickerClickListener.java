/*
 * Routes clicks from a date-time picker's left and middle views to the listeners the picker holds,
 * which are read through static accessors on DateTimePicker. The left view also closes the picker
 * after its listener runs, while the middle view leaves it open.
 */
package unnamed;

import com.syteria.R;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.DateTimePicker;

import mqq.app.MobileQQ;

/**
 * 时间选择器按钮点击事件
 */
public class DateTimePickerClickListener implements View.OnClickListener {
    /** 所属的DateTimePicker实例 */
    final DateTimePicker picker;

    public DateTimePickerClickListener(DateTimePicker picker) {
        this.picker = picker;
        // 配合dalvikhack阻止类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, so clicks from any other view do nothing. Listeners
        // receive a null view rather than v, so they must not depend on their argument.
        switch (v.getId()) {
            case R.id.left_view:
                if (DateTimePicker.getLeftClickListener(picker) != null) {
                    DateTimePicker.getLeftClickListener(picker).onClick(null);
                }
                // Runs whether or not a left listener is set, so the left view always closes the
                // picker.
                picker.dismiss();
                break;
            case R.id.middle_view:
                if (DateTimePicker.getMiddleClickListener(picker) != null) {
                    DateTimePicker.getMiddleClickListener(picker).onClick(null);
                }
                break;
        }
    }
}
