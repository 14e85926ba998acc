package com.yw.lib.base.Presenter;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 监听EditorAction的接口，通过注册的方式注册到presenter内部，
 * 通过注册的view.id定位到指定方法。
 */
public interface EditorActionHandler
    extends TriArgHandler<TextView, Integer, KeyEvent>
{
}
