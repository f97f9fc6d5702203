/*
 * Shows one of two string resources as a toast, chosen by the result flag.
 */
package unnamed;

import com.syteria.util.ToastUtil;

final class ResultToastCallback
        implements ResultCallback {
    @Override
    public void onResult(String paramString, boolean paramBoolean) {
        if (paramBoolean) {
            ToastUtil.show(2131495004, 4);
        } else {
            ToastUtil.show(2131495003, 4);
        }
    }
}
