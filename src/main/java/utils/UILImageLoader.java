package utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

/**
 * The photo picker's image loader: shows local photos through Universal Image Loader, decoded at
 * the requested size when one is given.
 */
public class UILImageLoader implements cn.finalteam.galleryfinal.ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView, int width, int height) {
        // A zero or negative side means no size was given, so Universal Image Loader sizes the
        // image from the ImageView.
        if (width > 0 && height > 0) {
            ImageLoader.getInstance().displayImage("file://" + path, imageView, new ImageSize(width, height));
        } else {
            ImageLoader.getInstance().displayImage("file://" + path, imageView);
        }
    }
}
