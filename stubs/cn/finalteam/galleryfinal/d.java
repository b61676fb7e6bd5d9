// Stand-in for GalleryFinal (a photo picker; not served by any registry here): the picker's function switches, as set through f.
package cn.finalteam.galleryfinal;

public class d {
    boolean optionA;
    boolean optionB;
    boolean optionC;
    boolean optionD;
    boolean optionE;
}
