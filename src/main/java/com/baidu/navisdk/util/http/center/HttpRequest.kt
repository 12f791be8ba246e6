/*
 * Describes one HTTP request: its url, query and form parameters, files to upload, encoding
 * choice, signing object and response handler. Callers fill a Builder with chained setters and
 * then call build, which copies the builder's maps and settings into a new request. Outside this
 * class, a request can only be obtained through build. The properties have private setters, so
 * they stay fixed after build, but the public maps can still be changed.
 */
package com.baidu.navisdk.util.http.center

import org.json.JSONObject
import java.io.File

class HttpRequest private constructor(val url: String) {
    var sync: Boolean = false
        private set//默认异步
    var encodeType =
        EncodeType.JAVA
        private set
    var removeBackslash =
        false
        private set
    var sign: RequestSign? = null
        private set
    /**
     * Filled by Builder.build. Values coming from the builder are never null, because its put
     * methods replace null with an empty string.
     */
    val paramGetMap = HashMap<String, String?>()
    val paramPostMap = HashMap<String, String?>()
    private var json = JSONObject()
    var fromJsonBuilder:Boolean = false
        private set
    val fileMap = HashMap<String, File>()

    var handler: ResponseHandler? = null
        private set

    class Builder(private var url: String) {

        private val paramGetMap = HashMap<String, String>()
        private val paramPostMap = HashMap<String, String>()
        private val fileMap = HashMap<String, File>()
        private var sync: Boolean = false//默认异步
        private var encodeType = EncodeType.JAVA
        private var removeBackslash = false
        private var sign: RequestSign? = null
        private var handler: ResponseHandler? = null

        fun setEncodeType(encodeType: EncodeType): Builder {
            this.encodeType = encodeType
            return this
        }

        fun setRemoveBackslash(removeBackslash: Boolean): Builder {
            this.removeBackslash = removeBackslash
            return this
        }

        fun putAllPostParams(params: Map<String, String?>?): Builder {
            if (params != null) {
                for ((key, value) in params) {
                    // A null value is stored as an empty string, so {"a": null} becomes a="".
                    this.paramPostMap[key] = value ?: ""
                }
            }
            return this
        }

        fun setSync(sync: Boolean): Builder {
            this.sync = sync
            return this
        }


        fun putAllGetParams(params: Map<String, String?>?): Builder {
            if (params != null) {
                for ((key, value) in params) {
                    this.paramGetMap[key] = value ?: ""
                }
            }
            return this
        }

        fun setSign(sign: RequestSign?): Builder {
            this.sign = sign
            return this
        }

        fun putAllFiles(files: Map<String, File?>?): Builder {
            if (files != null) {
                for ((key, value) in files) {
                    this.putFile(key, value)
                }
            }

            return this
        }

        /**
         * A null file is ignored. A null or empty key stores the file under "default", so several
         * keyless files overwrite each other and only the last one stays.
         */
        fun putFile(key: String?, file: File?): Builder {

            if (file != null) {
                if (key != null && !key.isEmpty()) {
                    this.fileMap[key] = file
                } else {
                    this.fileMap["default"] = file
                }
            }

            return this
        }

        fun setHandler(handler: ResponseHandler?): Builder {
            this.handler = handler
            return this
        }

        /**
         * Copies the maps with putAll, so later changes to the builder do not reach a request that
         * was already built.
         */
        fun build(): HttpRequest {

            val request = HttpRequest(url)
            request.encodeType = this.encodeType
            request.sign = this.sign
            request.sync = this.sync

            request.paramGetMap.putAll(paramGetMap)
            request.paramPostMap.putAll(paramPostMap)
            request.fileMap.putAll(fileMap)
            request.handler = this.handler
            request.removeBackslash = this.removeBackslash
            request.fromJsonBuilder = false
            return request
        }
    }

    /**
     * Includes every field, so parameter values and file paths show up in the output.
     */
    override fun toString(): String {
        return "BNHttpRequest(url='$url', sync=$sync," +
                " encodeType=$encodeType, removeBackslash=$removeBackslash,"+
                " sign=$sign, paramGetMap=$paramGetMap, paramPostMap=$paramPostMap, " +
                "json=$json, fileMap=$fileMap, fromJsonBuilder=$fromJsonBuilder, handler=$handler)"
    }

}
