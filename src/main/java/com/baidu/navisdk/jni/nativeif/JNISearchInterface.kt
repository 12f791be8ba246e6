/*
 * Exposes native search, district lookup and POI cache routines through guarded Kotlin wrappers
 * built on JniInterface. Every public method returns an Int. It returns -1 when getJniEngineAddr()
 * is zero, and otherwise calls a private external of the same name with that address put first.
 * Bundles and ArrayLists are passed by reference, so anything native code writes into them is
 * visible to the caller. The wrappers create no containers themselves, so callers must allocate
 * every Bundle and list beforehand. The class holds no state of its own.
 */
package com.baidu.navisdk.jni.nativeif

/**
 * 搜索相关的 JNI 接口
 */
class JNISearchInterface(engineAddr: Long): JniInterface(engineAddr) {

    /**
     * With engine address 0, clearBkgCache() returns -1 and never calls the native clear. Any
     * other address is read again and passed to native code.
     */
    fun clearBkgCache(): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            clearBkgCache(getJniEngineAddr())
        }
    }

    private external fun clearBkgCache(
        engineAddr: Long
    ): Int

    fun clearFavPoiCache(): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            clearFavPoiCache(getJniEngineAddr())
        }
    }

    private external fun clearFavPoiCache(
        engineAddr: Long
    ): Int

    fun clearPoiCache(): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            clearPoiCache(getJniEngineAddr())
        }
    }

    private external fun clearPoiCache(
        engineAddr: Long
    ): Int

    /**
     * The external accepts null, but this wrapper requires a list. Because it is an ArrayList
     * rather than a fixed-size array, native code is not limited to a preset number of entries.
     */
    fun getChildDistrict(districtId: Int, childDistrictList: java.util.ArrayList<android.os.Bundle>): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            getChildDistrict(getJniEngineAddr(), districtId, childDistrictList)
        }
    }

    private external fun getChildDistrict(
        engineAddr: Long,
        districtId: Int,
        outData: java.util.ArrayList<android.os.Bundle>?
    ): Int

    /**
     * The Int is whatever native code returns, or -1 from the zero-address guard. The wrapper does
     * not distinguish the two.
     */
    fun getDistrictInfoById(districtId: Int, district: android.os.Bundle): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            getDistrictInfoById(getJniEngineAddr(), districtId, district)
        }
    }

    private external fun getDistrictInfoById(
        engineAddr: Long,
        districtId: Int,
        outData: android.os.Bundle
    ): Int

    /**
     * Only pointData is nullable, in both signatures, so a null point is passed to native code
     * unchanged. The district Bundle must exist.
     */
    fun getDistrictInfoByPoint(pointData: android.os.Bundle?, district: android.os.Bundle): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            getDistrictInfoByPoint(getJniEngineAddr(), pointData, district)
        }
    }

    private external fun getDistrictInfoByPoint(
        engineAddr: Long,
        pointData: android.os.Bundle?,
        outData: android.os.Bundle
    ): Int

    /**
     * This has the same shape as getDistrictInfoByPoint. A nullable pointData is forwarded as it
     * is, and the caller's non-null poi Bundle is shared with native code.
     */
    fun getNearestPoiByPoint(pointData: android.os.Bundle?, poi: android.os.Bundle): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            getNearestPoiByPoint(getJniEngineAddr(), pointData, poi)
        }
    }

    private external fun getNearestPoiByPoint(
        engineAddr: Long,
        pointData: android.os.Bundle?,
        outData: android.os.Bundle
    ): Int

    /**
     * This takes no input besides the address. A result of -1 may come from the guard or from
     * native code.
     */
    fun getNetMode(): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            getNetMode(getJniEngineAddr())
        }
    }

    private external fun getNetMode(
        engineAddr: Long
    ): Int

    fun getNetModeOfLastResult(): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            getNetModeOfLastResult(getJniEngineAddr())
        }
    }

    private external fun getNetModeOfLastResult(
        engineAddr: Long
    ): Int

    fun getParentDistrict(districtId: Int, parentDistrict: android.os.Bundle): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            getParentDistrict(getJniEngineAddr(), districtId, parentDistrict)
        }
    }

    private external fun getParentDistrict(
        engineAddr: Long,
        districtId: Int,
        outputData: android.os.Bundle
    ): Int

    /**
     * No district id is involved, only the Bundle that is passed through.
     */
    fun getTopDistrict(topDistrict: android.os.Bundle): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            getTopDistrict(getJniEngineAddr(), topDistrict)
        }
    }

    private external fun getTopDistrict(
        engineAddr: Long,
        outData: android.os.Bundle
    ): Int

    /**
     * searchByCircle and searchByCircleWithPager have identical Kotlin signatures. The only
     * visible difference is which external symbol they call.
     */
    fun searchByCircle(input: android.os.Bundle, poiList: java.util.ArrayList<android.os.Bundle>): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            searchByCircle(getJniEngineAddr(), input, poiList)
        }
    }

    private external fun searchByCircle(
        engineAddr: Long,
        inputData: android.os.Bundle,
        outputList: java.util.ArrayList<android.os.Bundle>
    ): Int

    fun searchByCircleWithPager(input: android.os.Bundle, poiList: java.util.ArrayList<android.os.Bundle>): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            searchByCircleWithPager(getJniEngineAddr(), input, poiList)
        }
    }

    private external fun searchByCircleWithPager(
        engineAddr: Long,
        inputData: android.os.Bundle,
        outputList: java.util.ArrayList<android.os.Bundle>
    ): Int

    /**
     * This search has two Bundle parameters. Because input and searchResult share a type, passing
     * them in swapped order still compiles but hands native code the wrong objects.
     */
    fun searchByKeyInRouteWithPager(input: android.os.Bundle, searchResult: android.os.Bundle, poiList: java.util.ArrayList<android.os.Bundle>): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            searchByKeyInRouteWithPager(getJniEngineAddr(), input, searchResult, poiList)
        }
    }

    private external fun searchByKeyInRouteWithPager(
        engineAddr: Long,
        inputData: android.os.Bundle,
        pageResult: android.os.Bundle,
        outputList: java.util.ArrayList<android.os.Bundle>
    ): Int

    fun searchByNameWithPager(input: android.os.Bundle, poiList: java.util.ArrayList<android.os.Bundle>): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            searchByNameWithPager(getJniEngineAddr(), input, poiList)
        }
    }

    private external fun searchByNameWithPager(
        engineAddr: Long,
        inputData: android.os.Bundle,
        outputList: java.util.ArrayList<android.os.Bundle>
    ): Int

    /**
     * streqtype is forwarded without any range check on this side.
     */
    fun setNetMode(streqtype: Int): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            setNetMode(getJniEngineAddr(), streqtype)
        }
    }

    private external fun setNetMode(
        engineAddr: Long,
        streqtype: Int
    ): Int

    /**
     * The four values follow the address in this exact order. districtId1 and districtId2 are both
     * Int, so a swapped call compiles without warning, and the binding to the external matches
     * them by position only.
     */
    fun updateBkgCache(inputList: java.util.ArrayList<android.os.Bundle>, districtId1: Int, address1IndexId: Int, districtId2: Int): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            updateBkgCache(getJniEngineAddr(), inputList, districtId1, address1IndexId, districtId2)
        }
    }

    private external fun updateBkgCache(
        engineAddr: Long,
        inputList: java.util.ArrayList<android.os.Bundle>?,
        districtId1: Int,
        address1IndexId: Int,
        districtId2: Int
    ): Int

    fun updatePoiCache(input: android.os.Bundle): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            updatePoiCache(getJniEngineAddr(), input)
        }
    }

    private external fun updatePoiCache(
        engineAddr: Long,
        inputData: android.os.Bundle
    ): Int

    /**
     * This is the list form of updatePoiCache. The external accepts a null list, but this
     * wrapper's non-null type means null cannot be passed from here.
     */
    fun updatePoiCacheWithList(poiList: java.util.ArrayList<android.os.Bundle>): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            updatePoiCacheWithList(getJniEngineAddr(), poiList)
        }
    }

    private external fun updatePoiCacheWithList(
        engineAddr: Long,
        inputPoiList: java.util.ArrayList<android.os.Bundle>?
    ): Int

}
