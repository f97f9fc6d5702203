// Stand-in for the host app (com.tencent.mobileqq.pluginsdk.PluginTab): a plug-in activity whose tabs each hold another activity, run by a LocalActivityManager.
package com.tencent.mobileqq.pluginsdk;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

@SuppressWarnings("deprecation")
public class PluginTab extends BasePluginActivity {

    private LocalActivityManager mLocalActivityManager;
    private PluginTabHost mTabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLocalActivityManager = new LocalActivityManager(this, true);
        mLocalActivityManager.dispatchCreate(savedInstanceState != null ? savedInstanceState.getBundle("plugin_tab_states") : null);
    }

    public void setPluginTabHost(PluginTabHost tabHost) {
        mTabHost = tabHost;
        tabHost.setup(mLocalActivityManager);
    }

    public PluginTabHost getPluginTabHost() {
        return mTabHost;
    }

    /** Adds a tab that shows the activity className started with intent. */
    public void addTabSpec(TabHost.TabSpec spec, String className, Intent intent) {
        Intent content = new Intent(intent).setClassName(this, className);
        mTabHost.addTab(spec.setContent(content));
    }

    /** The activity of the tab shown now. */
    public Activity getCurrentActivity() {
        return mLocalActivityManager.getCurrentActivity();
    }

    public IPluginActivity getActivityByTag(String tag) {
        Activity a = mLocalActivityManager.getActivity(tag);
        return a instanceof IPluginActivity ? (IPluginActivity) a : null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLocalActivityManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLocalActivityManager.dispatchPause(isFinishing());
    }

    @Override
    protected void onStop() {
        super.onStop();
        mLocalActivityManager.dispatchStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle states = mLocalActivityManager.saveInstanceState();
        if (states != null) {
            outState.putBundle("plugin_tab_states", states);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocalActivityManager.dispatchDestroy(isFinishing());
    }
}
