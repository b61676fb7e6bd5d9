package pritatec.zcoonet.com.pritatec;

/* pritatec.zcoonet.com.pritatec.R.attr */
public final class R$attr
{
    /**
     * Entry order differs from field order here. windowActionBar is entry 0 (0x7F010000) and
     * dividerWidth is entry 5.
     */
    public static final int dividerWidth = 2130771973;
    /**
     * fabColorPressed (0x7F010001) sorts before fabColorNormal (0x7F010002), so it takes index 0
     * in R.styleable.GFFloatingActionButton.
     */
    public static final int fabColorNormal = 2130771970;
    public static final int fabColorPressed = 2130771969;
    public static final int fabIcon = 2130771971;
    public static final int fabTitle = 2130771972;
    public static final int windowActionBar = 2130771968;
}
