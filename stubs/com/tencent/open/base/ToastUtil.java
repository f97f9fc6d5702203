// Stand-in for the host app (com.tencent.open.base.ToastUtil): shows a short toast.
package com.tencent.open.base;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qphone.base.util.BaseApplication;

public class ToastUtil {

    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void showToast(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
