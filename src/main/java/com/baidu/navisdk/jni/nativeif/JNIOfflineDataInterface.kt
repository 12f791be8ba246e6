/*
 * Wraps native offline-data routines for city, province and app data behind Kotlin methods that
 * all use the engine address inherited from JniInterface. Each public method reads
 * getJniEngineAddr() and returns a fixed fallback when it is zero: -1 for Int results and false
 * for Boolean ones. Otherwise it forwards its arguments, with that address put first, to a private
 * external function of the same name. This class keeps no state of its own, and the Kotlin code
 * imposes no order on the calls. Arrays and Bundles are passed to native code by reference, so
 * whatever native code writes into them is visible to the caller.
 */
package com.baidu.navisdk.jni.nativeif

/**
 * 离线数据相关的 JNI 接口
 */
class JNIOfflineDataInterface(engineAddr: Long) : JniInterface(engineAddr) {

    /**
     * With a zero address this returns -1 without entering native code. For example,
     * cancelUpdateData(12) with an engine address of 0 returns -1. For any other address,
     * getJniEngineAddr() is read a second time for the call, and the native Int is returned
     * unchanged.
     */
    fun cancelUpdateData(cityId: Int): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            cancelUpdateData(getJniEngineAddr(), cityId)
        }
    }

    /**
     * This is private, so callers can reach it only through the guarded wrapper above. The native
     * symbol is bound by name and parameter types, so renaming it or changing its parameters
     * breaks the binding when it is first called.
     */
    private external fun cancelUpdateData(
        engineAddr: Long,
        cityId: Int
    ): Int

    /**
     * This is the Boolean form of the guard, where a zero address gives false. A false result
     * therefore does not show that native code ran.
     */
    fun checkCitySpeakDataDownload(cityID: Int, iUpdateType: Int): Boolean {
        return if (getJniEngineAddr() == 0.toLong()) {
            false
        } else {
            checkCitySpeakDataDownload(getJniEngineAddr(), cityID, iUpdateType)
        }
    }

    private external fun checkCitySpeakDataDownload(
        engineAddr: Long,
        cityID: Int,
        iUpdateType: Int
    ): Boolean

    /**
     * The external accepts null for both arguments, but this wrapper requires non-null ones, so on
     * this path native code always receives real objects. Both are the caller's own instances.
     */
    fun checkNewVer(upStatusBundle: android.os.Bundle, districtID: IntArray): Boolean {
        return if (getJniEngineAddr() == 0.toLong()) {
            false
        } else {
            checkNewVer(getJniEngineAddr(), upStatusBundle, districtID)
        }
    }

    private external fun checkNewVer(
        engineAddr: Long,
        upStatusBundle: android.os.Bundle?,
        districtIds: IntArray?
    ): Boolean

    /**
     * Both arrays go to native code by reference, and their lengths are not checked here. Any size
     * the native side expects must be ensured by the caller.
     */
    fun checkVer(nDistrictID: IntArray, nCount: IntArray): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            checkVer(getJniEngineAddr(), nDistrictID, nCount)
        }
    }

    private external fun checkVer(
        engineAddr: Long,
        districtIds: IntArray?,
        counts: IntArray?
    ): Int

    fun copyProvinceMapData(provinceId: Int): Boolean {
        return if (getJniEngineAddr() == 0.toLong()) {
            false
        } else {
            copyProvinceMapData(getJniEngineAddr(), provinceId)
        }
    }

    private external fun copyProvinceMapData(
        engineAddr: Long,
        provinceId: Int
    ): Boolean

    /**
     * This takes no argument besides the address, so the only decision made on the Kotlin side is
     * the zero check.
     */
    fun downLoadAppData(): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            downLoadAppData(getJniEngineAddr())
        }
    }

    private external fun downLoadAppData(
        engineAddr: Long
    ): Int

    fun downLoadCityMapData(districtId: Int): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            downLoadCityMapData(getJniEngineAddr(), districtId)
        }
    }

    private external fun downLoadCityMapData(
        engineAddr: Long,
        districtId: Int
    ): Int

    fun downloadDataRequest(cityId: Int): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            downloadDataRequest(getJniEngineAddr(), cityId)
        }
    }

    private external fun downloadDataRequest(
        engineAddr: Long,
        cityId: Int
    ): Int

    fun downloadData(level: Int): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            downloadData(getJniEngineAddr(), level)
        }
    }

    private external fun downloadData(
        engineAddr: Long,
        level: Int
    ): Int


    /**
     * This differs from getItemTable only in which external it calls. Both hand over the caller's
     * fixed-length Bundle array, so native code can only work within the size the caller
     * allocated.
     */
    fun getI18nItemTable(level: Int, list: Array<android.os.Bundle>): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            getI18nItemTable(getJniEngineAddr(), level, list)
        }
    }

    private external fun getI18nItemTable(
        engineAddr: Long,
        level: Int,
        offlineStatusList: Array<android.os.Bundle>
    ): Int

    fun getItemTable(level: Int, list: Array<android.os.Bundle>): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            getItemTable(getJniEngineAddr(), level, list)
        }
    }

    private external fun getItemTable(
        engineAddr: Long,
        level: Int,
        offlineStatusList: Array<android.os.Bundle>
    ): Int


    /**
     * provinceId is passed by value, while districtID and count are passed by reference. The names
     * differ from the external's mIdsArray and mCountsArray, but the binding depends only on
     * position, so the order must stay the same.
     */
    fun getProvinceMapFileId(
        provinceId: Int,
        districtID: IntArray,
        count: IntArray
    ): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            getProvinceMapFileId(getJniEngineAddr(), provinceId, districtID, count)
        }
    }

    private external fun getProvinceMapFileId(
        engineAddr: Long,
        provinceId: Int,
        mIdsArray: IntArray,
        mCountsArray: IntArray
    ): Int

    /**
     * Unlike checkNewVer, here the Bundle is non-null in both the wrapper and the external.
     */
    fun getUpdatedInfo(cityId: Int, bundle: android.os.Bundle): Boolean {
        return if (getJniEngineAddr() == 0.toLong()) {
            false
        } else {
            getUpdatedInfo(getJniEngineAddr(), cityId, bundle)
        }
    }

    private external fun getUpdatedInfo(
        engineAddr: Long,
        cityId: Int,
        offlineStatus: android.os.Bundle
    ): Boolean

    fun pauseAppDataDownLoad(): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            pauseAppDataDownLoad(getJniEngineAddr())
        }
    }

    private external fun pauseAppDataDownLoad(
        engineAddr: Long
    ): Int

    /**
     * This wrapper does not clear or change the engine address itself. Whether later calls still
     * reach native code depends only on what getJniEngineAddr() returns.
     */
    fun releaseGlobal(): Boolean {
        return if (getJniEngineAddr() == 0.toLong()) {
            false
        } else {
            releaseGlobal(getJniEngineAddr())
        }
    }

    private external fun releaseGlobal(
        engineAddr: Long
    ): Boolean

    fun removeAppData(): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            removeAppData(getJniEngineAddr())
        }
    }

    private external fun removeAppData(
        engineAddr: Long
    ): Int

    fun removeDownloadData(cityId: Int): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            removeDownloadData(getJniEngineAddr(), cityId)
        }
    }

    private external fun removeDownloadData(
        engineAddr: Long,
        cityId: Int
    ): Int

    fun renameProvinceData(provinceId: Int): Boolean {
        return if (getJniEngineAddr() == 0.toLong()) {
            false
        } else {
            renameProvinceData(getJniEngineAddr(), provinceId)
        }
    }

    private external fun renameProvinceData(
        engineAddr: Long,
        provinceId: Int
    ): Boolean

    fun suspendDownloadData(cityId: Int): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            suspendDownloadData(getJniEngineAddr(), cityId)
        }
    }

    private external fun suspendDownloadData(
        engineAddr: Long,
        cityId: Int
    ): Int

    /**
     * Like cancelUpdateData, suspendDownloadData and removeDownloadData, this forwards a single
     * cityId and gives -1 when the address is zero.
     */
    fun updateData(cityId: Int): Int {
        return if (getJniEngineAddr() == 0.toLong()) {
            -1
        } else {
            updateData(getJniEngineAddr(), cityId)
        }
    }

    private external fun updateData(
        engineAddr: Long,
        cityId: Int
    ): Int

}
