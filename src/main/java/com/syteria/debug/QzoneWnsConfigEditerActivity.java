/*
 * Debug screen that lists, adds, edits and deletes custom configuration rows held by
 * QZoneConfigProvider, each keyed by a main key and a second key. initViews starts a background
 * HandlerThread, posts MSG_LOAD to its ConfigEditerHandler and binds configList to the list
 * adapter. Dialog click listeners call back through the static accessors into insertConfig,
 * replaceConfig or removeItem, which write through the ContentResolver. openFromScheme reads
 * mainkey, secondkey and value from a URI and starts this activity, which then opens the edit
 * dialog directly.
 */
package com.syteria.debug;

import com.syteria.R;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.tencent.common.config.provider.QZoneConfigProvider;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.qphone.base.util.QLog;

import common.config.service.QzoneConfig;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ConfigCancelClickListener;
import unnamed.ConfigDeleteClickListener;
import unnamed.ConfigEditClickListener;
import unnamed.ConfigEditerHandler;
import unnamed.ConfigEntry;
import unnamed.ConfigItemClickListener;
import unnamed.ConfigListAdapter;
import unnamed.ConfigSaveClickListener;
import unnamed.DeleteCancelClickListener;
import com.syteria.util.QZLog;

/**
 * 编辑wns 自定义配置项
 */
public class QzoneWnsConfigEditerActivity extends BasePluginActivity {
	private static final String TAG = "QzoneWnsConfigEditerActivity";
	/**
	 * Messages to ConfigEditerHandler: MSG_LOAD once at setup, MSG_DELETED after each provider
	 * delete call that returns without throwing.
	 */
	private final static int MSG_LOAD = 0x1110;
	private final static int MSG_DELETED = 0x1111;
	/**
	 * Used both as Intent extra names and as URI query parameter names.
	 */
	public static String MAIN_KEY_PARAM = "mainkey";
	public static String SECOND_KEY_PARAM = "secondkey";
	public static String VALUE_PARAM = "value";

	private ListView listView = null;
	private Button addButton = null;
	/**
	 * CopyOnWriteArrayList lets the adapter iterate while the rebuild Runnable clears and refills
	 * the list.
	 */
	List configList = new CopyOnWriteArrayList();
	ConfigListAdapter adapter = null;
	/**
	 * Main key to a map of second key to value, read by the rebuild Runnable through getConfigMap.
	 */
	private Map configMap = new TreeMap();
	private static final int MENU_DELETE = 0x1;
	private static final int MENU_EDIT = 0x2;

	private HandlerThread handlerThread = null;
	private Handler handler = null;
	protected InputMethodManager imm;

	// Accessors used by the handler and listener classes
	public static Handler getHandler(QzoneWnsConfigEditerActivity activity) {
		return activity.handler;
	}

	public static Map getConfigMap(QzoneWnsConfigEditerActivity activity) {
		return activity.configMap;
	}

	public static void launchAddDialog(QzoneWnsConfigEditerActivity activity) {
		activity.showAddDialog();
	}

	public static void editItem(QzoneWnsConfigEditerActivity activity, int position) {
		activity.editItem(position);
	}

	public static void hideKeyboard(QzoneWnsConfigEditerActivity activity, View view) {
		activity.hideKeyboard(view);
	}

	public static boolean removeItemFrom(QzoneWnsConfigEditerActivity activity, int position) {
		return activity.removeItem(position);
	}

	public static boolean insertConfigFrom(QzoneWnsConfigEditerActivity activity, String mainkey, String secondKey, String value) {
		return activity.insertConfig(mainkey, secondKey, value);
	}

