/*
 * Supplies a DotView's outline from its shape field, so with clipping on the view appears as a
 * circle, rectangle, rounded rectangle or triangle filling its bounds.
 */
package com.beldario.app.widget;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

class DotOutlineProvider extends ViewOutlineProvider {
    final DotView dotView;

    DotOutlineProvider(DotView dotView) {
        this.dotView = dotView;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Shape values outside 0 to 3 leave the outline unset.
        switch (dotView.shape) {
            case 0: // 圆形
                outline.setOval(0, 0, view.getWidth(),
                        view.getHeight());
                break;
            case 1: // 矩形
                outline.setRect(0, 0, view.getWidth(), view
                        .getHeight());
                break;
            case 2: // 圆角矩形
                // radius is read only for shape 2.
                outline.setRoundRect(0, 0, view.getWidth(),
                        view.getHeight(), dotView.radius);
                break;
            case 3: // 三角形
                Path path = new Path();
                // Apex at top centre, base along the bottom edge; e.g. a 40x40 view gives points
                // (20,0), (0,40) and (40,40).
                path.moveTo(view.getWidth() / 2f, 0);
                path.lineTo(0, view.getHeight());
                path.lineTo(view.getWidth(), view.getHeight());
                path.close();
                outline.setConvexPath(path);
                break;
        }

    }
}
