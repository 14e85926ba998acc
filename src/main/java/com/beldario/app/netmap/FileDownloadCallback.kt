/*
 * Forwards each xUtils file-download event to the FileCallback listener, passing the arguments
 * unchanged. With a null listener every event is dropped. A cancellation reaches the listener as
 * onException carrying the CancelledException.
 */
package com.beldario.app.netmap

import com.yw.lib.net.FileCallback
import java.io.File
import org.xutils.common.Callback

class FileDownloadCallback(val listener:FileCallback?):Callback.ProgressCallback<File>{
    override fun onSuccess(result: File) {
        listener?.onSuccess(result)
    }

    override fun onCancelled(cex: Callback.CancelledException) {
        listener?.onException(cex)
    }

    override fun onError(ex: Throwable, isOnCallback: Boolean) {
        listener?.onError(ex, isOnCallback)
    }

    override fun onFinished() {
        listener?.onFinished()
    }

    /**
     * total and current are passed through as byte counts, and no percentage is computed.
     */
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
