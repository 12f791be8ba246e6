/*
 * Bridges Kotlin callers to a native trajectory engine. Each public method checks that the engine
 * address inherited from JniInterface is nonzero. If it is, the method forwards its arguments to a
 * private external function of the same name, which takes the address as an extra first parameter.
 * When the address is zero, no native code runs and a fixed fallback is returned instead: -1 for
 * Int results, false for Boolean, null for String, 0 for Long, and nothing for Unit methods.
 * Results that do not fit a return value are handled through caller-supplied objects such as
 * Bundle, ArrayList, Rect and the trajectory model classes, which are passed to the native call
 * unchanged.
 */
package com.baidu.navisdk.jni.nativeif

import android.graphics.Rect
import android.os.Bundle

import com.baidu.navisdk.comapi.trajectory.MileageInfo
import com.baidu.navisdk.comapi.trajectory.NaviTrajectory
import com.baidu.navisdk.comapi.trajectory.NaviTrajectoryGPSData
import com.baidu.navisdk.comapi.trajectory.NaviTrajectoryStatusInfo

/**
 * The address given here goes straight to JniInterface. No method in this class stores or changes
 * it; each one reads jniEngineAddr at the moment it is called, so the zero check always reflects
 * the current value.
 */
class JNITrajectoryInterface(jniEngineAddr: Long) : JniInterface(jniEngineAddr) {
    /**
     * Each external declaration is private and takes the Long address first, so Kotlin overload
     * resolution keeps the public wrappers from calling themselves. For example,
     * getTrajectoryCnt("u", "n") with two arguments can only match the wrapper, which then calls
     * the three-argument external.
     */
    private external fun getTrajectoryCnt(jniEngineAddr: Long, user_id: String?, name: String?): Int

