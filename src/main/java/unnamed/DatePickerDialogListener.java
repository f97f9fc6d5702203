/*
 * Handles the date picker dialog buttons for the controller, reading the picked day straight from
 * the DatePicker given at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.DatePicker;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import java.util.Calendar;
import java.util.Locale;

import mqq.app.MobileQQ;

/**
 * 时间选择回调
 *
 */
public class DatePickerDialogListener implements DialogInterface.OnClickListener {
    final MultipleModelController controller;
    final DatePicker picker;

    public DatePickerDialogListener(MultipleModelController controller, DatePicker picker) {
        this.controller = controller;
        this.picker = picker;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int whichButton) {
        // Button -1 (BUTTON_POSITIVE) only finishes the picker. Button -2, the value of
        // BUTTON_NEGATIVE, first stores the picked date. Any other button does nothing.
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                controller.onPickerDone(picker);
                break;
            case -2:
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                // set changes only year, month and day and keeps the current time-of-day fields,
                // so the stored timestamp is the picked day at the moment of the click, not
                // midnight.
                calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                // Milliseconds become whole seconds cast to int, e.g. 1,500,000,000,000 ms becomes
                // 1,500,000,000.
                int timestamp = (int) (calendar.getTimeInMillis() / 1000L);
                controller.setDate(controller.dateType, timestamp);
                controller.onPickerDone(picker);
                break;
            default:
                break;
        }

    }
}
