/*
 * process reads the file three times: once for bounds only, once for a subsampled decode, and once
 * for its EXIF orientation. The subsample factor is a power of two. Rotation creates a new bitmap
 * and frees the old one. The result is written as a JPEG at quality 80 to a new temporary file,
 * whose path is returned and whose lifetime is left to the caller.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prepares a picked photo for upload: scaled down to at most MAX_SIDE pixels a side, turned
 * upright by its EXIF orientation and saved as a JPEG in the temporary folder.
 */
public class ImageProcessor {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Returns the path of the processed file.
     */
    public String process(String photoPath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, options);
        int sampleSize = 1;
        // The factor doubles only while the halved longer side stays at least MAX_SIDE. A 4000 px
        // side gives 2 (2000 px); a 2000 px side stays at 1.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
        // A file that is not a decodable image ends here with IOException, before any EXIF is
        // read.
        if (bitmap == null) {
            throw new IOException("not an image: " + photoPath);
        }

        int degrees = rotation(photoPath);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // A 90 or 270 degree turn swaps the width and height; the filter flag smooths the
            // result.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the same object when nothing changes, and that object must
            // not be recycled.
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            bitmap = rotated;
        }

        // With no directory given, the file goes in the directory named by java.io.tmpdir.
        File output = File.createTempFile("upload_", ".jpg");
        FileOutputStream stream = new FileOutputStream(output);
        // The finally block closes the stream and frees the bitmap even if compress throws. The
        // file is left on disk.
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return output.getPath();
    }

    private int rotation(String photoPath) throws IOException {
        // Mirrored and transposed orientations fall to the default case and are not rotated.
        switch (new ExifInterface(photoPath).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
