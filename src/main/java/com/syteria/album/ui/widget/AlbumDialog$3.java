package com.syteria.album.ui.widget;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.AlbumEditDialog;

/**
 * Posted by AlbumEditDialog.showInput to bring up the soft keyboard once the input field has focus.
 */
public class AlbumDialog$3 implements Runnable {
    final Activity activity;
    final AlbumEditDialog dialog;

    public AlbumDialog$3(AlbumEditDialog albumEditDialog, Activity activity) {
        this.dialog = albumEditDialog;
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (this.activity != null && this.dialog.editText != null) {
            ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(0, 2);
        }
    }
}
