/*
 * Keeps the route-planning parameters used during navigation and turns each user action into a new
 * engine route calculation, such as a refresh, a via-point add, delete or edit, or a destination
 * change. Each action starts from getSearchParam, which builds or reuses the stored parameter
 * under lock and re-syncs its via and end nodes from the engine node list through
 * buildNodeFromBundle and findNode. The action then edits the returned clone, sets the
 * BNRoutePlaner operation code and calls searchRoute. searchRoute enforces the via-count limit and
 * moves the old parameter into lastParam before storing the new one. It records destination-change
 * state for RoutePlanCallback listeners, builds a RoutePlanRequest with extras, lets the route
 * adjuster and any RoutePlanInterceptor act, and then asks BNRoutePlaner to calculate.
 */
package com.baidu.navisdk.pronavi.logic.func.routeplan

import android.os.Bundle

import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanRequest
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.model.datastruct.RoutePlanNode
import com.baidu.navisdk.model.datastruct.RoutePlanParams
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.module.nearbysearch.model.NearbySearchModel
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicFunc
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.logic.LocationManager
import com.baidu.nplatform.comapi.basestruct.GeoPoint

/**
 * State carried between calls: searchParam, guarded by lock, the unguarded lastParam, and the
 * destination-change fields that only searchRoute writes for listeners to read.
 */
class RGRoutePlanFunc<C : RGLogicContext>(context: C) : RGBaseLogicFunc<C>(context) {

    /**
     * 变更目的地前的终点
     */
    var startNode: RoutePlanNode? = null
        /**
         * Written only by searchRoute, and only when a destination change of type 1 or 2 is
         * recorded; it then holds the end node of the parameter that was active before the change.
         */
        private set

    /**
     * Set by searchRoute to the new end node for any recorded destination-change type other than 1
     * and 2, for example the 0 that changeDestNodeByNode passes down.
     */
    var pendingDestNode: RoutePlanNode? = null
        private set

    /**
     * 目的地变化类型
     */
    var destChangeType: Int = 0
        /**
         * Updated only when searchRoute gets a destChangeType other than -1 and a previous
         * parameter exists, so plain refreshes and via edits leave it unchanged.
         */
        private set

    /**
     * 停车场uid
     */
    var parkUid: String? = null
        /**
         * Cleared on every recorded destination change and refilled from the "park_uid" extra only
         * for type 2.
         */
        private set

    /**
     * 引擎算路ID
     */
    var engineRouteId: String? = null
        /**
         * Snapshot of BNRoutePlaner.routeId taken before the new calculation starts, so it names
         * the route that was active before the destination change.
         */
        private set
    /**
     * End node of the latest recorded destination change; it is not touched by via-only
     * operations.
     */
    var endNode: RoutePlanNode? = null
        private set
    /**
     * Guards searchParam only; lastParam and the destination-change fields are read and written
     * without it.
     */
    private val lock = Any()
    private var searchParam: RoutePlanParams? = null
    /**
     * Parameter that was active before the latest searchRoute call; searchRoute compares its end
     * node with the new one.
     */
    private var lastParam: RoutePlanParams? = null

    /**
     * Derives from and nodeType from the node itself: 3 for the "我的位置" name, 1 for a valid
     * geoPoint and 2 otherwise. A null node is left alone, and the name check wins even when the
     * point is valid.
     */
    private fun classifyNode(node: RoutePlanNode?) {
        node?.apply {
            when {
                name == "我的位置" -> {
                    from = 3
                    nodeType = 3
                }

                (geoPoint?.isValid ?: false) -> {
                    from = 1
                    nodeType = 1
                }

                else -> {
                    from = 2
                    nodeType = 2
                }
            }
        }
    }

    /**
     * Readers get a clone, so editing the result does not change the stored lastParam.
     */
    fun getLastParam(): RoutePlanParams? {
        return lastParam?.clone()
    }

    fun setLastParam(param: RoutePlanParams?) {
        lastParam = param?.clone()
    }

    /**
     * Stores a clone under lock; later edits to the caller's object do not reach the stored
     * parameter.
     */
    fun setSearchParam(param: RoutePlanParams?) {
        synchronized(lock) {
            searchParam = param?.clone()
        }
    }

