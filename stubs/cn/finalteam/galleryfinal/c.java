// Stand-in for GalleryFinal (a photo picker; not served by any registry here): builds the core configuration (a_2).
package cn.finalteam.galleryfinal;

import android.content.Context;

public class c {
    private final a_2 config;

    public c(Context context, ImageLoader imageLoader, ThemeConfig theme) {
        config = new a_2(context, imageLoader, theme);
    }

    public c a(d functions) {
        config.functions = functions;
        return this;
    }

    public a_2 a() {
        return config;
    }
}
