/*
 * Starts one dedicated handler thread the first time the class loads and shares its Looper for
 * image dispatch work. Every caller receives the same Looper.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

import com.tencent.mobileqq.app.ThreadManager;

public class QzoneImageDispatcher
{
    static Looper looper ;

    static
    {
    	HandlerThread thread = ThreadManager.createHandlerThread("qzone_image_dispatcher", 5);
    	thread.start();
    	// HandlerThread.getLooper blocks until the started thread has prepared its Looper, so the
    	// field is never null after class initialization.
    	looper = thread.getLooper();
    }

    static private Looper currentLooper()
    {
        return looper;
    }
    
    public static Looper getLooper()
    {
        return currentLooper();
    }    
}
