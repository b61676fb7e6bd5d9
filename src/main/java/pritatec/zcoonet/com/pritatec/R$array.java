package pritatec.zcoonet.com.pritatec;

/* pritatec.zcoonet.com.pritatec.R.array */
public final class R$array
{
    /**
     * Entries 0 and 1 of type 0x09 (0x7F090000 and 0x7F090001).
     */
    public static final int tab_fragments = 2131296256;
    public static final int tab_title_text = 2131296257;
}
