package pritatec.zcoonet.com.pritatec;

/* pritatec.zcoonet.com.pritatec.R */
public final class R
{
}
