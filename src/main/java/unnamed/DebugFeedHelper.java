/*
 * Helpers for the debug-only stub paths. One reads a static flag from a class loaded by name; the
 * other maps a feed's feedType to the small kind codes that serve as stub data slots.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.lang.reflect.Field;

class DebugFeedHelper {

	/**
	 * Reads the static isDebugVersion flag by reflection; true when it can't be read.
	 * */
	public static boolean isDebugVersion() {
		try {
			Class<Boolean> boolClass = Boolean.class;
			Class<?> procClass = Class.forName("ivk");
			Field isDebugField = procClass.getDeclaredField("isDebugVersion");
			// The Class object is passed as the receiver; for a static field, Field.get ignores
			// the receiver.
			Object procInstance = procClass;
			return boolClass.cast(isDebugField.get(procInstance)).booleanValue();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return true;
	}

	public static int getFeedKind(BusinessFeedData feed) {
		// 4097 maps to 0, 4098 to 3 and 2 to 2; any other type, or a null feed, gives -1, which
		// callers treat as unsupported.
		int kind = -1;
		if (feed != null) {
			if (feed.feedType == 4097) {
				kind = 0;
			} else if (feed.feedType == 4098) {
				kind = 3;
			} else if (feed.feedType == 2) {
				kind = 2;
			}
		}
		return kind;
	}
}
