/*
 * Declares one callback reporting an id, a file path, a success flag and an Intent.
 */
package unnamed;

import android.content.Intent;

public interface IntentResultListener {
   
    void onResult(String journalId,String filePath ,boolean success,Intent data);


}
