/*
 * Tracks guidance state in two forms: a plain Boolean field and eight NaviLiveData holders. The
 * field is set through setGuiding and read through isGuiding; it is not observable, so changes
 * reach no observers and callers must query it. Each holder is created by `lazy` on first access.
 * Each holder's getter returns that same mutable instance, with its type inferred from the
 * initializer.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData

class GuideStateModel : BaseStoreData() {

    // 是否正在导航
    private var guiding = false

    /**
     * The Int holders (mode, count, index) are built with 0 and the Boolean holders with false, so
     * none of the eight starts empty.
     */
    private val guideModeHolder by lazy {
        NaviLiveData(0)
    }

    private val guideOnHolder by lazy {
        NaviLiveData(false)
    }

    private val guideCountHolder by lazy {
        NaviLiveData(0)
    }

    private val guideSecondHolder by lazy {
        NaviLiveData(false)
    }

    private val guideIndexHolder by lazy {
        NaviLiveData(0)
    }

    private val guideAltHolder by lazy {
        NaviLiveData(false)
    }

    private val guideFlagHolder by lazy {
        NaviLiveData(false)
    }

    private val guideFirstHolder by lazy {
        NaviLiveData(false)
    }

    /**
     * 设置当前是否正在导航中
     * @param isGuiding 是否正在导航中
     */
    fun setGuiding(isGuiding: Boolean) {
        // Writes only the plain field; nothing observable changes, unlike writes to the holders
        // below.
        this.guiding = isGuiding
    }

    /**
     * The inferred return type is the mutable NaviLiveData<Int>, so callers can both observe and
     * write the index.
     */
    fun getGuideIndexLiveData() = guideIndexHolder

    /**
     * 是否正在导航
     */
    fun isGuiding() = guiding

    fun getGuideCountLiveData() = guideCountHolder

    fun getGuideFirstLiveData() = guideFirstHolder

    fun getGuideModeLiveData() = guideModeHolder

    fun getGuideOnLiveData() = guideOnHolder

    fun getGuideAltLiveData() = guideAltHolder

    fun getGuideFlagLiveData() = guideFlagHolder

    fun getGuideSecondLiveData() = guideSecondHolder

    companion object
}
