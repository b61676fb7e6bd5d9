// Stand-in for GalleryFinal (a photo picker; not served by any registry here): builds a ThemeConfig: a to e take colours, f and g icon resource ids.
package cn.finalteam.galleryfinal;

public class q {
    private final ThemeConfig theme = new ThemeConfig();

    public q a(int color) {
        theme.colorA = color;
        return this;
    }

    public q b(int color) {
        theme.colorB = color;
        return this;
    }

    public q c(int color) {
        theme.colorC = color;
        return this;
    }

    public q d(int color) {
        theme.colorD = color;
        return this;
    }

    public q e(int color) {
        theme.colorE = color;
        return this;
    }

    public q f(int iconResId) {
        theme.iconF = iconResId;
        return this;
    }

    public q g(int iconResId) {
        theme.iconG = iconResId;
        return this;
    }

    public ThemeConfig a() {
        return theme;
    }
}