    /**
     * 获取当前算路参数的副本，途经点和终点与引擎中的节点同步。
     * 定位无效且支持多途经点时返回null。
     */
    fun getSearchParam(): RoutePlanParams? {
        // The stored parameter is built only when none exists yet; after that each call just
        // re-syncs it with the engine.
        synchronized(lock) {
            if (searchParam == null) {
                val rpParam = RoutePlanParams()
                val rpModel = ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel
                val myLocationNode = LocationManager.getInstance().lastLocation?.point
                // When the location is missing or invalid, multi-via builds give up with null and
                // every caller then returns false. Other builds fall back to the model's location
                // node.
                if (myLocationNode?.isValid != true) {
                    if (NavSdkUtils.isSupportMultiVia()) {
                        return null
                    } else {
                        rpParam.startNode = rpModel.locationNode
                    }
                }
                // Covers both the valid-location case and a model that has no location node; the
                // point passed in may then be null or invalid.
                if (rpParam.startNode == null) {
                    rpParam.startNode = RoutePlanNode(
                        myLocationNode, 3, "我的位置", null
                    )
                }
                // Forced to 3 whichever branch produced the start node.
                rpParam.startNode.nodeType = 3
                val viaNodes = arrayListOf<RoutePlanNode>()
                // A freshly built parameter starts with the cached nearby-search via nodes; the
                // engine sync below replaces them right away.
                viaNodes.addAll(NearbySearchModel.getCachedViaNodes())
                rpParam.viaNodes = viaNodes
                rpParam.endNode = rpModel.endNode

                this@RGRoutePlanFunc.searchParam = rpParam
            }
            if (LogModule.PRO_NAV.isEnabled) {
                LogModule.PRO_NAV.log(
                    TAG,
                    "getSearchParam --> " + "searchParam before sync searchParam =  $searchParam"
                )
            }
            // The engine list holds the start at index 0, the vias in the middle and the end last.
            // With three entries, index 1 becomes the only via and index 2 the end.
            val engineNodeList = arrayListOf<Bundle>()
            val viaNodeList = arrayListOf<RoutePlanNode>()
            BNRoutePlaner.getInstance().fillEngineNodeList(engineNodeList)
            // 同步引擎途经点的顺序
            if (LogModule.PRO_NAV.isEnabled) {
                LogModule.PRO_NAV.logList(
                    TAG, "getSearchParam", "engineNodeList-1", engineNodeList
                )
            }
            // With fewer than two engine entries nothing is rebuilt, and viaNodes below still
            // becomes an empty list while the old end node stays.
            if (engineNodeList.size >= 2) {
                val size = engineNodeList.size
                // 下标0为起点，跳过
                for (i in 1 until size) {
                    // Compared against the live list size, which equals size, so only the last
                    // entry is treated as the end.
                    if (i == engineNodeList.size - 1) {
                        // 终点节点
                        searchParam?.endNode = buildNodeFromBundle(
                            engineNodeList[i], searchParam?.passedNodes, false, true
                        )
                    } else {
                        // A null result, for a passed via, leaves the via out of the list.
                        val node = buildNodeFromBundle(
                            engineNodeList[i], searchParam?.passedNodes, false, false
                        )
                        if (node != null) {
                            viaNodeList.add(node)
                        }
                    }
                }
            }
            // Assigned on every call, so the engine's via order and set always overwrite what was
            // stored.
            searchParam?.viaNodes = viaNodeList
            // Entry and extras are reset on every call, so callers that need a non-default entry
            // or extras must set them on the returned copy after this call.
            searchParam?.entry = 2
            searchParam?.extraData = Bundle()

            if (LogModule.PRO_NAV.isEnabled) {
                LogModule.PRO_NAV.log(
                    TAG,
                    "getSearchParam --> " + "searchParam after sync engineNodeList $searchParam"
                )
            }
            // Callers edit this clone; the stored parameter changes only when searchRoute passes
            // their copy to setSearchParam.
            return searchParam?.clone()
        }
    }

