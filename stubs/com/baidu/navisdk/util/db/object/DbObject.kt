// Stands in for the navigation SDK's row object of its database: a row belongs to a user (cuid).
package com.baidu.navisdk.util.db.`object`

interface DbObject {
    fun setCuid(cuid: String)
}
