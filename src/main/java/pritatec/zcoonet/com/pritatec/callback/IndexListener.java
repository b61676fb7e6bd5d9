/*
 * Callback that receives a single int index when it is notified.
 */
package pritatec.zcoonet.com.pritatec.callback;

public interface IndexListener {
    void onIndexChanged(int index);
}