    fun refreshRoute(): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "refreshRoute")
        }
        // A plain refresh uses entry 2, the same value getSearchParam already writes.
        return refreshRoute(2)
    }

    fun refreshRouteWhenFail(isIndoorPark: Boolean): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "refreshRouteWhenFail --> isIndoorPark = $isIndoorPark")
        }
        // Any result of searchRoute, including a refused or intercepted calculation, still returns
        // true below; only a missing parameter gives false.
        val rpParam = getSearchParam()
        return if (rpParam != null) {
            // These extras are set after getSearchParam has reset extraData, so they reach the
            // request through getNetMode.
            if (isIndoorPark) {
                rpParam.entry = 57
                rpParam.extraData.putInt("net_mode", 1)
            }
            // Called before the operation code is set and the calculation starts.
            RouteGuideManager.getInstance().beforeRefreshRoute()
            BNRoutePlaner.getInstance().operation = 1
            searchRoute(rpParam)
            true
        } else {
            false
        }
    }

    fun deleteAllViaNode(): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "deleteAllViaNode")
        }
        val rpParam = getSearchParam()
        return if (rpParam != null) {
            // Unlike the other paths this returns the searchRoute result and uses operation 3.
            rpParam.viaNodes = arrayListOf()
            BNRoutePlaner.getInstance().operation = 3
            searchRoute(rpParam)
        } else {
            false
        }
    }

    fun refreshRoute(entry: Int): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "refreshRoute --> entry = $entry")
        }
        val rpParam = getSearchParam()
        return if (rpParam != null) {
            // The entry is written after getSearchParam reset it to 2, so the caller's value wins.
            rpParam.entry = entry
            RouteGuideManager.getInstance().beforeRefreshRoute()
            BNRoutePlaner.getInstance().operation = 1
            searchRoute(rpParam)
            // Runs right after calcRoute is issued and selects the route that is already selected
            // again. The return value is true no matter what searchRoute returned.
            val selectedRoute = RouteGuideManager.getInstance().routeSelector.getSelectedRoute()
            RouteGuideManager.getInstance().routeSelector.selectRoute(selectedRoute)
            true
        } else {
            false
        }
    }

    /**
     * Turns one engine node bundle into a RoutePlanNode and returns null only for a passed node
     * when both flags are false. Via entries are called with isViaNode false, so a passed via
     * gives null. The end entry is called with isViaNode true and is always kept. When a
     * passed-node list is present, a matching node from it is updated in place instead of building
     * a new one.
     */
    private fun buildNodeFromBundle(
        engineNode: Bundle,
        passedNodeList: ArrayList<RoutePlanNode>?,
        isStartNode: Boolean,
        isViaNode: Boolean,
    ): RoutePlanNode? {
        val isPassed = engineNode.getBoolean("isPassed", false)
        // 已经过的中间点不再保留
        if (!isStartNode && !isViaNode && isPassed) {
            return null
        }
        // Bundle.getString with a default returns the default for a missing or null value, so
        // these strings are never null.
        val name = engineNode.getString("keyword", "")
        val roadNodeName = engineNode.getString("roadNodeName", "")
        var actualName = name
        // A start node always takes the my-location name. Other nodes fall back from keyword to
        // roadNodeName and then to the "地图上的点" literal.
        if (isStartNode) {
            actualName = "我的位置"
        } else {
            if (actualName.isEmpty()) {
                actualName = roadNodeName
            }
            if (actualName.isEmpty()) {
                actualName = "地图上的点"
            }
        }
        // The engine's x and y are scaled by 100000 and truncated. For example, x = 116.40 gives
        // longitudeE6 = 11640000.
        val point = GeoPoint().apply {
            this.longitudeE6 = (engineNode.getDouble("x", 0.0) * 100000).toInt()
            this.latitudeE6 = (engineNode.getDouble("y", 0.0) * 100000).toInt()
        }
        val uid = engineNode.getString("uid", "")
        // -1 marks a missing city; below, a my-location node maps it to 0 and other nodes keep a
        // positive old value instead.
        val districtId = engineNode.getInt("cityId", -1)
        val floorId = engineNode.getString("floor", "")
        val cityName = engineNode.getString("cityName", "")
        // poi类型
        val parkType = engineNode.getInt("nodeParkType", 0)
        // 图标类型
        val iconType = engineNode.getInt("iconType", 0)
        // Reuses a matching passed node so that fields the engine bundle lacks, such as an earlier
        // uid or floor, survive. Blank or non-positive bundle values keep the old field.
        // With no passed-node list there is nothing to match against, so a new node is built.
        val foundNode = if (passedNodeList.isNullOrEmpty()) null else findNode(actualName, uid, point, passedNodeList)
        return if (foundNode != null) {
            foundNode.apply {
                // The my-location case keeps an already valid old point and ignores uid, floor,
                // city, park type and icon from the bundle.
                if (actualName == "我的位置") {
                    this.geoPoint = if (this.geoPoint.isValid) this.geoPoint else point
                    this.districtID = if (districtId == -1) 0 else districtId
                    this.from = 3
                    this.nodeType = 3
                    this.isUserPokingPoint = false
                } else {
                    // Empty bundle strings keep the existing value, while the point is always
                    // replaced by the bundle's coordinates.
                    this.uid = uid.ifEmpty { this.uid }
                    this.geoPoint = point
                    // A positive bundle value wins; otherwise a positive old value is kept;
                    // otherwise 0. For example, bundle 0 and old 131 keeps 131, while bundle 0 and
                    // old -5 gives 0.
                    this.districtID =
                        if (districtId > 0) districtId else this.districtID.takeIf { it > 0 } ?: 0
                    this.floorId = floorId.ifEmpty { this.floorId }
                    this.cityName = cityName.ifEmpty { this.cityName }
                    this.mParkType = if (parkType > 0) parkType else this.mParkType.takeIf { it > 0 } ?: 0
                    this.iconType =
                        if (iconType > 0) iconType else this.iconType.takeIf { it > 0 } ?: 0
                    // The node's type follows the new point: valid gives 1, and it is marked as
                    // user-poked only when the bundle had no uid. An invalid point gives type 2
                    // and leaves that flag as it was.
                    if (this.geoPoint.isValid) {
                        this.from = 1
                        this.nodeType = 1
                        this.isUserPokingPoint = uid.isNullOrEmpty()
                    } else {
                        this.from = 2
                        this.nodeType = 2
                    }
                }
            }
        } else {
            // Same rules as the reuse branch, but the "old" values come from a fresh
            // RoutePlanNode, so the fallbacks yield its defaults or 0.
            RoutePlanNode().apply {
                if (actualName == "我的位置") {
                    this.name = actualName
                    this.geoPoint = point
                    this.districtID = if (districtId == -1) 0 else districtId
                    this.from = 3
                    this.nodeType = 3
                    this.isUserPokingPoint = false
                } else {
                    this.name = actualName.ifEmpty { this.name }
                    this.uid = uid.ifEmpty { this.uid }
                    this.geoPoint = point
                    this.districtID =
                        if (districtId > 0) districtId else this.districtID.takeIf { it > 0 } ?: 0
                    this.floorId = floorId.ifEmpty { this.floorId }
                    this.cityName = cityName.ifEmpty { this.cityName }
                    this.mParkType = if (parkType > 0) parkType else this.mParkType.takeIf { it > 0 } ?: 0
                    this.iconType =
                        if (iconType > 0) iconType else this.iconType.takeIf { it > 0 } ?: 0
                    if (this.geoPoint.isValid) {
                        this.from = 1
                        this.nodeType = 1
                        this.isUserPokingPoint = uid.isNullOrEmpty()
                    } else {
                        this.from = 2
                        this.nodeType = 2
                    }
                }
            }
        }
    }

    /**
     * 在列表中查找最匹配的节点：uid相同直接返回，否则优先名字相同，再按距离最近
     */
    private fun findNode(
        name: String?, uid: String?, geoPoint: GeoPoint?, list: ArrayList<RoutePlanNode>?
    ): RoutePlanNode? {
        if (list.isNullOrEmpty()) {
            return null
        }
        var minDistance = Long.MAX_VALUE
        val resultList = arrayListOf<RoutePlanNode>()

        for (node in list) {
            // An exact non-empty uid match wins at once, even over an earlier name or distance
            // match.
            if (!uid.isNullOrEmpty() && uid == node.uid) {
                return node
            }
            // A null point on either side is replaced by an empty GeoPoint, which is treated like
            // any other point in the validity checks.
            val p1 = geoPoint ?: GeoPoint()
            val p2 = node.geoPoint ?: GeoPoint()
            val bothInvalid = !p1.isValid && !p2.isValid
            val nameMatch = !name.isNullOrEmpty() && name == node.name
            // Nodes whose points are not approximately equal are skipped unless both points are
            // invalid, so a name match alone cannot select a distant node.
            if (!bothInvalid && !p1.approximate(p2)) {
                continue
            }

            val distance = when {
                bothInvalid -> 0L
                else -> calculateDistanceSquared(p2, p1)
            }

            // A name match ranks above any distance. A name mismatch with both points invalid
            // ranks last. Otherwise the squared distance decides: with candidates at dx=3, dy=4
            // (25) and dx=1, dy=1 (2), the second wins, while a same-name candidate at 25 would
            // beat both.
            val adjustedDistance = when {
                nameMatch -> Long.MIN_VALUE
                bothInvalid -> Long.MAX_VALUE
                else -> distance
            }

            when {
                adjustedDistance < minDistance -> {
                    minDistance = adjustedDistance
                    resultList.clear()
                    resultList.add(node)
                }

                // Ties keep list order, and the first tied node is returned. A both-invalid
                // candidate with Long.MAX_VALUE ties with the starting minimum, so it is still
                // collected when nothing better exists.
                adjustedDistance == minDistance -> resultList.add(node)
            }
        }
        return if (resultList.isNotEmpty()) resultList[0] else null
    }

    /**
     * Squared Euclidean distance in E6 units, used only for ranking, so no square root is taken.
     * Differences are widened to Long before squaring.
     */
    private fun calculateDistanceSquared(p1: GeoPoint, p2: GeoPoint): Long {
        val dx = (p1.longitudeE6 - p2.longitudeE6).toLong()
        val dy = (p1.latitudeE6 - p2.latitudeE6).toLong()
        return dx * dx + dy * dy
    }

    /**
     * 获取网络方式配置，如果不存在返回-1
     */
    private fun getNetMode(bundle: Bundle?): Int {
        // -1 means either a null bundle or no "net_mode" key, and -1 is passed straight into the
        // request.
        return if (bundle?.containsKey("net_mode") == true) {
            bundle.getInt("net_mode", -1)
        } else -1
    }

    /**
     * 获取算路的入参方式配置，如果不存在返回-1
     */
    private fun getRpIntent(bundle: Bundle?): Int {
        // Same contract as getNetMode, for the "rp_intent" key.
        return if (bundle?.containsKey("rp_intent") == true) {
            bundle.getInt("rp_intent", -1)
        } else -1
    }

    /**
     * 增加途经点
     * @param viaNodeList 需要增加的中间点，增加到最前面
     * @returns 返回给定增加途经点后的算路结果
     */
    fun addViaNodes(viaNodeList: ArrayList<RoutePlanNode>): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "addViaNode --> viaNodeList = $viaNodeList")
        }
        // Classifies the caller's node objects in place before they are copied into the parameter.
        viaNodeList.forEach { classifyNode(it) }
        val rpParam = getSearchParam()
        return if (rpParam != null) {
            val viaNodes = rpParam.viaNodes ?: arrayListOf()
            // The new nodes are prepended in their given order: existing [A, B] plus [X, Y] gives
            // [X, Y, A, B].
            viaNodes.addAll(0, viaNodeList)
            rpParam.viaNodes = viaNodes
            BNRoutePlaner.getInstance().operation = 1
            searchRoute(rpParam)
        } else {
            false
        }
    }

    /**
     * 增加途经点
     * @param geoPoint 需要增加的中间点的经纬度信息
     * @param name 需要增加的中间点的名字
     * @param uid  需要增加的中间点的uid
     * @returns 返回给定增加途经点后的算路结果
     */
    fun addViaNode(
        geoPoint: GeoPoint?, name: String, uid: String?
    ): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG, "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint"
            )
        }
        // Entry -1 keeps the entry 2 set by getSearchParam. The node gets icon type 0, node type 1
        // and from 1.
        return addViaNodeWithEntry(geoPoint, name, -1, uid)
    }

    /**
     * 增加途经点 可以配置icon
     * @param geoPoint 需要增加的中间点的经纬度信息
     * @param name 需要增加的中间点的名字
     * @param uid  需要增加的中间点的uid
     * @param iconType  需要添加的中间点的icon类型
     * @return
     */
    fun addViaNodeWithIcon(geoPoint: GeoPoint?, name: String, uid: String?, iconType: Int): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG,
                "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, iconType = $iconType"
            )
        }
        // Entry -1, node type 1 and from 1 are fixed here; without a bundle the request gets no
        // net mode or rp intent.
        return addViaNodeFull(
            geoPoint, name, -1, uid, iconType, 1, 1, null
        )
    }

    /**
     * 增加途经点 可以配置icon,bundle
     * @param geoPoint 需要增加的中间点的经纬度信息
     * @param name 需要增加的中间点的名字
     * @param uid  需要增加的中间点的uid
     * @param iconType  需要添加的中间点的icon类型
     * @param bundle  需要添加的途经点的信息，如算路需要的一些额外的信息
     * @return
     */
    fun addViaNodeWithBundle(
        geoPoint: GeoPoint?, name: String, uid: String?, iconType: Int, bundle: Bundle?
    ): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG,
                "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, iconType = $iconType, bundle = $bundle"
            )
        }
        // The bundle becomes the parameter's extraData, so its "net_mode" and "rp_intent" values
        // reach the request.
        return addViaNodeFull(
            geoPoint, name, -1, uid, iconType, 1, 1, bundle
        )
    }

    /**
     * 增加途经点 可以配置icon,nodeType,from
     * @param geoPoint 需要增加的中间点的经纬度信息
     * @param name 需要增加的中间点的名字
     * @param uid  需要增加的中间点的uid
     * @param iconType  需要添加的中间点的icon类型
     * @param nodeType  中间点的类型
     * @param from 节点的来源
     * @return
     */
    fun addViaNodeWithType(
        geoPoint: GeoPoint?,
        name: String,
        uid: String?,
        iconType: Int,
        nodeType: Int,
        from: Int
    ): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG,
                "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, iconType = $iconType, nodeType = $nodeType, from = $from"
            )
        }
        // Entry -1 keeps the default entry; the caller chooses nodeType and from, which are not
        // re-derived by classifyNode.
        return addViaNodeFull(geoPoint, name, -1, uid, iconType, nodeType, from, null)
    }

    /**
     * 增加途经点
     * @param geoPoint 需要增加的中间点的经纬度信息
     * @param name 需要增加的中间点的名字
     * @param uid  需要增加的中间点的uid
     * @param entry 填写入口，<= 0 时不修改入口，否则使用设置的值
     * @returns 返回给定增加途经点后的算路结果
     */
    fun addViaNodeWithEntry(
        geoPoint: GeoPoint?, name: String, entry: Int, uid: String?
    ): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG, "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, entry = $entry"
            )
        }
        // Icon type 0 and node type and from of 1 are fixed for this path.
        return addViaNodeFull(geoPoint, name, entry, uid, 0, 1, 1, null)
    }

    /**
     * 增加途经点(全参数)
     * @param geoPoint 需要增加的中间点的经纬度信息
     * @param name 需要增加的中间点的名字
     * @param uid  需要增加的中间点的uid
     * @param entry 填写入口，<= 0 时不修改入口，否则使用设置的值
     * @param iconType  需要添加的中间点的icon类型
     * @param nodeType  中间点的类型
     * @param from 节点的来源
     * @param bundle extraData 额外的描述
     * @returns 返回给定增加途经点后的算路结果
     */
    fun addViaNodeFull(
        geoPoint: GeoPoint?,
        name: String,
        entry: Int,
        uid: String?,
        iconType: Int,
        nodeType: Int,
        from: Int,
        bundle: Bundle?
    ): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG,
                "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, iconType = $iconType, nodeType = $nodeType, from = $from, entry = $entry, bundle = $bundle"
            )
        }
        val rpParam = getSearchParam()
        return if (rpParam != null) {
            // Unlike addViaNodes, the node's type is taken from the arguments rather than from
            // classifyNode.
            val node = RoutePlanNode(
                geoPoint, from, name, null
            )
            node.nodeType = nodeType
            node.iconType = iconType
            node.setUID(uid)
            // The new via always goes first in the list.
            rpParam.addViaNode(0, node)
            if (entry > 0) {
                rpParam.entry = entry
            }
            // Replaces extras even when bundle is null; searchRoute copes with null extras.
            rpParam.extraData = bundle
            BNRoutePlaner.getInstance().operation = 1
            searchRoute(rpParam)
        } else {
            false
        }
    }

    /**
     * 根据索引删除途经点，索引从1开始
     */
    fun deleteViaNodesByIndex(nodeList: List<String?>?): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "deleteViaNodeByIndex --> nodeList = $nodeList")
        }
        // A null list returns false before any parameter is built.
        nodeList ?: return false
        val rpParam = getSearchParam()
        return if (rpParam != null) {
            val viaNodes = rpParam.viaNodes
            if (viaNodes != null) {
                //删除当前全部途径点
                if (nodeList.size == viaNodes.size) {
                    viaNodes.clear()
                } else {
                    // Walking from the last entry removes higher positions first when the list is
                    // ascending. For example, ["1","3"] on three vias removes position 2 and then
                    // 0, so the first removal does not shift the second.
                    var i = nodeList.size - 1
                    while (i >= 0) {
                        val del = nodeList[i]
                        // A null entry becomes index -1 and is skipped. A non-numeric string makes
                        // Integer.parseInt throw NumberFormatException.
                        val index = (if (del != null) Integer.parseInt(del) else 0) - 1
                        // Out-of-range indexes are ignored, yet a route is still calculated with
                        // the remaining vias.
                        if (index in 0..viaNodes.size - 1) {
                            viaNodes.removeAt(index)
                        }
                        i--
                    }
                }
                // Still calculates even when no index matched.
                BNRoutePlaner.getInstance().operation = 3
                searchRoute(rpParam)
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * 删除某个途经点
     * @param viaNode  需要删除的途经点的信息(name, geoPoint, uid)
     * @returns 返回删除后算路结果
     */
    fun deleteViaNode(viaNode: RoutePlanNode): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG, "deleteViaNode --> viaNode = $viaNode"
            )
        }
        // Deletion from the simple API always uses entry 2.
        return deleteViaNodeWithEntry(viaNode, 2)
    }

    /**
     * 删除某个途经点
     * @param viaNode  需要删除的途经点的信息(name, geoPoint, uid)
     * @param entry  算路发起途径
     * @returns 返回删除后算路结果
     */
    fun deleteViaNodeWithEntry(viaNode: RoutePlanNode, entry: Int): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG, "deleteViaNode --> viaNode = $viaNode, entry = $entry"
            )
        }
        val rpParam = getSearchParam()
        return if (rpParam != null) {
            // Matches on the refreshed via list using findNode's uid, name and distance rules, so
            // the argument need not be the same object.
            val foundNode = findNode(
                viaNode.name, viaNode.uid, viaNode.geoPoint, rpParam.viaNodes
            )
            if (foundNode != null) {
                val nodeList: ArrayList<RoutePlanNode>? = rpParam.viaNodes
                // False is returned when no via matches, and no route is calculated then.
                if (nodeList != null && nodeList.remove(foundNode)) {
                    // A non-positive entry keeps the default entry 2 from getSearchParam.
                    if (entry > 0) {
                        rpParam.entry = entry
                    }
                    BNRoutePlaner.getInstance().operation = 3
                    return searchRoute(rpParam)
                }
            }

            false
        } else {
            false
        }
    }

    /**
     * 修改某个途经点
     * @param oldVia 原有的旧的途经点信息(name, geoPoint, uid)
     * @param newVia 需要修改成的新的途经点信息(name, geoPoint, uid)
     * @param entry 发起方式
     * @returns 返回修改某个途经点的算路结果
     */
    fun modifyViaNode(oldVia: RoutePlanNode, newVia: RoutePlanNode, entry: Int): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG, "modifyViaNode --> oldVia = $oldVia, newVia = $newVia, entry = $entry"
            )
        }
        // newVia's from and nodeType are re-derived, and the caller's object is changed in place.
        classifyNode(newVia)
        val rpParam = getSearchParam()
        return if (rpParam != null) {
            if (entry > 0) {
                rpParam.entry = entry
            }
            val viaNodes = rpParam.viaNodes
            if (viaNodes != null) {
                // Lookup uses RoutePlanNode equality against the refreshed list. When oldVia is
                // not found the list stays as it is, yet a route is still calculated with
                // operation 2.
                val realIndex = viaNodes.indexOf(oldVia)
                if (realIndex >= 0) {
                    // Inserting first puts newVia at oldVia's position and pushes oldVia one place
                    // later before it is removed.
                    viaNodes.add(realIndex, newVia)
                    viaNodes.remove(oldVia)
                }
                BNRoutePlaner.getInstance().operation = 2
                return searchRoute(rpParam)
            }
            false
        } else {
            false
        }
    }

    /**
     * 变更目的地
     * @param name 需要变更的目的地名字
     * @param geoPoint 需要变更的目的地GeoPoint信息
     * @param uid 需要变更的目的地uid
     * @returns 返回目的地变更结果
     */
    fun changeDestNode(name: String, geoPoint: GeoPoint?, uid: String?): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG, "changeDestNode --> name = $name, uid = $uid, point = $geoPoint"
            )
        }
        // Entry 2 and netMode -1 are the defaults for this path.
        return changeDestNodeWithEntry(name, geoPoint, uid, 2)
    }

    /**
     * 变更目的地，可选择是否清除途径点
     * @param name 需要变更的目的地名字
     * @param point 需要变更的目的地GeoPoint信息
     * @param uid 需要变更的目的地uid
     * @param deleteViaNodes 是否删除全部途经点
     * @returns 返回目的地变更结果
     */
    fun changeDestNodeWithDelete(
        name: String?,
        point: GeoPoint?,
        uid: String?,
        deleteViaNodes: Boolean
    ): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG,
                "changeDestNode --> name = $name, uid = $uid, point = $point, isDeleteViaNodes = $deleteViaNodes"
            )
        }
        // Builds a bare node from name, point and uid; classifyNode in changeDestNodeFull fills in
        // its type.
        val node = RoutePlanNode()
        node.name = name
        node.geoPoint = point
        node.setUID(uid)
        // Entry 2, netMode -1 and destChangeType 0 make searchRoute take its default branch that
        // sets pendingDestNode.
        return changeDestNodeFull(
            node, 2, -1, 0, deleteViaNodes, null
        )
    }

    /**
     * 变更目的地
     * @param name 需要变更的目的地名字
     * @param geoPoint 需要变更的目的地GeoPoint信息
     * @param uid 需要变更的目的地uid
     * @param entry 填写入口
     * @returns 返回目的地变更结果
     */
    fun changeDestNodeWithEntry(
        name: String?, geoPoint: GeoPoint?, uid: String?, entry: Int
    ): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG, "changeDestNode --> name = $name, uid = $uid, point = $geoPoint, entry = $entry"
            )
        }
        val node = RoutePlanNode()
        node.name = name
        node.geoPoint = geoPoint
        node.setUID(uid)
        // netMode -1 leaves "net_mode" out of the extras.
        return changeDestNodeWithNetMode(node, entry, -1)
    }

    /**
     * 变更目的地
     * @param destNode 需要变更的目的节点
     * @returns 返回目的地变更结果
     */
    fun changeDestNodeByNode(destNode: RoutePlanNode): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG, "changeDestNode --> destNode = $destNode"
            )
        }
        // Same defaults as changeDestNode: entry 2, netMode -1 and, further down, destChangeType
        // 0.
        return changeDestNodeWithNetMode(destNode, 2, -1)
    }

    /**
     * 变更目的地
     * @param destNode 需要变更的目的节点
     * @param destChangeType 目的地变更类型
     * @param extraData 额外的bundle数据
     * @returns 返回目的地变更结果
     */
    fun changeDestNodeWithExtra(
        destNode: RoutePlanNode, destChangeType: Int, extraData: Bundle?
    ): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG,
                "changeDestNode --> destNode = $destNode, destChangeType = $destChangeType, extraData = $extraData"
            )
        }
        // Entry 2 and netMode -1. The caller's destChangeType decides which destination state
        // searchRoute records.
        return changeDestNodeFull(
            destNode,
            2,
            -1,
            destChangeType,
            false,
            extraData
        )
    }

    /**
     * 变更目的地
     * @param destNode 需要变更的目的节点
     * @param entry 填写入口，<= 0 时不修改入口，否则使用设置的值
     * @param netMode 网络模式，-1表示不设置
     * @returns 返回目的地变更结果
     */
    fun changeDestNodeWithNetMode(destNode: RoutePlanNode, entry: Int, netMode: Int): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG, "changeDestNode --> destNode = $destNode, entry = $entry, networkMode = $netMode"
            )
        }
        // destChangeType 0 selects searchRoute's default branch.
        return changeDestNodeWithType(destNode, entry, netMode, 0)
    }

    /**
     * 变更目的地
     * @param destNode 需要变更的目的节点
     * @param entry 填写入口
     * @param netMode 网络模式，-1表示不设置
     * @param destChangeType 更改目的地类型
     * @returns 返回目的地变更结果
     */
    fun changeDestNodeWithType(
        destNode: RoutePlanNode, entry: Int, netMode: Int, destChangeType: Int
    ): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG,
                "changeDestNode --> destNode = $destNode, entry = $entry, networkMode = $netMode, destChangeType = $destChangeType"
            )
        }
        return changeDestNodeFull(destNode, entry, netMode, destChangeType, false, null)
    }

    /**
     * 变更目的地（全参数）
     * @param destNode 需要变更的目的节点
     * @param entry 填写入口
     * @param netMode 网络模式，-1表示不设置
     * @param destChangeType 目的地变更类型
     * @param isDeleteViaNodes 是否删除途径点开关
     * @param extraData 额外的bundle数据
     * @returns 返回目的地变更结果
     */
    fun changeDestNodeFull(
        destNode: RoutePlanNode,
        entry: Int,
        netMode: Int,
        destChangeType: Int,
        isDeleteViaNodes: Boolean,
        extraData: Bundle?
    ): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                TAG,
                "changeDestNode --> destNode = $destNode, entry = $entry, networkMode = $netMode, destChangeType = $destChangeType, isDeleteViaNodes = $isDeleteViaNodes, extraData = $extraData"
            )
        }
        // The caller's node is classified and then stored as the end node, so the caller's object
        // is changed too.
        classifyNode(destNode)
        val rpParam = getSearchParam()
        if (rpParam != null) {
            if (entry > 0) {
                rpParam.entry = entry
            }
            if (isDeleteViaNodes) {
                // Drops every via before the new end node is applied; otherwise the synced vias
                // are kept.
                rpParam.viaNodes = arrayListOf()
            }
            rpParam.endNode = destNode
            // The caller's bundle is used directly, so the keys written below also end up in it.
            rpParam.extraData = if (extraData == null) Bundle() else extraData
            rpParam.extraData.putBoolean("force_clear_last_route_plan_node", false)

            if (netMode != -1) {
                rpParam.extraData.putInt("net_mode", netMode)
            }
            // The planner and the saved settings get the new end before the calculation starts.
            BNRoutePlaner.getInstance().endNode = rpParam.endNode

            BNSettingManager.setEndNode(rpParam.endNode)
            LogUtil.e(
                TAG, "setEndNodeToCalcRoute endNode " + BNRoutePlaner.getInstance().endNode
            )
            // State 4 is kept with operation 2; any other state is reset to 1 with operation 0.
            if (BNRoutePlaner.getInstance().state != 4) {
                BNRoutePlaner.getInstance().setState(1)
                BNRoutePlaner.getInstance().operation = 0
            } else {
                BNRoutePlaner.getInstance().setState(4)
                BNRoutePlaner.getInstance().operation = 2
            }
            // The destChangeType given here is what makes searchRoute record the change and notify
            // callbacks.
            return searchRoute(rpParam, destChangeType)
        } else {
            return false
        }
    }

    interface RoutePlanCallback {
        fun onChanged()
    }

    /**
     * Created on first use and not synchronized, unlike interceptors.
     */
    private val callbacks by lazy { arrayListOf<RoutePlanCallback>() }

    /**
     * Null and duplicate registrations are ignored.
     */
    fun addRoutePlanCallback(callback: RoutePlanCallback?) {
        callback?.let {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
            }
        }
    }

    fun removeRoutePlanCallback(callback: RoutePlanCallback?) {
        callback?.let {
            callbacks.remove(it)
        }
    }

    /**
     * Guarded by its own monitor, both when it is changed and when it is walked in searchRoute.
     */
    private val interceptors = arrayListOf<RoutePlanInterceptor>()

    /**
     * Adds a RoutePlanInterceptor; a duplicate is ignored.
     */
    fun addCallback(interceptor: RoutePlanInterceptor) {
        synchronized(interceptors) {
            if (!interceptors.contains(interceptor)) {
                interceptors.add(interceptor)
            }
        }
    }

    fun removeCallback(interceptor: RoutePlanInterceptor) {
        synchronized(interceptors) {
            interceptors.remove(interceptor)
        }
    }

    /**
     * 发起算路
     */
    fun searchRoute(param: RoutePlanParams, destChangeType: Int = -1): Boolean {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "searchRoute --> destChangeType = $destChangeType")
            LogModule.PRO_NAV.log(TAG, "searchRoute --> param = $param")
            LogModule.PRO_NAV.trace("pro nav searchRoute")
        }
        // Multi-via builds refuse only more vias than the limit. Other builds refuse when the
        // count reaches the setting: with a setting of 3, three vias are already refused.
        if (NavSdkUtils.isSupportMultiVia()) {
            val viaCountLimit = RouteGuideUtil.getViaCountLimit()
            val num = param.viaNodes?.size ?: 0
            if (num > viaCountLimit) {
                TipTool.onCreateToastDialog(
                    context.activity, "途经点最多可添加${viaCountLimit}个"
                )
                return false
            }
        } else {
            val num = param.viaNodes?.size ?: 0
            if (num >= BNSettingManager.getViaPointCount()) {
                if (LogUtil.LOGGABLE) {
                    LogModule.OPEN_SDK.print(
                        TAG, "searchRoute --> ${BNSettingManager.getViaPointCount()}"
                    )
                }
                TipTool.onCreateToastDialog(
                    context.activity, "途经点添加超过最大限制"
                )
                return false
            }
        }
        // The previous stored parameter, re-synced with the engine by getSearchParam, becomes
        // lastParam before the new one is stored. This order is what lets the end-node comparison
        // below see the old destination.
        setLastParam(getSearchParam())
        setSearchParam(param)
        // Destination state is recorded only for an explicit type and when a previous parameter
        // exists; plain refreshes pass -1.
        if (destChangeType != -1) {
            val lastParamCopy = getLastParam()
            if (lastParamCopy != null) {
                this.destChangeType = destChangeType
                engineRouteId = BNRoutePlaner.getInstance().routeId
                parkUid = null
                // Types 1 and 2 remember the old end as startNode, and type 2 also takes the
                // parking uid from the extras. Any other type clears the poiHelper points and sets
                // pendingDestNode.
                when (destChangeType) {
                    1 -> {
                        startNode = lastParamCopy.endNode
                    }

                    2 -> {
                        startNode = lastParamCopy.endNode
                        param.extraData?.apply {
                            parkUid = getString("park_uid", null)
                        }
                    }

                    else -> {
                        RouteGuideManager.getInstance().poiHelper.startPoint = null
                        RouteGuideManager.getInstance().poiHelper.endPoint = null
                        pendingDestNode = param.endNode
                    }
                }
                endNode = param.endNode
                // Guarantees extras exist so that "dest_change_type" can be written and copied
                // into the request bundle.
                if (param.extraData == null) {
                    param.extraData = Bundle()
                }
                param.extraData.putInt("dest_change_type", destChangeType)
                // Listeners run before the calculation is issued, and it still may be refused by
                // an interceptor.
                callbacks.forEach { it.onChanged() }
            }
        }

        val model = ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel
        val end = param.endNode
        val last = getLastParam()?.endNode
        // The model's last end node is reset only when both ends exist and differ in uid,
        // coordinates or name.
        if (last != null && end != null && (last.uid != end.uid || last.latitudeE6 != end.latitudeE6 || last.longitudeE6 != end.longitudeE6 || last.name != end.name)) {
            model.resetLastEndNode(null)
        }
        val request = RoutePlanRequest().apply {
            startNode = param.startNode
            endNode = param.endNode
            viaNodes = param.viaNodes
            routeType = param.routeType
            routeStyle = param.routeStyle
            entry = param.entry
            // Net mode and rp intent come from the parameter's extras and are -1 when absent.
            netMode = getNetMode(param.extraData)
            flag = 0
            rpIntent = getRpIntent(param.extraData)
            parkUid = null
        }

        // The request gets its own Bundle holding the extras' entries, so the keys added below are
        // not written into param.extraData.
        val bundle = if (param.extraData != null) Bundle().apply {
            putAll(param.extraData)
        } else {
            Bundle()
        }
        // These keys are always set and overwrite any value of the same name in the caller's
        // extras.
        bundle.putBoolean("force_clear_last_route_plan_node", false)
        bundle.putInt(
            "calc_route_vehicle_type", VehicleManager.getInstance().vehicleType
        )
        bundle.putInt(
            "calc_route_sub_vehicle_type", VehicleManager.getInstance().subVehicleType
        )
        bundle.putBoolean("calc_route_in_navi", true)
        val ids = model.getPermitInfoIds()
        if (ids != null) {
            bundle.putString("permit_info_id", ids)
        }
        request.extras = bundle
        // 在算路前修正算路参数
        val routeAdjuster = RouteGuideManager.getInstance().naviCenter?.routeAdjuster
        routeAdjuster?.adjust(
            request.extras, request.entry
        )
        // Without a route adjuster, the entry falls back to 2 whatever the parameter carried.
        request.entry = routeAdjuster?.adjustEntry(request.entry) ?: 2
        // The first interceptor that returns true stops the calculation, and searchRoute returns
        // false with the new parameter already stored.
        synchronized(interceptors) {
            interceptors.forEach {
                // 拦截算路，则返回false
                if (it.intercept(request)) {
                    return false
                }
            }
        }
        return BNRoutePlaner.getInstance().calcRoute(request, true)
    }

    override fun getFuncName(): String {
        return "RGRoutePlanFunc"
    }

    /**
     * Invoking the companion returns a new empty list with initial capacity 4.
     */
    companion object RoutePlanListFactory : () -> ArrayList<RoutePlanCallback> {
        override fun invoke(): ArrayList<RoutePlanCallback> {
            return ArrayList(4)
        }
    }
}
