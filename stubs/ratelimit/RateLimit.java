// Stand-in for a rate limit: a key, a count and a time window in milliseconds.
package ratelimit;

public class RateLimit {
    public RateLimit(String key, long limit, long windowMillis) {
    }
}
