// Stand-in for GalleryFinal (a photo picker; not served by any registry here): builds the function switches (d).
package cn.finalteam.galleryfinal;

public class f {
    private final d functions = new d();

    public f a(boolean enabled) {
        functions.optionA = enabled;
        return this;
    }

    public f b(boolean enabled) {
        functions.optionB = enabled;
        return this;
    }

    public f c(boolean enabled) {
        functions.optionC = enabled;
        return this;
    }

    public f d(boolean enabled) {
        functions.optionD = enabled;
        return this;
    }

    public f e(boolean enabled) {
        functions.optionE = enabled;
        return this;
    }

    public d a() {
        return functions;
    }
}
