/*
 * Builds a ClickReport2 from click data by resolving a scene id, picking a handler for it and
 * running the handler's steps in a fixed order. For a scene id with no handler, the report comes
 * back with only its source context set.
 */
package unnamed;

import com.tencent.gdt.tangram.ad.qzone.AdClickData;

class ClickActionBuilder {

	private static String TAG = ClickActionBuilder.class.getName();

	ClickReport2 buildClickAction(AdClickData data) {
		ClickReport2 report = new ClickReport2();

		int sceneId = data.getSceneId();
		// -1 means the click data carried no scene id, so the id is derived from the scene info
		// instead.
		if (sceneId == -1) {
			sceneId = AdTypeChecker.typeOf(data.getSceneInfo());
		}

		AdFeedContext context = new AdFeedContext(new FeedWrapperParams(sceneId, 0));
		report.setSource(context);

		ClickHandler handler = createClickHandler(sceneId, report, data);
		// Each handler fills the same report instance it was constructed with, in the step order
		// below.
		if (handler != null) {
			handler.prepare();
			handler.checkPermission();
			handler.reportClick();
			handler.fillBaseParams();
			handler.applyRequestData();
			handler.fillExtraParams();
			handler.attachStub();
			handler.loadTemplate();
			handler.finish();
		}

		return report;
	}

	private static ClickHandler createClickHandler(int sceneId, ClickReport2 clickReport2, AdClickData data) {
		ClickHandler handler = null;
		switch (sceneId) {
		case 6:
		case 1:
		case 7:
		case 8:
			handler = new ExposureClickHandler(clickReport2, data);
			break;

		case 0:
		case 3:
		case 2:
			handler = new ClickHandlerImpl(clickReport2, data);
			break;

		// Any other scene id gets no handler, so null is returned.
		default:
			// unsupport
			break;
		}

		return handler;
	}
}
