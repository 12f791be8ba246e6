/*
 * Carries the data for one light feedback notification and the view showing it. Equality keys on
 * the id, so models with the same non-blank id count as one.
 */
package com.baidu.navisdk.pronavi.ui.lightfeedback

class LightFeedbackModel(
    private var viewId: String = "",
    var title: String = "",
    var buttonModels: List<ButtonModel> = emptyList(),
    var autoHideTimeMs: Int = 0,
    var hasCountDown: Boolean = true,
    var listener: LightFeedbackListener? = null,
    var notificationView: LightNotificationView? = null,
    var type: Int = 0
) {

    /**
     * If either id is blank, this falls back to identity.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is LightFeedbackModel) && viewId.isNotBlank() && other.viewId.isNotBlank()) {
            return viewId == other.viewId
        }
        return super.equals(other)
    }

    /**
     * After reset, hasCountDown is false rather than its constructor default of true. A reset
     * model therefore never starts a countdown, and the blank viewId returns equality to identity.
     */
    fun reset() {
        viewId = ""
        title = ""
        buttonModels = emptyList()
        listener = null
        notificationView = null
        autoHideTimeMs = 0
        hasCountDown = false
        type = 0
    }

    /**
     * Models with a non-blank id hash by id alone, matching equals; otherwise the hash mixes every
     * field, so a change to any field also changes the hash.
     */
    override fun hashCode(): Int {
        if (viewId.isNotBlank()) return viewId.hashCode()
        var result = viewId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + buttonModels.hashCode()
        result = 31 * result + autoHideTimeMs
        result = 31 * result + hasCountDown.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 31 * result + (notificationView?.hashCode() ?: 0)
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return ("viewId: $viewId, " +
                "title: $title, " +
                "buttonModels: $buttonModels, " +
                "autoHideTimeMs: $autoHideTimeMs, " +
                "hasCountDown: $hasCountDown, " +
                "type: $type")
    }
}
