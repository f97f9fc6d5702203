/*
 * Click handler for scene ids 6, 1, 7 and 8. It overrides three steps of the ClickHandler
 * sequence: it sets the refer id, the click position taken from the feed's scene, and the
 * auto-report value.
 */
package unnamed;

import com.tencent.gdt.tangram.ad.qzone.AdClickData;

class ExposureClickHandler extends ClickHandler {

	ExposureClickHandler(ClickReport2 report, AdClickData data) {
		super(report, data);
	}

	@Override
	public void reportClick() {
		report.getSource().setRefer(data.getReferId());
	}

	@Override
	public void applyRequestData() {
		AdFeedInfo info = new AdFeedInfo(data.getFeedData());
		report.setClickPos(info.getScene());
	}

	@Override
	public void attachStub() {
		report.autoReport = AdTypeChecker.resolveAutoReport(report, data);
	}

}
