/*
 * Holds the jump link of a recommendation element: a numeric type plus optional content, decoded
 * from a protobuf JumpInfo by the companion factory that DestRecData.create calls. Two jumps with
 * the same type and content compare equal.
 */
package com.baidu.navisdk.model.datastruct.destrec

import com.baidu.entity.pb.JumpInfo

/**
 * 目的地推荐元素 文字跳转链接
 */

class DestRecJump(val type: Int, val content: String?) {
    // The panels read the same fields under these names.
    val jumpType: Int get() = type
    val target: String? get() = content

    companion object JumpInfoFactory {
        
        fun create(jump: JumpInfo?): DestRecJump? {
            return jump?.let {
                val type = it.jumpType
                val content = it.jumpContent?.toStringUtf8()
                DestRecJump(type, content)
            }
        }
    }

    override fun toString(): String {
        return "DestRecJumpInfo(type=$type, content=$content)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DestRecJump) return false
        if (type != other.type) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        // Combines the fields with a multiplier of 31. A null content adds 0, which matches equals
        // treating two null contents as equal.
        result = result * 31 + (content?.hashCode() ?: 0)
        return result
    }
}
