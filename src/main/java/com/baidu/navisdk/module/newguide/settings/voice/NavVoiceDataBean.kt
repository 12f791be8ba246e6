/*
 * Models one voice package as a mutable bean built from server JSON, with nested audition URLs and
 * download progress. parseResponse takes the "data" value out of a response and passes it to
 * parseVoice, and parseList runs parseVoice on each element of a JSON array. parseVoice fills the
 * fields with opt-style reads, so absent keys become "" or a default number rather than errors. It
 * also derives listenUrl from the audition when the server sends none, and splits spec_tag into
 * personalizeTag. createDefault builds a fixed entry with its download state preset, and findById
 * finds an entry by id in a list.
 */
package com.baidu.navisdk.module.newguide.settings.voice

import android.text.TextUtils
import com.baidu.navisdk.util.common.LogModule
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Equality and hashing cover almost every field, so two instances for the same id differ once any
 * field differs. Because all fields are vars, an instance must not be changed while it is a key in
 * a HashMap or HashSet.
 */
class NavVoiceDataBean {
    var name: String? = null//名字
    var voiceUrl: String? = null//语音包下载URL
    var imageUrl: String? = null//图片下载地址
    var topImageUrl: String? = null
    var gifUrl: String? = null//GIF文件URL
    /**
     * Starts as an empty VoiceAudition and parseVoice always assigns a non-null one, so equals and
     * hashCode call it without a null check.
     */
    var audition = VoiceAudition()//语音包试听url列表
    var pic: String? = null
    var id: String? = null
    var downloadNum = 0
    var md5: String? = null
    var videoMd5 //视频语音包的MD5
            : String? = null
    var imageType = 0

    var videoUrl //视频语音包的视频URL
            : String? = null
    var size //语音包大小
            = 0
    var voiceTag //标签
            : String? = null
    var symbol //符号
            : String? = null
    var link: String? = null
    var heat: String? = null
    /**
     * Never null, and created through the outer instance because VoiceDownloadBean is an inner
     * class; createDefault writes into it directly.
     */
    var download: VoiceDownloadBean = VoiceDownloadBean()//下载数据
    var isChecked //设置是否选择了该语音包
            = false
    var isRecommend //是否是推荐语音包
            = false
    var recommendImageUrl //推荐图片url
            : String? = null
    var listenUrl: String? = null
    var userIcon: String? = null
    var rankFloat: String? = null
    var userName: String? = null
    var isVip = false
    var produceStatus = 0
    var isPublished = 0
    var remainTime = 0
    var queueNum = 0
    var updateStatus = 0
    var makingFailReason: String? = null
    var checkFailReason: String? = null
    var tagLevel = 0
    var typeName: String? = null
    var isPersonalizeVoice = false
    var fatherId: String? = null
    /**
     * A val that parsing only appends to; parseVoice fills it once on a fresh bean, so repeated
     * calls on one instance would accumulate tags.
     */
    val personalizeTag = ArrayList<String?>()
    var timeStamp: Long = 0
    var voiceType = 0
    var currentScene = 0
    /**
     * Defaults to true here and in parseVoice, where a missing is_can_download is read as 1.
     */
    var isCanDownload = true
    var isHighPerformance = false
    var videoListSubHead: String? = null
    var isShow = false
    var attribute: String? = null
    var state: String? = null
    var category: String? = null
    var shareUrl: String? = null
    /**
     * Set when is_aivoice is 1 or voice_type is 8; it appears in toString but is not compared in
     * equals or hashed in hashCode.
     */
    var isVirtualMan //是否是虚拟人
            = false

