package com.client.irrigerconnect.model.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RateLimiterTest {

    @Test
    public void letsEachKeyThroughOncePerTimeout() {
        RateLimiter<Long> limiter = new RateLimiter<>(15, TimeUnit.MINUTES);

        assertTrue(limiter.shouldFetch(1L));
        assertFalse(limiter.shouldFetch(1L));
        assertTrue(limiter.shouldFetch(2L));

        ShadowSystemClock.advanceBy(Duration.ofMinutes(14));
        assertFalse(limiter.shouldFetch(1L));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        assertTrue(limiter.shouldFetch(1L));
    }
}
