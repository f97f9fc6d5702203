/*
 * Persists ad stubs keyed by one aid and description pair read from a JSON config file in the stub
 * cache directory. readStubKey parses that file and fills builders supplied by the caller.
 * saveStub uses it to fetch or create the cached AdStub for that aid, sets the stub's description,
 * stores the given feed object under the feed type and writes the stub back to disk. Subclasses
 * call these protected helpers from their response hooks.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.gdt.tangram.stub.AdStub;
import com.tencent.gdt.tangram.stub.AdStubCache;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class AdStubStore {

	public static final String CONFIG_FILE_NAME = "config.txt";
	private static final String TAG = AdStubStore.class.getSimpleName();

	/**
	 * 读取AdsStub 的aid 以及 description
	 */
	protected static boolean readStubKey(StringBuilder aid, StringBuilder description) {
		// The config is expected to be a JSON object whose first key is the aid and whose value is
		// the description; a missing or unreadable file gives null and falls through to the false
		// return.
		String config = TextFileUtils.readFile(AdStubCache.getCacheDirectory(), CONFIG_FILE_NAME, "utf-8");
		if (!TextUtils.isEmpty(config)) {
			JSONObject object;
			try {
				object = new JSONObject(config);
				if (object != JSONObject.NULL && object.length() != 0) {
					// Only the first key the iterator yields is used and any further entries are
					// ignored; the length check above makes sure next() has an element.
					Iterator<?> itt = object.keys();
					String aphead = (String) itt.next();
					String dcr = object.getString(aphead.toString());
					// The builders are appended to before the emptiness check, so a caller can
					// hold filled values even when false is returned.
					if (aid != null) {
						aid.append(aphead);
					}
					if (description != null) {
						description.append(dcr);
					}
					if (TextUtils.isEmpty(aphead.toString()) || TextUtils.isEmpty(dcr.toString())) {
						return false;
					}
					return true;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	protected static void saveStub(int feedType, Object feedData) {
		// -1 is the "no type" value, the same one getFeedKind returns for feeds it does not
		// recognise.
		if (feedData != null && feedType != -1) {
			StringBuilder aid = new StringBuilder();
			StringBuilder description = new StringBuilder();
			if (readStubKey(aid, description)) {
				Log.i(TAG, String.format("saveStub sceneId:%d adId:%s description:%s", feedType, aid.toString(), description.toString()));
				// Reuses the cached stub for this aid when there is one; otherwise a new stub
				// takes the aid as its id.
				AdStub stub = AdStubCache.getInstance().getStub(aid.toString());
				if (stub == null) {
					stub = new AdStub();
					stub.id = aid.toString();
				}
				stub.description = description.toString();
				stub.setData(feedType, feedData);
				stub.save(AdStubCache.getCacheDirectory(), AdStubCache.getFilename(stub));
			}
		}
	}

}
