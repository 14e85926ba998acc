/*
 * Holds per-request image display settings as plain fields plus bits packed into one int flags
 * word. The setters return this for chaining, and the boolean queries each test one bit through
 * hasFlag and hasFlags. Placeholder, error and fallback each pair a drawable bit with a
 * resource-id bit. Their resource-id setters clear the drawable and its bit, so only one form is
 * reported at a time. The override size starts at -1 in both dimensions, which isSizeSet treats as
 * not set.
 */
package com.yw.lib.image;

import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

public class ImageOptions {
    public enum CacheStrategy {
        FULL_FETCH(1), DISK_CACHE(2), ENCODED_MEMORY_CACHE(3), BITMAP_MEMORY_CACHE(4);

        private int value;

        private CacheStrategy(int value) {
            this.value = value;
        }
    }

    public static interface ImageLoadListener {

        void onFailure(String url, Throwable error);

        void onProgress(String url, int current, int total);
    }

    /**
     * Bit set read by hasFlag. The named constants below are the bits that setters here set or
     * clear; other bits are tested by queries with literal masks.
     */
    private int flags;
    private CacheStrategy cacheStrategy;
    @Nullable
    private Drawable placeholder;
    private int placeholderResId;
    private Drawable errorDrawable;
    private int errorResId;
    private Drawable fallback;
    private int fallbackResId;
    private boolean crossFade;
    private boolean noAnimation;
    private float cornerRadius;
    private float cornerTopLeft;
    private float cornerTopRight;
    private float cornerBottomRight;
    private float cornerBottomLeft;
    private boolean circleCrop;
    private boolean preserveAspect;
    /**
     * While this is true, checkNotLocked throws.
     */
    private boolean locked;
    /**
     * Single-bit masks, so OR-ing sets one option and AND-ing with the complement clears it
     * without touching the others.
     */
    private static final int CACHE_IN_MEMORY = 2;
    private static final int PLACEHOLDER = 256;
    private static final int PLACEHOLDER_RES = 512;
    private static final int ERROR_DRAWABLE = 64;
    private static final int ERROR_RES = 128;
    private static final int FALLBACK_DRAWABLE = 1024;
    private static final int FALLBACK_RES = 2048;
    /**
     * Starts at -1, which is neither positive nor Integer.MIN_VALUE, so hasOverrideSize is false
     * until both sizes are valid.
     */
    private int overrideWidth;
    private int overrideHeight;
    private int borderWidth;
    private int sampleSize;
    private float thumbnailSize;
    private int rotationDegrees;
    private int priority;
    private ImageView.ScaleType scaleType;
    private ImageView.ScaleType scaleTypeOverride;
    private  ImageLoadListener listener;
    private boolean cacheInMemory;
    private boolean grayscale;


    /**
     * Builds a fresh, unlocked instance, so the lock check inside the setter cannot throw here.
     */
    public static ImageOptions createCacheInMemory() {
        ImageOptions options = new ImageOptions();
        options.setCacheInMemory(true);
        return options;
    }

    /**
     * Throws IllegalStateException while locked is true; otherwise returns this so callers can
     * chain.
     */
    private ImageOptions checkNotLocked() {
        if (locked) {
            throw new IllegalStateException("You cannot modify locked YwImageOption, consider clone()");
        }
        return this;
    }

    public static ImageOptions createNoAnimation() {
        ImageOptions options = new ImageOptions();
        options.setNoAnimation(true);
        return options;
    }

    public ImageOptions() {
        overrideWidth = -1;
        overrideHeight = -1;
    }

    /**
     * Each flag query returns true only when its bit is set. A new instance has flags 0, so all of
     * them start false.
     */
    public boolean isNoTransform() {
        return this.hasFlag(32768);
    }

    public final boolean isCacheInMemory() {
        return cacheInMemory;
    }

    public boolean hasCenterCrop() {
        return this.hasFlag(8);
    }

    public boolean hasFitCenter() {
        return this.hasFlag(4);
    }

    public boolean hasErrorDrawable() {
        // setErrorResId clears this bit.
        return this.hasFlag(ERROR_DRAWABLE);
    }

    public boolean hasErrorResId() {
        return this.hasFlag(ERROR_RES);
    }

    public boolean isSkipMemoryCache() {
        return this.hasFlag(2097152);
    }

    public boolean isSkipDiskCache() {
        return this.hasFlag(4194304);
    }

    public final boolean isCircleCrop() {
        return circleCrop;
    }

    public boolean isAllowHardware() {
        return this.hasFlag(262144);
    }

    public boolean isTransformed() {
        return this.hasFlag(4096);
    }

    public boolean hasPlaceholderDrawable() {
        // setPlaceholderResId clears this bit, so the drawable and resource-id forms are never
        // both reported.
        return this.hasFlag(PLACEHOLDER);
    }

    public boolean hasPlaceholderResId() {
        return this.hasFlag(PLACEHOLDER_RES);
    }

    public boolean isOnlyRetrieveFromCache() {
        return this.hasFlag(524288);
    }

    public final boolean isGrayscale() {
        return grayscale;
    }

    public boolean isAnimated() {
        return this.hasFlag(16777216);
    }

    public boolean isPreload() {
        return this.hasFlag(33554432);
    }

