/*
 * Empty class with no members or behavior.
 */
package com.baidu.navisdk.b4nav.service.load;

public class LoadDataPlaceholder {}
