package com.beldario.app.netmap

import android.app.Application
import android.text.TextUtils
import com.yw.lib.net.StringCallback
import com.yw.lib.net.FileCallback
import com.yw.lib.net.HttpClient
import com.yw.lib.net.Request
import com.yw.lib.net.RequestMethod
import com.beldario.app.session.UserSession
import org.xutils.http.HttpMethod
import org.xutils.http.RequestParams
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
    override fun send(entity: Request, callback: StringCallback?) =
            request(RequestMethod.POST, entity, callback)

    /**
     * Downloads always go through x.http().get, whatever method the Request carries.
     */
    override fun send(entity: Request, callback: FileCallback?): StringCallback.RequestHandle {
        val requestHandle =
                x.http().get(buildParams(entity), FileDownloadCallback(callback))
        return DownloadHandle(requestHandle)
    }

    override fun execute(entity: Request, callback: StringCallback?) =
            request(RequestMethod.GET, entity, callback)

    fun request(
            method: RequestMethod, entity: Request,
            callback: StringCallback?
    ): StringCallback.RequestHandle {
        val requestHandle =
                x.http().request(convertMethod(method), buildParams(entity), StringRequestCallback(callback))
        return RequestHandle(requestHandle)
    }

    /**
     * Any RequestMethod value not listed here falls back to GET.
     */
    private fun convertMethod(method: RequestMethod): HttpMethod {
        return when (method) {
            RequestMethod.GET -> HttpMethod.GET
            RequestMethod.PUT -> HttpMethod.PUT
            RequestMethod.POST -> HttpMethod.POST
            RequestMethod.DELETE -> HttpMethod.DELETE
            RequestMethod.COPY -> HttpMethod.COPY
            RequestMethod.HEAD -> HttpMethod.HEAD
            RequestMethod.MOVE -> HttpMethod.MOVE
            RequestMethod.PATCH -> HttpMethod.PATCH
            RequestMethod.TRACE -> HttpMethod.TRACE
            RequestMethod.CONNECT -> HttpMethod.CONNECT
            RequestMethod.OPTIONS -> HttpMethod.OPTIONS
            else -> HttpMethod.GET
        }
    }

    /**
     * Values are added in a fixed order: token, params, bodyParams, then blankParams. Null or
     * empty maps are skipped.
     */
    private fun buildParams(entity: Request): RequestParams {
        val requestParams = RequestParams(apiUrl(entity.url))

        val params = entity.params
        val bodyParams = entity.fileParams
        val blankParams = entity.blankParams

        // Every request carries the current user's token, once signed in
        UserSession.getUser().token?.let { requestParams.addParameter("token", it) }

        if (null != params && params.isNotEmpty()) {
            for (param in params) {
                // xUtils fails a JSON body on a null value; like its form and query encodings, leave it out
                if (param.value != null) requestParams.addParameter(param.key, param.value)
            }
        }
        if (null != bodyParams && !bodyParams.isEmpty()) {
            for (param in bodyParams) {
                requestParams.addParameter(param.key, param.value)
            }
        }
        if (null != blankParams && !blankParams.isEmpty()) {
            // A value that is not a String throws ClassCastException and aborts building the
            // request.
            for (blankParam in blankParams) {
                // Blank params hold untyped values that must be strings here
                requestParams.addParameter(blankParam.key, blankParam.value as String)
            }
        }
        val method = entity.method
        // A null method leaves the method on requestParams untouched.
        if (null != method) {
            requestParams.setMethod(convertMethod(method))
        }

        // Zero means nothing is passed on.
        if (entity.connectTimeout != 0) {
            requestParams.setConnectTimeout(entity.connectTimeout)
        }
        if (entity.isJson) {
            requestParams.setAsJsonContent(true)
        }
        // A null or empty save path is skipped, as TextUtils.isEmpty covers both.
        if (!TextUtils.isEmpty(entity.saveFilePath)) {
            requestParams.setSaveFilePath(entity.saveFilePath)
        }
        return requestParams
    }

    private fun initXUtils(application: Application) {
        x.Ext.init(application)
        x.Ext.setDebug(org.xutils.BuildConfig.DEBUG)
    }

    /**
     * The system property api.host, when set, replaces the API host of every URL (for example
     * with a server on this machine); unset or empty keeps the URLs as written.
     */
    private fun apiUrl(url: String): String {
        val host = System.getProperty("api.host")
        return if (host.isNullOrEmpty()) url else url.replace("https://api.backend.example", host)
    }
}
