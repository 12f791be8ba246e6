/*
 * Wraps a native map engine handle. Nearly every public method checks the inherited jniEngineAddr,
 * and when it is 0 it returns a fixed fallback (false, -1, 0, 18.0f, -1.0f, null or nothing)
 * without entering native code; otherwise it forwards its arguments, prefixed by the address, to a
 * private external function of the same name. The only real Kotlin-side logic is car logo
 * placement: setCarLogoOffsetXY and setCarLogoOffsetRegion both go through setCarLogoOffset, which
 * stores the centre and movable region in two reused fields. innerSetCarLogoOffset then checks the
 * region against the centre, fills unset edges and sends both as a Bundle. Throughout that path,
 * an edge equal to invalidValue means unset.
 */
package com.baidu.navisdk.jni.nativeif

import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle

import com.baidu.navisdk.util.common.LogModule

/**
 * Its only own state is the three car logo fields. The address it guards on reaches the
 * JniInterface base through the constructor, so whether any call reaches native code depends on
 * that value being nonzero.
 */
class JNIMapInterface(engineAddr: Long) : JniInterface(engineAddr) {

    /**
     * Last centre point accepted by setCarLogoOffset. It is allocated once on first use and then
     * overwritten in place with PointF.set, so curCarLogoOffsetXY hands out this same instance and
     * setCarLogoOffsetXY measures its horizontal shift against it. It stays null until a non-null
     * offset has been passed.
     */
    private var mCarLogoOffset: PointF? = null
    /**
     * Last movable region, also allocated once and then overwritten in place. With a live engine,
     * innerSetCarLogoOffset rewrites its edges, so unset edges read back as centre coordinates
     * rather than invalidValue. With address 0 the sentinel edges are kept, because the inner
     * method returns before normalising.
     */
    private var mCarLogoOffsetRegion: Rect? = null
    /**
     * Sentinel meaning a region edge is unset. New regions start with all four edges at this
     * value, edge shifts skip it, and the inner method replaces it with a centre coordinate before
     * anything is sent to native code.
     */
    private val invalidValue = 100000


    /**
     * The call resolves to the private external overload because of the extra Long argument; every
     * wrapper below uses the same same-name overloading. Without an engine it reports 18.0f
     * instead of asking native code.
     */
    fun getZoomLevel(): Float {
        return if (jniEngineAddr == 0L) 18.0f else getZoomLevel(jniEngineAddr)
    }
    /**
     * Shares the 18.0f fallback with getZoomLevel, so a caller cannot tell from the value alone
     * whether an engine was present.
     */
    fun getCruiseDefaultLevel() : Float{
        return if (jniEngineAddr == 0L) 18.0f else getCruiseDefaultLevel(jniEngineAddr)
    }
    /**
     * Returns -1.0f with no engine, the same fallback getOverLooking uses.
     */
    fun getCruiseDefaultOverLooking() : Float{
        return if (jniEngineAddr == 0L) -1.0f else getCruiseDefaultOverLooking(jniEngineAddr)
    }
    fun getOverLooking() : Float {
        return if (jniEngineAddr == 0L) -1.0f else getOverLooking(jniEngineAddr)
    }

    fun focusItem(id: Int, type: Int, focus: Boolean): Boolean {
        return if (jniEngineAddr == 0L) false else focusItem(jniEngineAddr, id, type, focus)
    }

    fun exitCarPlayMode(): Unit {
        // Unit wrappers like this one return silently when the address is 0, so the caller gets no
        // sign that the call was skipped.
        if (jniEngineAddr == 0L) return else exitCarPlayMode(jniEngineAddr)
    }

    fun enterCarPlayMode(addr: Long): Unit {
        // The addr argument is passed to native code as a second address after the engine's own;
        // only jniEngineAddr is checked here, never addr.
        if (jniEngineAddr == 0L) return else enterCarPlayMode(jniEngineAddr, addr)
    }

    /**
     * @brief 重设GL句柄
     */
    fun resetGLHandleWhenCreateOrDestroyContext(reset: Boolean): Unit {
        if (jniEngineAddr == 0L) return else resetGLHandleWhenCreateOrDestroyContext(jniEngineAddr, reset)
    }

    /**
     * @brief 获取缩放到某个区域的zoomlevel
     */
    fun getZoomToBound(bound: Any?, width: Float, height: Float): Float{
        // Returns -1.0F without an engine. bound is typed Any? and passed to native code
        // unchecked, so its expected shape is set only by the native side.
        return if (jniEngineAddr == 0L) -1.0F else getZoomToBound(jniEngineAddr, bound, width, height)
    }

    fun setPreFinishStatus(needPreFinish: Boolean): Boolean{
        return if (jniEngineAddr == 0L) false else setPreFinishStatus(jniEngineAddr, needPreFinish)
    }

    /**
     * @brief 创建缩略图控件
     */
    fun createMiniMapControl(): Unit{
        // Creation and destruction are plain forwards; no Kotlin state records whether a minimap
        // control exists, so pairing the two calls is left to callers.
        if (jniEngineAddr == 0L) return else createMiniMapControl(jniEngineAddr)
    }
    fun destroyMiniMapControl(): Unit{
        if (jniEngineAddr == 0L) return else destroyMiniMapControl(jniEngineAddr)
    }

    fun allViewSerialAnimation(): Boolean{
        return if (jniEngineAddr == 0L) false else allViewSerialAnimation(jniEngineAddr)
    }

    fun stopAllAnimation(): Boolean{
        return if (jniEngineAddr == 0L) false else stopAllAnimation(jniEngineAddr)
    }

    /**
     * @brief 设置缩略图尺寸
     */
    fun setMinimapWinSize(width: Int, height: Int): Boolean{
        return if (jniEngineAddr == 0L) false else setMinimapWinSize(jniEngineAddr, width, height)
    }

    /**
     * @brief 绘制缩略图
     */
    fun glDrawMinimap(): Int{
        // Reports -1 without an engine; any other value comes straight from the native draw call.
        return if (jniEngineAddr == 0L) -1 else glDrawMinimap(jniEngineAddr)
    }

    /**
     * 初始化缩略图引擎
     */
    fun initMiniRenderEngine(width: Int, height: Int, mode: Int): Boolean{
        // initMiniRenderEngine, setMinimapWinSize and glDrawMinimap forward independently; nothing
        // here enforces that initialisation comes before sizing or drawing.
        return if (jniEngineAddr == 0L) false else initMiniRenderEngine(jniEngineAddr, width, height, mode)
    }

    fun setCompassVisible(angle: Boolean) {
        if (jniEngineAddr == 0L) return else setCompassVisible(jniEngineAddr, angle)
    }

