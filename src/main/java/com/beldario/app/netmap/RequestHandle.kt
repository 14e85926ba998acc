/*
 * Wraps the xUtils Cancelable of a string request as a RequestHandle.
 */
package com.beldario.app.netmap

import com.yw.lib.net.StringCallback
import org.xutils.common.Callback

class RequestHandle(val cancelable: Callback.Cancelable) : StringCallback.RequestHandle {
}