    public boolean hasCenterInside() {
        return this.hasFlag(32);
    }

    public boolean isNoFade() {
        return this.hasFlag(16);
    }

    /**
     * isSizeSet takes height first and width second, and this call passes them in that order.
     */
    public final boolean hasOverrideSize() {
        return this.isSizeSet(overrideHeight, overrideWidth);
    }

    /**
     * Sets the bit whether the argument is true or false; isCacheInMemory reads the boolean field,
     * not the bit.
     */
    public ImageOptions setCacheInMemory(boolean cacheInMemory) {
        this.cacheInMemory = cacheInMemory;
        flags |= CACHE_IN_MEMORY;
        checkNotLocked();
        return this;
    }

    public ImageOptions setNoAnimation(boolean noAnimation) {
        this.noAnimation = noAnimation;
        flags |= 0x20000;
        checkNotLocked();
        return this;
    }

    /**
     * Sets the resource-id bit and clears the drawable and its bit. After this call,
     * hasPlaceholderDrawable is false and getPlaceholder returns null.
     */
    @NonNull
    @CheckResult
    public ImageOptions setPlaceholderResId(@DrawableRes int res) {
        this.placeholderResId = res;
        flags |= PLACEHOLDER_RES;
        placeholder = null;
        flags &= ~PLACEHOLDER;
        checkNotLocked();
        return this;
    }

    public final float getCornerBottomRight() {
        return cornerBottomRight;
    }

    public final float getCornerTopLeft() {
        return cornerTopLeft;
    }

    public final float getCornerTopRight() {
        return cornerTopRight;
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

    @Nullable
    public final Drawable getErrorDrawable() {
        return errorDrawable;
    }

    public final int getErrorResId() {
        return errorResId;
    }

    public ImageView.ScaleType getScaleTypeOverride() {
        return scaleTypeOverride;
    }

    public final int getPriority() {
        return priority;
    }

    public final ImageLoadListener getListener() {
        return listener;
    }

    public final int getOverrideWidth() {
        return this.overrideWidth;
    }

    public final int getOverrideHeight() {
        return this.overrideHeight;
    }

    @Nullable
    public final Drawable getPlaceholder() {
        return placeholder;
    }

    public final int getPlaceholderResId() {
        return placeholderResId;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public CacheStrategy getCacheStrategy() {
        return cacheStrategy;
    }

    public final int getBorderWidth() {
        return borderWidth;
    }

    public final float getThumbnailSize() {
        return thumbnailSize;
    }

    public final boolean isNoAnimation() {
        return noAnimation;
    }

    public final boolean isCrossFade() {
        return crossFade;
    }

    public boolean isIgnoreMemoryCheck() {
        return this.hasFlag(8388608);
    }

    public final boolean isPreserveAspect() {
        return preserveAspect;
    }

    public boolean isRetainHint() {
        return this.hasFlag(65536);
    }

    private boolean hasFlag(int flag) {
        return hasFlags(this.flags, flag);
    }

    /**
     * Sets one uniform radius and zeroes all four per-corner values. Example: after
     * setCornerRadius(8), getCornerTopLeft returns 0 whatever was stored before.
     */
    public ImageOptions setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        flags |= 4;
        cornerTopLeft = 0.0F;
        cornerTopRight = 0.0F;
        cornerBottomRight = 0.0F;
        cornerBottomLeft = 0.0F;
        flags &= ~8;
        checkNotLocked();
        return this;
    }

    /**
     * Same pattern as the placeholder setter: the fallback drawable becomes null and only the
     * resource-id bit stays set.
     */
    @NonNull
    @CheckResult
    public ImageOptions setFallbackResId(@DrawableRes int res) {
        this.fallbackResId = res;
        flags |= FALLBACK_RES;
        fallback = null;
        flags &= ~FALLBACK_DRAWABLE;
        checkNotLocked();
        return this;
    }

    public final float getCornerBottomLeft() {
        return cornerBottomLeft;
    }

    public final int getRotationDegrees() {
        return rotationDegrees;
    }

    /**
     * Nulls the error drawable and clears its bit, so hasErrorResId is true and hasErrorDrawable
     * is false afterwards.
     */
    @NonNull
    @CheckResult
    public ImageOptions setErrorResId(@DrawableRes int res) {
        this.errorResId = res;
        flags |= ERROR_RES;
        errorDrawable = null;
        flags &= ~ERROR_DRAWABLE;
        checkNotLocked();
        return this;
    }

    public final int getSampleSize() {
        return sampleSize;
    }

    /**
     * Accepts positive sizes and Integer.MIN_VALUE. Example: 200 passes, while 0 and -1 fail.
     */
    private static boolean isValidSize(int size) {
        return size > 0 || size == Integer.MIN_VALUE;
    }

    /**
     * True only when both dimensions are valid. Example: (100, -1) returns false and (100, 50)
     * returns true.
     */
    public static boolean isSizeSet(int height, int width) {
        return isValidSize(width) && isValidSize(height);
    }

    /**
     * True when any bit of flag is present in flags. Example: flags 768 masked with 256 gives 256,
     * so the result is true.
     */
    private static boolean hasFlags(int flags, int flag) {
        return (flags & flag) != 0;
    }
}
