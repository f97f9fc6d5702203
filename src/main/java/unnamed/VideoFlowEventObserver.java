/*
 * Forwards each asynchronously delivered event's what code, source name and params to the
 * FeedLogger given at construction.
 */
package unnamed;

import com.syteria.common.event.Event;
import com.syteria.common.event.IObserver;

/**
 * 异步事件观察器
 * 接收事件后转发给 FeedLogger 处理
 */
class VideoFlowEventObserver implements IObserver.async {
    final StatReporter2 host;
    final FeedLogger dispatcher;

    VideoFlowEventObserver(StatReporter2 host, FeedLogger dispatcher) {
        this.host = host;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onEventAsync(Event event) {
        // event.source has to be non-null, because getName() is called on it before anything is
        // forwarded.
        dispatcher.handleEvent(event.what, event.source.getName(), event.params);
    }
}
