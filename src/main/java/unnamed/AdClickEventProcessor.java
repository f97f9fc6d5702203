/*
 * Turns an ad feed event into a click report and passes it to AdReporter.a. The work runs only for
 * feeds that isAdvFeed accepts, in the prepare, finish, report order fixed by
 * EventProcessor.process.
 */
package unnamed;

import android.util.Log;

import com.tencent.gdt.tangram.statistics.qzone.embedded.AdReporter;

public class AdClickEventProcessor extends EventProcessor {
	private static final String TAG = "AdClickEventProcessor";
	private AdClickReport clickReport;
	private AdFeedEvent event;

	public AdClickEventProcessor(AdFeedEvent evt) {
		this.event = evt;
	}

	@Override
	protected boolean shouldProcess() {
		return this.event.isAdvFeed();
	}

	@Override
	protected void prepare() {
		try {
			// If parsing throws, clickReport keeps its previous value, which is null on first use,
			// and report() still passes that value on.
			this.clickReport = ClickParamParser.parse(this.event);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("AdAsyncEventProcessor", "dev, AdAsyncEventProcessor, prepare error, e = " + e);

		}
	}

	@Override
	protected void finish() {

	}

	@Override
	protected void report() {
		AdReporter.a(this.clickReport);
	}
}
