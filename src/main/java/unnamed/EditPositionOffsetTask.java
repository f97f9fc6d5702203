/*
 * Runnable that calls EditPositionBag.applyOffset with the bag and position it captured at
 * construction, and it does this only when run is called.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.EditPositionBag;

import mqq.app.MobileQQ;

public class EditPositionOffsetTask implements Runnable{

	final EditPositionBag bag;
	final int position;

	public EditPositionOffsetTask(EditPositionBag bag, int position) {
		this.bag = bag;
		this.position = position;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		EditPositionBag.applyOffset(bag, position);
	}

}