    /**
     * The exact-class check makes subclass instances never equal. The chain returns false at the
     * first differing field, so UI state such as isChecked, download progress and status also
     * decide equality. For example, the same voice at progress 40 and at progress 100 is unequal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as NavVoiceDataBean
        return if (id != that.id) false else if (name != that.name) false else if (voiceUrl != that.voiceUrl) false else if (!audition.equals(that.audition)) false else if (imageUrl != that.imageUrl) false else if (topImageUrl != that.topImageUrl) false else if (gifUrl != that.gifUrl) false else if (isChecked != that.isChecked) false else if (pic != that.pic) false else if (imageType != that.imageType) false else if (videoUrl != that.videoUrl) false else if (downloadNum != that.downloadNum) false else if (size != that.size) false else if (md5 != that.md5) false else if (videoMd5 != that.videoMd5) false else if (voiceTag != that.voiceTag) false else if (symbol != that.symbol) false else if (link != that.link) false else if (heat != that.heat) false else if (!download.equals(that.download)) false else if (isRecommend != that.isRecommend) false else if (recommendImageUrl != that.recommendImageUrl) false else if (listenUrl != that.listenUrl) false else if (userIcon != that.userIcon) false else if (rankFloat != that.rankFloat) false else if (userName != that.userName) false else if (isVip != that.isVip) false else if (produceStatus != that.produceStatus) false else if (isPublished != that.isPublished) false else if (remainTime != that.remainTime) false else if (queueNum != that.queueNum) false else if (tagLevel != that.tagLevel) false else if (typeName != that.typeName) false else if (updateStatus != that.updateStatus) false else if (checkFailReason != that.checkFailReason) false else if (makingFailReason != that.makingFailReason) false else if (isPersonalizeVoice != that.isPersonalizeVoice) false else if (fatherId != that.fatherId) false else if (timeStamp != that.timeStamp) false else if (voiceType != that.voiceType) false else if (currentScene != that.currentScene) false else if (isCanDownload != that.isCanDownload) false else if (personalizeTag != that.personalizeTag) false else if (isHighPerformance != that.isHighPerformance) false else if (videoListSubHead != that.videoListSubHead) false else if (isShow != that.isShow) false else if (attribute != that.attribute) false else if (state != that.state) false else if (category != that.category) false else shareUrl == that.shareUrl
    }

    /**
     * Folds the same fields that equals compares, using the usual 31 multiplier. Int overflow just
     * wraps, and isVirtualMan is left out just as equals leaves it out, which keeps the two
     * consistent.
     */
    override fun hashCode(): Int {
        var result = if (id != null) id.hashCode() else 0
        result = 31 * result + if (name != null) name.hashCode() else 0
        result = 31 * result + if (voiceUrl != null) voiceUrl.hashCode() else 0
        result = 31 * result + audition.hashCode()
        result = 31 * result + if (imageUrl != null) imageUrl.hashCode() else 0
        result = 31 * result + if (topImageUrl != null) topImageUrl.hashCode() else 0
        result = 31 * result + if (gifUrl != null) gifUrl.hashCode() else 0
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + if (pic != null) pic.hashCode() else 0
        result = 31 * result + imageType
        result = 31 * result + if (videoUrl != null) videoUrl.hashCode() else 0
        result = 31 * result + downloadNum
        result = 31 * result + size
        result = 31 * result + if (md5 != null) md5.hashCode() else 0
        result = 31 * result + if (videoMd5 != null) videoMd5.hashCode() else 0
        result = 31 * result + if (voiceTag != null) voiceTag.hashCode() else 0
        result = 31 * result + if (symbol != null) symbol.hashCode() else 0
        result = 31 * result + if (link != null) link.hashCode() else 0
        result = 31 * result + if (heat != null) heat.hashCode() else 0
        result = 31 * result + download.hashCode()
        result = 31 * result + isRecommend.hashCode()
        result = 31 * result + if (recommendImageUrl != null) recommendImageUrl.hashCode() else 0
        result = 31 * result + if (listenUrl != null) listenUrl.hashCode() else 0
        result = 31 * result + if (userIcon != null) userIcon.hashCode() else 0
        result = 31 * result + if (rankFloat != null) rankFloat.hashCode() else 0
        result = 31 * result + if (userName != null) userName.hashCode() else 0
        result = 31 * result + isVip.hashCode()
        result = 31 * result + produceStatus
        result = 31 * result + isPublished
        result = 31 * result + remainTime
        result = 31 * result + queueNum
        result = 31 * result + tagLevel
        result = 31 * result + if (typeName != null) typeName.hashCode() else 0
        result = 31 * result + updateStatus
        result = 31 * result + if (checkFailReason != null) checkFailReason.hashCode() else 0
        result = 31 * result + if (makingFailReason != null) makingFailReason.hashCode() else 0
        result = 31 * result + isPersonalizeVoice.hashCode()
        result = 31 * result + if (fatherId != null) fatherId.hashCode() else 0
        // Long.hashCode folds the high and low 32 bits, so large timestamps still affect the
        // result.
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + voiceType
        result = 31 * result + currentScene
        result = 31 * result + isCanDownload.hashCode()
        result = 31 * result + personalizeTag.hashCode()
        result = 31 * result + isHighPerformance.hashCode()
        result = 31 * result + if (videoListSubHead != null) videoListSubHead.hashCode() else 0
        result = 31 * result + isShow.hashCode()
        result = 31 * result + if (attribute != null) attribute.hashCode() else 0
        result = 31 * result + if (state != null) state.hashCode() else 0
        result = 31 * result + if (category != null) category.hashCode() else 0
        result = 31 * result + if (shareUrl != null) shareUrl.hashCode() else 0
        return result
    }

