// Stand-in for GalleryFinal (a photo picker; not served by any registry here): picks up to maxSize images from the device's pictures folder, without a picker screen.
package cn.finalteam.galleryfinal;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class GalleryFinal {
    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    static a_2 config;

    private GalleryFinal() {
    }

    /** Hands the first maxSize images by name to the callback on the main thread, or a failure when there are none. */
    public static void openGalleryMuti(final int requestCode, int maxSize, final OnHanlderResultCallback callback) {
        final List<PhotoInfo> photos = new ArrayList<>();
        String failure = null;
        // Only the presence of config is checked; its image loader, theme and function switches
        // are never read, while the real GalleryFinal draws its picker screen with them.
        if (config == null) {
            failure = "GalleryFinal is not configured";
        } else {
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File[] files = folder.listFiles();
            if (files != null) {
                Arrays.sort(files);
                for (File file : files) {
                    String name = file.getName();
                    String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                    if (photos.size() < maxSize && file.isFile() && name.contains(".") && IMAGE_EXTENSIONS.contains(extension)) {
                        photos.add(new PhotoInfo(file.getAbsolutePath()));
                    }
                }
            }
            if (photos.isEmpty()) {
                failure = "No images in " + folder;
            }
        }
        final String message = failure;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (message == null) {
                    callback.onHanlderSuccess(requestCode, photos);
                } else {
                    callback.onHanlderFailure(requestCode, message);
                }
            }
        });
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
