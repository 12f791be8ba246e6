/*
 * Value holder for a digital appearance entry whose equality and hash cover all seven constructor
 * fields, including the private size, gender and imageUrl. Two instances are equal only when every
 * field matches.
 */
package com.baidu.navisdk.comapi.digital

class DigitalAppearanceInfo(val appearanceId: String? = "",
                            val voiceId: String? = "",
                            private val size: Int = 0,
                            private val gender: String? = "",
                            private val imageUrl: String? = "",
                            val name : String? = "",
                            val type : String? = "") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DigitalAppearanceInfo) return false

        if (appearanceId != other.appearanceId) return false
        if (voiceId != other.voiceId) return false
        if (size != other.size) return false
        if (gender != other.gender) return false
        if (imageUrl != other.imageUrl) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable String resolves to Kotlin's extension, which yields 0 for null,
        // so null fields hash without throwing. The multiply-by-31 chain follows the same field
        // order as equals, so equal objects get equal hashes.
        var result = appearanceId.hashCode()
        result = 31 * result + voiceId.hashCode()
        result = 31 * result + size
        result = 31 * result + gender.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed labels differ from the property names, e.g. appearanceId prints as
        // mAppearanceID and the class prints as BNDigitalAppearanceInfo.
        return "BNDigitalAppearanceInfo(mAppearanceID=$appearanceId, mVoiceId=$voiceId, mSize=$size, mGender=$gender, " +
                "mImageUrl=$imageUrl, mName=$name, mType=$type)"
    }
}
