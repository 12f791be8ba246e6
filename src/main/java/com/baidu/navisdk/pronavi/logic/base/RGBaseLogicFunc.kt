/*
 * Generic base for logic functions bound to an RGLogicContext subtype, re-exposing the inherited
 * tag as TAG.
 */
package com.baidu.navisdk.pronavi.logic.base

import com.baidu.navisdk.pageframe.logic.BNLogicFunc

abstract class RGBaseLogicFunc<C : RGLogicContext>(context: C) : BNLogicFunc<C>(context) {
    protected val TAG: String get() = tag
}
