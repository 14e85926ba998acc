package com.yw.lib.net;

import java.io.File;

/**
 * Same callback set as StringCallback, except that onSuccess receives the downloaded File instead of a
 * String.
 */
public interface FileCallback {
		 void onWaiting();

		 void onStarted();

		 void onLoading(long total, long current, boolean isUploading);

		 void onSuccess(File result);

		void onException(Exception ex);

		void onError(Throwable ex, boolean isOnCallback);

		void onFinished();

}
