/*
 * A centred text badge whose content is clipped to a selectable shape through DotOutlineProvider.
 * It shows an unread count capped at 99+. Changing shape or radius calls invalidateOutline, so the
 * provider is asked for the outline again.
 */
package com.beldario.app.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 圆点标记
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class DotView extends AppCompatTextView implements DotMarker {
    // 形状：0 圆形，1 矩形，2 圆角矩形，3 三角形
    int shape = 0;
    /**
     * Corner radius in pixels, used only by the rounded rectangle shape.
     */
    float radius = 0;
    /**
     * Raw count as last set; the text may show 99+ instead.
     */
    int unReadCount = 0;

    public DotView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        setGravity(Gravity.CENTER);
        setClipToOutline(true);
        // Outline clipping needs API 21, hence the TargetApi on the class.
        setOutlineProvider(new DotOutlineProvider(this));
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions gives height the same constraints as width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setShape(@DotShape int shape) {
        // Radius is reset to 0, so any earlier corner rounding is dropped.
        setShapeAndRadius(shape, 0);
    }

    /**
     * 设置未读数量
     *
     * @param unReadCount 未读数量
     */
    public void setUnReadCount(@IntRange(from = 0) int unReadCount) {
        this.unReadCount = unReadCount;
        // e.g. 120 shows 99+, 7 shows 7, and 0 or below shows empty text.
        if (unReadCount > 99) {
            setText("99+");
        } else {
            if (unReadCount > 0) {
                setText(String.valueOf(unReadCount));
            } else {
                setText("");
            }
        }
    }

    public void setShapeAndRadius(@DotShape int shape, float radius) {
        this.shape = shape;
        this.radius = radius;

        invalidateOutline();
    }

    public @interface DotShape {
    }
}
