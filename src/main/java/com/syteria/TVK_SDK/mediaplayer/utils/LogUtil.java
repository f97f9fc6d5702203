/*
 * Formats log messages with a "[file]" prefix and optional String.format arguments. Each message
 * goes to a registered SDK log listener if one is set, otherwise to Android logcat when the SDK's
 * log switch is on. Levels use the SDK's own scale from 10 (error) to 60 (verbose), which two
 * switch methods translate for each sink. Formatting failures are caught and printed, so
 * exceptions from logging don't reach the caller.
 */
package com.syteria.TVK_SDK.mediaplayer.utils;

import android.text.TextUtils;
import android.util.Log;

import com.syteria.TVK_SDK.mediaplayer.api.TVK_QzoneSDKMgr;
import com.syteria.TVK_SDK.mediaplayer.api.TVK_QzoneSDKMgr$OnLogListener;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.MissingFormatArgumentException;

import mqq.app.MobileQQ;

public class LogUtil
{

    /**
     * When non-null, this listener receives every message instead of logcat.
     */
    private static TVK_QzoneSDKMgr$OnLogListener logListener = null;

    public LogUtil()
    {
        if(NotDoVerifyClasses.ENABLED)
            MobileQQ.class.getName();
    }

    /**
     * The caller must ensure logListener is non-null. Levels 30 and 40 both go to logInfo, and
     * unknown levels are dropped.
     */
    private static void dispatchLog(int level, String tag, String message)
    {
        switch(level)
        {
        default:
            break;

        case 60:
            logListener.logVerbose(tag, message);
            break;

        case 50:
            logListener.logDebug(tag, message);
            break;

        case 30:
        case 40:
            logListener.logInfo(tag, message);
            break;

        case 20:
            logListener.logWarn(tag, message);
            break;

        case 10:
            logListener.logError(tag, message);
            break;
        }
    }

    public static void log(String fileName, int lineNumber, int level, String tag, String format, Object... args)
    {
        String message;
        try
        {
            message = (new StringBuilder()).append("[").append(fileName).append("]").toString();
            // Formatting runs only when arguments are given, so a message containing '%' with no
            // arguments is passed through literally.
            if(args != null && args.length != 0)
                format = String.format(format, args);
            message = (new StringBuilder()).append(message).append(format).toString();
            if(logListener != null)
                dispatchLog(level, tag, message);
            else
            if(TVK_QzoneSDKMgr.isLogEnabled())
                Log.println(toAndroidLogLevel(level), tag, message);
        }
        catch(MissingFormatArgumentException missingformatargumentexception)
        {
            // The format had too few arguments for its specifiers; the message is dropped after
            // the trace is printed.
            missingformatargumentexception.printStackTrace();
            return;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return;
    }

    public static int logException(String tag, Throwable throwable)
    {
        return logException(tag, throwable, "");
    }

    public static int logException(String tag, Throwable throwable, String text)
    {
        String message = "";
        if(!TextUtils.isEmpty(text))
            message = (new StringBuilder()).append(text).append("\n").toString();
        if(throwable != null)
            message = (new StringBuilder()).append(message).append(Log.getStackTraceString(throwable)).toString();
        // The empty varargs array skips String.format, so '%' characters in the stack trace are
        // kept as text. The null file name prints as "[null]".
        log(null, 0, 20, tag, message);
        return 0;
    }

    /**
     * Converts to android.util.Log priorities: for example, 20 becomes 5 (Log.WARN) and 60 becomes
     * 2 (Log.VERBOSE). Unknown levels give 0.
     */
    private static int toAndroidLogLevel(int level)
    {
        int priority;
        switch(level)
        {
        default:
            priority = 0;
            break;

        case 10:
            priority = 6;
            break;

        case 20:
            priority = 5;
            break;

        case 40:
            priority = 4;
            break;

        case 50:
            priority = 3;
            break;

        case 60:
            priority = 2;
            break;

        case 30:
            priority = 4;
            break;
        }
        return priority;
    }
}