    /**
     * Lists every field, including isVirtualMan, which equality ignores; useful for logs only.
     */
    override fun toString(): String {
        return "NavVoiceDataBean(id=$id, name=$name, voiceUrl=$voiceUrl, audition=$audition, imageUrl=$imageUrl, topImageUrl=$topImageUrl, gifUrl=$gifUrl, isChecked=$isChecked, pic=$pic, imageType=$imageType, videoUrl=$videoUrl, downloadNum=$downloadNum, size=$size, md5=$md5, videoMd5=$videoMd5, voiceTag=$voiceTag, symbol=$symbol, link=$link, heat=$heat, download=$download, isRecommend=$isRecommend, recommendImageUrl=$recommendImageUrl, listenUrl=$listenUrl, userIcon=$userIcon, rankFloat=$rankFloat, userName=$userName, isVip=$isVip, produceStatus=$produceStatus, isPublished=$isPublished, remainTime=$remainTime, queueNum=$queueNum, tagLevel=$tagLevel, typeName=$typeName, updateStatus=$updateStatus, checkFailReason=$checkFailReason, makingFailReason=$makingFailReason, isPersonalizeVoice=$isPersonalizeVoice, fatherId=$fatherId, timeStamp=$timeStamp, voiceType=$voiceType, currentScene=$currentScene, isCanDownload=$isCanDownload, personalizeTag=$personalizeTag, isHighPerformance=$isHighPerformance, videoListSubHead=$videoListSubHead, isShow=$isShow, attribute=$attribute, state=$state, category=$category, shareUrl=$shareUrl, isVirtualMan=$isVirtualMan)"
    }

    /**
     * Holds one preview URL per audio format; Serializable so it can travel in a Bundle or Intent.
     */
    class VoiceAudition() : Serializable {
        var mp3Url: String? = null
        var oggUrl: String? = null
        var wavUrl: String? = null

        /**
         * Picks mp3 first, then wav, then ogg. Ogg is returned even when it is empty or null, so
         * the result may still be empty. Example: mp3 "" and wav "a.wav" give "a.wav"; all three
         * empty give the ogg value.
         */
        fun getPlayUrl(): String? {
            if (!TextUtils.isEmpty(mp3Url)) {
                return mp3Url
            } else {
                if (!TextUtils.isEmpty(wavUrl)) {
                    return wavUrl
                }
                return oggUrl
            }
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || javaClass != o.javaClass) return false
            val that = o as VoiceAudition
            // Kotlin == on String? is null-safe, so two null URLs count as equal.
            return mp3Url == that.mp3Url && oggUrl == that.oggUrl && wavUrl == that.wavUrl
        }

        override fun hashCode(): Int {
            // Same three fields as equals, so equal auditions hash alike.
            var result = mp3Url?.hashCode() ?: 0
            result = 31 * result + (oggUrl?.hashCode() ?: 0)
            return 31 * result + (wavUrl?.hashCode() ?: 0)
        }

