/*
 * Runnable that holds an EditPositionBag and calls EditPositionBag.refreshPosition on it only when
 * run is called.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.EditPositionBag;

import mqq.app.MobileQQ;

public class EditPositionTask implements Runnable{

	final EditPositionBag bag;

	public EditPositionTask(EditPositionBag bag) {
		this.bag = bag;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		EditPositionBag.refreshPosition(bag);
	}

}
