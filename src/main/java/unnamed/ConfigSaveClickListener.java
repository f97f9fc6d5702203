/*
 * Save-button handler for the config add and edit dialog. It hides the keyboard, trims the key and
 * value inputs and refuses empty ones with a toast. Otherwise it inserts or replaces the entry
 * through the editor activity, depending on isEdit. On success it posts message 4368 so the
 * handler reloads the list.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.syteria.debug.QzoneWnsConfigEditerActivity;
import com.tencent.qphone.base.util.BaseApplication;

public class ConfigSaveClickListener implements DialogInterface.OnClickListener {
    final QzoneWnsConfigEditerActivity activity;
    final View view;
    final EditText keyInput;
    final EditText valueInput;
    final EditText extraInput;
    /**
     * True when the dialog edits an existing entry, which selects replaceConfigFrom over
     * insertConfigFrom.
     */
    final  boolean isEdit;

    public ConfigSaveClickListener(QzoneWnsConfigEditerActivity activity, View view, EditText keyInput, EditText valueInput, EditText extraInput, boolean isEdit) {
        this.activity = activity;
        this.view = view;
        this.keyInput = keyInput;
        this.valueInput = valueInput;
        this.extraInput = extraInput;
        this.isEdit = isEdit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QzoneWnsConfigEditerActivity.hideKeyboard(activity, view);
        String key = keyInput.getText().toString().trim();
        String value = valueInput.getText().toString().trim();
        // Both fields are checked after trimming, so input made only of spaces counts as empty.
        if (key.equals("") || value.equals("")) {
            Toast.makeText(BaseApplication.getContext(), "一级/二级 key不能为空", Toast.LENGTH_SHORT).show();
        } else {
            String extra = extraInput.getText().toString().trim();
            boolean result;
            if (!isEdit) {
                // Key and value are lower-cased while the third field keeps its case; for example
                // " Foo.Bar " is stored as "foo.bar".
                result = QzoneWnsConfigEditerActivity.insertConfigFrom(activity, key.toLowerCase(), value.toLowerCase(), extra);
            } else {
                result = QzoneWnsConfigEditerActivity.replaceConfigFrom(activity,key.toLowerCase(), value.toLowerCase(), extra);
            }

            if (result) {
                Toast.makeText(BaseApplication.getContext(), "添加／修改成功", Toast.LENGTH_SHORT).show();
                QzoneWnsConfigEditerActivity.getHandler(activity).sendEmptyMessage(4368);
            } else {
                Toast.makeText(BaseApplication.getContext(), "添加／修改失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
