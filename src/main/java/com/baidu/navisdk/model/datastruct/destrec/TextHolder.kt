/*
 * Constructed from a text string and an integer type.
 */
package com.baidu.navisdk.model.datastruct.destrec

class TextHolder(
        text: String,
        type: Int)
