package com.beldario.app.widget;

/**
 * 气泡
 */
public interface DotMarker {
}
