/*
 * Public mutable outcome fields: a success flag, a result string, and a typed DataResponse
 * payload.
 */
package com.ralmelia.rwearth.event;

import com.ralmelia.net.net.DataResponse;

public class BaseMessageEvent<T> {
    public boolean success;
    public String result;
    public DataResponse<T> response;
}
