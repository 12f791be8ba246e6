/*
 * Implements CruiseInterface while adding no members of its own.
 */
package com.baidu.navisdk.cruiser;

import com.baidu.navisdk.framework.interfaces.cruise.CruiseInterface;

public class CruiseDefault implements CruiseInterface {
}
