/*
 * Runnable that deletes the MyFeed_Pause_Pos key from LocalConfig, which MyFeedPausePosSaveTask
 * writes.
 */
package unnamed;

import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class MyFeedPausePosClearTask
	implements Runnable
{
	private MyFeedPausePosClearTask()
	{
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	/**
	 * The listener argument is not used; this constructor only delegates to the private one.
	 */
	public MyFeedPausePosClearTask(MyFeedRelationClickListener paramMyFeedRelationClickListener)
	{
		this();
	}

	@Override
	public void run()
	{
		LocalConfig.remove("MyFeed_Pause_Pos");
	}
}
