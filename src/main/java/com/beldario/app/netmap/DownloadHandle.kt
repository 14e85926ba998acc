package com.beldario.app.netmap

import com.yw.lib.net.Callback2
import org.xutils.common.Callback

/**
 * Wraps the xUtils cancelable returned when a file download is started.
 */
class DownloadHandle(val cancelable: Callback.Cancelable) : Callback2.RequestHandle