    /**
     * Returns -1 without entering native code when the address is 0; otherwise the count is
     * whatever the native function returns.
     */
    fun getTrajectoryCnt(user_id: String?, name: String?): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return getTrajectoryCnt(jniEngineAddr, user_id, name)
    }
    private external fun getUnSyncTrajectoryCnt(
        jniEngineAddr: Long,
        user_id: String?,
        name: String?
    ): Int

    fun getUnSyncTrajectoryCnt(user_id: String?, name: String?): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return getUnSyncTrajectoryCnt(jniEngineAddr, user_id, name)
    }
    private external fun getTrajectoryById(
        jniEngineAddr: Long, uuid: String?,
        output: NaviTrajectory?
    ): Int

    /**
     * The public form requires a non-null NaviTrajectory even though the external accepts null, so
     * Kotlin callers cannot pass null. The object belongs to the caller and is handed to native
     * code as-is; with a zero address it is left untouched and -1 comes back.
     */
    fun getTrajectoryById(uuid: String?, outTrajectory: NaviTrajectory): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return getTrajectoryById(jniEngineAddr, uuid, outTrajectory)
    }
    private external fun getMileageDataById(
        jniEngineAddr: Long, uuid: String?,
        output: MileageInfo?
    ): Int

    /**
     * The parameter named outTrajectory here is a MileageInfo, not a NaviTrajectory. It follows
     * the same pass-through pattern as getTrajectoryById.
     */
    fun getMileageDataById(uuid: String?, outTrajectory: MileageInfo): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return getMileageDataById(jniEngineAddr, uuid, outTrajectory)
    }
    private external fun getTrajectoryStatusById(
        jniEngineAddr: Long, uuid: String?,
        output: NaviTrajectoryStatusInfo?
    ): Int

    fun getTrajectoryStatusById(
        uuid: String?,
        outTrajectoryData: NaviTrajectoryStatusInfo
    ): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return getTrajectoryStatusById(jniEngineAddr, uuid, outTrajectoryData)
    }
    private external fun getTrajectoryGPSListDirect(
        jniEngineAddr: Long, uuid: String?,
        output: ArrayList<NaviTrajectoryGPSData?>?
    ): Int

    /**
     * The list is passed by reference. This wrapper neither clears it before the call nor reads it
     * afterwards, so entries already in it are not removed by anything in this class.
     */
    fun getTrajectoryGPSListDirect(
        uuid: String?,
        outGPSList: ArrayList<NaviTrajectoryGPSData?>
    ): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return getTrajectoryGPSListDirect(jniEngineAddr, uuid, outGPSList)
    }
    private external fun getTrajectoryList(
        jniEngineAddr: Long,
        user_id: String?,
        name: String?,
        output: ArrayList<NaviTrajectory?>?
    ): Int

    /**
     * Uses the same caller-owned list convention as getTrajectoryGPSListDirect, but is keyed by
     * user_id and name instead of a uuid.
     */
    fun getTrajectoryList(
        user_id: String?, name: String?,
        outList: ArrayList<NaviTrajectory?>
    ): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return getTrajectoryList(jniEngineAddr, user_id, name, outList)
    }
    private external fun getNotSyncMileageByUser(
        jniEngineAddr: Long,
        user_id: String?,
        name: String?,
        output: ArrayList<Bundle?>?
    ): Int

    /**
     * Fills a list of Bundle rather than a typed model, so nothing in this class defines which
     * keys each entry carries.
     */
    fun getNotSyncMileageByUser(
        user_id: String?, name: String?,
        outputList: ArrayList<Bundle?>
    ): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return getNotSyncMileageByUser(jniEngineAddr, user_id, name, outputList)
    }
    private external fun rename(jniEngineAddr: Long, uuid: String?, new_name: String?): Int

    fun rename(uuid: String?, new_name: String?): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return rename(jniEngineAddr, uuid, new_name)
    }
    private external fun getTrackPostResultData(jniEngineAddr: Long, postResultData: Bundle?): Boolean

    /**
     * Unlike the Int methods, the fallback here is false, so a zero address and a native false
     * look the same to the caller.
     */
    fun getTrackPostResultData(outBundle: Bundle): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return getTrackPostResultData(jniEngineAddr, outBundle)
    }
    private external fun delete(jniEngineAddr: Long, uuid: String?): Int

    fun delete(uuid: String?): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return delete(jniEngineAddr, uuid)
    }
    private external fun updateUserInfo(jniEngineAddr: Long, user_id: String?, name: String?, mode: Int)

    /**
     * Returns Unit, so a call made while the address is 0 is dropped with no signal to the caller.
     */
    fun updateUserInfo(user_id: String?, name: String?, mode: Int) {
        if (jniEngineAddr == 0L) {
            return
        }
        updateUserInfo(jniEngineAddr, user_id, name, mode)
    }
    private external fun startSync(jniEngineAddr: Long, user_id: String?, name: String?): Int

    fun startSync(user_id: String?, name: String?): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return startSync(jniEngineAddr, user_id, name)
    }
    private external fun cancelSync(jniEngineAddr: Long): Int

    /**
     * Only the engine address reaches native code here; no user or trajectory argument is
     * involved.
     */
    fun cancelSync(): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return cancelSync(jniEngineAddr)
    }
    private external fun patchDelete(jniEngineAddr: Long, uuids: ArrayList<String?>?): Int

    /**
     * The whole list is sent to native code in one call. An empty list still crosses the JNI
     * boundary whenever the address is nonzero.
     */
    fun patchDelete(uuidList: ArrayList<String?>): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return patchDelete(jniEngineAddr, uuidList)
    }
    private external fun getGpsListBound(jniEngineAddr: Long, uuid: String?, bound: Rect?): Int

    /**
     * Only this method and checkNaviDistForBusiness accept a nullable output object in their
     * public form, so a null Rect is forwarded to native code as-is.
     */
    fun getGpsListBound(uuid: String?, bound: Rect?): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return getGpsListBound(jniEngineAddr, uuid, bound)
    }
    private external fun getPostParamsForBdussUpdated(
        jniEngineAddr: Long,
        output: Bundle?,
        extraJsonStr: String?
    )

    /**
     * 更新上行Post时的BDUSS
     */
    fun getPostParamsForBdussUpdated(postParams: Bundle, extraJsonStr: String?) {
        // With a zero address, postParams is left exactly as the caller passed it, and the Unit
        // return gives no sign that nothing was written.
        if (jniEngineAddr == 0L) {
            return
        }
        getPostParamsForBdussUpdated(jniEngineAddr, postParams, extraJsonStr)
    }
    private external fun getUrlParamsSignRp(jniEngineAddr: Long, uuid: String?): String?

    fun getUrlParamsSignRp(uuid: String?): String? {
        // A null result can come from either of two sources: the zero-address fallback here, or a
        // null returned by the native function.
        if (jniEngineAddr == 0L) {
            return null
        }
        return getUrlParamsSignRp(jniEngineAddr, uuid)
    }
    private external fun getUrlParamsSign(jniEngineAddr: Long, uuid: String?): String?

    /**
     * @return 签名，失败返回null
     */
    fun getUrlParamsSign(uuid: String?): String? {
        if (jniEngineAddr == 0L) {
            return null
        }
        return getUrlParamsSign(jniEngineAddr, uuid)
    }
    private external fun getPostParams(
        jniEngineAddr: Long,
        flag: Int,
        uuid: String?,
        postParams: Bundle?
    )

    /**
     * 获取上下行所需要的使用参数
     * @param uuid  轨迹ID
     * @param postParams 用来存放参数的bundle
     */
    fun getPostParams(flag: Int, uuid: String?, postParams: Bundle) {
        // flag is forwarded without any range check; its accepted values are decided entirely on
        // the native side.
        if (jniEngineAddr == 0L) {
            return
        }
        getPostParams(jniEngineAddr, flag, uuid, postParams)
    }
    private external fun getTrajecotryFilePath(jniEngineAddr: Long, uuid: String?): String?

    fun getTrajecotryFilePath(uuid: String?): String? {
        // The misspelled name appears in both the wrapper and the external. Renaming the private
        // external also changes the name JNI uses to find the native function, unless the native
        // side registers it explicitly.
        if (jniEngineAddr == 0L) {
            return null
        }
        return getTrajecotryFilePath(jniEngineAddr, uuid)
    }
    private external fun getTrajectoryLength(jniEngineAddr: Long, uuid: String?): Long

    fun getTrajectoryLength(uuid: String?): Long {
        // This is the only Long fallback in the class, and it is 0, not -1.
        if (jniEngineAddr == 0L) {
            return 0
        }
        return getTrajectoryLength(jniEngineAddr, uuid)
    }
    private external fun getLastSyncTime(jniEngineAddr: Long, userId: String?, output: Bundle?): Int

    fun getLastSyncTime(userId: String?, outSyncTime: Bundle): Int {
        // The Int is the native call's status, or -1 when the address is 0. The time value itself
        // is expected in the caller's Bundle.
        if (jniEngineAddr == 0L) {
            return -1
        }
        return getLastSyncTime(jniEngineAddr, userId, outSyncTime)
    }
    private external fun getPostParamsForNavingUpload(
        jniEngineAddr: Long,
        uuid: String?,
        postParams: Bundle?
    ): Int

    /**
     * 获取导航中上行所需要的参数
     * @param uuid  轨迹ID
     * @param postParams 用来存放参数的bundle
     */
    fun getPostParamsForNavingUpload(uuid: String?, postParams: Bundle): Int {
        // Unlike getPostParams, which returns Unit, this variant reports an Int status, so callers
        // can tell the zero-address case by its -1.
        if (jniEngineAddr == 0L) {
            return -1
        }
        return getPostParamsForNavingUpload(jniEngineAddr, uuid, postParams)
    }
    private external fun logoutCleanUp(jniEngineAddr: Long): Int

    fun logoutCleanUp(): Int {
        // Takes no arguments besides the address; when the address is 0, the -1 means no native
        // cleanup was attempted.
        if (jniEngineAddr == 0L) {
            return -1
        }
        return logoutCleanUp(jniEngineAddr)
    }
    private external fun checkNaviDistForBusiness(
        jniEngineAddr: Long,
        uuid: String?,
        outputDist: Bundle?
    )

    /**
     * 计算导航轨迹相关信息
     * @param outputMileageInfo 用来存放路程的bundle
     */
    fun checkNaviDistForBusiness(uuid: String?, outputMileageInfo: Bundle?) {
        // outputMileageInfo may be null and is forwarded unchanged; the Unit return leaves callers
        // no status to check.
        if (jniEngineAddr == 0L) {
            return
        }
        checkNaviDistForBusiness(jniEngineAddr, uuid, outputMileageInfo)
    }
    private external fun startRecord(
        jniEngineAddr: Long, uuid: String?, userId: String?, name: String?,
        startTime: Int,
        isFinalRecord: Boolean, setting: String?, trackType: String?,
        trackInfo: String?
    ): Int

    fun startRecord(
        uuid: String?, userId: String?, name: String?,
        startTime: Int,
        isFinalRecord: Boolean, setting: String?, trackType: String?,
        trackInfo: String?
    ): Int {
        // startTime is an Int while recording takes a Long time, so the caller must narrow any
        // wider value before this call. Values above 2147483647 cannot be passed.
        if (jniEngineAddr == 0L) {
            return -1
        }
        return startRecord(
            jniEngineAddr,
            uuid,
            userId,
            name,
            startTime,
            isFinalRecord,
            setting,
            trackType,
            trackInfo
        )
    }
    private external fun endRecord(
        jniEngineAddr: Long, uuid: String?, endName: String?, isEnd: Boolean,
        output: Bundle?
    ): Int

    fun endRecord(
        uuid: String?, endName: String?, isEnd: Boolean,
        outBundle: Bundle
    ): Int {
        // This class keeps no recording state, so it does not check that startRecord ran first
        // with the same uuid. That ordering is the caller's responsibility.
        if (jniEngineAddr == 0L) {
            return -1
        }
        return endRecord(jniEngineAddr, uuid, endName, isEnd, outBundle)
    }
    private external fun updateEndName(jniEngineAddr: Long, uuid: String?, endName: String?): Int

    fun updateEndName(uuid: String?, endName: String?): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return updateEndName(jniEngineAddr, uuid, endName)
    }
    private external fun updateStartName(
        jniEngineAddr: Long,
        uuid: String?,
        startName: String?
    ): Int

    fun updateStartName(uuid: String?, startName: String?): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return updateStartName(jniEngineAddr, uuid, startName)
    }
    private external fun recording(
        jniEngineAddr: Long, latitude: Double, longitude: Double,
        speed: Float, direction: Float,
        accuracy: Float, time: Long, status: Int, type: Int, uuid: String?
    ): Int

    fun recording(
        latitude: Double, longitude: Double, speed: Float, direction: Float,
        accuracy: Float, time: Long, status: Int, type: Int, uuid: String?
    ): Int {
        // Called per location sample. Each sample gets its own zero-address check, so samples
        // arriving while the address is 0 each return -1 and are not buffered here.
        if (jniEngineAddr == 0L) {
            return -1
        }
        return recording(
            jniEngineAddr,
            latitude,
            longitude,
            speed,
            direction,
            accuracy,
            time,
            status,
            type,
            uuid
        )
    }
    private external fun recordingCarNavi(
        jniEngineAddr: Long,
        latitude: Double,
        longitude: Double,
        speed: Float,
        direction: Float,
        accuracy: Float,
        time: Long,
        status: Int
    ): Int

    fun recordingCarNavi(
        latitude: Double, longitude: Double, speed: Float, direction: Float,
        accuracy: Float, time: Long, status: Int
    ): Int {
        // Unlike recording, there is no uuid or type argument, so nothing in this wrapper ties a
        // sample to a particular recording.
        if (jniEngineAddr == 0L) {
            return -1
        }
        return recordingCarNavi(
            jniEngineAddr,
            latitude,
            longitude,
            speed,
            direction,
            accuracy,
            time,
            status
        )
    }
    private external fun endRecordCarNavi(
        jniEngineAddr: Long,
        endCityCode: String?,
        endPoi: String?,
        autoSave: Boolean,
        output: Bundle?
    ): Int

    fun endRecordCarNavi(
        endCityCode: String?,
        endPoi: String?,
        autoSave: Boolean,
        outBundle: Bundle
    ): Int {
        // Takes no uuid either, and this class does not check that startRecordCarNavi was called
        // first.
        if (jniEngineAddr == 0L) {
            return -1
        }
        return endRecordCarNavi(jniEngineAddr, endCityCode, endPoi, autoSave, outBundle)
    }
    private external fun startRecordCarNavi(
        jniEngineAddr: Long, startCityCode: String?,
        startPoi: String?, startPoiId: String?, startTime: Int, isFinalize: Boolean
    ): Int

    fun startRecordCarNavi(
        startCityCode: String?,
        startPoi: String?, startPoiId: String?, startTime: Int, isFinalize: Boolean
    ): Int {
        // isFinalize and startTime pass through unchecked; the same Int width limit as startRecord
        // applies to startTime.
        if (jniEngineAddr == 0L) {
            return -1
        }
        return startRecordCarNavi(
            jniEngineAddr,
            startCityCode,
            startPoi,
            startPoiId,
            startTime,
            isFinalize
        )
    }
    private external fun trajectoryVdrRecodingWithJson(jniEngineAddr: Long, strJson: String?): Boolean

    /**
     * VDR相关
     *
     * @param strJson json字符串
     * @return 成功 true; 失败false.
     */
    fun trajectoryVdrRecodingWithJson(strJson: String?): Boolean {
        // strJson is passed as a raw string, with no parsing or validation in Kotlin before it
        // reaches native code.
        if (jniEngineAddr == 0L) {
            return false
        }
        return trajectoryVdrRecodingWithJson(jniEngineAddr, strJson)
    }
    private external fun carNaviTrajectorySendPostRecord(
        jniEngineAddr: Long,
        sessionId: String?,
        server_traj_id: String?,
        extra_data: String?,
        strUrl: String?
    ): Boolean

    /**
     * VDR相关
     *
     * @param sessionId,       会话id
     * @param server_traj_id,  轨迹id
     * @return 成功 true; 失败false.
     */
    fun carNaviTrajectorySendPostRecord(
        sessionId: String?, server_traj_id: String?,
        extra_data: String?, strUrl: String?
    ): Boolean {
        // strUrl and extra_data pass through unchecked, and false is returned both for a zero
        // address and for any failure the native side reports.
        if (jniEngineAddr == 0L) {
            return false
        }
        return carNaviTrajectorySendPostRecord(
            jniEngineAddr,
            sessionId,
            server_traj_id,
            extra_data,
            strUrl
        )
    }
    private external fun eventIdEncode(jniEngineAddr: Long, innerId: Long): String?

    fun eventIdEncode(innerId: Long): String? {
        // innerId goes in as a Long and comes back encoded as a String, or as null when the
        // address is 0.
        if (jniEngineAddr == 0L) {
            return null
        }
        return eventIdEncode(jniEngineAddr, innerId)
    }
}