    fun set2DCarLogo(isNeddWithBg: Int): Int {
        // -1 signals the missing engine here, as it does for glDrawMinimap and setShowOneMap.
        return if (jniEngineAddr == 0L) -1 else set2DCarLogo(jniEngineAddr, isNeddWithBg)
    }

    fun set3DCarToMap(mapControlData: List<Bundle>?): Boolean{
        // The list of Bundles is passed as is; a null or empty list reaches native code unchanged.
        return if (jniEngineAddr == 0L) false else set3DCarToMap(jniEngineAddr, mapControlData)
    }

    fun set3DCarLogoToMap(pngFileName: String?, filePath: String?): Boolean {
        return if (jniEngineAddr == 0L) false else set3DCarLogoToMap(jniEngineAddr, pngFileName, filePath)
    }

    fun setDIYDataToMap(type: Int, key: String?, json: String?): Boolean
    {
        return if (jniEngineAddr == 0L) false else setDIYDataToMap(jniEngineAddr, type, key, json)
    }

    fun setMapFuncInfo(bizType: Int, json: Bundle?)
    {
        if (jniEngineAddr == 0L) return else setMapFuncInfo(jniEngineAddr, bizType, json)
    }

    fun setLimitFrame(frameCount: Int): Boolean
    {
        return if (jniEngineAddr == 0L) false else setLimitFrame(jniEngineAddr, frameCount)
    }

    fun setAnimationGlobalSwitch(isSwitchOn: Boolean): Boolean{
        return if (jniEngineAddr == 0L) false else setAnimationGlobalSwitch(jniEngineAddr, isSwitchOn)
    }

    fun setHdDataToMap(bundle: Bundle?): Boolean
    {
        return if (jniEngineAddr == 0L) false else setHdDataToMap(jniEngineAddr, bundle)
    }

    fun setMapStatus(bundle: Bundle?): Boolean{
        return if (jniEngineAddr == 0L) false else setMapStatus(jniEngineAddr, bundle)
    }

    fun getMapStatus(status: Any?, simple: Boolean): Boolean{
        return if (jniEngineAddr == 0L) false else getMapStatus(jniEngineAddr, status, simple)
    }

    fun setTLCruiseMode(type : Int) : Boolean {
        return if (jniEngineAddr == 0L) false else setTLCruiseMode(jniEngineAddr, type)
    }

    fun setLevel(level: Float): Boolean{
        return if (jniEngineAddr == 0L) false else setLevel(jniEngineAddr, level)
    }

    fun setNaviMapMode(type: Int): Boolean{
        return if (jniEngineAddr == 0L) false else setNaviMapMode(jniEngineAddr, type)
    }

    fun setRouteSearchStatus(needSpectrum : Boolean): Boolean{
        return if (jniEngineAddr == 0L) false else setRouteSearchStatus(jniEngineAddr, needSpectrum)
    }


    fun dynamicWindowInit(index : Int, bundle: Bundle?): Boolean{
        // The dynamic window calls all take the same index and are independent forwards. Only
        // dynamicWindowInit reports success; the draw, change and shut-down calls return nothing.
        return if (jniEngineAddr == 0L) false else dynamicWindowInit(jniEngineAddr, index, bundle)
    }
    fun dynamicWindowDraw(index : Int): Unit{
        if (jniEngineAddr == 0L) return else dynamicWindowDraw(jniEngineAddr, index)
    }
    fun dynamicWindowChange(index : Int, left : Int, top : Int): Unit{
        if (jniEngineAddr == 0L) return else dynamicWindowChange(jniEngineAddr, index, left, top)
    }
    fun dynamicWindowShutDown(index : Int): Unit{
        if (jniEngineAddr == 0L) return else dynamicWindowShutDown(jniEngineAddr, index)
    }
    fun setDpiScale(dpiLevel : Long, scale : Float): Unit{
        if (jniEngineAddr == 0L) return else setDpiScale(jniEngineAddr, dpiLevel, scale)
    }
    fun getDpiScale(dpiLevel : Long): Float{
        // 0F is the no-engine result here, unlike the other float getters, which fall back to
        // 18.0f or -1.0f.
        if (jniEngineAddr == 0L) return 0F else return getDpiScale(jniEngineAddr, dpiLevel)
    }

    fun setShowOneMap(isShow : Boolean): Int
    {
        // Returns -1 with no engine; otherwise the native integer is returned unchanged.
        if (jniEngineAddr == 0L) return -1 else return setShowOneMap(jniEngineAddr, isShow)
    }

    fun clearLayer(type : Int): Boolean
    {
        return if (jniEngineAddr == 0L) false else clearLayer(jniEngineAddr, type)
    }

    fun showTrafficMap(onLine: Boolean, num: Boolean): Unit
    {
        if (jniEngineAddr == 0L) return else showTrafficMap(jniEngineAddr, onLine, num)
    }

    fun zoom(level: Float): Boolean
    {
        return if (jniEngineAddr == 0L) false else zoom(jniEngineAddr, level)
    }

    fun zoomIn(): Boolean
    {
        return if (jniEngineAddr == 0L) false else zoomIn(jniEngineAddr)
    }

    fun zoomOut(): Boolean
    {
        return if (jniEngineAddr == 0L) false else zoomOut(jniEngineAddr)
    }

    fun zoomToBound(bound: Any?): Boolean
    {
        return if (jniEngineAddr == 0L) false else zoomToBound(jniEngineAddr, bound)
    }

    fun updateLayer(type: Int): Boolean
    {
        return if (jniEngineAddr == 0L) false else updateLayer(jniEngineAddr, type)
    }

    fun showLayer(type: Int, visible: Boolean): Boolean
    {
        return if (jniEngineAddr == 0L) false else showLayer(jniEngineAddr, type, visible)
    }

    fun setPreRoutePlanStatus(preRouteSearch: Boolean): Boolean
    {
        return if (jniEngineAddr == 0L) false else setPreRoutePlanStatus(jniEngineAddr, preRouteSearch)
    }

    fun setQuitMossPartZoom(isQuitMossPartZoom : Boolean): Boolean
    {
        return if (jniEngineAddr == 0L) false else setQuitMossPartZoom(jniEngineAddr, isQuitMossPartZoom)
    }

    fun setScreenShotParam(width: Int, height: Int, adjustSize: Int, session: Long, mapController: Long, drawCB: Int): Boolean
    {
        // session and mapController are extra native addresses forwarded as plain Long values
        // along with the sizes and drawCB. Only jniEngineAddr is compared against 0.
        return if (jniEngineAddr == 0L) false else setScreenShotParam(jniEngineAddr, width, height, adjustSize, session, mapController, drawCB)
    }

