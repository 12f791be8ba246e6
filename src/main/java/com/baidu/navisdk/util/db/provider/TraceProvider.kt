/*
 * Exposes the nav_trace table of a DbHelper database through a content provider whose authority is
 * the app package name plus ".trace_provider" and whose path is "trace". Each operation first
 * matches the Uri, and only that path reaches the database. Any other Uri gets null or a count of
 * zero. onCreate sets the helper, so it must run before any operation.
 */
package com.baidu.navisdk.util.db.provider

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.util.db.DbHelper

class TraceProvider : ContentProvider(){
    private val uriMatcher:UriMatcher= UriMatcher(UriMatcher.NO_MATCH)
    private val URI_MATCH_CODE_TRACE = 1
    private lateinit var dbHelper: DbHelper

    init {
        // The authority is built in the constructor from ActivityHolder's context, so that context
        // must already exist when the system creates this provider.
        uriMatcher.addURI(ActivityHolder.getInstance().getContext().packageName + ".trace_provider", "trace", URI_MATCH_CODE_TRACE)
    }

    override fun onCreate(): Boolean {
        dbHelper = DbHelper(context)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor?{
        return when(uriMatcher.match(uri)){
            URI_MATCH_CODE_TRACE -> dbHelper.readableDatabase.query("nav_trace", projection, selection,selectionArgs, null, null, sortOrder)
            else -> null
        }
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, contentValues: ContentValues?): Uri?{
        val resultUri: Uri? = when(uriMatcher.match(uri)){
            URI_MATCH_CODE_TRACE ->{
                val id = dbHelper.readableDatabase.insert("nav_trace", null, contentValues)
                // Returns the caller's Uri with the new row id appended, e.g. id 5 gives
                // .../trace/5. A failed SQLiteDatabase insert yields -1, and that value is
                // appended the same way.
                ContentUris.withAppendedId(uri, id)
            }
            else -> null
        }
        return resultUri
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int{
        return when(uriMatcher.match(uri)){
            URI_MATCH_CODE_TRACE -> dbHelper.readableDatabase.delete("nav_trace", selection, selectionArgs)
            else -> 0
        }
    }

    override fun update(
        uri: Uri,
        contentValues: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int{
        return when(uriMatcher.match(uri)){
            URI_MATCH_CODE_TRACE -> dbHelper.readableDatabase.update("nav_trace", contentValues, selection, selectionArgs)
            else -> 0
        }
    }


}
