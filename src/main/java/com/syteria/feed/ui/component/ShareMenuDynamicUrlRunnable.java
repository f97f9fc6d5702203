/*
 * Runnable that handles a dynamic-URL request's result for a share menu. On success it shares the
 * title, the current account's nickname and the dynamic URL unless the user cancelled; on failure
 * it toasts a network error and logs.
 */
package com.syteria.feed.ui.component;

import com.syteria.R;

import com.syteria.common.account.LoginData;

import cooperation.qzone.util.QZLog;

import unnamed.ShareMenuCallback;
import unnamed.ShareMenuForDynamic;
import com.syteria.util.ToastUtil;

public class ShareMenuDynamicUrlRunnable implements Runnable
{
    final ShareMenuCallback callback;
    final boolean success;

    public ShareMenuDynamicUrlRunnable(ShareMenuCallback callback, boolean success)
    {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run()
    {
        if (success)
        {
            // A cancel is consumed here: the flag is cleared, so only this result is dropped and
            // the next one is shared normally.
            if (!ShareMenuForDynamic.isCanceled(callback.shareMenu))
            {
                ShareMenuForDynamic.shareDynamic(callback.shareMenu, ShareMenuForDynamic.getShareData(callback.shareMenu).shareInfo.title,
                        LoginData.getInstance().getNickName(""), ShareMenuForDynamic.getShareData(callback.shareMenu).dynamicUrl.url);
                // onShareFinished runs only after a share actually went out.
                callback.shareMenu.onShareFinished();
            }
            else
            {
                ShareMenuForDynamic.setCanceled(callback.shareMenu, false);
            }
        }
        else
        {
            ToastUtil.show(R.string.noticre_network_fail, 4);
            QZLog.d("ShareMenuForDynamic", 1, "getDynamicUrl fail");
        }
        // Runs on every path, so the loading state ends whether the request succeeded, failed or
        // was cancelled.
        callback.shareMenu.hideLoading();
        ShareMenuForDynamic.setLoading(callback.shareMenu, false);
    }
}
