// Stand-in for GalleryFinal (a photo picker; not served by any registry here): installs the configuration; runs before any openGalleryMuti.
package cn.finalteam.galleryfinal;

public final class g {
    private g() {
    }

    public static void a(a_2 config) {
        GalleryFinal.config = config;
    }
}
