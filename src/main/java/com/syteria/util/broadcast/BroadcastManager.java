package com.syteria.util.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;

/**
 * Broadcasts between the plug-in's processes and the host: avatar requests for a list of uins
 * (answered by "com.tencent.qqhead.getheadresp") and a process's exit notice.
 */
public class BroadcastManager {

    public static final String ACTION_GET_HEAD_REQ = "com.tencent.qqhead.getheadreq";
    public static final String ACTION_EXIT_PROCESS = "com.syteria.action.EXIT_PROCESS";

    private static BroadcastManager instance;

    public static synchronized BroadcastManager getInstance() {
        if (instance == null) {
            instance = new BroadcastManager();
        }
        return instance;
    }

    /**
     * Asks the host for the avatars of the uins in the list.
     */
    public void sendBroadcast(ArrayList<String> uinList) {
        Intent intent = new Intent(ACTION_GET_HEAD_REQ);
        intent.putStringArrayListExtra("uinList", uinList);
        BaseApplicationImpl.getContext().sendBroadcast(intent);
    }

    /**
     * The listener runs when an exit notice names this process.
     */
    public void registerExitProcessListener(final String processName, final OnExitProcessListener listener) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && processName.equals(intent.getStringExtra("processName"))) {
                    listener.onExitProcess();
                }
            }
        };
        BaseApplicationImpl.getContext().registerReceiver(receiver, new IntentFilter(ACTION_EXIT_PROCESS));
    }

    public interface OnExitProcessListener {
        void onExitProcess();
    }
}
