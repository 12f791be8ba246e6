/*
 * Holds the label text and data string of one light-feedback button; the model is handed back to
 * the click listener.
 */
package com.baidu.navisdk.pronavi.ui.lightfeedback

data class ButtonModel(
    val text: String = "",
    val data: String = ""
)
