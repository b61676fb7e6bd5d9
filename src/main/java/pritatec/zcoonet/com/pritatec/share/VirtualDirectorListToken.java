/*
 * Subclassing TypeToken captures List<VirtualDirectorBean> so CommentPanel.showMentions can parse
 * the director list returned by the server.
 */
package pritatec.zcoonet.com.pritatec.share;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import pritatec.zcoonet.com.pritatec.entity.VirtualDirectorBean;

class VirtualDirectorListToken extends TypeToken<List<VirtualDirectorBean>> {
    final CommentPanel outer;

    VirtualDirectorListToken(CommentPanel outer) {
        this.outer = outer;
    }
}
