/*
 * Wraps one destination-recommendation element decoded from a protobuf DestItems message. The
 * companion factory reads the tag text and summary text as UTF-8, hands jump decoding to
 * DestRecJump's factory, and returns either an immutable element or null.
 */
package com.baidu.navisdk.model.datastruct.destrec

import com.baidu.entity.pb.DestItems

/**
 * DestItems，目的地推荐元素数据。
 */
class DestRecData(
        // 元素类型
        @JvmField val pattern: Int,
        // 推荐内容
        @JvmField val text: String,
        // 汇总信息
        @JvmField val summaryText: String? = null,
        // 跳转信息，请参考 JumpInfo
        @JvmField val jumpInfo: DestRecJump? = null
) {
    // The views and boards read the same fields under these names.
    val type: Int get() = pattern
    val extra: String? get() = summaryText
    val jumpData: DestRecJump? get() = jumpInfo
    val jump: DestRecJump? get() = jumpInfo

    companion object ElementFactory {
        fun create(items: DestItems?): DestRecData? {
            return items?.let {
                val text = it.tagText?.toStringUtf8()
                val summaryText = it.summaryText?.toStringUtf8()
                val jumpInfo = DestRecJump.JumpInfoFactory.create(it.jumpInfo)
                // A missing or empty tag text drops the whole element and returns null, even when
                // summary or jump info is present. The check also narrows text to non-null for the
                // constructor.
                if (text.isNullOrEmpty()) {
                    return@let null
                }
                return@let DestRecData(it.textType, text, summaryText, jumpInfo)
            }
        }
    }

    override fun toString(): String {
        return "DestRecElementData(summaryText='$summaryText', text='$text', pattern=$pattern)"
    }
}
