/*
 * Rebuilds per-image load timelines from log files on external storage. getPictureInfos lists the
 * files under LOG_DIR that LogFileFilter accepts and reads each one line by line. parseLine takes
 * lines carrying the IProgress| marker and splits them into time, progress code, URL and level
 * info. saveInfo then merges each event into a SuperResolutionRecord keyed by the image URL key,
 * so events for one image spread over several files end up in one record. Records live in the
 * static pictureInfos map, and the returned collection is a view of that map, so a later call
 * changes it. deleteLogFiles removes the same set of files.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import com.tencent.component.media.image.ImageKey;

import cooperation.qzone.util.QZLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PictureLogParser
{

	public static final String TAG = "LogFileProcessor";
	
	public static final String PROGRESS_MARKER = "IProgress|";
	
	public static final String PICTURE_MARKER = "_picture.";
	
	public static final String QZONE_MARKER = "_qzone.";
		
	public static final String LOG_DIR_SUFFIX = "/tencent/msflogs/com/tencent/mobileqq";
	
	public static final String LOG_EXTENSION = ".log";
	
	public static final String LOG_DIR;
	
	/**
	 * LOG_DIR is fixed once, when the class loads, from the external storage root plus
	 * LOG_DIR_SUFFIX.
	 */
	static
	{
		String sdCardRoot = Environment.getExternalStorageDirectory().getPath();
		LOG_DIR = sdCardRoot + LOG_DIR_SUFFIX;
	}
	
	/**
	 * This map is static, so all instances share it. Each getPictureInfos call clears it and
	 * rebuilds it. Keys come from ImageKey.getUrlKey.
	 */
	public static Map pictureInfos = new HashMap();
	
	/**
	 * Each parser gets its own filter bound to itself; listLogFiles uses it to select files.
	 */
	private FilenameFilter logFileFilter = new LogFileFilter(this);
	
	/**
	 * The map is cleared before any file is read, so records never carry over from an earlier
	 * call; if no file matches, the returned collection is empty.
	 */
	public Collection getPictureInfos()
	{
		ArrayList<String> fileList = listLogFiles(LOG_DIR);
		if(pictureInfos != null)
		{
			pictureInfos.clear();
		}
		if(fileList != null)
		{
			for(String filePath : fileList)
			{
				if(!TextUtils.isEmpty(filePath))
				{
					readLogFile(filePath);
				}
			}
		}
		return pictureInfos != null ? pictureInfos.values() : null;
	}
	
	/**
	 * Deletes each file that listLogFiles returns; the result of each delete is not checked, so
	 * the method returns normally whether or not files were removed.
	 */
	public void deleteLogFiles()
	{
		ArrayList<String> fileList = listLogFiles(LOG_DIR);
		if(fileList != null)
		{
			for(String filePath : fileList)
			{
				if(!TextUtils.isEmpty(filePath))
				{
					File file = new File(filePath);
					file.delete();
				}
			}
		}
	}
	
	/**
	 * Returns an empty list, never null, when the path is empty, missing or not a directory, or
	 * when listFiles yields null or nothing; entries that pass the filter but are not plain files
	 * are skipped.
	 */
	private ArrayList listLogFiles(String directory)
	{      
		ArrayList fileList = new ArrayList();
	    
	    if(!TextUtils.isEmpty(directory))
	    {
	    	File dir = new File(directory);  
	    	if(dir.exists() && dir.isDirectory())
	    	{
	    		File[] list = dir.listFiles(logFileFilter);
	    		if(list != null && list.length > 0)
	    		{
	    			for(File file : list)
	    			{
	    				if(file != null && file.isFile())
	    				{
	    					fileList.add(file.getAbsolutePath());
	    				}
	    			}	    			
	    		}
	    	}	        
	    }   
	    return fileList;
	}
	
	/**
	 * An exception stops reading that file, but lines already merged stay in the map and
	 * getPictureInfos goes on to the next file; closing the BufferedReader also closes the
	 * FileReader it wraps.
	 */
	private void readLogFile(String filePath)
	{
	    if(!TextUtils.isEmpty(filePath))
	    {
	    	File inFile = new File(filePath);
	    	if(inFile.exists())
	    	{
	    		QZLog.i(TAG, 2, "readInFile " + filePath);
	    		FileReader fileReader = null;
	    		BufferedReader bufferedReader = null;
	    		try
	    		{
	    			fileReader = new FileReader(inFile);
	    			bufferedReader = new BufferedReader(fileReader);
	    			String line;
	    			while ((line = bufferedReader.readLine()) != null)
	    			{
	    				parseLine(line);
	    			}
	    		}
	    		catch(Exception e)
	    		{
	    			QZLog.e(TAG, 2, e);
	    		}
	    		finally
	    		{
	    			if(bufferedReader != null)
	    			{
	    				try
	    				{
	    					bufferedReader.close();
	    				}
	    				catch (IOException e)
	    				{
	    					QZLog.e(TAG, 2, e);
	    				}
	    			}
	    		}
	    	}
	    }
	}
	
	
	
	/**
	 * Only the text after the last IProgress| is used. For example, "IProgress|1000 : 2 :
	 * img/a.jpg : L1" gives time 1000, progress 2, url "img/a.jpg" and level "L1".
	 */
	private void parseLine(String line)
	{
		if(!TextUtils.isEmpty(line))
		{
			 if (line.contains(PROGRESS_MARKER))
			 {
				/**
				 * Format: ...IProgress|<time> : <progress> : <url> : <level info>
				 */
				 String substring = line.substring(line.lastIndexOf(PROGRESS_MARKER) + PROGRESS_MARKER.length(), line.length());
				 if(!TextUtils.isEmpty(substring))
				 {
					long time = 0;
					int progress = -1;
					String url = null;
					String levelInfo = null;
					
					// The separator is space-colon-space, so a field that itself contains " : "
					// shifts the fields after it.
					String[] infoArr = substring.split(" : ");					
					if(infoArr != null && infoArr.length > 0)
					{
						try 
						{
							// Time and progress are parsed in one try block, so a bad time also
							// skips the progress, leaving it at -1 and dropping the line.
							time = Long.parseLong(infoArr[0]);
							if(infoArr.length > 1)
							{
								progress = Integer.parseInt(infoArr[1]);
							}
						} 
						catch (NumberFormatException e) 
						{
							e.printStackTrace();
						}
						if(infoArr.length > 2)
						{
							url = infoArr[2];
						}
						if(infoArr.length > 3)
						{
							levelInfo = infoArr[3];
						}
						// A line is saved only with a parsed progress and a non-empty URL, so it
						// needs at least three fields.
						if(progress != -1 && !TextUtils.isEmpty(url))
						{
							saveInfo(progress, time, url, levelInfo);
						}
					}
				 }
			 }
		}
	}

	
	private void saveInfo(int progress, long time, String url, String levelInfo)
	{
		
		if(TextUtils.isEmpty(url))
		{
			QZLog.e(TAG, 2, "saveInfo url empty..");
			return;
		}
		
		if(!url.startsWith("avatar://"))
		{
			String key = ImageKey.getUrlKey(url, false);
			
			SuperResolutionRecord info = (SuperResolutionRecord) pictureInfos.get(key);
			if(info == null)
			{
				info = new SuperResolutionRecord();
				pictureInfos.put(key, info);
			}
			
			// Codes 0, 5 and 6 always overwrite imageUrl with this event's URL; code 2 fills it
			// only while it is still empty; other codes leave it unchanged.
			switch(progress)
			{
				case 0:
				case 5:
				case 6:
				{
					info.imageUrl = url;
					break;
				}
				case 2:
				{
					if(TextUtils.isEmpty(info.imageUrl) && !TextUtils.isEmpty(url))
					{
						info.imageUrl = url;
					}
					break;
				}
				
			}
			
			info.currentProgress = progress;
			info.progressNumberString += "_" + progress;
			info.progressDisplayString += " -> " + getProgressDescription(progress);
			
			// Records the timestamp for each code. The download and decode counters rise on their
			// start codes (1 and 3) and fall on their end codes (2 and 4), but never below zero;
			// codes 6 and 1003 reset both counters to zero.
			switch(progress)
			{
				case 0:
				{
					// Only the first request start is kept, because start is set only while it is
					// still zero or negative.
					if(info.start <= 0)
					{
						info.start = time;
					}
					break;
				}
				
				case 1:
				{
					info.startDownload = time;
					info.downloadNumber++;
					break;
				}
				
				case 2:
				{
					info.endDownload = time;
					if(info.downloadNumber > 0)
					{
						info.downloadNumber--;
					}
					
					// Each end is paired with the most recent start, and downloadTime keeps the
					// longest pair. For example, starts at 100 and 400 with ends at 350 and 500
					// give diffs 250 and 100, so downloadTime stays 250 and downloadTimeString
					// gains "_250_100".
					if(info.startDownload > 0)
					{
						long diff = time - info.startDownload;
						if(diff > info.downloadTime)
						{
							info.downloadTime = diff;
						}
						info.downloadTimeString += "_" + diff;
					}
					break;
					
				}
				
				case 3:
				{
					info.startDecode = time;
					info.decodeNumber++;
					break;
				}
				
				case 4:
				{
					info.endDecode = time;
					if(info.decodeNumber > 0)
					{
						info.decodeNumber--;
					}
					// The same longest-pair rule applies to decodes: a start at 50 and an end at
					// 80 add "_30" and raise decodeTime to 30 if it was lower.
					if(info.startDecode > 0)
					{
						long diff = time - info.startDecode;
						if(diff > info.decodeTime)
						{
							info.decodeTime = diff;
						}
						info.decodeTimeString += "_" + diff;
					}
					break;
				}
				
				case 5:
				{
					info.end = time;
					
					// totalCostTime runs from the first request start, and whichever of codes 5,
					// 6, 1001, 1002 or 1003 arrives last sets it. For example, a start at 1000,
					// code 5 at 1800 and code 6 at 1900 leave it at 900.
					if(info.start > 0)
					{
						info.totalCostTime = time - info.start;
					}
					break;
				}
				
				case 6:
				{
					info.downloadNumber = 0;
					info.decodeNumber = 0;					
					info.endCallback = time;
					
					if(info.start > 0)
					{
						info.totalCostTime = time - info.start;
					}
					break;
				}
				
				case 7:
				{
					// Only the first put time is kept, for the same reason as start.
					if(info.putSuperResolution <= 0)
					{
						info.putSuperResolution = time;
					}
						
					break;
				}
				

				case 8:
				{
					info.startSuperResolution = time;
					// Delay from put to start; for example, a put at 200 and a start at 260 give
					// 60.
					if(info.putSuperResolution > 0)
					{
						info.superResoDelayTime = time - info.putSuperResolution;
					}
					break;
				}
				
				case 9:
				{
					info.endSuperResolution = time;
					// Duration from the latest super-resolution start to this end; for example,
					// 260 to 300 gives 40.
					if(info.startSuperResolution > 0)
					{
						info.superResoTime = time - info.startSuperResolution;
					}
					break;
				}
				
				case 1001:
				{
					info.downloadFail = time;
					
					if(info.start > 0)
					{
						info.totalCostTime = time - info.start;
					}
					break;
				}
				
				case 1002:
				{
					info.decodeFail = time;
					
					if (info.start > 0)
					{
						info.totalCostTime = time - info.start;
					}
					
					break;
				}
				
				case 1003:
				{
					info.downloadNumber = 0;
					info.decodeNumber = 0;
					info.cancel = time;
					
					if(info.start > 0)
					{
						info.totalCostTime = time - info.start;
					}
					break;
				}
			}
		}
		
	}
	
	/**
	 * Maps a progress code to its Chinese label; unknown codes give an empty string, so the
	 * display trail still gains " -> " with no label.
	 */
	private String getProgressDescription(int progress)
	{
		String desc = "";
		switch(progress)
		{
			case 0:
			{
				desc = "开始请求";
				break;
			}
			case 1:
			{
				desc = "开始下载";
				break;
			}
			case 2:
			{
				desc = "结束下载";
				break;
			}
			case 3:
			{
				desc = "开始解码";
				break;
			}
			case 4:
			{
				desc = "结束解码";
				break;
			}
			case 5:
			{
				desc = "结束请求";
				break;
			}
			case 6:
			{
				desc = "回调UI";
				break;
			}
			case 7:
			{
				desc = "PUT超分";
				break;
			}
			case 8:
			{
				desc = "开始超分";
				break;
			}
			case 9:
			{
				desc = "结束超分";
				break;
			}
			case 1001:
			{
				desc = "下载失败";
				break;
			}
			case 1002:
			{
				desc = "解码失败";
				break;
			}
			case 1003:
			{
				desc = "取消请求";
				break;
				
			}
		}
		return desc;
	}
}
