/*
 * Makes a RelativeLayout always square: it measures the width the parent offers, then measures
 * itself and its children again with both sides fixed to that width.
 */
package com.yw.lib.widget;

import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 1:1 的 RelativeLayout
 */
public class SquareRelativeLayout
        extends RelativeLayout
{
    public SquareRelativeLayout(Context context)
    {
        super(context);
    }

    public SquareRelativeLayout(Context context,
                                AttributeSet attrs)
    {
        super(context,
              attrs);
    }

    public SquareRelativeLayout(Context context,
                                AttributeSet attrs,
                                int defStyleAttr)
    {
        super(context,
              attrs,
              defStyleAttr);
    }

    @RequiresApi(api = VERSION_CODES.LOLLIPOP)
    public SquareRelativeLayout(Context context,
                                AttributeSet attrs,
                                int defStyleAttr,
                                int defStyleRes)
    {
        super(context,
              attrs,
              defStyleAttr,
              defStyleRes);
    }


    /**
     * Measures in two passes: the first pass only finds the side length, and the second, done by
     * RelativeLayout, lays out the children at that size. For example, width EXACTLY 300 and
     * height AT_MOST 800 give a first size of 300x800, then both specs become EXACTLY 300 and the
     * final size is 300x300. With an UNSPECIFIED width, getDefaultSize returns its first argument,
     * 0, so the square collapses to 0x0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec)
    {
        // 获取宽
        int width = RelativeLayout.getDefaultSize(0,
                                                  widthMeasureSpec);
        // 获取高
        int height = RelativeLayout.getDefaultSize(0,
                                                   heightMeasureSpec);
        // 设置测量的宽高
        setMeasuredDimension(width,
                             height);

        // 以宽作为正方形边长
        int finalWidth = getMeasuredWidth();
        // 设置宽高
        int finalWidthMeasureSpec = MeasureSpec.makeMeasureSpec(finalWidth,
                                                                MeasureSpec.EXACTLY);
        // Reusing the width spec is what makes the height equal the width, whatever height the
        // parent allowed.
        int finalHeightMeasureSpec = finalWidthMeasureSpec;

        // 使用正方形边长测量
        super.onMeasure(finalWidthMeasureSpec,
                        finalHeightMeasureSpec);
    }
}
