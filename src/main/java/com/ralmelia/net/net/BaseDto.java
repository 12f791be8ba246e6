package com.ralmelia.net.net;

/**
 * Body of every request: the application it comes from, so the server answers with that app's
 * data.
 */
public class BaseDto {

    /**
     * Set when each DTO is built; null if CacheUtils.init has not run yet.
     */
    public String application = CacheUtils.getApplication();
}
