/*
 * Base for car-logo offset strategies; the name defaults to the runtime class's simple name.
 */
package com.baidu.navisdk.pronavi.carlogooffset.strategy

import com.baidu.navisdk.pronavi.carlogooffset.base.OffsetStrategy

/**
 * 小车标偏移策略公共抽象类，提供统一实现
 */
abstract class BaseOffsetStrategy : OffsetStrategy {

    override fun getStrategyName(): String = javaClass.simpleName
}