	public static boolean replaceConfigFrom(QzoneWnsConfigEditerActivity activity, String mainkey, String secondKey, String value) {
		return activity.replaceConfig(mainkey, secondKey, value);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_wnsconfigeditor);
		getWindow().setBackgroundDrawableResource(android.R.color.background_dark);
		
		
    	// initViews must run first: a save from the dialog opened by handleIntentExtras can reach
    	// deleteConfig, which posts to handler.
    	initViews ();
    	handleIntentExtras();
	}
	private void handleIntentExtras() {
        // The debug tools open it without extras; openFromScheme always puts all three.
        Bundle ex = getIntent().getExtras();
		if (ex == null) {
			return;
		}
		String mainkey = ex.getString(MAIN_KEY_PARAM);
		String secondKey = ex.getString(SECOND_KEY_PARAM);
		String value = ex.getString(VALUE_PARAM);
		
		// All three extras must be non-empty; the dialog opens in edit mode when a row with these
		// keys already exists, otherwise in add mode with the fields prefilled.
		if (!TextUtils.isEmpty(mainkey) && !TextUtils.isEmpty(secondKey) && !TextUtils.isEmpty(value)) {
			if (configExists(mainkey, secondKey)) {
				this.showEditDialog(mainkey, secondKey, value, true);
			} else {
				this.showEditDialog(mainkey, secondKey, value, false);
			}

		}
	}
	private void initViews() {
		listView = (ListView)findViewById(R.id.listview);
        addButton = (Button)findViewById(R.id.btn_addconfig);
        
        handlerThread = new HandlerThread(TAG + "Thread");
		handlerThread.start();
		handler = new ConfigEditerHandler(this, handlerThread.getLooper());
		handler.sendEmptyMessage(MSG_LOAD);
		
		adapter = new ConfigListAdapter(this, configList, this);
		listView.setAdapter(adapter);
		imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
		
		 listView.setOnItemClickListener(new ConfigItemClickListener(this));
		
		 addButton.setOnClickListener(new ConfigEditClickListener(this));
		
		 registerForContextMenu(listView);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (handler != null) {
			// Pending messages are dropped and the looper thread stopped, so no queued work runs
			// after the screen is destroyed.
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}

		if (handlerThread != null) {
			handlerThread.quit();
			handlerThread = null;
		}
	}
	  @Override
	  public void onCreateContextMenu(ContextMenu menu, View v,
	      ContextMenu.ContextMenuInfo menuInfo) {
	    menu.add(0, MENU_EDIT, 0, "Edit");
	    menu.add(0, MENU_DELETE, 1, "Delete");
	    super.onCreateContextMenu(menu, v, menuInfo);	  
	}

	  @Override
	  public boolean onContextItemSelected(MenuItem item) {
	    AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item
	        .getMenuInfo();
	    // A null menuInfo means the menu did not come from a list row, so the base class handles
	    // it.
	    if (null == menuInfo) {
	    	return super.onContextItemSelected(item);
	    }
	    
	    int position =  menuInfo.position;
	    switch (item.getItemId()) {
	    case MENU_DELETE: 
	    	confirmDelete(position);
	      return true;
	    case MENU_EDIT:
	    	editItem(position);
	    	return true;
	  
	    }
	    return super.onContextItemSelected(item);
	  }
	  private void hideKeyboard( View view) {
		  imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	  }
	private void confirmDelete(int position) {
		QZLog.log(TAG, 4, "delete position :" + position);
		// position indexes the adapter's ConfigEntry rows: key holds the main key, value the
		// second key and note the stored value.
		ConfigEntry ent = (ConfigEntry) adapter.getItems().get(position);
		AlertDialog.Builder builder = new AlertDialog.Builder(this.getOutActivity());
		builder.setTitle("提示");
		builder.setMessage(String.format("确定删除此项？一级key:%s 二级key:%s", ent.key, ent.value));
		builder.setPositiveButton("确认", new ConfigDeleteClickListener(this, position));
		builder.setNegativeButton("取消", new DeleteCancelClickListener(this));
		builder.show();
	}
	
	private boolean removeItem(int position) {
		ConfigEntry ent = (ConfigEntry)adapter.getItems().get(position);
		// count is the number of provider rows deleted; 0 also covers blank keys and a failed
		// delete.
		int count = deleteConfig(ent.key, ent.value);
		return count != 0;
	}
	
	private void showAddDialog() {
		showEditDialog("", "","", false);
	}
	private void showEditDialog(String mainkey, String secondKey, String value, boolean isEdit) {
		LayoutInflater li = LayoutInflater.from(this);
		View edit_cfg = li.inflate(R.layout.layout_editconfig, null);

        final EditText mainKeyInput = (EditText)edit_cfg.findViewById(R.id.editor_mainkey);
        final EditText secondKeyInput = (EditText)edit_cfg.findViewById(R.id.editor_secondkey);
        final EditText valueInput = (EditText)edit_cfg.findViewById(R.id.editor_value);
        
        // The key fields get a Done action; the value field grows to at most 30 lines.
        mainKeyInput.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mainKeyInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        secondKeyInput.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        secondKeyInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // make value input multi lines
        valueInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        valueInput.setMaxLines(30);
        
        mainKeyInput.setText(mainkey);
        secondKeyInput.setText(secondKey);
        valueInput.setText(value);
        
		AlertDialog.Builder builder = new AlertDialog.Builder(getOutActivity());

		if (isEdit) {
			builder.setTitle("修改");
		} else {
			builder.setTitle("添加");
		}

		builder.setView(edit_cfg);
		// Save sits in the negative button slot and cancel in the positive slot; the labels, not
		// the slots, tell the user which is which.
		builder.setNegativeButton("确定", new ConfigSaveClickListener(this, edit_cfg, mainKeyInput, secondKeyInput, valueInput, isEdit));
		builder.setPositiveButton("取消", new ConfigCancelClickListener(this, edit_cfg));
		builder.show();
		
	}
	
	private boolean replaceConfig(String mainkey, String secondKeyInputString,
			String valueString) {
		// Deleting first keeps the insert from meeting an existing row; the delete count is
		// ignored and only the insert result is returned.
		deleteConfig(mainkey, secondKeyInputString);
		return insertConfig(mainkey, secondKeyInputString, valueString);
	}
	
	private boolean configExists(String mainkey, String secondkey) {
		// Keys are lower-cased to match how insertConfig stores them; a null key throws
		// NullPointerException.
		String[] selectArgs = new String[]{ mainkey.toLowerCase(), secondkey.toLowerCase() };
		Cursor cursor =
				BaseApplication.getContext().getContentResolver().query(QZoneConfigProvider.a, null,
						 "main_key=? and second_key=? ", selectArgs, null);
		
		// A null cursor counts as not found; a non-null cursor is closed on both branches.
		if (cursor == null) {
			return false;
		} else {
			int count = cursor.getCount();
			if (count > 0) {
				cursor.close();
				return true;
			} else {
				cursor.close();
				return false;
			}
			
		}
	}
	
    private int deleteConfig(String mainkey, String secondkey) {
        int deleted = 0;
        
		// Blank keys skip the provider and MSG_DELETED and return 0.
		if (null != mainkey && 0 < TextUtils.getTrimmedLength(mainkey) && null!= secondkey && 0 < TextUtils.getTrimmedLength(secondkey)) {
			try {

				String whereString = "main_key=? and second_key=? ";
				String[] whereArgs = new String[] { mainkey.toLowerCase(), secondkey.toLowerCase() };
				deleted = BaseApplication.getContext().getContentResolver().delete(QZoneConfigProvider.a, whereString, whereArgs);
				// Posted whether or not any row matched.
				handler.sendEmptyMessage(MSG_DELETED);
			} catch (Exception e) {
				if (QLog.isColorLevel()) {
					QLog.e(TAG, 2, "deleteOneConfig error:" + e.getMessage());
				}
				// Any exception turns into 0 deleted rows.
				deleted = 0;
			}
		}
    	return deleted;
    }
    
	private boolean insertConfig(String mainkey, String secondKey, String value) {
		boolean result = false;

		ContentValues values = new ContentValues();

		// Keys must be non-null. They are stored lower-cased, and the lookup and delete paths and
		// updateOneConfig lower-case them too. Lower-case keys keep all of these in agreement.
		values.put("main_key", mainkey.toLowerCase());
		values.put("second_key", secondKey.toLowerCase());
		values.put("value", value);
		
		try {

			Uri uri = BaseApplication.getContext().getContentResolver().insert(QZoneConfigProvider.a, values);

			// A null Uri means nothing was inserted, so the in-memory QzoneConfig is updated only
			// after a successful insert.
			if (uri == null) {
				return result;

			} else {
				QzoneConfig.getInstance().updateOneConfig(mainkey.toLowerCase(), secondKey.toLowerCase(), value);
				return true;
			}
		} catch (SQLException ex) {
			if (QLog.isColorLevel()) {
				QLog.e(TAG, 2, "insert error:" + ex.getMessage(), ex);
			}
		} catch (Exception e) {
			if (QLog.isColorLevel()) {
				QLog.e(TAG, 2, "insert error:" + e.getMessage(), e);
			}
		} finally {
			values.clear();
		}
		return result;
	}
	
	private Map groupByMainKey(ArrayList configs) {
		// Groups ConfigEntry rows by main key, e.g. (a,x,1), (a,y,2), (b,x,3) give {a:{x:1,y:2},
		// b:{x:3}}; a repeated key pair keeps the later value. ConcurrentHashMap rejects nulls, so
		// a null key, second key or note throws NullPointerException.
		Map<String, ConcurrentHashMap> map = new ConcurrentHashMap<String, ConcurrentHashMap>();
		Iterator it = configs.iterator();
		
		while(it.hasNext()) {
			ConfigEntry ent = (ConfigEntry) it.next();
			String mainkey = ent.key;
			String secondKey = ent.value;
			String value = ent.note;
			
			if (map.containsKey(mainkey)) {
				Map<String, String> child = map.get(mainkey);
				child.put(secondKey, value);
			} else {
				ConcurrentHashMap<String, String> child = new ConcurrentHashMap<String, String>();
				child.put(secondKey, value);
				map.put(mainkey, child);
			}
			
		}
		return map;
	}
	
	private void editItem(int position) {
		ConfigEntry ent = (ConfigEntry) adapter.getItems().get(position);
		showEditDialog(ent.key, ent.value, ent.note, true);
	}
	
	public static void openFromScheme(Context clz, String scheme) {

		try {
			if (TextUtils.isEmpty(scheme)) {
				QZLog.error(TAG, "scheme null error");
				return;
			} else {
				// The whole string is decoded once before parsing, and value is decoded again
				// below, so a value percent-encoded twice arrives as plain text.
				scheme = URLDecoder.decode(scheme);

				Uri uri = Uri.parse(scheme);
				
				String mainkey = uri.getQueryParameter(MAIN_KEY_PARAM);
				String secondkey = uri.getQueryParameter(SECOND_KEY_PARAM);
				String value = uri.getQueryParameter(VALUE_PARAM);

				// If any parameter is missing, the values are logged and nothing is started.
				if (TextUtils.isEmpty(mainkey) || TextUtils.isEmpty(secondkey) || TextUtils.isEmpty(value)) {
					QZLog.error(TAG, "mainkey:"+mainkey+" secondkey:" + secondkey + " value:" + value);
					return;
				} else {
					value = URLDecoder.decode(value);
					Intent i = new Intent(clz, QzoneWnsConfigEditerActivity.class);
	                i.putExtra(MAIN_KEY_PARAM, mainkey);
	                i.putExtra(SECOND_KEY_PARAM, secondkey);
	                i.putExtra(VALUE_PARAM, value);
	                // Any exception thrown here is caught and logged below rather than passed to
	                // the caller.
	                clz.startActivity(i);
					
				}
			}
			
			
		} catch(Exception e) {
			QZLog.exception(TAG, "", e);
		}
	}
 
}
