/*
 * Callback that receives an ImageView together with its position index.
 */
package pritatec.zcoonet.com.pritatec.callback;

import android.widget.ImageView;

public interface ImageDisplayListener {
    void onImageDisplayed(ImageView view, int position);
}
