/*
 * Accepts only names that end in PictureLogParser.LOG_EXTENSION and contain its PICTURE_MARKER or
 * QZONE_MARKER. For example, "a_picture.log" passes and "a.log" fails. Null or empty names are
 * rejected.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

class LogFileFilter implements FilenameFilter
{
	final PictureLogParser logProcessor;
	LogFileFilter(PictureLogParser processor)
	{
		logProcessor = processor;
	}

	@Override
	public boolean accept(File dir, String filename)
	{    
		if(!TextUtils.isEmpty(filename))
		{
			if(filename.endsWith(PictureLogParser.LOG_EXTENSION))
			{
				if (filename.contains(PictureLogParser.PICTURE_MARKER) || filename.contains(PictureLogParser.QZONE_MARKER))
				{
					return true;
				}
			}
		}
		return false;
	}
}
