// Stand-in for GalleryFinal (a photo picker; not served by any registry here): the core configuration g.a installs.
package cn.finalteam.galleryfinal;

import android.content.Context;

public class a_2 {
    final Context context;
    final ImageLoader imageLoader;
    final ThemeConfig theme;
    d functions;

    a_2(Context context, ImageLoader imageLoader, ThemeConfig theme) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.theme = theme;
    }
}
