/*
 * Plain data holder for one log entry; type starts at 1 and selected starts at false.
 */
package unnamed;

public class LogFilterItem
{
	
	 public String title;
	 
	 public String filePath;
	 
	 public Long timestamp;
	 
	 public int type = 1;
	 
	 public String content;
	 
	 public boolean selected = false;
}
