// Stand-in for GalleryFinal (a photo picker; not served by any registry here): one picked photo.
package cn.finalteam.galleryfinal.model;

public class PhotoInfo {
    private final String path;

    public PhotoInfo(String path) {
        this.path = path;
    }

    /** The photo's file path. */
    public String a() {
        return path;
    }
}
