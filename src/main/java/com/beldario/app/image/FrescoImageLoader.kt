/*
 * Loads images into Fresco views through the ImageLoader interface, and creating the loader
 * initializes Fresco. loadUrl and loadResource turn their source into ImageRequestBuilders, then
 * loadRequests drives the rest. It casts the view to SimpleDraweeView, and buildController applies
 * hierarchy options and builds a controller that reuses the view's current one. applyRequests then
 * applies per-request options and attaches the low-res and main requests, and the built controller
 * is set on the view. ImageOptions flags select rounding, grayscale, placeholders, failure images,
 * byte ranges, resizing, rotation, progressive rendering and the lowest cache level.
 */
package com.beldario.app.image

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.BytesRange
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yw.lib.image.ImageLoader
import com.yw.lib.image.ImageOptions

class FrescoImageLoader(applicationContext: Context) : ImageLoader {
    /**
     * Fresco.initialize must run before buildController calls Fresco.newDraweeControllerBuilder,
     * so it happens once per loader, at construction.
     */
    init {
        initFresco(applicationContext)
    }

    // Zero saturation renders the image in grayscale
    private fun createGrayscaleFilter(): ColorFilter {
        val cm = ColorMatrix()
        val interpolation = 0f
        cm.setSaturation(interpolation)
        return ColorMatrixColorFilter(cm)
    }

    /**
     * With a null option the view's hierarchy is left exactly as it was. Otherwise every setting
     * below is applied to the hierarchy the view keeps across loads.
     */
    private fun applyHierarchyOptions(draweeView: SimpleDraweeView, option: ImageOptions?) {
        if (option != null) {
            val hierarchy = draweeView.hierarchy
            var roundingParams: RoundingParams? = null

            // The three checks are exclusive: the first true flag picks the rounding. If none is
            // true, roundingParams stays null.
            if (option.isCacheInMemory) {
                roundingParams = RoundingParams.asCircle()
            } else if (option.hasFitCenter()) {
                roundingParams = RoundingParams.fromCornersRadius(option.cornerRadius)
            } else if (option.hasCenterCrop()) {
                roundingParams = RoundingParams.fromCornersRadii(
                        option.cornerTopLeft, option.cornerTopRight, option
                        .cornerBottomRight, option.cornerBottomLeft
                )
            }

            // Border width and color live on RoundingParams, so they are applied only when some
            // rounding was chosen above.
            if (null != roundingParams) {
                if (option.isNoFade) {
                    roundingParams.setBorderWidth(option.thumbnailSize)
                }
                if (option.hasCenterInside()) {
                    roundingParams.setBorderColor(option.borderWidth)
                }
            }

            // This is called even with null, so a reused view loses rounding left by an earlier
            // load.
            hierarchy.setRoundingParams(roundingParams)
            if (option.isCircleCrop) {
                hierarchy.setActualImageColorFilter(createGrayscaleFilter())
            } else {
                hierarchy.setActualImageColorFilter(null as ColorFilter?)
            }

            // When the flag is off, the hierarchy keeps whatever fade duration it already had.
            if (option.isSkipDiskCache) {
                hierarchy.setFadeDuration(option.priority)
            }

            // A resource placeholder is set first, and a drawable placeholder below replaces it if
            // both are present. isOnlyRetrieveFromCache decides whether the placeholder gets an
            // explicit scale type.
            if (option.hasPlaceholderResId()) {
                if (option.isOnlyRetrieveFromCache)
                    hierarchy.setPlaceholderImage(option.placeholderResId, toScaleType(option.scaleType))
                else
                    hierarchy.setPlaceholderImage(option.placeholderResId)
            }

            if (option.hasPlaceholderDrawable()) {
                if (option.isOnlyRetrieveFromCache)
                    hierarchy.setPlaceholderImage(option.placeholder, toScaleType(option.scaleType))
                else hierarchy.setPlaceholderImage(option.placeholder)
            }

            // Failure images follow the same order as placeholders: the drawable is set last and
            // wins over the resource id. isSkipMemoryCache chooses whether scaleTypeOverride is
            // used.
            if (option.hasErrorResId()) {
                if (option.isSkipMemoryCache)
                    hierarchy.setFailureImage(
                            option.errorResId,
                            toScaleType(option.scaleTypeOverride)
                    )
                else
                    hierarchy.setFailureImage(option.errorResId)
            }

            if (option.hasErrorDrawable()) {
                if (option.isSkipMemoryCache)
                    hierarchy.setFailureImage(
                            option.errorDrawable,
                            toScaleType(option.scaleTypeOverride)
                    )
                else
                    hierarchy.setFailureImage(option.errorDrawable)
            }
        }
    }

