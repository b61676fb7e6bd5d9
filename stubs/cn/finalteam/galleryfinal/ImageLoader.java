// Stand-in for GalleryFinal (a photo picker; not served by any registry here): draws a picked photo's thumbnail; the app hands in its own.
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView, int width, int height);
}
