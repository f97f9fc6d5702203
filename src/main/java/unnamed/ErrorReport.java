/*
 * Records where an error occurred, as class, method and line number, plus a caller-supplied id,
 * next to static system, platform, version and uin values that every report shares. The Exception
 * constructor takes these from the top stack frame and logs them; the other constructor and the
 * setters fill the fields directly.
 */
package unnamed;

import android.util.Log;

import com.syteria.common.account.LoginData;

public class ErrorReport {
    public static String system = "android";
    public static String platform = "embedded";
    public static String version = "8.0.8";
    /**
     * Read once when the class initializes, so a later change of login is not reflected here.
     */
    public static long uin = LoginData.getInstance().getUin();
    public String className;
    public String methodName;
    public long rows;
    public long id;

    public ErrorReport(Exception ex, long id){
        // On a null exception the fields keep their defaults: null names, and zero rows and id.
        if (ex == null || ex.getStackTrace() == null) {
            return;
        }

        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        // Frame 0 is the innermost frame, the place where the exception was created.
        className = stackTraceElements[0].getClassName();
        methodName = stackTraceElements[0].getMethodName();
        rows = stackTraceElements[0].getLineNumber();
        this.id = id;

        Log.d("GdtDcMangerHelper", "devuser uin:" + uin + "version:" + version + " class:" + className + " method:" + methodName + " rows:" + rows + " id:" + id);
    }

    public ErrorReport(String className, String methodName, long rows, long id) {
        this.className = className;
        this.methodName = methodName;
        this.rows = rows;
        this.id = id;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return this.methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public long getRows() {
        return this.rows;
    }

    public void setRows(long rows) {
        this.rows = rows;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