    fun getScreenShot(screenId: Int, run: Int, showMapContentOnly: Int, bytes: Any?): Boolean
    {
        // bytes is typed Any? and handed to native code as is. Without an engine, false is
        // returned and the object is not touched.
        return if (jniEngineAddr == 0L) false else getScreenShot(jniEngineAddr, screenId, run, showMapContentOnly, bytes)
    }

    fun saveScreenToBuffer(): Boolean
    {
        return if (jniEngineAddr == 0L) false else saveScreenToBuffer(jniEngineAddr)
    }

    fun setScreenState(state: Int): Boolean
    {
        return if (jniEngineAddr == 0L) false else setScreenState(jniEngineAddr, state)
    }

    fun setScreenShow(bundle: Bundle?): Boolean
    {
        return if (jniEngineAddr == 0L) false else setScreenShow(jniEngineAddr, bundle)
    }

    fun setICarScreenMode(screenWidth: Int): Boolean
    {
        return if (jniEngineAddr == 0L) false else setICarScreenMode(jniEngineAddr, screenWidth)
    }

    fun getScreenShotImage(bundle: Bundle?): Boolean
    {
        return if (jniEngineAddr == 0L) false else getScreenShotImage(jniEngineAddr, bundle)
    }

    /**
     * @brief 设置限行信息
     */
    fun setMapFuncTruckLimitInfo(values: IntArray?, enable: Boolean):Boolean{
        return if (jniEngineAddr == 0L) false else setMapFuncTruckLimitInfo(jniEngineAddr, values, enable)
    }

    /**
     * @brief 设置货车UGC信息
     */
    fun setMapFuncTruckUgcInfo(values: IntArray?, enable: Boolean):Boolean{
        return if (jniEngineAddr == 0L) false else setMapFuncTruckUgcInfo(jniEngineAddr, values, enable)
    }

    fun zoomToSlightNaviFullView(bound: Bundle?, isNorth: Boolean): Unit
    {
        if (jniEngineAddr == 0L) return else zoomToSlightNaviFullView(jniEngineAddr, bound, isNorth)
    }

    /**
     * 设置瘦身屏当前地图状态
     */
    fun setSlightScreenStatus(type: Int): Boolean
    {
        return if (jniEngineAddr == 0L) false else setSlightScreenStatus(jniEngineAddr, type)
    }

    /**
     * 瘦身屏进入全览态
     */
    fun setSlightModeZoomToFullView() {
        if (jniEngineAddr == 0L) return else setSlightModeZoomToFullView(jniEngineAddr)
    }

    fun setPageStateToMap(bundle: Bundle): Unit{
        // The parameter is declared as a non-null Bundle even though the external accepts null, so
        // Kotlin callers must always supply one.
        if (jniEngineAddr == 0L) return else setPageStateToMap(jniEngineAddr, bundle)
    }

    fun setUIViewBound(list: ArrayList<Bundle>?, type: Int): Boolean{
        return if (jniEngineAddr == 0L) false else setUIViewBound(jniEngineAddr, list, type)
    }

    fun setMapIndicatorMonitorMode(enable: Int): Unit{
        if (jniEngineAddr == 0L) return else setMapIndicatorMonitorMode(jniEngineAddr, enable)
    }
    fun setLabelBreathing(id: Int, enable: Boolean): Unit{
        if (jniEngineAddr == 0L) return else setLabelBreathing(jniEngineAddr, id, enable)
    }

    fun setHighLightRoute(id: Int, enable: Int): Unit{
        if (jniEngineAddr == 0L) return else setHighLightRoute(jniEngineAddr, id, enable)
    }

    fun setRedLineRender(enable: Boolean): Boolean{
        return if (jniEngineAddr == 0L) false else setRedLineRender(jniEngineAddr, enable)
    }

    fun setACEParkViewMode(status: Int): Boolean{
        return if (jniEngineAddr == 0L) false else setACEParkViewMode(jniEngineAddr, status)
    }

    fun showMGDataset(key: Int, id: Int, itemIds: LongArray?, itemTypes: IntArray?): Unit
    {
        // The MG dataset calls come in pairs: one form identifies items by parallel itemIds and
        // itemTypes arrays, the other by sids strings. Both pass key and id through unchanged, and
        // none returns a result, so a missing engine goes unnoticed.
        if (jniEngineAddr == 0L) return else showMGDataset(jniEngineAddr, key, id, itemIds, itemTypes)
    }
    fun showMGDatasetBySid(key: Int, id: Int, sids: Array<String>?): Unit
    {
        if (jniEngineAddr == 0L) return else showMGDatasetBySid(jniEngineAddr, key, id, sids)
    }
    fun zoomMGDataset(key: Int, id: Int, itemIds: LongArray?, itemTypes: IntArray?, flag: Int, extra: Int): Unit
    {
        if (jniEngineAddr == 0L) return else zoomMGDataset(jniEngineAddr, key, id, itemIds, itemTypes, flag, extra)
    }
    fun zoomMGDatasetBySid(key: Int, id: Int, sids: Array<String>?, itemTypes: IntArray?, flag: Int, extra: Int): Unit
    {
        // Unlike the other BySid variants, this one still takes itemTypes, alongside the flag and
        // extra values it shares with zoomMGDataset.
        if (jniEngineAddr == 0L) return else zoomMGDatasetBySid(jniEngineAddr, key, id, sids, itemTypes, flag, extra)
    }
    fun focusMGDataset(key: Int, id: Int, itemIds: LongArray?, itemTypes: IntArray?): Unit
    {
        if (jniEngineAddr == 0L) return else focusMGDataset(jniEngineAddr, key, id, itemIds, itemTypes)
    }
    fun focusMGDatasetBySid(key: Int, id: Int, sids: Array<String>?): Unit
    {
        if (jniEngineAddr == 0L) return else focusMGDatasetBySid(jniEngineAddr, key, id, sids)
    }
    fun reduceMGDataset(key: Int, id: Int, itemIds: LongArray?, itemTypes: IntArray?): Unit
    {
        if (jniEngineAddr == 0L) return else reduceMGDataset(jniEngineAddr, key, id, itemIds, itemTypes)
    }
    fun reduceMGDatasetBySid(key: Int, id: Int, sids: Array<String>?): Unit
    {
        if (jniEngineAddr == 0L) return else reduceMGDatasetBySid(jniEngineAddr, key, id, sids)
    }
    fun setMGDataset(key: Int, dataset: ArrayList<Bundle>?): Unit
    {
        if (jniEngineAddr == 0L) return else setMGDataset(jniEngineAddr, key, dataset)
    }

