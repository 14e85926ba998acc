package com.beldario.app.netmap

import android.app.Application
import android.text.TextUtils
import com.yw.lib.net.Callback2
import com.yw.lib.net.ClientConfig
import com.yw.lib.net.FileCallback
import com.yw.lib.net.HttpClient
import com.yw.lib.net.Request
import com.beldario.app.session.UserSession
import org.xutils.http.HttpMethod
import com.yw.lib.net.RequestParams
import org.xutils.x

/**
 * Constructing this client runs xUtils initialization with the application.
 */
class XUtilsHttpClient(application: Application) : HttpClient {
    init {
        initXUtils(application)
    }

    /**
     * send issues string requests as POST, and execute issues them as GET.
     */
    override fun send(entity: Request, callback: Callback2?) =
            request2(ClientConfig.POST, entity, callback)

    /**
     * Downloads always go through x.http().get, whatever method the Request carries.
     */
    override fun send(entity: Request, callback: FileCallback?): Callback2.RequestHandle {
        val requestHandle =
                x.http().get(buildParams(entity), FileDownloadCallback(callback))
        return DownloadHandle(requestHandle)
    }

    override fun execute(entity: Request, callback: Callback2?) =
            request2(ClientConfig.GET, entity, callback)

    fun request2(
            method: ClientConfig, entity: Request,
            callback: Callback2?
    ): Callback2.RequestHandle {
        val requestHandle =
                x.http().request(convertMethod(method), buildParams(entity), StringRequestCallback(callback))
        return RequestHandle(requestHandle)
    }

    /**
     * Any ClientConfig value not listed here falls back to GET.
     */
    private fun convertMethod(method: ClientConfig): HttpMethod {
        return when (method) {
            ClientConfig.GET -> HttpMethod.GET
            ClientConfig.PUT -> HttpMethod.PUT
            ClientConfig.POST -> HttpMethod.POST
            ClientConfig.DELETE -> HttpMethod.DELETE
            ClientConfig.COPY -> HttpMethod.COPY
            ClientConfig.HEAD -> HttpMethod.HEAD
            ClientConfig.MOVE -> HttpMethod.MOVE
            ClientConfig.PATCH -> HttpMethod.PATCH
            ClientConfig.TRACE -> HttpMethod.TRACE
            ClientConfig.CONNECT -> HttpMethod.CONNECT
            ClientConfig.OPTIONS -> HttpMethod.OPTIONS
            else -> HttpMethod.GET
        }
    }

    /**
     * Values are added in a fixed order: token, params, bodyParams, then blankParams. Null or
     * empty maps are skipped.
     */
    private fun buildParams(entity: Request): RequestParams {
        val requestParams = RequestParams(entity.url)

        val params = entity.params
        val bodyParams = entity.bodyParams
        val blankParams = entity.blankParams

        // Every request carries the current user's token
        requestParams.a("token", UserSession.user.token)

        if (null != params && params.isNotEmpty()) {
            for (param in params) {
                requestParams.a(param.key, param.value)
            }
        }
        if (null != bodyParams && !bodyParams.isEmpty()) {
            for (param in bodyParams) {
                requestParams.a(param.key, param.value)
            }
        }
        if (null != blankParams && !blankParams.isEmpty()) {
            // A value that is not a String throws ClassCastException and aborts building the
            // request.
            for (blankParam in blankParams) {
                // Blank params hold untyped values that must be strings here
                requestParams.a(blankParam.key, blankParam.value as String)
            }
        }
        val method = entity.method
        // A null method leaves the method on requestParams untouched.
        if (null != method) {
            requestParams.setMethod(convertMethod(method))
        }

        // Zero means nothing is passed on. flushPending() is evaluated a second time for the value
        // that is passed.
        if (entity.flushPending() != 0) {
            requestParams.a(entity.flushPending())
        }
        if (entity.isJson) {
            requestParams.a(true)
        }
        // A null or empty user agent is skipped, as TextUtils.isEmpty covers both.
        if (!TextUtils.isEmpty(entity.userAgent)) {
            requestParams.b(entity.userAgent)
        }
        return requestParams
    }

    private fun initXUtils(application: Application) {
        x.Ext.init(application)
        x.Ext.setDebug(org.xutils.a_2.a)
    }
}
