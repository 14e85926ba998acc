/*
 * Wraps work posted by BaseFragment.runOnUiThread; on the UI thread it runs only if the fragment
 * is still added and not detached, and its activity is alive.
 */
package com.yw.lib.base;

import com.yw.lib.util.ActivityUtils;

/**
 * runOnUiThread，运行runnable前再判断fragment是否存活。
 */
class FragmentRunnable implements Runnable {

	final BaseFragment fragment;
	final Runnable runnable;

	FragmentRunnable(BaseFragment fragment, Runnable runnable) {
		this.fragment = fragment;
		this.runnable = runnable;
	}

	@Override
	public void run() {
		if (runnable == null) {
			return;
		}
		if (fragment.isAdded() && ActivityUtils.isActivityAlive(fragment.getActivity()) && !fragment.isDetached()) {
			runnable.run();
		}
	}
}