    fun setMapFuncInfoMapClass(func: Int, bundle: Bundle?): Boolean
    {
        return if (jniEngineAddr == 0L) false else setMapFuncInfoMapClass(jniEngineAddr, func, bundle)
    }

    fun setMapFuncInfoFastRoute(needDoShow: Boolean, needHandleClick: Int, bizType: Int, drawOrder: Int): Boolean
    {
        return if (jniEngineAddr == 0L) false else setMapFuncInfoFastRoute(jniEngineAddr, needDoShow, needHandleClick, bizType, drawOrder)
    }

    fun locate(angle: Int, backMapResume: Int): Boolean
    {
        return if (jniEngineAddr == 0L) false else locate(jniEngineAddr, angle, backMapResume)
    }
    fun setInterruptOverviewAutoZoom(onoff: Boolean): Boolean
    {
        return if (jniEngineAddr == 0L) false else setInterruptOverviewAutoZoom(jniEngineAddr, onoff)
    }

    fun setMapClickInfo(enable: Boolean): Boolean
    {
        return if (jniEngineAddr == 0L) false else setMapClickInfo(jniEngineAddr, enable)
    }

    fun setMapPoiScene(isMapPoiScene: Boolean)
    {
        if (jniEngineAddr == 0L) return else setMapPoiScene(jniEngineAddr, isMapPoiScene)
    }

    fun setStrategyVisible(visible: Boolean)
    {
        if (jniEngineAddr == 0L) return else setStrategyVisible(jniEngineAddr, visible)
    }

    fun zoomToFullView(bundle: Bundle?)
    {
        // Passes a Bundle to an external declared with Any?, so the wrapper's parameter type is
        // the narrower of the two.
        if (jniEngineAddr == 0L) return else zoomToFullView(jniEngineAddr, bundle)
    }

    fun move(angle1: Int, angle2: Int, icon_x: Int, icon_y: Int): Boolean
    {
        return if (jniEngineAddr == 0L) false else move(jniEngineAddr, angle1, angle2, icon_x, icon_y)
    }
    fun moveTo(angle1: Int, angle2: Int) :Boolean
    {
        return if (jniEngineAddr == 0L) false else moveTo(jniEngineAddr, angle1, angle2)
    }

    fun setBarrageInfo(bundle: Bundle?): Boolean
    {
        return if (jniEngineAddr == 0L) false else setBarrageInfo(jniEngineAddr, bundle)
    }

    fun setNaviCarPos(): Boolean
    {
        return if (jniEngineAddr == 0L) false else setNaviCarPos(jniEngineAddr)
    }

    fun scrPtToGeoPoint(x : Int, y : Int): String?
    {
        // Yields null without an engine. With one, the string comes from native code and may also
        // be null, as the external's declared type allows.
        return if (jniEngineAddr == 0L) null else scrPtToGeoPoint(jniEngineAddr, x, y)
    }

    fun setOpenOneMapMode(isOpenOneMap : Boolean)
    {
        if (jniEngineAddr == 0L) return else setOpenOneMapMode(jniEngineAddr, isOpenOneMap)
    }

    fun setMapJamClickInfoToMap(bundle: Bundle?): Boolean{
        return if (jniEngineAddr == 0L) false else setMapJamClickInfoToMap(jniEngineAddr, bundle)
    }

    fun setMapJamClickInfo( bShowJamState: Boolean, x: Int, y: Int, id: String?, info: String?) : Boolean
    {
        return if (jniEngineAddr == 0L) false else setMapJamClickInfo(jniEngineAddr
                , bShowJamState, x, y, id, info)
    }

    fun setMapShowScreenRect(interval_Hor : Long, interval_Ver : Long, center_x: Long, center_y: Long)
    {
        if (jniEngineAddr == 0L) return else setMapShowScreenRect(jniEngineAddr, interval_Hor, interval_Ver, center_x, center_y)
    }

    fun mapProc(type : Int, x1: Int, y1: Int, x2: Int, y2: Int, v1: Double, v2: Double, v3: Double, v4: Double): Int
    {
        // Returns 0 without an engine. Because the native Int can also be 0, that value alone does
        // not show whether the engine was present.
        return if (jniEngineAddr == 0L) 0 else mapProc(jniEngineAddr, type, x1, y1, x2, y2, v1, v2, v3, v4)
    }

    fun resetRouteDetailIndex(zoomTo: Boolean): Boolean{
        // No route detail index is kept on the Kotlin side; reset, step and set calls are all
        // forwarded as they arrive.
        return if (jniEngineAddr == 0L) false else resetRouteDetailIndex(jniEngineAddr, zoomTo)
    }

    fun preNextRouteDetail(bNext: Boolean): Boolean{
        return if (jniEngineAddr == 0L) false else preNextRouteDetail(jniEngineAddr, bNext)
    }

    fun setRouteDetailIndex(index: Int): Boolean{
        return if (jniEngineAddr == 0L) false else setRouteDetailIndex(jniEngineAddr, index)
    }

    fun setSimpleModeGuide(enable: Boolean): Boolean{
        return if (jniEngineAddr == 0L) false else setSimpleModeGuide(jniEngineAddr, enable)
    }

    fun getGeoPosByScreenPos(x: Int, y: Int, geopoint: IntArray?, outPoint: IntArray?): Boolean
    {
        // Both IntArrays are passed by reference to native code. When the engine is absent, false
        // is returned before they are touched, so the result should be checked before reading
        // them.
        return if (jniEngineAddr == 0L) false else getGeoPosByScreenPos(jniEngineAddr, x, y, geopoint, outPoint)
    }

    fun getScreenPosByGeoPos(x: Int, y: Int, geopoint: IntArray?, outPoint: IntArray?): Boolean
    {
        // Takes the same argument shape as getGeoPosByScreenPos, including the geopoint and
        // outPoint arrays, and forwards them in the same order.
        return if (jniEngineAddr == 0L) false else getScreenPosByGeoPos(jniEngineAddr, x, y, geopoint, outPoint)
    }

    fun setMapFuncInfoPartRouteZoom(needDoShow: Boolean, needHandleClick: Int, bizType: Int, drawOrder: Int): Boolean
    {
        return if (jniEngineAddr == 0L) false else setMapFuncInfoPartRouteZoom(jniEngineAddr, needDoShow, needHandleClick, bizType, drawOrder)
    }

    fun setMapTrafficLightClickInfo(needShow:Boolean, result: String?, pntNum : Int): Boolean
    {
        return if (jniEngineAddr == 0L) false else setMapTrafficLightClickInfo(jniEngineAddr, needShow, result, pntNum)
    }

