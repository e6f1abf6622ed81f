package com.client.irrigerconnect.model.helper;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Lets a fetch for a key through at most once per timeout.
 */
public class RateLimiter<K> {

    private final Map<K, Long> lastFetched = new HashMap<>();
    private final long timeoutMillis;

    public RateLimiter(int timeout, TimeUnit timeUnit) {
        this.timeoutMillis = timeUnit.toMillis(timeout);
    }

    /**
     * True for the first call for a key and for the first call after its timeout has passed.
     */
    public synchronized boolean shouldFetch(K key) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastFetched.get(key);
        if (last == null || now - last >= timeoutMillis) {
            lastFetched.put(key, now);
            return true;
        }
        return false;
    }
}
