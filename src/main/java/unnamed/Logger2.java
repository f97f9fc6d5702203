/*
 * Declares five logging levels, verbose through error, each taking a tag, a message and a
 * throwable.
 */
package unnamed;

public interface Logger2 {
   void verbose(String tag, String message, Throwable throwable);

   void debug(String tag, String message, Throwable throwable);

   void info(String tag, String message, Throwable throwable);

   void warn(String tag, String message, Throwable throwable);

   void error(String tag, String message, Throwable throwable);
}
