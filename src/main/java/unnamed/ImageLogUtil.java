/*
 * Static helpers for the image log screen: copyToClipboard puts text on the system clipboard,
 * using the android.text ClipboardManager below API 11 and the android.content one from API 11 on,
 * and getErrorDescription turns the error-type constants into Chinese labels.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.text.TextUtils;

public class ImageLogUtil
{
	public static final int NO_ERROR = 0;
	
	public static final int DOWNLOAD_TIMEOUT = 1;
	
	public static final int DECODE_TIMEOUT = 2;
	
	public static final int DOWNLOAD_FAILED = 3;
	
	public static final int DECODE_FAILED = 4;
	
	public static final int DOWNLOAD_DECODE_TIMEOUT = 5;
		
	@SuppressLint("NewApi")
	public static boolean copyToClipboard(Context context, String content)
	{
		// result is never set to true; each success path returns true directly, so reaching the
		// final return means the copy failed.
		boolean result = false;
		
		// Null or empty content returns false without touching the clipboard.
		if(TextUtils.isEmpty(content))
		{
			return result;
		}
		
		// An exception thrown inside is swallowed and the method falls through to return false; a
		// null clipboard service also ends in false.
		try 
		{
			if (Build.VERSION.SDK_INT < 11)
			{
				ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
				if (clipboard != null)
				{
					clipboard.setText(content);
					return true;
				}
			} 
			else
			{
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText(null, content);

				if (clipboard != null)
				{
					clipboard.setPrimaryClip(clip);
					return true;
				}
			}
		}
		catch (Exception e)
		{
			// ignore
		}
		
		return result;
	}
	
	/**
	 * Types without a case, including NO_ERROR (0), keep the default label; for example, 3 gives
	 * the download-failed label and 7 gives the default.
	 */
	public static String getErrorDescription(int errorType)
	{
		String errorInfo = "照片加载信息";		
		switch(errorType)
		{
			case DOWNLOAD_TIMEOUT:
			{
				errorInfo = "下载超时";
				break;
			}
			case DECODE_TIMEOUT:
			{
				errorInfo = "解码超时";
				break;
			}
			case DOWNLOAD_FAILED:
			{
				errorInfo = "下载失败";
				break;
			}
			case DECODE_FAILED:
			{
				errorInfo = "解码失败";
				break;
			}
			case DOWNLOAD_DECODE_TIMEOUT:
			{
				errorInfo = "下载、解码都超时";
				break;
			}
		}
		
		return errorInfo;
	}
}
