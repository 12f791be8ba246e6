/*
 * A raw-typed BaseMessageEvent with no members; only its class sets it apart.
 */
package com.ralmelia.rwearth.event;

public class PanoramaEvent extends BaseMessageEvent{
}
