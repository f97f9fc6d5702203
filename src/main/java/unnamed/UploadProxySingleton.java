/*
 * Singleton subclass whose create hook builds a new QzoneWebUploadProxy; the parameter is cast to
 * Void and is not used.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;
import com.syteria.web.QzoneWebUploadProxy;

import mqq.app.MobileQQ;

public final class UploadProxySingleton extends Singleton{

	public UploadProxySingleton() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	protected Object create(Object param) {
		// The cast to Void succeeds only for null, because Void has no instances; any other
		// argument throws ClassCastException.
		return createUploadProxy((Void) param);
	}

	protected QzoneWebUploadProxy createUploadProxy(Void id){
		return new QzoneWebUploadProxy();
	}

}
