/*
 * Turns one layout attribute name and its string value into either a numeric size with a unit code
 * or a resource id with its entry name and type. createDimenAttr rejects some values, reads an
 * "@<number>" value as an id and builds the object through the three-argument constructor. That
 * constructor assigns mAttrValue, whose setter parses the number and unit suffix. The companion
 * also holds the attribute-name constants that other code matches to decide where a size goes.
 */
package com.baidu.navisdk.util.jar.style

import android.content.res.Resources

/**
 * 属性配置
 */
class DimenAttr {
    /**
     * 属性名称
     */
    var mAttrName: String? = null

    /**
     * 属性值
     */
    var mAttrValue: String? = null
        set(attrValue) {
            // Each of dip, px and sp is tried in array order, and a later match overwrites mSize
            // and mValueType. "12dip" matches only dip, giving 12.0 and type 1, and "14sp" gives
            // 14.0 and type 2. "@123" matches none and leaves both fields unchanged. A null value
            // skips parsing.
            attrValue?.let {
                for (type in typeArr) {
                    setDimenType(it, type)
                }
            }
            field = attrValue
        }

    /**
     * 属性对应的id
     */
    var mId = 0

    /**
     * 属性大小的类型：0 px，1 dip，2 sp
     */
    var mValueType = 0

    /**
     * 属性大小
     */
    var mSize = 0F

    /**
     * 属性的entry 名字
     */
    var mEntryName: String? = null

    /**
     * 属性的entry type
     */
    var mEntryType: String? = null

    /**
     * Takes the text before the first occurrence of the unit as the number. endIndex must be above
     * 0, so a bare "px" with no digits is ignored.
     */
    private fun setDimenType(attrValue: String, type: String) {
        if (attrValue.contains(type)) {
            val endIndex = attrValue.indexOf(type)
            if (endIndex > 0) {
                // A prefix that is not a float, as in "abcpx", makes toFloat throw. The exception
                // is dropped, so mSize and mValueType keep their earlier values.
                try {
                    val value: String = attrValue.substring(0, endIndex)
                    mSize = value.toFloat()
                    mValueType = typeConvert(type)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Maps a unit suffix to the code stored in mValueType. Any string other than the three
     * constants also yields 0, the same as px.
     */
    private fun typeConvert(type: String): Int {
        when (type) {
            DIMEN_TYPE_DP -> {
                return 1
            }
            DIMEN_TYPE_SP -> {
                return 2
            }
            DIMEN_TYPE_PX -> {
                return 0
            }
        }
        return 0
    }

    override fun toString(): String {
        return "DimenAttr(mAttrName=$mAttrName, mAttrValue=$mAttrValue, mId=$mId, mValueType=$mValueType, mSize=$mSize, mEntryName=$mEntryName, mEntryType=$mEntryType)"
    }


    companion object {

        const val DIMEN_TYPE_DP = "dip"
        const val DIMEN_TYPE_PX = "px"
        const val DIMEN_TYPE_SP = "sp"

        /**
         * 尺寸属性列表
         */

        /**width*/
        const val DIMEN_WIDTH = "layout_width"

        /**height */
        const val DIMEN_HEIGHT = "layout_height"

        /**margin start */
        const val DIMEN_MARGIN_START = "layout_marginStart"

        /**margin end */
        const val DIMEN_MARGIN_END = "layout_marginEnd"

        /**margin left */
        const val DIMEN_MARGIN_LEFT = "layout_marginLeft"

        /**margin right */
        const val DIMEN_MARGIN_RIGHT = "layout_marginRight"

        /**margin bottom */
        const val DIMEN_MARGIN_BOTTOM = "layout_marginBottom"

        /**margin top */
        const val DIMEN_MARGIN_TOP = "layout_marginTop"

        /**gone margin bottom */
        const val DIMEN_GONE_MARGIN_BOTTOM = "layout_goneMarginBottom"

        /**gone margin top */
        const val DIMEN_GONE_MARGIN_TOP = "layout_goneMarginTop"

        /**gone margin start */
        const val DIMEN_GONE_MARGIN_START = "layout_goneMarginStart"

        /**gone margin end */
        const val DIMEN_GONE_MARGIN_END = "layout_goneMarginEnd"

        /**gone margin left */
        const val DIMEN_GONE_MARGIN_LEFT = "layout_goneMarginLeft"

        /**gone margin right */
        const val DIMEN_GONE_MARGIN_RIGHT = "layout_goneMarginRight"

        /**margin horizon */
        const val DIMEN_MARGIN_HORIZON = "layout_marginHorizon"

        /**margin vertical */
        const val DIMEN_MARGIN_VERTICAL = "layout_marginVertical"

        const val DIMEN_TEXT_SIZE = "textSize"

        const val DIMEN_PADDING_START = "paddingStart"
        const val DIMEN_PADDING_TOP = "paddingTop"
        const val DIMEN_PADDING_END = "paddingEnd"
        const val DIMEN_PADDING_LEFT = "paddingLeft"
        const val DIMEN_PADDING_RIGHT = "paddingRight"
        const val DIMEN_PADDING_BOTTOM = "paddingBottom"
        const val DIMEN_PADDING_HORIZON = "paddingHorizon"
        const val DIMEN_PADDING_VERTICAL = "paddingVertical"


        const val DIMEN_MIN_WIDTH = "minWidth"
        const val DIMEN_MIN_HEIGHT = "minHeight"

        /**
         * The order of this array decides which unit wins when a value contains more than one
         * suffix.
         */
        private val typeArr = arrayOf(DIMEN_TYPE_DP, DIMEN_TYPE_PX, DIMEN_TYPE_SP)

        /**
         * 根据属性名称和属性值，创建一个DimenAttr 实例
         * @param attrName String
         * @param attrValue String?
         * @return DimenAttr?
         */
        fun createDimenAttr(
            attrName: String,
            attrValue: String?,
            resources: Resources? = null
        ): DimenAttr? {
            var attr: DimenAttr? = null
            val isValid = !attrValue.isNullOrEmpty()
            if (isValid) {
                // Any value starting with "0", such as "0dip" or "0.5dip", and the exact strings
                // "-1" and "-2" return null, so no DimenAttr is built for them.
                if (attrValue!!.startsWith("0")
                    || attrValue == "-1"
                    || attrValue == "-2"
                ) {
                    return attr
                }
                var attrId = 0
                if (attrValue.startsWith("@")) {
                    // Everything after "@" must be a decimal integer. "@abc" makes toInt throw
                    // NumberFormatException, which is not caught here. Values without "@" keep
                    // attrId 0.
                    attrId = attrValue.substring(1).toInt()
                }
                attr = DimenAttr(attrId, attrName, attrValue)
                // Entry name and type are looked up only for a positive id when resources are
                // given; otherwise both stay null.
                if (attrId > 0 && resources != null) {
                    val targetName: String? = resources.getResourceEntryName(attrId)
                    val targetType: String? = resources.getResourceTypeName(attrId)
                    attr.mEntryName = targetName
                    attr.mEntryType = targetType
                }
            }
            return attr
        }
    }

    /**
     * mAttrValue is assigned through its setter, so mSize and mValueType are filled in from the
     * text here.
     */
    constructor(attrId: Int, attrName: String?, attrValue: String?) {
        this.mId = attrId
        mAttrName = attrName
        this.mAttrValue = attrValue
    }

    constructor()
}
