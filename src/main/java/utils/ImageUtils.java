/*
 * Encodes a bitmap to PNG in memory. PNG is lossless, so the quality value of 100 has no effect.
 * BitmapCompressor uses this with needRecycle set to false to measure size.
 */
package utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    /**
     * PNG bytes of the bitmap; needRecycle frees the bitmap afterwards.
     */
    public static byte[] toByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycled only after compress, which still reads the pixels.
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }
}
