/*
 * Parses a JSON hook-report configuration string and answers queries about it. parseConfig builds
 * the JSON object and accepts it only if versioncode matches the installed app version and
 * expiredtime lies in the future; it reads reportinterval along the way. The other accessors read
 * the same parsed object. getActivityReportMap parses on demand if parseConfig never built that
 * object.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.report.lp.MachineLearingSmartReport;
import cooperation.qzone.util.QZLog;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class HookReportConfigParser {
	private static final String TAG = "HookReportManager.ConfigParser";
	public static final String KEY_EXPIRED_TIME = "expiredtime";
	public static final String KEY_VERSION_CODE = "versioncode";
	private static final String KEY_REPORT_INFO = "reportinfo";
	private static final String KEY_ACTIVITY_NAME = "activityname";
	private static final String KEY_IS_HOOK = "ishook";
	private static final String KEY_JUST_GET_VIEW_ID = "justgetviewid";
	private static final String KEY_DETAIL = "detail";
	private static final String KEY_VIEW_ID = "viewid";
	private static final String KEY_REPORT_VALUE = "reportvalue";
	private static final String KEY_REPORT_INTERVAL = "reportinterval";
	private String rawConfig;
	private JSONObject configJson;
	/**
	 * Default is 1000 milliseconds; checkConditions replaces it when the config has a numeric
	 * reportinterval and keeps it otherwise.
	 */
	long reportInterval = 1000L;

	public HookReportConfigParser(String paramString) {
		this.rawConfig = paramString;
	}

	public boolean parseConfig() {
		boolean bool = false;
		// An empty string or the literal "0" disables reporting without any attempt to parse. A
		// parse failure leaves configJson unset, so the check below returns false.
		if (!(TextUtils.isEmpty(this.rawConfig))) {
		    if(this.rawConfig.equals("0"))
		    	return bool;
		    try {
				this.configJson = new JSONObject(this.rawConfig);
			} catch (Exception e) {
				QZLog.e("HookReportManager.ConfigParser",
						"reportConfig parse error", e);
			}
		}
		if (this.configJson == null) {
			QZLog.e("HookReportManager", "configJsonObject == null");
		} else if (checkConditions(this.configJson)) {
			bool = true;
		}
		return bool;
	}

	public boolean isHookEnabled() {
		// Returns false when nothing was parsed; optBoolean also gives false for a missing key.
		return this.configJson == null ? false : this.configJson.optBoolean("ishook");
	}

	public boolean isJustGetViewId() {
		String str;
		try{
			// Only the exact string "1" counts. A missing key or an unparsed config throws, is
			// logged, and gives false.
			str = this.configJson.getString("justgetviewid");
			if ((!(TextUtils.isEmpty(str))) && (str.equals("1"))) {
				return true;
		}
		}
		catch (Exception e) {
			QZLog.e("HookReportManager.ConfigParser", "parse json error", e);
		}
		return false;
	}

	public HashMap getActivityReportMap(String paramString) {
		try {
			if (QZLog.isColorLevel()) {
				QZLog.e("HookReportManager.ConfigParser", "ActivityName:"
						+ paramString);
			}
			// Parsing here skips the version and expiry checks, so a map can be returned even when
			// parseConfig returned false.
			if (this.configJson == null) {
				this.configJson = new JSONObject(this.rawConfig);
			}
			JSONArray localJSONArray1 = this.configJson.optJSONArray("detail");
			if (localJSONArray1 != null) {
				for (int i = 0; i < localJSONArray1.length(); ++i) {
					JSONObject localJSONObject = localJSONArray1
							.getJSONObject(i);
					String str = localJSONObject.getString("activityname");
					// A detail entry without an activityname makes getString throw, which ends the
					// whole search with null.
					if ((TextUtils.isEmpty(str)) || (!(str.equals(paramString))))
					    continue;
					JSONArray localJSONArray2 = localJSONObject
							.optJSONArray("reportinfo");
					// A matching entry with no reportinfo does not end the search; later entries
					// with the same name are still tried.
					if ((localJSONArray2 == null) || (localJSONArray2.length() <= 0))
					    continue;
					HashMap localHashMap = new HashMap();
					for (int j = 0; j < localJSONArray2.length(); ++j) {
						JSONObject localJSONObject2 = localJSONArray2
								.optJSONObject(j);
						if (localJSONObject2 == null)
						    continue;
						String localObject2 = localJSONObject2
							.optString("viewid");
						String localObject = localJSONObject2
							.optString("reportvalue");
						// Pairs missing either viewid or reportvalue are skipped, so the map may
						// be empty but still non-null.
						if ((TextUtils.isEmpty(localObject2))
								|| (TextUtils.isEmpty(localObject)))
						    continue;
						localHashMap.put(localObject2,
								localObject);
					}
					return localHashMap;
				}
			}
		} catch (Exception e) {
			QZLog.e("HookReportManager.ConfigParser",
					"configJsonObject parse error", e);
		}
		// Null means either that no usable entry matched or that the JSON failed to parse.
		return null;
	}

	private boolean checkConditions(JSONObject paramJSONObject) {
		boolean flag=false;
        // The interval is read before either check, so it is updated even when the config is then
        // rejected.
        String reportIntvr=paramJSONObject.optString("reportinterval");
		if (!TextUtils.isEmpty(reportIntvr)) {
			try {
				this.reportInterval = Long.parseLong(reportIntvr);
			} catch (Exception e) {
				QZLog.e("HookReportManager.ConfigParser", 1, e, new Object[0]);
			}
		}
		String verCodeCfg=paramJSONObject.optString("versioncode");
		if (!checkVersionCode(verCodeCfg)) {
			if (QZLog.isColorLevel())
				QZLog.i("HookReportManager.ConfigParser", 2, "qua not meet condition");
		}
		else{
		    String expTime=paramJSONObject.optString("expiredtime");		
		    if (!checkExpiredTime(expTime)) {
			    if (QZLog.isColorLevel())
				    QZLog.i("HookReportManager.ConfigParser", 2, "time not meet condition");
		    }
            else
			    flag=true;	
		}
		return flag;
	}

	private boolean checkVersionCode(String paramString) {
		boolean z = false;
		try {			
			if (!TextUtils.isEmpty(paramString)) {				
				int localVersionCode = MachineLearingSmartReport
						.getVersionCode(BaseApplicationImpl.getContext());
				// A local version of 0 means it could not be read, and the config is rejected.
				if (localVersionCode == 0) {
					QLog.w(TAG, 2, "get localVersionCode error");
				} else {					
					String str_array[] = paramString.split(":");
					int versionCode = 0;
					int versionCode2 = 0;
					if (str_array.length == 1) {
						// A single value must equal the installed version exactly.
						versionCode =Integer.parseInt(str_array[0]);
						if (localVersionCode == versionCode){
							z= true;
						}
						else{
							QLog.w(TAG, 2,"localVersionCode:" + localVersionCode
								+ " remoteVersionCode:" + versionCode);								
						}
					} else if (str_array.length == 2) {
						versionCode = Integer.parseInt(str_array[0]);
						versionCode2 = Integer.parseInt(str_array[1]);
						// Bounds work in either order: "300:200" becomes 200..300 inclusive, so a
						// local 250 passes and 301 fails. More than two parts always fails.
						if (versionCode > versionCode2) {
							int temp = versionCode;
							versionCode = versionCode2;
							versionCode2 = temp;
						}
					        
						if (versionCode <= localVersionCode
							&& localVersionCode <= versionCode2){
							z= true;
						}
						else{
							QLog.w(TAG, 2, "localVersionCode:" + localVersionCode);
						}
					}
				}
			}
		} catch (Exception e) {
			QLog.e(TAG, 1, e, new Object[] {});
		}
		return z;
	}
 
	private boolean checkExpiredTime(String paramString) {
		boolean b = false;
		try {			
			// The value is an epoch time in milliseconds. A missing or non-numeric value throws
			// and yields false, as does any time not later than now.
			long l = Long.parseLong(paramString);
			long l2=System.currentTimeMillis();
			if (l2<l){
				b=true;
			}
		} catch (Exception localException) {
			QLog.e(TAG, 1, localException, new Object[] {});
		}
		return b;
	}

}
