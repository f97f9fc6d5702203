/*
 * Runnable that stores the given position under the MyFeed_Pause_Pos key of LocalConfig, the key
 * MyFeedPausePosClearTask removes.
 */
package unnamed;

import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class MyFeedPausePosSaveTask
	implements Runnable
{
	/**
	 * Fixed at construction, so the value saved is the position at creation time, not at run time.
	 */
	private int position;

	public MyFeedPausePosSaveTask(int paramInt)
	{
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
		this.position = paramInt;
	}

	@Override
	public void run()
	{
		LocalConfig.putInt("MyFeed_Pause_Pos", this.position);
	}
}
