package com.syteria.common.activities.base;

import android.app.Fragment;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that shows BaseFragments: the activity callbacks a fragment has no own hook for (keys,
 * window focus, new intents, back, the user leaving, results of pages the activity itself started)
 * are passed on to them.
 */
public class BaseActivityForFragment extends BaseActivity {

    private List<BaseFragment> baseFragments() {
        List<BaseFragment> list = new ArrayList<BaseFragment>();
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && fragment.isAdded()) {
                list.add((BaseFragment) fragment);
            }
        }
        return list;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        for (BaseFragment fragment : baseFragments()) {
            if (fragment.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        for (BaseFragment fragment : baseFragments()) {
            fragment.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (BaseFragment fragment : baseFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (BaseFragment fragment : baseFragments()) {
            fragment.onNewIntent(intent);
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        for (BaseFragment fragment : baseFragments()) {
            fragment.onUserLeaveHint();
        }
    }

    /**
     * Back hook for screens that handle back themselves: true when it was handled, here when one
     * of the fragments consumed it.
     */
    protected boolean onBackPress() {
        boolean handled = false;
        for (BaseFragment fragment : baseFragments()) {
            handled |= fragment.onBackPress();
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        if (onBackPress()) {
            return;
        }
        for (BaseFragment fragment : baseFragments()) {
            fragment.onBackPressed();
        }
        super.onBackPressed();
    }
}
