// Stand-in for GalleryFinal (a photo picker; not served by any registry here): the picker's colours and icons, as set through q.
package cn.finalteam.galleryfinal;

public class ThemeConfig {
    int colorA;
    int colorB;
    int colorC;
    int colorD;
    int colorE;
    int iconF;
    int iconG;
}
