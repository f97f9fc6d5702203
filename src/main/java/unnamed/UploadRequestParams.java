/*
 * Mutable holder of feed and request values, with public fields and no logic.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.model.User;

import java.util.Map;

public class UploadRequestParams {
   public String actionUrl;
   public String content;
   public Map extras;
   public int feedType;
   public String feedId;
   public String feedKey;
   public boolean isSpecialFollow;
   public String picUrl;
   public int position;
   public CustomPraiseData praiseData = null;
   public String title;
   public long uin;
   public User user;
   /**
    * version starts at 1 and praiseData at null; unset fields keep the Java defaults of null, 0 or
    * false.
    */
   public int version = 1;
}
