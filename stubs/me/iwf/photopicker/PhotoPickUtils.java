/* Stand-in for PhotoPicker's entry point (me.iwf.photopicker, not served): starts the stand-in picker and
 * hands its result to a PickHandler. */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import me.iwf.photopicker.utils.Initer;

public class PhotoPickUtils {

    public interface PickHandler {
        void onPickSuccess(ArrayList<String> photos, int requestCode);

        void onPreviewBack(ArrayList<String> photos, int requestCode);

        void onPickFail(String error, int requestCode);

        void onPickCancle(int requestCode);
    }

    public static void init(Context appContext, Initer initer) {
        initer.init(appContext);
    }

    public static PhotoPicker.PhotoPickerBuilder startPick() {
        return PhotoPicker.builder();
    }

    /**
     * Never calls onPreviewBack: any OK result that carries photos goes to onPickSuccess, whatever
     * the request code, unlike PhotoPicker, which sends preview results to onPreviewBack.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, PickHandler pickHandler) {
        if (resultCode == Activity.RESULT_CANCELED) {
            pickHandler.onPickCancle(requestCode);
            return;
        }
        ArrayList<String> photos = data != null ? data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS) : null;
        if (resultCode == Activity.RESULT_OK && photos != null && !photos.isEmpty()) {
            pickHandler.onPickSuccess(photos, requestCode);
        } else {
            pickHandler.onPickFail("选择图片失败", requestCode);
        }
    }
}
