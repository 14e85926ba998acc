/*
 * Adapts Fresco controller callbacks to the ImageOptions listener. The final image's width and
 * height go to onProgress, and a load failure goes to onFailure with the request id and throwable.
 */
package com.beldario.app.image

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.yw.lib.image.ImageOptions

class DraweeImageListener(val option: ImageOptions) : BaseControllerListener<ImageInfo>() {
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        option.listener
                .onProgress(id, imageInfo!!.width, imageInfo.height)
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        option.listener.onFailure(id, throwable)
    }
}
