/*
 * Holds an error code, message and data string, all null until assigned.
 */
package com.beldario.app.netmap

open class RequestResult {
    var errorCode:Int?=null
    var message:String?=null
    var data:String?=null
    override fun toString(): String {
        return "RequestResult(errorCode=$errorCode, message=$message, data=$data)"
    }
}
