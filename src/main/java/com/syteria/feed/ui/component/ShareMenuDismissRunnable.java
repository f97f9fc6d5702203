/*
 * Runnable that dismisses the share menu it was given when it runs.
 */
package com.syteria.feed.ui.component;

import unnamed.ShareMenuForDynamic;

public class ShareMenuDismissRunnable implements Runnable
{
    final ShareMenuForDynamic shareMenu;

    public ShareMenuDismissRunnable(ShareMenuForDynamic shareMenu)
    {
        this.shareMenu = shareMenu;
    }

    @Override
    public void run()
    {
        shareMenu.dismiss();
    }
}
