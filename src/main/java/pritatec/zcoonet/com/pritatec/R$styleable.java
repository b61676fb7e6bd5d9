package pritatec.zcoonet.com.pritatec;

/* pritatec.zcoonet.com.pritatec.R.styleable */
public final class R$styleable
{
    /**
     * Attribute IDs in ascending order, which obtainStyledAttributes requires. Each index constant
     * below is a position in this array. fabColorPressed (2130771969, the smallest) sits at 0, so
     * reading index 1 yields fabColorNormal.
     */
    public static final int[] GFFloatingActionButton = { 2130771969, 2130771970, 2130771971, 2130771972 };
    public static final int GFFloatingActionButton_fabColorNormal = 1;
    public static final int GFFloatingActionButton_fabColorPressed = 0;
    public static final int GFFloatingActionButton_fabIcon = 2;
    public static final int GFFloatingActionButton_fabTitle = 3;
    /**
     * The three platform attributes have package byte 0x01 (16842976 is 0x010100E0), so they sort
     * before the app's dividerWidth (0x7F010005). That puts dividerWidth last, at index 3.
     */
    public static final int[] HorizontalListView = { 16842976, 16843049, 16843685, 2130771973 };
    public static final int HorizontalListView_android_divider = 1;
    public static final int HorizontalListView_android_fadingEdgeLength = 0;
    public static final int HorizontalListView_android_requiresFadingEdge = 2;
    public static final int HorizontalListView_dividerWidth = 3;
}
