/*
 * On a finger-down, starts the operation with a type taken from the launching intent and then
 * refreshes it. It returns false, so the view keeps receiving and handling the touch.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.common.activities.base.PhotoActivity;

/**
 * 操作区域触摸事件监听
 * 按下时启动操作流程
 */
public class OperateTouchListener implements View.OnTouchListener {

    final PhotoActivity activity;

    public OperateTouchListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 1 is the fallback when there is no intent or the key_photo_oprate_type extra is
            // absent.
            int operateType = 1;
            Intent intent = activity.getIntent();
            if (intent != null) {
                operateType = intent.getIntExtra("key_photo_oprate_type", 1);
            }
            activity.startOperate(activity.operateEntry, 0, activity.getOperateTarget(), operateType, true);
            activity.refreshOperate();
        }
        return false;
    }
}
