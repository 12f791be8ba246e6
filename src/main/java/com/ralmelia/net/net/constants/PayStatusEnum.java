package com.ralmelia.net.net.constants;

/**
 * Pay status of an order as the server reports it.
 */
public enum PayStatusEnum {
    /**
     * Gson reads these by name; an unknown name becomes null.
     */
    PENDING,
    PAID,
    REFUNDED,
    CLOSED
}
