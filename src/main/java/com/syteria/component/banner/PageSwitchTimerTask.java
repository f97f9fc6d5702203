/*
 * Timer tick that sends message 514, equal to the banner's MSG_PAGE_SWITCH, to the pager adapter's
 * handler. Ticks are dropped while the adapter is paused, which the banner sets when it loses
 * focus.
 */
package com.syteria.component.banner;

import android.os.Message;

import java.util.TimerTask;

import unnamed.PhotoEventBannerAdapter;

public class PageSwitchTimerTask extends TimerTask
{
    final PhotoEventBannerAdapter adapter;

    public PageSwitchTimerTask(PhotoEventBannerAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void run()
    {
        if (!this.adapter.isPaused())
        {
            Message message = new Message();
            message.what = 514;

            if (PhotoEventBannerAdapter.handlerOf(this.adapter) != null) {
                PhotoEventBannerAdapter.handlerOf(this.adapter).sendMessage(message);
            }
        }
    }
}