    override fun loadResource(resId: Int, imageView: ImageView, option: ImageOptions?) {
        // A thumbnail id of 0 means no low-res request is built.
        loadResource(0, resId, imageView, option)
    }

    override fun loadUrl(url: String?, imageView: ImageView, option: ImageOptions?) {
        // A null or empty url starts no request. The view just shows option.errorResId, and with a
        // null option the view is left unchanged.
        if (!TextUtils.isEmpty(url))
            loadUri(null, Uri.parse(url), imageView, option)
        else option?.let { imageView.setImageResource(it.errorResId) }
    }

    private fun loadResource(
            thumbResId: Int, resId: Int,
            imageView: ImageView, option: ImageOptions?
    ) {
        // An id of 0 means no request. For example, loadResource(0, R) builds only the main
        // request, and if both ids are 0 a controller with no request is still set on the view.
        val thumbRequest: ImageRequestBuilder? =
                if (thumbResId != 0) ImageRequestBuilder.newBuilderWithResourceId(thumbResId)
                else null
        val request: ImageRequestBuilder? =
                if (resId != 0) ImageRequestBuilder.newBuilderWithResourceId(resId)
                else null
        loadRequests(thumbRequest, request, imageView, option)
    }

    private fun loadUri(
            thumbUri: Uri?, uri: Uri?,
            imageView: ImageView, option: ImageOptions?
    ) {
        val thumbRequest: ImageRequestBuilder? = if (thumbUri != null) ImageRequestBuilder.newBuilderWithSource(thumbUri) else null
        val request: ImageRequestBuilder? = if (uri != null) ImageRequestBuilder.newBuilderWithSource(uri) else null
        loadRequests(thumbRequest, request, imageView, option)
    }

    private fun loadRequests(
            thumbRequest: ImageRequestBuilder?, request: ImageRequestBuilder?,
            imageView: ImageView, option: ImageOptions?
    ) {
        // The cast comes first, so a wrong view fails before any hierarchy or controller work. The
        // controller is assigned only after its requests are attached.
        val draweeView = toDraweeView(imageView)
        val controller = buildController(draweeView, option)
        applyRequests(controller, thumbRequest, request, option)
        draweeView.controller = controller.build()
    }

    // Only SimpleDraweeView instances can be driven by Fresco
    private fun toDraweeView(imageView: ImageView?): SimpleDraweeView {
        // A null view or any other ImageView type fails here and is rethrown as ClassCastException
        // with a fixed message.
        return try {
            imageView as SimpleDraweeView
        } catch (ex: Exception) {
            throw ClassCastException("must put not null SimpleDraweeView")
        }
    }

    private fun applyRequests(
            controller: PipelineDraweeControllerBuilder, thumbRequest: ImageRequestBuilder?,
            request: ImageRequestBuilder?, option: ImageOptions?
    ) {
        // Both requests get the same options. Fresco shows the low-res image until the main one
        // arrives.
        if (thumbRequest != null) {
            applyRequestOptions(thumbRequest, option)
            controller.setLowResImageRequest(thumbRequest.build())
        }

        if (request != null) {
            applyRequestOptions(request, option)
            controller.setImageRequest(request.build())
        }
    }

