/*
 * Builds a service-point model from a JSON string, with nested parsers for the oil, charging,
 * bubble and location sections. NaviServiceInfoParser.parse reads the top-level object and takes
 * each nested section as JSON text through optString. It passes that text to the section's own
 * parse, which fills a fresh object and keeps defaults on any exception. The outer parser returns
 * an empty object for null or blank input, and null when the top level cannot be read or lacks
 * Name or Status. A failed nested section never makes it return null. Callers read dynamicTitle,
 * dynamicTitleStatus, location, bubbleInfo and timeout as properties.
 */
package com.baidu.navisdk.module.pronavi.model

import org.json.JSONObject

class NaviServiceInfo {
     var dynamicTitle: String? = null
     /**
      * Read from the NeServiceArea key, and 0 when that key is missing.
      */
     var dynamicTitleStatus = 0
     /**
      * Set whenever the top level parses, even if the Loc section was absent, so callers check
      * isValid before using it.
      */
     var location: LocationPoint? = null
     var bubbleInfo: BubbleInfo? = null
    /**
     * 动态数据更新时间间隔，单位Ms
     */
    var timeout = 1000
    fun setBindLinkIndex(bindLinkIndex: Int) {
    }

    fun setNeShowInfo(neShowInfo: ChargeShowInfo?) {
    }

    fun setOidShowInfo(oidShowInfo: OilShowInfo?) {
    }

    fun setDistance(distance: Int) {
    }

    fun setInSwid(inSwid: String?) {
    }

    fun setName(name: String?) {
    }

    fun setNeWaitTimeTitle(neWaitTimeTitle: String?) {
    }

    fun setNeWaitTime(neWaitTime: Int) {
    }

    fun setOidWaitTimeTitle(oidWaitTimeTitle: String?) {
    }

    fun setOidWaitTime(oidWaitTime: Int) {
    }

    fun setServiceExtTitle(serviceExtTitle: String?) {
    }

    fun setStatus(status: Int) {
    }

    fun setServiceUid(serviceUid: String?) {
    }

    fun setUserType(userType: Int) {
    }

    fun setSpecialTag(specialTag: String?) {
    }

    fun setUsageRateTitle(usageRateTitle: String?) {
    }

    class OilShowInfo {

        fun setBrand(brand: String?) {
        }

        fun setOidNum(oidNum: String?) {
        }

        fun setOidPrice(oidPrice: String?) {
        }

