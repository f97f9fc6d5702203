/*
 * Debug screen that lists picture load records and filters them. initList creates the adapter,
 * then loadLogs posts QzoneLogActivity$1 through ThreadManager to fill logItems from logStore.
 * logItems is the full list shared by all steps: each filter button marks records' errorType and
 * gives the adapter a subset, while resetErrorTypes clears the marks and restores the full list.
 * Tapping a row opens a copy-or-open URL dialog, and a long press copies the URL.
 */
package com.syteria.debug.log.ui.activity;

import com.syteria.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Iterator;

import com.syteria.component.QZoneDialogUtil;
import unnamed.SuperResolutionRecord;
import unnamed.PictureLogParser;
import unnamed.LogActivityTaskListener;
import unnamed.CopyUrlClickListener;
import unnamed.OpenUrlClickListener;
import unnamed.LogListAdapter;
import unnamed.ImageLogUtil;
import com.syteria.util.ToastUtil;

public class QzoneLogActivity extends BasePluginActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener
{
	private static final String TAG = "QzoneLogActivity";
	private EditText decodeTimeInput;
	private EditText downloadTimeInput;
	/**
	 * Package-private fields so that QzoneLogActivity$1 and QzoneLogActivity$2$1 can read and
	 * update them.
	 */
	TextView statusText;
	private ListView logList;
	LogListAdapter logAdapter;
	private QZoneDialogUtil actionSheetBuilder;
	PictureLogParser logStore = new PictureLogParser();
	/**
	 * Null until filled by QzoneLogActivity$1, so each filter checks it for null first.
	 */
	ArrayList<SuperResolutionRecord> logItems;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qzone_log);
		bindViews();
		initList();
	}

	private void bindViews()
	{
		this.decodeTimeInput = ((EditText) findViewById(R.id.decode_time));
		this.downloadTimeInput = ((EditText) findViewById(R.id.download_time));
		this.statusText = ((TextView) findViewById(R.id.msg_text));
		this.logList = ((ListView) findViewById(R.id.log_list));
		Button filterTime = (Button) findViewById(R.id.filter_time);
		Button filterError = (Button) findViewById(R.id.filter_error);
		filterTime.setOnClickListener(this);
		filterError.setOnClickListener(this);
	}

	private void initList()
	{
		this.logAdapter = new LogListAdapter(this);
		this.logList.setAdapter(this.logAdapter);
		this.logList.setOnItemLongClickListener(this);
		this.logList.setOnItemClickListener(this);
		this.actionSheetBuilder = new QZoneDialogUtil();
		this.statusText.setText("日志数据加载中,请稍等..");
		loadLogs();
	}

	private void loadLogs()
	{
		ThreadManager.post(new QzoneLogActivity$1(this), 2, new LogActivityTaskListener(this), true);
	}

	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.filter_time:
				filterByTime();
				break;
			case R.id.filter_error:
				// Clearing the thresholds means a later time-filter click starts from empty
				// inputs.
				clearInputs();
				filterByErrorType();
				break;
		}
	}

	private void filterByTime()
	{
		// A threshold of 0 disables that check, and a blank input leaves it at 0.
		long decodeTime = 0L;
		long downloadTime = 0L;
		try
		{
			String decode = this.decodeTimeInput.getText().toString().trim();
			if (!TextUtils.isEmpty(decode))
			{
				decodeTime = Long.parseLong(decode);
			}
			String download = this.downloadTimeInput.getText().toString().trim();
			if (!TextUtils.isEmpty(download))
			{
				downloadTime = Long.parseLong(download);
			}
		}
		catch (Exception e)
		{
			// If either field fails to parse, both thresholds are dropped, and the method shows
			// the full unmarked list.
			QZLog.e("QzoneLogActivity", 2, e, new Object[0]);
			decodeTime = 0L;
			downloadTime = 0L;
		}
		ArrayList<SuperResolutionRecord> timeOutItems = new ArrayList();
		int dTimeExceedNum = 0;
		int decodeExceedNum = 0;
		if ((this.logItems != null) && (((decodeTime > 0L) || (downloadTime > 0L))))
		{
			for (Iterator localIterator = this.logItems.iterator(); localIterator.hasNext(); )
			{
				SuperResolutionRecord info = (SuperResolutionRecord)localIterator.next();
				// With a download limit of 500 and a decode limit of 200, a record with 800
				// download and 300 decode gets errorType 5 and counts toward both totals. A record
				// with 800/100 gets 1, and one with 300/300 gets 2. Records under both limits are
				// not listed and keep their previous errorType.
				if ((downloadTime > 0L) && (info.downloadTime > downloadTime) && (decodeTime > 0L) && (info.decodeTime > decodeTime))
				{
					info.errorType = 5;
					timeOutItems.add(info);
					dTimeExceedNum++;
					decodeExceedNum++;
				}
				else if ((downloadTime > 0L) && (info.downloadTime > downloadTime))
				{
					info.errorType = 1;
					timeOutItems.add(info);
					dTimeExceedNum++;
				}
				else if ((decodeTime > 0L) && (info.decodeTime > decodeTime))
				{
					info.errorType = 2;
					timeOutItems.add(info);
					decodeExceedNum++;
				}
			}
		}
		// With any threshold set, the adapter shows only the matches, which may be none.
		if ((downloadTime > 0L) || (decodeTime > 0L))
		{
			this.logAdapter.setItems(timeOutItems);
		}
		else
		{
			resetErrorTypes();
		}
		String display = "";
		if (this.logItems != null)
		{
			display = display + "共" + this.logItems.size() + "张照片 ";
		}
		if (downloadTime > 0L)
		{
			display = display + dTimeExceedNum + "例下载超过" + downloadTime + "毫秒 ";
		}
		if (decodeTime > 0L)
		{
			display = display + decodeExceedNum + "例解码超过" + decodeTime + "毫秒 ";
		}
		this.statusText.setText(display);
	}

	private void filterByErrorType()
	{
		ArrayList<SuperResolutionRecord> errorItems = new ArrayList();
		if (this.logItems != null)
		{
			for (SuperResolutionRecord info : this.logItems)
			{
				// Records with empty progressNumberString are skipped, even when their download or
				// decode numbers are positive.
				if (!TextUtils.isEmpty(info.progressNumberString))
				{
					// Checks are substring matches taken in order. Text containing 1001 gives type
					// 3 even if it also holds 1002; failing both, a positive downloadNumber gives
					// 3 before a positive decodeNumber gives 4.
					if (info.progressNumberString.contains(String.valueOf(1001)))
					{
						info.errorType = 3;
						errorItems.add(info);
						continue;
					}
					if (info.progressNumberString.contains(String.valueOf(1002)))
					{
						info.errorType = 4;
						errorItems.add(info);
						continue;
					}
					if (info.downloadNumber > 0)
					{
						info.errorType = 3;
						errorItems.add(info);
						continue;
					}
					if (info.decodeNumber > 0)
					{
						info.errorType = 4;
						errorItems.add(info);
					}
				}
			}
		}
		// If nothing matches, the full unmarked list is shown instead of an empty one.
		if (errorItems.size() > 0)
		{
			this.logAdapter.setItems(errorItems);
		}
		else
		{
			resetErrorTypes();
		}
		if (this.logItems != null)
		{
			String display = "共" + this.logItems.size() + "张图片加载，其中有" + errorItems.size() + "例过程错误";
			this.statusText.setText(display);
		}
		else
		{
			this.statusText.setText("发生了什么事？");
		}
	}

	private void resetErrorTypes()
	{
		if (this.logItems != null)
		{
			for (SuperResolutionRecord info : this.logItems)
			{
				info.errorType = 0;
			}
		}
		if (this.logAdapter != null)
		{
			this.logAdapter.setItems(this.logItems);
		}
	}

	private void clearInputs()
	{
		this.decodeTimeInput.setText("");
		this.downloadTimeInput.setText("");
	}

	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	{
		if ((parent.getItemAtPosition(position) instanceof SuperResolutionRecord))
		{
			SuperResolutionRecord item = (SuperResolutionRecord) parent.getItemAtPosition(position);
			if ((item != null) && (ImageLogUtil.copyToClipboard(this, item.imageUrl)))
			{
				ToastUtil.show("图片url复制成功", 5);
			}
		}
		// The event is consumed in every case, so a long press never also triggers onItemClick.
		return true;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		if ((parent.getItemAtPosition(position) instanceof SuperResolutionRecord))
		{
			SuperResolutionRecord item = (SuperResolutionRecord) parent.getItemAtPosition(position);
			if (item != null)
			{
				// Both actions receive the tapped record, and touching outside the dialog
				// dismisses it.
				this.actionSheetBuilder.createDialog(this, 230, "图片信息", item.imageUrl, "复制URL", "浏览器打开", new CopyUrlClickListener(this, item), new OpenUrlClickListener(this, item))
						.setCanceledOnTouchOutside(true);
			}
		}
	}
}