    private fun applyRequestOptions(request: ImageRequestBuilder, option: ImageOptions?) {
        if (null != option) {
            // With isPreserveAspect set, only a byte range of the source is requested. With both
            // isNoTransform and isRetainHint, the range runs from sampleSize to rotationDegrees.
            // With only isNoTransform it runs from 0 to rotationDegrees, and otherwise from 0 to
            // 10.
            if (option.isPreserveAspect) {
                if (option.isNoTransform && option.isRetainHint) {
                    request.setBytesRange(BytesRange(option.sampleSize, option.rotationDegrees))
                } else if (option.isNoTransform) {
                    request.setBytesRange(BytesRange.toMax(option.rotationDegrees))
                } else {
                    request.setBytesRange(BytesRange.toMax(10))
                }
            }

            // Resizing is requested only when isTransformed is set and an override size exists.
            if (option.isTransformed && option.hasOverrideSize())
                request.setResizeOptions(
                        ResizeOptions(option.overrideHeight, option
                                .overrideWidth)
                )

            // Rotation is changed only under isIgnoreMemoryCheck. isCrossFade then picks
            // auto-rotation, otherwise rotation is disabled.
            if (option.isIgnoreMemoryCheck) {
                request.setRotationOptions(
                        if (option.isCrossFade) RotationOptions
                                .autoRotate() else RotationOptions.disableRotation()
                )
            }

            if (option.isAnimated)
                // Progressive rendering is enabled or disabled to match isGrayscale, but only when
                // isAnimated is set.
                request.setProgressiveRenderingEnabled(option.isGrayscale)

            if (option.isPreload) {
                // The request is limited to the cache level mapped by toCacheLevel, so lower
                // levels such as the network are not used below it.
                val requestLevel = option.cacheStrategy
                request.setLowestPermittedRequestLevel(toCacheLevel(requestLevel))
            }
        }
    }

    private fun buildController(draweeView: SimpleDraweeView, option: ImageOptions?): PipelineDraweeControllerBuilder {
        // Hierarchy options are applied before the controller exists, because they act on the view
        // and not on the controller.
        applyHierarchyOptions(draweeView, option)
        val controller = Fresco.newDraweeControllerBuilder()
        // Passing the view's current controller lets Fresco reuse it instead of creating a new
        // one.
        controller.setOldController(draweeView.controller)

        if (null != option) {
            if (option.isNoAnimation) controller.setTapToRetryEnabled(true)

            // A listener is attached only when isAllowHardware is set and the option carries a
            // listener, so DraweeImageListener always gets a non-null one.
            if (option.isAllowHardware && option.listener != null)
                controller.setControllerListener(DraweeImageListener(option))
        }
        return controller
    }

    /**
     * Maps ImageView scale types one-to-one onto Fresco's. A null value or any unlisted type, such
     * as MATRIX, returns the default actual-image scale type.
     */
    private fun toScaleType(scaleType: ImageView.ScaleType?): ScalingUtils.ScaleType {
        var scale = GenericDraweeHierarchyBuilder.DEFAULT_ACTUAL_IMAGE_SCALE_TYPE

        if (null == scaleType)
            return scale

        when (scaleType) {
            ImageView.ScaleType.FIT_XY -> scale = ScalingUtils.ScaleType.FIT_XY

            ImageView.ScaleType.FIT_START -> scale = ScalingUtils.ScaleType.FIT_START

            ImageView.ScaleType.FIT_CENTER -> scale = ScalingUtils.ScaleType.FIT_CENTER

            ImageView.ScaleType.FIT_END -> scale = ScalingUtils.ScaleType.FIT_END

            ImageView.ScaleType.CENTER -> scale = ScalingUtils.ScaleType.CENTER

            ImageView.ScaleType.CENTER_CROP -> scale = ScalingUtils.ScaleType.CENTER_CROP

            ImageView.ScaleType.CENTER_INSIDE -> scale = ScalingUtils.ScaleType.CENTER_INSIDE

            else -> {}
        }

        return scale
    }

    /**
     * Each CacheStrategy value maps to the RequestLevel of the same name. The initial FULL_FETCH
     * is only a starting value that the when always replaces.
     */
    private fun toCacheLevel(strategy: ImageOptions.CacheStrategy): ImageRequest.RequestLevel {
        var cacheLevel = ImageRequest.RequestLevel.FULL_FETCH

        when (strategy) {
            ImageOptions.CacheStrategy.FULL_FETCH ->
                cacheLevel = ImageRequest.RequestLevel.FULL_FETCH

            ImageOptions.CacheStrategy.DISK_CACHE ->
                cacheLevel = ImageRequest.RequestLevel.DISK_CACHE

            ImageOptions.CacheStrategy.ENCODED_MEMORY_CACHE ->
                cacheLevel = ImageRequest.RequestLevel.ENCODED_MEMORY_CACHE

            ImageOptions.CacheStrategy.BITMAP_MEMORY_CACHE ->
                cacheLevel = ImageRequest.RequestLevel.BITMAP_MEMORY_CACHE
        }
        return cacheLevel
    }

    private fun initFresco(context: Context) {
        Fresco.initialize(context)
    }
}