        companion object OilShowInfoParser {
            /**
             * An empty or non-object string makes the JSONObject constructor throw. The exception
             * is only printed, and an object with default values is still returned.
             */
            fun parse(jsonString: String?): OilShowInfo {
                val oilShowInfo = OilShowInfo()
                try {
                    val jsonObject = JSONObject(jsonString)
                    oilShowInfo.setOidNum(jsonObject.optString("OidNum"))
                    oilShowInfo.setBrand(jsonObject.optString("Brand"))
                    oilShowInfo.setOidPrice(jsonObject.optString("oidPrice"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return oilShowInfo
            }

        }
    }

    class ChargeShowInfo {

        fun setAllFreeNum(allFreeNum: Int) {
        }

        fun setAllFreeTitle(allFreeTitle: String?) {
        }

        fun setAllTotalNum(allTotalNum: Int) {
        }

        fun setBrand(brand: String?) {
        }

        fun setFastFreeNum(fastFreeNum: Int) {
        }

        fun setChargeFee(chargeFee: String?) {
        }

        fun setFastTotalNum(fastTotalNum: Int) {
        }

        fun setFastFreeTitle(fastFreeTitle: String?) {
        }

        fun setSlowFreeNum(slowFreeNum: Int) {
        }

        fun setSlowFreeTitle(slowFreeTitle: String?) {
        }

        fun setSlowTotalNum(slowTotalNum: Int) {
        }

        companion object ChargeShowInfoParser {
            /**
             * Counts use optInt, so a missing key gives 0, and a missing title or fee gives an
             * empty string. An unreadable string leaves every field at its default.
             */
            fun parse(jsonString: String?): ChargeShowInfo {
                val chargeShowInfo = ChargeShowInfo()
                try {
                    val jsonObject = JSONObject(jsonString)
                    chargeShowInfo.setAllTotalNum(jsonObject.optInt("AllTotalNum"))
                    chargeShowInfo.setAllFreeNum(jsonObject.optInt("AllFreeNum"))
                    chargeShowInfo.setAllFreeTitle(jsonObject.optString("AllFreeTitle"))
                    chargeShowInfo.setFastTotalNum(jsonObject.optInt("FastTotalNum"))
                    chargeShowInfo.setFastFreeNum(jsonObject.optInt("FastFreeNum"))
                    chargeShowInfo.setFastFreeTitle(jsonObject.optString("FastFreeTitle"))
                    chargeShowInfo.setSlowTotalNum(jsonObject.optInt("SlowTotalNum"))
                    chargeShowInfo.setSlowFreeNum(jsonObject.optInt("SlowFreeNum"))
                    chargeShowInfo.setSlowFreeTitle(jsonObject.optString("SlowFreeTitle"))
                    chargeShowInfo.setBrand(jsonObject.optString("Brand"))
                    chargeShowInfo.setChargeFee(jsonObject.optString("ChargeFee"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return chargeShowInfo
            }

        }
    }

    class BubbleInfo {
         // 气泡的样式ID
         var patternId = 0
         var serviceName: String? = null
         var iconId = 0
         var textType = 0
         var mainText: String? = null
         var subText: String? = null
        companion object BubbleInfoParser {
            /**
             * Always returns a BubbleInfo. If the BubbleInfo key is absent, optString passes an
             * empty string, the constructor throws, and the ids stay 0 and the texts stay null.
             */
            fun parse(jsonString: String?): BubbleInfo {
                val bubbleInfo =BubbleInfo()
                try {
                    val jsonObject = JSONObject(jsonString)
                    // 气泡的样式ID
                    bubbleInfo.patternId = jsonObject.optInt("PatternId")
                    bubbleInfo.serviceName = jsonObject.optString("ServiceName")
                    bubbleInfo.iconId = jsonObject.optInt("IconId")
                    bubbleInfo.textType = jsonObject.optInt("TextType")
                    bubbleInfo.mainText = jsonObject.optString("MainText")
                    bubbleInfo.subText = jsonObject.optString("SubText")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return bubbleInfo
            }
        }
    }

    class LocationPoint {
        var x = 0.0
        var y = 0.0
        /**
         * Both coordinates must be strictly positive, so the 0.0 defaults make a point invalid, as
         * does any zero or negative axis.
         */
        fun isValid(): Boolean {
            return x > 0 && y > 0
        }

        companion object LocationPointParser{
            fun parse(jsonString: String?): LocationPoint {
                val locationPoint =LocationPoint()
                try {
                    val jsonObject = JSONObject(jsonString)
                    locationPoint.x = jsonObject.optString("x").toDouble()
                    locationPoint.y = jsonObject.optString("y").toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return locationPoint
            }
        }
    }

    companion object NaviServiceInfoParser {
        fun parse(jsonString: String?): NaviServiceInfo? {
            val serviceInfo = NaviServiceInfo()
            // Null or blank input, such as "  ", yields a default object rather than null, unlike
            // malformed input below.
            if (jsonString == null || jsonString.isBlank()) {
                return serviceInfo
            }
            try {
                val jsonObject = JSONObject(jsonString)
                // Name and Status use getString and getInt, so a missing key throws and the whole
                // parse returns null. The remaining keys use the opt variants, which default to an
                // empty string or 0.
                serviceInfo.setName(jsonObject.getString("Name"))
                serviceInfo.setStatus(jsonObject.getInt("Status"))
                serviceInfo.setServiceUid(jsonObject.optString("ServiceUid"))
                serviceInfo.setBindLinkIndex(jsonObject.optInt("BindLinkIndex"))
                serviceInfo.setInSwid(jsonObject.optString("InSwid"))
                serviceInfo.setUsageRateTitle(jsonObject.optString("UsageRateTitle"))
                serviceInfo.setOidWaitTime(jsonObject.optInt("OidWaitTime"))
                serviceInfo.setOidWaitTimeTitle(jsonObject.optString("OidWaitTimeTitle"))
                serviceInfo.setNeWaitTime(jsonObject.optInt("NEWaitTime"))
                serviceInfo.setNeWaitTimeTitle(jsonObject.optString("NEWaitTimeTitle"))
                serviceInfo.setServiceExtTitle(jsonObject.optString("ServiceExtTitle"))
                serviceInfo.setSpecialTag(jsonObject.optString("SpecialTag"))
                serviceInfo.setUserType(jsonObject.optInt("UserType"))
                serviceInfo.dynamicTitle = jsonObject.optString("DynamicTitle")
                // optString returns a nested object's JSON text, which the section parser reads
                // again. An absent key passes an empty string and gets a default section object
                // back.
                serviceInfo.setOidShowInfo(OilShowInfo.parse(jsonObject.optString("OidShowInfo")))
                serviceInfo.setNeShowInfo(ChargeShowInfo.parse(jsonObject.optString("NEShowInfo")))
                serviceInfo.setDistance(jsonObject.optInt("Distance"))
                serviceInfo.dynamicTitleStatus = jsonObject.optInt("NeServiceArea")
                serviceInfo.location = LocationPoint.parse(jsonObject.optString("Loc"))
                serviceInfo.bubbleInfo = BubbleInfo.parse(jsonObject.optString("BubbleInfo"))
            } catch (e: Exception) {
                e.printStackTrace()
                // Only a top-level failure reaches here, because the section parsers catch their
                // own errors.
                return null
            }
            return serviceInfo
        }
    }
}