        companion object {
            /**
             * Empty or null input returns an audition with all three URLs null. Valid JSON gives
             * "" for absent keys, because optString never returns null there. The ogg entry is
             * read from the upper-case key "OGG".
             */
            fun parse(child_voices: String?): VoiceAudition {
                val audition = VoiceAudition()
                if (TextUtils.isEmpty(child_voices)) {
                    return audition
                }
                try {
                    val jsonObject = JSONObject(child_voices)
                    audition.mp3Url = jsonObject.optString("mp3")
                    audition.oggUrl = jsonObject.optString("OGG")
                    audition.wavUrl = jsonObject.optString("wav")
                } catch (e: JSONException) {
                    LogModule.PRO_NAV.error("NavVoiceDataBean", "json parse error")
                }
                return audition
            }
        }
    }

    /**
     * Being inner, each instance holds a reference to its outer NavVoiceDataBean.
     */
    inner class VoiceDownloadBean : Serializable {
        var progress = 0
        var status = 0
        // The voice list reads the download status under this name.
        val state: Int get() = status
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || javaClass != o.javaClass) return false
            val that = o as VoiceDownloadBean
            // Compares only progress and status; the state getter just mirrors status.
            return if (progress != that.progress) false else status == that.status
        }

        /**
         * Example: progress 100 and status 4 give 31 * 100 + 4 = 3104.
         */
        override fun hashCode(): Int {
            var progress = progress
            progress = 31 * progress + status
            return progress
        }

        override fun toString(): String {
            return "DownloadBean{" +
                    "progress=" + progress +
                    ", status=" + status +
                    '}'
        }
    }

    companion object {

        /**
         * Returns null for blank input, for malformed JSON, or when "data" is missing, since
         * getString throws on a missing key. A present "data" that is an object is turned into its
         * JSON text and parsed again by parseVoice. parseVoice catches its own JSONException, so
         * it never makes this return null.
         */
        fun parseResponse(json: String): NavVoiceDataBean? {
            if (json.isBlank()) {
                return null
            }
            try {
                val jsonObject = JSONObject(json)
                val data = jsonObject.getString("data")
                return parseVoice(data)
            } catch (e: JSONException) {
                return null
            }

        }

        // json字符串 转 NavVoiceDataBean
        fun parseVoice(json: String?): NavVoiceDataBean {
            // Always returns a bean. If parsing throws part way, fields set before the failure
            // keep their parsed values and the rest keep their defaults.
            val bean = NavVoiceDataBean()
            try {
                val jsonObject = JSONObject(json)
                bean.id = jsonObject.optString("id", "")
                bean.name = jsonObject.optString("name")
                bean.voiceUrl = jsonObject.optString("voice_url")
                bean.imageUrl = jsonObject.optString("image_url")
                bean.imageType = jsonObject.optInt("image_type")
                bean.pic = jsonObject.optString("pic")
                bean.videoUrl = jsonObject.optString("video_url")
                bean.downloadNum = jsonObject.optInt("download_num")
                // The tag shown for the voice comes from the "description" key.
                bean.voiceTag = jsonObject.optString("description", "")
                bean.size = jsonObject.optInt("size")
                bean.md5 = jsonObject.optString("md5")
                bean.videoMd5 = jsonObject.optString("video_md5")
                bean.link = jsonObject.optString("link")
                bean.heat = jsonObject.optString("heat")
                bean.recommendImageUrl = jsonObject.optString("recommend_image_url")
                bean.gifUrl = jsonObject.optString("gif_url")
                // shareUrl is read from "detail_url". The "share_url" key holds a separate JSON
                // string that is parsed below.
                bean.shareUrl = jsonObject.optString("detail_url")
                bean.audition = VoiceAudition.parse(jsonObject.optString("child_voices"))
                bean.listenUrl = jsonObject.optString("listen_url")
                // A missing or empty listen_url falls back to the audition. For example,
                // child_voices {"mp3":"","wav":"w.wav"} gives listenUrl "w.wav".
                if (TextUtils.isEmpty(bean.listenUrl)) {
                    bean.listenUrl = bean.audition.getPlayUrl()
                }
                bean.userIcon = jsonObject.optString("user_icon")
                bean.rankFloat = jsonObject.optString("float")
                bean.userName = jsonObject.optString("username")
                // Only the number 1 counts as VIP; 0, 2 or a missing key give false.
                bean.isVip = jsonObject.optInt("is_vip", 0) == 1
                // When produce_status is absent the field becomes 4, not 0.
                bean.produceStatus = jsonObject.optInt("produce_status", 4)
                bean.isPublished = jsonObject.optInt("is_published", 0)
                bean.remainTime = jsonObject.optInt("remain_time")
                bean.queueNum = jsonObject.optInt("queue_num")
                // updateStatus holds the raw is_can_update number, 0 when absent.
                bean.updateStatus = jsonObject.optInt("is_can_update", 0)
                bean.topImageUrl = jsonObject.optString("top_image_url")
                bean.makingFailReason = jsonObject.optString("produce_reason")
                bean.checkFailReason = jsonObject.optString("check_reason")
                bean.isPersonalizeVoice = jsonObject.optInt("is_spec", 0) == 1
                bean.fatherId = jsonObject.optString("base_id")
                // spec_tag is an underscore-joined string; see addPersonalizeTags.
                addPersonalizeTags(bean, jsonObject.optString("spec_tag"))
                bean.isCanDownload = jsonObject.optInt("is_can_download", 1) == 1
                bean.videoListSubHead = jsonObject.optString("subhead")
                // optBoolean also accepts the string "true" or "false"; anything else gives false.
                bean.isHighPerformance = jsonObject.optBoolean("is_high_performance", false)
                // Only show_type 1 makes the entry shown.
                bean.isShow = jsonObject.optInt("show_type") == 1
                bean.isVirtualMan =
                    jsonObject.optInt("is_aivoice", 0) == 1 || jsonObject.optInt("voice_type") == 8
                // share_url must hold JSON object text. If it holds anything else, JSONObject
                // throws and attribute, category and state stay null. Every other field is already
                // set by then.
                val shareUrl = jsonObject.optString("share_url")
                if (!TextUtils.isEmpty(shareUrl)) {
                    val objDetail = JSONObject(shareUrl)
                    bean.attribute = objDetail.optString("attributes")
                    bean.category = objDetail.optString("type")
                    bean.state = objDetail.optString("spread")
                }
            } catch (e: JSONException) {
                LogModule.PRO_NAV.error("NavVoiceDataBean", "jsonObject parse error")
            }

            return bean
        }

        /**
         * Never returns null. Invalid or empty input gives an empty list, and an error part way
         * keeps the entries already added. Every added element is non-null even though the type
         * allows null.
         */
        fun parseList(data: String): ArrayList<NavVoiceDataBean?> {
            val list = ArrayList<NavVoiceDataBean?>()
            try {
                val jsonArray = JSONArray(data)
                val size = jsonArray.length()
                for (i in 0..<size) {
                    // getString turns each element, object or not, into text that parseVoice
                    // parses again.
                    val bean = parseVoice(jsonArray.getString(i))
                    list.add(bean)
                }
            } catch (e: JSONException) {
                // Builds the message, with the whole input, only when the module's logging is on.
                if (LogModule.VOICE_PAGE.isLoggable()) {
                    LogModule.VOICE_PAGE.log(
                        "NavVoiceDataBean",
                        "createListFromJson(), data = " + data + " e = " + e
                    )
                }
            }

            return list
        }

        /**
         * Splits on "_" with no trimming. Example: "a_b" gives "a","b", while "a__b" also adds an
         * empty tag between them; an empty string adds nothing because of the guard.
         */
        private fun addPersonalizeTags(bean: NavVoiceDataBean?, tags: String) {
            if (bean == null || TextUtils.isEmpty(tags)) {
                return
            }
            val strings = tags.split("_")
            for (tag in strings) {
                bean.personalizeTag.add(tag)
            }
        }

        /**
         * Builds a fixed entry without network data. Its download is preset to status 4 and
         * progress 100, so code reading download sees those values at once.
         */
        fun createDefault(): NavVoiceDataBean {
            val defaultData = NavVoiceDataBean()
            defaultData.name = "默认女声"
            defaultData.id = "putonghua99"
            defaultData.size = 22544384
            defaultData.category = "官方"
            defaultData.download.status = 4
            defaultData.download.progress = 100
            return defaultData
        }

        fun findById(
            voiceList: List<NavVoiceDataBean?>?, id: String?
        ): NavVoiceDataBean? {
            // A null list gives null. Otherwise the scan is linear and returns the first match.
            // TextUtils.equals treats two nulls as equal, so a null id matches the first entry
            // whose id is null.
            if (voiceList == null) {
                return null
            }
            for (i in voiceList.indices) {
                // The !! needs every element to be non-null; a null element throws a
                // NullPointerException.
                if (TextUtils.equals(voiceList[i]!!.id, id)) {
                    return voiceList[i]
                }
            }
            return null
        }

    }
}