    fun setNightMode(ifnightmode: Boolean): Boolean
    {
        return if (jniEngineAddr == 0L) false else setNightMode(jniEngineAddr, ifnightmode)
    }

    fun setRealGraphInfo(bundle: Bundle?): Unit
    {
        if (jniEngineAddr == 0L) return else setRealGraphInfo(jniEngineAddr, bundle)
    }

    fun setMap2DLook(b2DLook: Boolean): Unit
    {
        if (jniEngineAddr == 0L) return else setMap2DLook(jniEngineAddr, b2DLook)
    }

    fun setMapForceSwitchStrategy(b3DFirstUseHalfScreen: Boolean): Boolean
    {
        return if (jniEngineAddr == 0L) false else setMapForceSwitchStrategy(jniEngineAddr, b3DFirstUseHalfScreen)
    }

    fun setAutoLevelEnable(flag: Boolean): Unit
    {
        if (jniEngineAddr == 0L) return else setAutoLevelEnable(jniEngineAddr, flag)
    }

    fun setDynamicEffects(switch: Boolean): Unit{
        if (jniEngineAddr == 0L) return else setDynamicEffects(jniEngineAddr, switch)
    }

    fun setDynamicLayerShowKeys(keys: IntArray?): Boolean
    {
        // keys is forwarded as is; a null array reaches native code as null.
        return if (jniEngineAddr == 0L) false else setDynamicLayerShowKeys(jniEngineAddr, keys)
    }

    fun getCameraAndLightData(bundle: Bundle): Unit
    {
        // The public name differs from the native call: this forwards to getCockpitData and drops
        // its Boolean result, so callers get no sign of whether the Bundle was filled.
        if (jniEngineAddr == 0L) return else getCockpitData(jniEngineAddr, bundle)
    }

    fun setDynamicWindowShowSize(index: Int, x: Int, y: Int, width: Int, height: Int): Unit
    {
        if (jniEngineAddr == 0L) return else setDynamicWindowShowSize(jniEngineAddr, index, x, y, width, height)
    }

    fun awakeDrawWaitEvent(): Unit
    {
        if (jniEngineAddr == 0L) return else awakeDrawWaitEvent(jniEngineAddr)
    }

    fun checkMapViewCameraAvailable(addr: Long): Boolean
    {
        // Only the engine address is checked for 0; addr is forwarded even when it is 0.
        return if (jniEngineAddr == 0L) false else checkMapViewCameraAvailable(jniEngineAddr, addr)
    }

    fun notifyOrientation(orientation: Boolean): Unit
    {
        if (jniEngineAddr == 0L) return else notifyOrientation(jniEngineAddr, orientation)
    }

    fun onPause(): Unit
    {
        // onPause and onResume forward lifecycle events only when an engine exists; with address 0
        // both return without effect.
        if (jniEngineAddr == 0L) return else onPause(jniEngineAddr)
    }

    fun onResume(): Unit
    {
        if (jniEngineAddr == 0L) return else onResume(jniEngineAddr)
    }


    fun setCarImageToMap(width: Int, height: Int, widthBorder: Int, pixels: ByteArray?, needBackground: Int): Boolean {
        // The native call returns an Int status, and only 0 is mapped to true. Any other code,
        // like a missing engine, comes back as false. width, height, widthBorder and pixels are
        // forwarded unchecked.
        return if (jniEngineAddr == 0L) false else setCarImageToMap(jniEngineAddr, width, height, widthBorder, pixels, needBackground) == 0
    }



    fun setEndNodeNameVisible(visible : Boolean) : Boolean
    {
        return if (jniEngineAddr == 0L) false else setEndNodeNameVisible(jniEngineAddr, visible)
    }

    fun setEndNodeIconVisible(visible : Boolean): Unit
    {
        if (jniEngineAddr == 0L) return else setEndNodeIconVisible(jniEngineAddr, visible)
    }

