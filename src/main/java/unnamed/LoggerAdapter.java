/*
 * Adapts a LogWriter2 to the Logger4 interface by forwarding every call, with its tag, message and
 * throwable, to the writer given at construction and returning the writer's int result unchanged.
 * No filtering, formatting or level checks happen here, so any such behavior belongs to the
 * writer.
 */
package unnamed;

public class LoggerAdapter
        implements Logger4 {
    /**
     * Stays null until the constructor runs; passing null there makes every later call throw
     * NullPointerException.
     */
    private LogWriter2 writer = null;

    /**
     * Keeps the reference itself, so the adapter follows any state change in that writer.
     */
    public LoggerAdapter(LogWriter2 paramLogWriter2) {
        this.writer = paramLogWriter2;
    }

    @Override
    public int verbose(String paramString1, String paramString2) {
        return this.writer.verbose(paramString1, paramString2);
    }

    @Override
    public int verbose(String paramString1, String paramString2, Throwable paramThrowable) {
        return this.writer.verbose(paramString1, paramString2, paramThrowable);
    }

    /**
     * Only verbose has this two-argument form taking a throwable; the other levels offer just the
     * plain and three-argument variants.
     */
    @Override
    public int verbose(String paramString, Throwable paramThrowable) {
        return this.writer.verbose(paramString, paramThrowable);
    }

    @Override
    public int debug(String paramString1, String paramString2) {
        return this.writer.debug(paramString1, paramString2);
    }

    @Override
    public int debug(String paramString1, String paramString2, Throwable paramThrowable) {
        return this.writer.debug(paramString1, paramString2, paramThrowable);
    }

    @Override
    public int info(String paramString1, String paramString2) {
        return this.writer.info(paramString1, paramString2);
    }

    @Override
    public int info(String paramString1, String paramString2, Throwable paramThrowable) {
        return this.writer.info(paramString1, paramString2, paramThrowable);
    }

    @Override
    public int warn(String paramString1, String paramString2) {
        return this.writer.warn(paramString1, paramString2);
    }

    @Override
    public int warn(String paramString1, String paramString2, Throwable paramThrowable) {
        return this.writer.warn(paramString1, paramString2, paramThrowable);
    }

    @Override
    public int error(String paramString1, String paramString2) {
        return this.writer.error(paramString1, paramString2);
    }

    @Override
    public int error(String paramString1, String paramString2, Throwable paramThrowable) {
        return this.writer.error(paramString1, paramString2, paramThrowable);
    }
}
