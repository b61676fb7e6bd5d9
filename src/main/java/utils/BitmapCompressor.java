/*
 * Each pass encodes the current bitmap as PNG to measure its size, then scales it to three
 * quarters on each side. Intermediate copies are freed, but the caller's bitmap never is.
 */
package utils;

import android.graphics.Bitmap;

/**
 * Shrinks a bitmap until its PNG bytes (as ImageUtils.toByteArray makes them) fit a limit.
 */
public class BitmapCompressor {
    /**
     * WeChat refuses thumbnails above 32 KB.
     */
    private static final int DEFAULT_MAX_BYTES = 32 * 1024;

    /**
     * Returns the bitmap itself when it fits, else a scaled-down copy. A null maxBytes means 32 KB.
     */
    public Bitmap compress(Bitmap bitmap, Integer maxBytes) {
        int limit = maxBytes == null ? DEFAULT_MAX_BYTES : maxBytes;
        Bitmap result = bitmap;
        // The loop also stops once a side reaches 1, so the result can still be larger than the
        // limit.
        while (ImageUtils.toByteArray(result, false).length > limit && result.getWidth() > 1 && result.getHeight() > 1) {
            // Integer division floors each side: 400×300 becomes 300×225, then 225×168.
            Bitmap smaller = Bitmap.createScaledBitmap(result, result.getWidth() * 3 / 4, result.getHeight() * 3 / 4, true);
            // The input belongs to the caller and is never recycled here.
            if (result != bitmap) {
                result.recycle();
            }
            result = smaller;
        }
        return result;
    }
}
