package com.yw.lib.base.Presenter;

/**
 * A presenter beside the host's main one; the host creates it in provideSubPresenter and forwards
 * the same lifecycle calls to it.
 */
public abstract class SubPresenter<PresenterContainer extends PresenterHost>
        extends Presenter<PresenterContainer>
{
    public SubPresenter(PresenterContainer container)
    {
        super(container);
    }
}
