/*
 * Bridges xUtils string-request events to StringCallback, forwarding each one with its arguments
 * as received. A cancellation arrives at the listener as onException with the CancelledException.
 * Errors keep xUtils's isOnCallback flag alongside the throwable.
 */
package com.beldario.app.netmap

import com.yw.lib.net.StringCallback
import org.xutils.common.Callback

/**
 * Relays xUtils string-response events to the StringCallback listener; with a null listener nothing is
 * reported.
 */
class StringRequestCallback(val listener: StringCallback?) : Callback.ProgressCallback<String> {
    override fun onSuccess(result: String) {
        listener?.onSuccess(result)
    }

    /**
     * Cancellation is not reported through onError, so listeners must handle onException
     * separately.
     */
    override fun onCancelled(cex: Callback.CancelledException) {
        listener?.onException(cex)
    }

    override fun onError(ex: Throwable, isOnCallback: Boolean) {
        listener?.onError(ex, isOnCallback)
    }

    override fun onFinished() {
        listener?.onFinished()
    }

    override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
        listener?.onLoading(total, current, isDownloading)
    }

    override fun onStarted() {
        listener?.onStarted()
    }

    override fun onWaiting() {
        listener?.onWaiting()
    }
}
