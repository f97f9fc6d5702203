/*
 * Holds timing and outcome data for one image's super-resolution pipeline, from download through
 * decode to the super-resolution step, and maps it to a database row. The plain string constants
 * are column names, and the TYPE_ constants are their SQL types. DB_CREATOR uses both to describe
 * the table and to rebuild records from cursors, while writeTo fills ContentValues for insertion.
 * toString gives a short summary built from the display strings rather than the raw numbers.
 */
package unnamed;

import android.content.ContentValues;

public class SuperResolutionRecord extends DbCacheDataBase
{
	/**
	 * Column names are shared with SuperResolutionRecordCreator through a static import. Renaming
	 * one changes both the written column and the column that is read.
	 */
	public static final String IMAGE_URL = "image_url";
	public static final String CALLBACK_LISTENER_CODE = "callback_listener_code";
	public static final String CURRENT_PROCESS = "current_process";
	public static final String START = "start";
	public static final String END_CALLBACK = "end_callback";
	public static final String TOTAL_COST_TIME = "total_cost_time";
	public static final String END = "end";
	public static final String START_DOWNLOAD = "start_download";
	public static final String END_DOWNLOAD = "end_download";
	public static final String DOWNLOAD_TIME = "download_time";
	public static final String START_DECODE = "start_decode";
	public static final String END_DECODE = "end_decode";
	public static final String DECODE_TIME = "decode_time";
	public static final String PUT_SUPER_RESOLUTION = "put_super_resolution";
	public static final String START_SUPER_RESOLUTION = "start_super_resolution";
	public static final String END_SUPER_RESOLUTION = "end_super_resolution";
	public static final String SUPER_RESO_DELAY_TIME = "super_reso_delay_time";
	public static final String SUPER_RESO_TIME = "super_reso_time";
	public static final String DOWNLOAD_FAIL = "download_fail";
	public static final String DECODE_FAIL = "decode_fail";
	public static final String CANCEL = "cancel";

	/**
	 * SQL column types, paired with the names above in SuperResolutionRecordCreator.structure().
	 * Only the URL and callback code columns are TEXT.
	 */
	public static final String TYPE_IMAGE_URL = "TEXT";
	public static final String TYPE_CALLBACK_LISTENER_CODE = "TEXT";
	public static final String TYPE_CURRENT_PROCESS = "INTEGER";
	public static final String TYPE_START = "INTEGER";
	public static final String TYPE_END_CALLBACK = "INTEGER";
	public static final String TYPE_TOTAL_COST_TIME = "INTEGER";
	public static final String TYPE_END = "INTEGER";
	public static final String TYPE_START_DOWNLOAD = "INTEGER";
	public static final String TYPE_END_DOWNLOAD = "INTEGER";
	public static final String TYPE_DOWNLOAD_TIME = "INTEGER";
	public static final String TYPE_START_DECODE = "INTEGER";
	public static final String TYPE_END_DECODE = "INTEGER";
	public static final String TYPE_DECODE_TIME = "INTEGER";
	public static final String TYPE_PUT_SUPER_RESOLUTION = "INTEGER";
	public static final String TYPE_START_SUPER_RESOLUTION = "INTEGER";
	public static final String TYPE_END_SUPER_RESOLUTION = "INTEGER";
	public static final String TYPE_SUPER_RESO_DELAY_TIME = "INTEGER";
	public static final String TYPE_SUPER_RESO_TIME = "INTEGER";
	public static final String TYPE_DOWNLOAD_FAIL = "INTEGER";
	public static final String TYPE_DECODE_FAIL = "INTEGER";
	public static final String TYPE_CANCEL = "INTEGER";

	/**
	 * Schema object that describes the table's columns and turns cursor rows back into records.
	 */
	public static final DBTableSchema DB_CREATOR = new SuperResolutionRecordCreator();

	public String imageUrl;
	/**
	 * Stored under the current_process column.
	 */
	public long currentProgress;
	/**
	 * writeTo does not write these display strings or the int counters below, and readRecord does
	 * not set them, so they exist only in memory.
	 */
	public String progressNumberString = "";
	public String progressDisplayString = "";
	public long start;
	public long endCallback;
	public long totalCostTime;
	public long end;
	public long startDownload;
	public long endDownload;
	public String downloadTimeString = "";
	public long downloadTime;
	public long startDecode;
	public long endDecode;
	public long decodeTime;
	public String decodeTimeString = "";
	public long putSuperResolution;
	public long startSuperResolution;
	public long endSuperResolution;
	public long superResoDelayTime;
	public long superResoTime;
	public long downloadFail;
	public long decodeFail;
	public long cancel;

	public int decodeNumber;
	public int downloadNumber;
	public int errorType;

	@Override
	public String toString()
	{
		// Uses the display strings, so a record loaded from the database prints them as empty.
		return "imageUrl: " + imageUrl + " progressNumberString: " + progressNumberString
				+ " downloadTime: " + downloadTimeString + " decodeTime: " + decodeTimeString;
	}

	@Override
	public void writeTo(ContentValues values)
	{
		// Writes imageUrl and the nineteen long fields. callback_listener_code is declared in the
		// schema but not set here, so an inserted row gets the column's database default.
		values.put(IMAGE_URL, imageUrl);
		values.put(CURRENT_PROCESS, currentProgress);
		values.put(START, start);
		values.put(END_CALLBACK, endCallback);
		values.put(TOTAL_COST_TIME, totalCostTime);
		values.put(END, end);
		values.put(START_DOWNLOAD, startDownload);
		values.put(END_DOWNLOAD, endDownload);
		values.put(DOWNLOAD_TIME, downloadTime);
		values.put(START_DECODE, startDecode);
		values.put(END_DECODE, endDecode);
		values.put(DECODE_TIME, decodeTime);
		values.put(PUT_SUPER_RESOLUTION, putSuperResolution);
		values.put(START_SUPER_RESOLUTION, startSuperResolution);
		values.put(END_SUPER_RESOLUTION, endSuperResolution);
		values.put(SUPER_RESO_DELAY_TIME, superResoDelayTime);
		values.put(SUPER_RESO_TIME, superResoTime);
		values.put(DOWNLOAD_FAIL, downloadFail);
		values.put(DECODE_FAIL, decodeFail);
		values.put(CANCEL, cancel);
	}
}
