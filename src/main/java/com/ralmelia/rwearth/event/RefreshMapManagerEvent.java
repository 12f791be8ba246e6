/*
 * An empty class; instances carry no data, so only the type itself signals anything.
 */
package com.ralmelia.rwearth.event;

public class RefreshMapManagerEvent {
}