    /**
     * 设置车标的中心点及可移动区域
     * @param center 车标的中心点
     * @param range 可移动的区域
     * @return true-设置成功 false-设置失败
     */
    private fun innerSetCarLogoOffset(center: PointF?, range: Rect?): Boolean {
        // Returns false before any normalisation when there is no engine or no centre, so in that
        // case the stored region keeps its invalidValue edges. It is called only from
        // setCarLogoOffset with the stored fields, so the edits below change mCarLogoOffsetRegion
        // itself, not a caller's Rect.
        if (jniEngineAddr == 0L || center == null) {
            return false
        }

        // 边界与中心点位置不符时作废，作废或未设置的边界改取中心点坐标
        range?.let {
            // Each edge is checked against its side of the centre: left must not exceed center.x,
            // right must not be below it, top must not be below center.y, and bottom must not
            // exceed it. An edge on the wrong side is marked unset. Example with centre (200, 300)
            // and region left 100, right 150, top 400, bottom 500: left and top pass, while right
            // 150 < 200 and bottom 500 > 300 are marked unset.
            if (it.left != invalidValue && it.left > center.x) {
                it.left = invalidValue
            }
            if (it.right != invalidValue && it.right < center.x) {
                it.right = invalidValue
            }
            if (it.top != invalidValue && it.top < center.y) {
                it.top = invalidValue
            }
            if (it.bottom != invalidValue && it.bottom > center.y) {
                it.bottom = invalidValue
            }

            // Every unset edge, whether it arrived unset or was just rejected, collapses onto the
            // centre, truncated by toInt. In the example, right becomes 200 and bottom 300, giving
            // left 100, right 200, top 400, bottom 300; with centre x 200.7 the edge would still
            // be 200. An edge that legitimately equals 100000 cannot be told apart from unset and
            // is replaced too.
            if (it.left == invalidValue) {
                it.left = center.x.toInt()
            }
            if (it.right == invalidValue) {
                it.right = center.x.toInt()
            }
            if (it.top == invalidValue) {
                it.top = center.y.toInt()
            }
            if (it.bottom == invalidValue) {
                it.bottom = center.y.toInt()
            }
        }

        // The Bundle always carries xoffset and yoffset as floats. The four edge keys are added
        // only when a region exists, which is every time when called from setCarLogoOffset, since
        // that method always allocates one first.
        var bundle = Bundle().apply {
            putFloat("xoffset", center.x)
            putFloat("yoffset", center.y)
            range?.let {
                putInt("left", it.left)
                putInt("right", it.right)
                putInt("top", it.top)
                putInt("bottom", it.bottom)
            }
        }
        // The log check comes first so the Bundle's text is built only when PRO_NAV logging is
        // enabled. It logs at error level under a different module from the public setters.
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e("innerSetCarLogoOffset: $bundle")
        }
        // This native Boolean becomes the result of the whole setter chain.
        return setCarLogoOffset(jniEngineAddr, bundle)
    }

    /**
     * 设置车标的区域位置
     *
     * @param region 可移动的区域
     * @return true-设置成功 false-设置失败
     */
    fun setCarLogoOffsetRegion(region: Rect?): Boolean {
        if (LogModule.MAP.isLoggable()) {
            // Keeps the stored centre and replaces only the region. If no centre has ever been
            // set, setCarLogoOffset receives null and returns false without storing the region.
            LogModule.MAP.e("setCarLogoOffsetRegion: $region")
        }
        return setCarLogoOffset(mCarLogoOffset, region)
    }

    /**
     * 设置车标的XY方向偏移
     *
     * @param offset 车标中心点的XY值
     * @param offsetRegion 是否让已有区域随中心点的X变化一起平移
     * @return true-设置成功 false-设置失败
     */
    fun setCarLogoOffsetXY(offset: PointF?, offsetRegion: Boolean = false): Boolean {
        if (LogModule.MAP.isLoggable()) {
            // With offsetRegion false, range stays null. setCarLogoOffset then resets the stored
            // region to all invalidValue, and the inner step collapses it onto the new centre, so
            // the default argument discards any earlier region.
            LogModule.MAP.e("setCarLogoOffsetXY: $offset, $offsetRegion")
        }
        var range: Rect? = null
        if (offsetRegion) {
            // range is the stored Rect itself, not a copy, so the shift below edits
            // mCarLogoOffsetRegion directly before setCarLogoOffset copies it onto itself.
            range = mCarLogoOffsetRegion
        }
        // The shift needs a previous centre to measure from. On the first call mCarLogoOffset is
        // null, and any region is passed on unshifted.
        if (offsetRegion && offset != null && range != null && mCarLogoOffset != null) {
            // Horizontal distance moved, truncated toward zero: moving from x 100.0 to 130.9 gives
            // 30, while 100.0 to 99.5 gives 0, in which case no edge moves. Only left and right
            // follow the centre; top and bottom stay where they were.
            var diffX = (offset.x - mCarLogoOffset!!.x).toInt()
            if (LogModule.MAP.isLoggable()) {
                LogModule.MAP.e("setCarLogoOffsetXY diffX: $diffX")
            }
            if (diffX != 0) {
                // Sentinel edges are skipped so they stay recognisable as unset; after a
                // normalising call there are none left, because the inner step has replaced them
                // with centre values. Example: left 100 and right 200 with diffX 30 become 130 and
                // 230.
                if (range.left != invalidValue) {
                    range.left += diffX
                }
                if (range.right != invalidValue) {
                    range.right += diffX
                }
            }
        }
        return setCarLogoOffset(offset, range)
    }

    /**
     * Returns the stored PointF instance itself, so a caller that changes it also changes the
     * baseline the next setCarLogoOffsetXY measures its shift from.
     */
    val curCarLogoOffsetXY: PointF?
        get() = mCarLogoOffset

    /**
     * Likewise returns the live stored Rect. Its edges reflect any normalisation by the last inner
     * call that got past its guard, not necessarily the raw region the caller passed.
     */
    val curCarLogoOffsetRegion: Rect?
        get() = mCarLogoOffsetRegion

    /**
     * 设置车标的中心点
     *
     * @param offset 车标的中心点的XY值
     * @param range  可移动的区域
     * @return true-设置成功 false-设置失败
     */
    fun setCarLogoOffset(offset: PointF?, range: Rect?): Boolean {
        if (LogModule.MAP.isLoggable()) {
            // Every car logo update ends up here. A null offset returns false before any state
            // changes, so the stored centre and region are left as they were.
            LogModule.MAP.e("setCarLogoOffset: $range,$offset")
        }
        if (offset == null) {
            return false
        }

        // Both fields are created on demand and then updated with set rather than replaced, which
        // keeps valid the instances the getters may already have handed out.
        if (mCarLogoOffset == null) {
            mCarLogoOffset = PointF()
        }
        mCarLogoOffset?.set(offset)

        if (mCarLogoOffsetRegion == null) {
            mCarLogoOffsetRegion = Rect(invalidValue, invalidValue, invalidValue, invalidValue)
        }
        // A given range is copied in, so later normalisation edits the stored Rect and not the
        // caller's object. A null range resets all four edges to invalidValue, meaning fully
        // unset.
        mCarLogoOffsetRegion?.apply {
            if (range != null) {
                this.set(range)
            } else {
                set(invalidValue, invalidValue, invalidValue, invalidValue)
            }
        }

        // State is stored before the engine is consulted, so even with address 0 the centre and
        // region are remembered while the method returns false.
        return innerSetCarLogoOffset(mCarLogoOffset, mCarLogoOffsetRegion)
    }

    fun setCarLogoVisible(visible: Boolean): Boolean{
        // Visibility is forwarded directly and does not touch the stored offset or region.
        return if (jniEngineAddr == 0L) false else setCarLogoVisible(jniEngineAddr, visible)
    }

    /**
     * Each private external takes the engine address first, followed by its wrapper's arguments in
     * the same order. Being private, they are reached only through this class's guarded methods.
     */
    private external fun getZoomLevel(jniEngineAddr: Long): Float
    private external fun getCruiseDefaultLevel(jniEngineAddr: Long) : Float
    private external fun getCruiseDefaultOverLooking(jniEngineAddr: Long) : Float
    private external fun getOverLooking(jniEngineAddr: Long) : Float

    private external fun focusItem(jniEngineAddr: Long,id: Int,type: Int, focus: Boolean): Boolean
    private external fun setStrategyVisible(jniEngineAddr: Long,visible: Boolean)
    private external fun setCompassVisible(jniEngineAddr: Long,visible: Boolean)
    private external fun exitCarPlayMode(jniEngineAddr: Long)
    private external fun enterCarPlayMode(jniEngineAddr: Long,addr: Long)
    private external fun resetGLHandleWhenCreateOrDestroyContext(jniEngineAddr: Long,reset: Boolean)
    private external fun getZoomToBound(jniEngineAddr: Long,bound: Any?, width: Float, height: Float): Float
    private external fun setPreFinishStatus(jniEngineAddr: Long,needPreFinish: Boolean): Boolean
    private external fun createMiniMapControl(jniEngineAddr: Long)
    private external fun destroyMiniMapControl(jniEngineAddr: Long)
    private external fun allViewSerialAnimation(jniEngineAddr: Long): Boolean
    private external fun stopAllAnimation(jniEngineAddr: Long): Boolean
    private external fun setMinimapWinSize(jniEngineAddr: Long,width: Int, height: Int): Boolean
    private external fun glDrawMinimap(jniEngineAddr: Long): Int
    private external fun initMiniRenderEngine(jniEngineAddr: Long,width: Int, height: Int, mode: Int): Boolean
    private external fun set2DCarLogo(jniEngineAddr: Long, isNeddWithBg: Int): Int
    private external fun set3DCarToMap(jniEngineAddr: Long, mapControlData: List<Bundle>?): Boolean
    private external fun set3DCarLogoToMap(jniEngineAddr: Long, pngFileName: String?, filePath: String?): Boolean
    private external fun setDIYDataToMap(jniEngineAddr: Long, type: Int, key: String?, jsonstr: String?):Boolean
    private external fun setTLCruiseMode(jniEngineAddr: Long, type : Int) : Boolean
    private external fun setLevel(jniEngineAddr: Long,level: Float): Boolean
    private external fun setNaviMapMode(jniEngineAddr: Long, type: Int): Boolean
    private external fun setRouteSearchStatus(jniEngineAddr: Long, needSpectrum: Boolean): Boolean
    private external fun dynamicWindowInit(jniEngineAddr: Long,index : Int, bundle: Bundle?): Boolean
    private external fun dynamicWindowShutDown(jniEngineAddr: Long,index : Int): Unit
    private external fun dynamicWindowDraw(jniEngineAddr: Long,index : Int): Unit
    private external fun dynamicWindowChange(jniEngineAddr: Long,index : Int, left: Int, top: Int): Unit
    private external fun setDpiScale(jniEngineAddr: Long,dpiLevel : Long, scale : Float): Unit
    private external fun getDpiScale(jniEngineAddr: Long,dpiLevel : Long): Float

    private external fun setShowOneMap(jniEngineAddr: Long, isShow : Boolean): Int
    private external fun clearLayer(jniEngineAddr: Long, type : Int): Boolean
    private external fun showTrafficMap(jniEngineAddr: Long, onLine: Boolean, num: Boolean): Unit
    private external fun zoom(jniEngineAddr: Long, zoom: Float): Boolean
    private external fun zoomIn(jniEngineAddr: Long): Boolean
    private external fun zoomOut(jniEngineAddr: Long): Boolean
    private external fun zoomToBound(jniEngineAddr: Long,bound: Any?): Boolean
    private external fun updateLayer(jniEngineAddr: Long,type: Int): Boolean
    private external fun showLayer(jniEngineAddr: Long,type: Int, visible: Boolean): Boolean
    private external fun setPreRoutePlanStatus(jniEngineAddr: Long, preRouteSearch: Boolean): Boolean
    private external fun setQuitMossPartZoom(jniEngineAddr: Long, isQuitMossPartZoom : Boolean): Boolean
    private external fun setScreenShotParam(jniEngineAddr: Long, width: Int, height: Int, adjustSize: Int, session: Long, mapController: Long, drawCB: Int): Boolean
    private external fun getScreenShot(jniEngineAddr: Long, screenId: Int, run: Int, showMapContentOnly: Int, bytes: Any?): Boolean
    private external fun saveScreenToBuffer(jniEngineAddr: Long): Boolean
    private external fun setScreenState(jniEngineAddr: Long, state: Int): Boolean
    private external fun setScreenShow(jniEngineAddr: Long, bundle: Bundle?): Boolean
    private external fun setICarScreenMode(jniEngineAddr: Long, screenWidth: Int): Boolean
    private external fun getScreenShotImage(jniEngineAddr: Long, bundle: Bundle?): Boolean
    private external fun setMapFuncTruckLimitInfo(jniEngineAddr: Long, values: IntArray?, enable: Boolean):Boolean
    private external fun setMapFuncTruckUgcInfo(jniEngineAddr: Long, values: IntArray?, enable: Boolean):Boolean
    private external fun zoomToSlightNaviFullView(jniEngineAddr: Long, bound: Bundle?, isNorth: Boolean) : Unit
    private external fun setSlightScreenStatus(jniEngineAddr: Long, type: Int): Boolean
    private external fun setSlightModeZoomToFullView(jniEngineAddr: Long): Unit
    private external fun setPageStateToMap(jniEngineAddr: Long, bundle: Bundle?): Unit
    private external fun setUIViewBound(jniEngineAddr: Long, list: ArrayList<Bundle>?, type: Int): Boolean
    private external fun setMapIndicatorMonitorMode(jniEngineAddr: Long, enable: Int): Unit
    private external fun setLabelBreathing(jniEngineAddr: Long, id: Int, enable: Boolean): Unit
    private external fun setHighLightRoute(jniEngineAddr: Long, id: Int, enable: Int): Unit
    private external fun setRedLineRender(jniEngineAddr: Long, enable: Boolean): Boolean
    private external fun setSimpleModeGuide(jniEngineAddr: Long, enable: Boolean): Boolean
    private external fun setACEParkViewMode(jniEngineAddr: Long, status: Int): Boolean
    private external fun showMGDataset(jniEngineAddr: Long, key: Int, id: Int, itemIds: LongArray?, itemTypes: IntArray?): Unit
    private external fun showMGDatasetBySid(jniEngineAddr: Long, key: Int, id: Int, sids: Array<String>?): Unit
    private external fun zoomMGDataset(jniEngineAddr: Long, key: Int, id: Int, itemIds: LongArray?, itemTypes: IntArray?, flag: Int, extra: Int): Unit
    private external fun zoomMGDatasetBySid(jniEngineAddr: Long, key: Int, id: Int, sids: Array<String>?, itemTypes: IntArray?, flag: Int, extra: Int): Unit
    private external fun focusMGDataset(jniEngineAddr: Long, key: Int, id: Int, itemIds: LongArray?, itemTypes: IntArray?): Unit
    private external fun focusMGDatasetBySid(jniEngineAddr: Long, key: Int, id: Int, sids: Array<String>?): Unit
    private external fun reduceMGDataset(jniEngineAddr: Long, key: Int, id: Int, itemIds: LongArray?, itemTypes: IntArray?): Unit
    private external fun reduceMGDatasetBySid(jniEngineAddr: Long, key: Int, id: Int, sids: Array<String>?): Unit
    private external fun setMGDataset(jniEngineAddr: Long, key: Int, dataset: ArrayList<Bundle>?): Unit
    private external fun setMapFuncInfo(jniEngineAddr: Long, bizType: Int, json: Bundle?): Unit
    private external fun setMapFuncInfoFastRoute(jniEngineAddr: Long, needDoShow: Boolean, needHandleClick: Int, bizType: Int, drawOrder: Int): Boolean
    private external fun setMapFuncInfoPartRouteZoom(jniEngineAddr: Long, needDoShow: Boolean, needHandleClick: Int, bizType: Int, drawOrder: Int): Boolean
    private external fun setMapTrafficLightClickInfo(jniEngineAddr: Long, needShow:Boolean, result: String?, pntNum : Int): Boolean
    private external fun setMapClickInfo(jniEngineAddr: Long, enable: Boolean): Boolean
    private external fun setMapPoiScene(jniEngineAddr: Long, isMapPoiScene: Boolean)
    private external fun setNightMode(jniEngineAddr: Long ,ifnightmode: Boolean): Boolean
    private external fun setBarrageInfo(jniEngineAddr: Long, bundle: Bundle?): Boolean
    private external fun locate(jniEngineAddr: Long, angle: Int, backMapResume: Int): Boolean
    private external fun setInterruptOverviewAutoZoom(jniEngineAddr: Long, onoff: Boolean): Boolean

    /**
     * Declared with Any?, while its wrapper passes a Bundle.
     */
    private external fun zoomToFullView(jniEngineAddr: Long, bundle: Any?): Unit
    private external fun move(jniEngineAddr: Long, angle1: Int, angle2: Int,icon_x: Int, icon_y: Int): Boolean
    private external fun moveTo(jniEngineAddr: Long, angle1: Int, angle2: Int) :Boolean
    private external fun setNaviCarPos(jniEngineAddr: Long) : Boolean
    private external fun scrPtToGeoPoint(jniEngineAddr: Long, x : Int, y : Int): String?
    private external fun setOpenOneMapMode(jniEngineAddr: Long, bIsOpenOneMap : Boolean): Unit
    private external fun setMapJamClickInfo(jniEngineAddr: Long, bShowJamState: Boolean, x: Int, y: Int, id: String?, info: String?): Boolean
    private external fun setMapJamClickInfoToMap(jniEngineAddr: Long, bundle: Bundle?): Boolean
    private external fun setMapShowScreenRect(jniEngineAddr: Long, interval_Hor : Long, interval_Ver : Long, center_x : Long, center_y : Long): Unit
    private external fun mapProc(jniEngineAddr: Long, type : Int, x1: Int, y1: Int, x2: Int, y2: Int, v1: Double, v2: Double, v3: Double, v4: Double): Int
    private external fun resetRouteDetailIndex(jniEngineAddr: Long, zoomTo: Boolean): Boolean
    private external fun preNextRouteDetail(jniEngineAddr: Long, bNext: Boolean): Boolean
    private external fun setRouteDetailIndex(jniEngineAddr: Long, index: Int): Boolean
    private external fun getGeoPosByScreenPos(jniEngineAddr: Long, x: Int, y: Int, geopoint: IntArray?, outPoint: IntArray?): Boolean
    private external fun getScreenPosByGeoPos(jniEngineAddr: Long, x: Int, y: Int, geopoint: IntArray?, outPoint: IntArray?): Boolean
    /**
     * Returns an Int status, which setCarImageToMap turns into a Boolean by comparing it with 0.
     */
    private external fun setCarImageToMap(jniEngineAddr: Long, width: Int, height: Int, widthBorder: Int, pixels: ByteArray?, needBackground: Int): Int
    /**
     * Receives the Bundle built by innerSetCarLogoOffset, with keys xoffset, yoffset, left, right,
     * top and bottom.
     */
    private external fun setCarLogoOffset(jniEngineAddr: Long, bundle: Bundle?): Boolean
    private external fun setCarLogoVisible(jniEngineAddr: Long, visible: Boolean): Boolean

    private external fun setEndNodeNameVisible(jniEngineAddr: Long, visible: Boolean): Boolean
    private external fun setEndNodeIconVisible(jniEngineAddr: Long, visible: Boolean): Unit
    private external fun setMapFuncInfoMapClass(jniEngineAddr: Long, func: Int, bundle: Bundle?): Boolean
    private external fun setRealGraphInfo(jniEngineAddr: Long, bundle: Bundle?): Unit
    private external fun awakeDrawWaitEvent(jniEngineAddr: Long): Unit
    private external fun checkMapViewCameraAvailable(jniEngineAddr: Long, addr: Long): Boolean
    private external fun setAutoLevelEnable(jniEngineAddr: Long, flag: Boolean): Unit
    private external fun setMap2DLook(jniEngineAddr: Long, b2DLook: Boolean): Unit
    private external fun setMapForceSwitchStrategy(jniEngineAddr: Long, b3DFirstUseHalfScreen: Boolean): Boolean
    /**
     * Declared with Any?, though its wrapper passes only a Bundle.
     */
    private external fun setMapStatus(jniEngineAddr: Long, bundle: Any?): Boolean
    private external fun getMapStatus(jniEngineAddr: Long, status: Any?, simple: Boolean): Boolean

    /**
     * Public and without an engine address parameter, so it has no zero-address guard in Kotlin
     * and callers invoke it directly, whatever the value of jniEngineAddr.
     */
    external fun setDIYImageToMap(images: List<Bundle>?, ids: IntArray?): Boolean

    /**
     * Also public and address-free, taking an infoType and a Bundle with the same unguarded
     * calling pattern as setDIYImageToMap.
     */
    external fun setMapFuncInfoMapStrategy(infoType: Int, bundle: Bundle?):Boolean

    private external fun setLimitFrame(jniEngineAddr: Long, limitFrame: Int): Boolean
    private external fun setAnimationGlobalSwitch(jniEngineAddr: Long, isSwitchOn: Boolean): Boolean

    private external fun onPause(jniEngineAddr: Long): Unit
    private external fun onResume(jniEngineAddr: Long): Unit
    private external fun notifyOrientation(jniEngineAddr: Long, orientation: Boolean): Unit
    private external fun setDynamicEffects(jniEngineAddr: Long, switch: Boolean): Unit
    private external fun setDynamicLayerShowKeys(jniEngineAddr: Long, keys: IntArray?): Boolean
    /**
     * Native call behind the public getCameraAndLightData, which discards this Boolean result.
     */
    private external fun getCockpitData(jniEngineAddr: Long, bundle: Bundle?): Boolean
    private external fun setDynamicWindowShowSize(jniEngineAddr: Long, index: Int, x: Int, y: Int, width: Int, height: Int): Unit
    private external fun setHdDataToMap(jniEngineAddr: Long, bundle: Bundle?): Boolean


}
