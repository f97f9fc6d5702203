// Stand-in for the host app (com.tencent.widget.ActionSheetHelper): builds, shows and dismisses ActionSheets.
package com.tencent.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class ActionSheetHelper {

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getText(Context context, int resId) {
        return context.getString(resId);
    }

    public static ActionSheet createMenuSheet(Context context, ArrayList<ActionMenuItem> items, ActionSheet.OnButtonClickListener listener) {
        ActionSheet sheet = ActionSheet.create(context);
        sheet.addMenuItems(items);
        sheet.setOnButtonClickListener(listener);
        return sheet;
    }

    public static ActionSheet createActionSheet(Context context, ArrayList<ActionMenuItem> items, ActionSheet.OnButtonClickListener listener) {
        return createMenuSheet(context, items, listener);
    }

    public static void showSheet(Context context, ActionSheet sheet) {
        if (sheet != null && !(context instanceof Activity && ((Activity) context).isFinishing())) {
            sheet.show();
        }
    }

    public static void show(Context context, ActionSheet sheet) {
        showSheet(context, sheet);
    }

    public static void dismiss(Context context, ActionSheet sheet) {
        if (sheet != null && sheet.isShowing()) {
            sheet.dismiss();
        }
    }

    public static void dismissActionSheet(Context context, ActionSheet sheet) {
        dismiss(context, sheet);
    }

    public static void releaseActionSheet(View anchor, ActionSheet sheet) {
        if (sheet != null && sheet.isShowing()) {
            sheet.dismiss();
        }
    }
}
