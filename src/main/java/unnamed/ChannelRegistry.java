/*
 * Hands out one ChannelLogger per name, creating it on first request and reusing it afterwards;
 * every logger shares the registry's single queue.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class ChannelRegistry implements LoggerProvider {
    public final ConcurrentHashMap channels;
    public volatile boolean enabled;
    public final LinkedBlockingQueue queue;

    public ChannelRegistry() {
        this.channels = new ConcurrentHashMap();
        this.queue = new LinkedBlockingQueue();
    }

    /**
     * Synchronized so two callers asking for the same new name cannot each create and store a
     * logger; enabled is passed by value, so a logger keeps the setting in force when it was
     * created.
     */
    @Override // unnamed.LoggerProvider
    public final synchronized Logger2 getLogger(String str) {
        ChannelLogger channelLogger;
        channelLogger = (ChannelLogger) this.channels.get(str);
        if (channelLogger == null) {
            channelLogger = new ChannelLogger(str, this.queue, this.enabled);
            this.channels.put(str, channelLogger);
        }
        return channelLogger;
    }
}
