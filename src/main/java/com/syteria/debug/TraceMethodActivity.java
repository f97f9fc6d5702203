/*
 * Debug screen with two checkboxes, each checked when its marker file, disable_preload or
 * traceview_switch, exists in the external storage root. createContentView stacks both boxes in a
 * vertical LinearLayout and attaches PreloadToggleListener and TraceviewToggleListener to handle
 * later toggles.
 */
package com.syteria.debug;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

import java.io.File;

import unnamed.PreloadToggleListener;
import unnamed.TraceviewToggleListener;

public class TraceMethodActivity extends BasePluginActivity {

	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		setContentView(createContentView());
	}
	
	View createContentView() {
		LinearLayout container = new LinearLayout(this);
		container.setOrientation(LinearLayout.VERTICAL);
		
		// The initial state is set before the listener is attached, so building the view does not
		// fire a toggle.
		addCheckBox(container, isPreloadDisabled(), "禁用预启动", new PreloadToggleListener(this));
			
		addCheckBox(container, isTraceviewEnabled(), "开启traceview", new TraceviewToggleListener(this));
		return container;
	}
	
	private CheckBox addCheckBox(LinearLayout container, boolean checked, String text, CompoundButton.OnCheckedChangeListener listener) {
		CheckBox checkBox = new CheckBox(this);
		checkBox.setText(text);
		checkBox.setChecked(checked);
		checkBox.setOnCheckedChangeListener(listener);
		container.addView(checkBox);
		return checkBox;
	}
	
	private static boolean isPreloadDisabled() {
		// The file is checked once, when the view is built; a file created later shows only after
		// the screen is rebuilt.
		File file = new File(Environment.getExternalStorageDirectory().getPath(), "disable_preload");
        return file != null && file.exists();
	}
	
	private static boolean isTraceviewEnabled() {
		File file = new File(Environment.getExternalStorageDirectory().getPath(), "traceview_switch");
        return file != null && file.exists();
	}
	
	
}
