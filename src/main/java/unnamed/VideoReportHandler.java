/*
 * Dispatches report requests on the Looper given at construction: each Message carries a
 * ReportMessageData in obj and a code in what, and handleMessage picks the VideoReporter method
 * for that code, passing the reporter plus the fields that call needs. Calls therefore reach
 * VideoReporter one at a time on that looper's thread. Codes 1 to 33 are handled; any other code
 * goes to Handler.handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.mobileqq.qzoneplayer.report.VideoReporter;

public class VideoReportHandler
        extends Handler {
    /**
     * Passed as the first argument to every static VideoReporter call below; case 19 instead calls
     * b on it directly.
     */
    final VideoReporter reporter;

    /**
     * Binding to the given Looper fixes the thread on which handleMessage runs for every posted
     * message.
     */
    public VideoReportHandler(VideoReporter paramVideoReporter, Looper paramLooper) {
        super(paramLooper);
        this.reporter = paramVideoReporter;
    }

    @Override
    public void handleMessage(Message msg) {
        // The cast runs before the switch, so an obj of any other type throws ClassCastException
        // even for unknown codes; a null obj passes the cast but fails with NullPointerException
        // in any case that reads a field.
        ReportMessageData localReportMessageData = (ReportMessageData) msg.obj;
        switch (msg.what) {
            // Listed first but matched only when no numbered case does; Handler's own
            // handleMessage does nothing by default.
            default:
                super.handleMessage(msg);
                break;
            case 1:
                VideoReporter.a(this.reporter, localReportMessageData.startTime);
                break;
            // Reads the eleven fields set by the eleven-argument ReportMessageData constructor, in
            // the handler's own argument order.
            case 2:
                VideoReporter.a(this.reporter, localReportMessageData.name, localReportMessageData.label, localReportMessageData.startTime, localReportMessageData.endTime, localReportMessageData.completed, localReportMessageData.detail, localReportMessageData.code, localReportMessageData.reused, localReportMessageData.preloaded, localReportMessageData.accumulated, localReportMessageData.count);
                break;
            case 3:
                VideoReporter.a(this.reporter, localReportMessageData.name);
                break;
            case 4:
                VideoReporter.a(this.reporter, localReportMessageData.payload);
                break;
            // Cases 5 and 6 read the same three fields but call a and b, so the code alone selects
            // the reporter method.
            case 5:
                VideoReporter.a(this.reporter, localReportMessageData.name, localReportMessageData.startTime, localReportMessageData.endTime);
                break;
            case 6:
                VideoReporter.b(this.reporter, localReportMessageData.name, localReportMessageData.startTime, localReportMessageData.endTime);
                break;
            case 7:
                VideoReporter.a(this.reporter, localReportMessageData.arguments);
                break;
            // Cases 8, 9, 12, 15 and 27 all pass name and startTime; only the code tells them
            // apart.
            case 8:
                VideoReporter.a(this.reporter, localReportMessageData.name, localReportMessageData.startTime);
                break;
            case 9:
                VideoReporter.b(this.reporter, localReportMessageData.name, localReportMessageData.startTime);
                break;
            case 10:
                VideoReporter.a(this.reporter, localReportMessageData.name, localReportMessageData.label, localReportMessageData.startTime, localReportMessageData.endTime);
                break;
            case 11:
                VideoReporter.a(this.reporter, localReportMessageData.name, localReportMessageData.startTime, localReportMessageData.completed);
                break;
            case 12:
                VideoReporter.c(this.reporter, localReportMessageData.name, localReportMessageData.startTime);
                break;
            case 13:
                VideoReporter.a(this.reporter, localReportMessageData.name, localReportMessageData.completed);
                break;
            case 14:
                VideoReporter.b(this.reporter, localReportMessageData.name, localReportMessageData.completed);
                break;
            case 15:
                VideoReporter.d(this.reporter, localReportMessageData.name, localReportMessageData.startTime);
                break;
            case 16:
                VideoReporter.a(this.reporter, localReportMessageData.name, localReportMessageData.code, localReportMessageData.count);
                break;
            case 17:
                VideoReporter.c(this.reporter, localReportMessageData.name);
                break;
            case 18:
                VideoReporter.a(this.reporter, localReportMessageData.name, localReportMessageData.label);
                break;
            // Uses duration and extraValue, which only the six-argument constructor ending in a
            // boolean sets together.
            case 19:
                this.reporter.b(localReportMessageData.name, localReportMessageData.startTime, localReportMessageData.endTime, localReportMessageData.extraValue, localReportMessageData.duration);
                break;
            case 20:
                VideoReporter.a(this.reporter, localReportMessageData.name, localReportMessageData.startTime, localReportMessageData.payload);
                break;
            case 21:
                VideoReporter.d(this.reporter, localReportMessageData.name);
                break;
            // Narrows endTime to int, keeping its low 32 bits, so 4294967297L arrives as 1 and
            // 2147483648L as -2147483648.
            case 22:
                VideoReporter.a(this.reporter, localReportMessageData.name, localReportMessageData.startTime, (int) localReportMessageData.endTime);
                break;
            // Field order here is name, code, startTime, level, label, matching the five-argument
            // constructor.
            case 23:
                VideoReporter.a(this.reporter, localReportMessageData.name, localReportMessageData.code, localReportMessageData.startTime, localReportMessageData.level, localReportMessageData.label);
                break;
            case 24:
                VideoReporter.e(this.reporter, localReportMessageData.name);
                break;
            case 25:
                VideoReporter.c(this.reporter, localReportMessageData.name, localReportMessageData.completed);
                break;
            case 26:
                VideoReporter.a(this.reporter, localReportMessageData.startTime, localReportMessageData.endTime, localReportMessageData.extraValue);
                break;
            case 27:
                VideoReporter.e(this.reporter, localReportMessageData.name, localReportMessageData.startTime);
                break;
            case 28:
                VideoReporter.a(this.reporter, localReportMessageData.name, localReportMessageData.label, localReportMessageData.payload);
                break;
            case 29:
                VideoReporter.b(this.reporter, localReportMessageData.name, localReportMessageData.code);
                break;
            case 30:
                VideoReporter.d(this.reporter, localReportMessageData.name, localReportMessageData.completed);
                break;
            case 31:
                VideoReporter.b(this.reporter, localReportMessageData.name);
                break;
            case 32:
                VideoReporter.a(this.reporter, localReportMessageData.name, localReportMessageData.code);
                break;
            // Last case, so it needs no break.
            case 33:
                VideoReporter.c(this.reporter, localReportMessageData.name, localReportMessageData.code);
        }
    }
}
