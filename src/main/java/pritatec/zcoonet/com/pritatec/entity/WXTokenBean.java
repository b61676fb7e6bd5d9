/*
 * Carries the fields of an access-token result as strings: the access token, its lifetime, the
 * refresh token, openid, scope and unionid. Every getter returns "" in place of a value
 * StringUtils.isEmpty rejects, so readers never get null. toString reads the raw fields instead
 * and prints "null" for any field that was never set.
 */
package pritatec.zcoonet.com.pritatec.entity;

import utils.StringUtils;

public class WXTokenBean {
    String access_token;
    /**
     * The lifetime is kept as text, so a caller that needs a number must parse getExpires_in
     * itself and handle "" when it is absent.
     */
    String expires_in;
    String refresh_token;
    String openid;
    String scope;
    String unionid;

    public String getAccess_token() {
        return StringUtils.isEmpty(access_token)?"":access_token;
    }

    public String getExpires_in() {
        return StringUtils.isEmpty(expires_in)?"":expires_in;
    }

    public String getOpenid() {
        return StringUtils.isEmpty(openid)?"":openid;
    }

    public String getRefresh_token() {
        return StringUtils.isEmpty(refresh_token)?"":refresh_token;
    }

    public String getScope() {
        return StringUtils.isEmpty(scope)?"":scope;
    }

    public String getUnionid() {
        return StringUtils.isEmpty(unionid)?"":unionid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    @Override
    public String toString() {
        return "WXTokenBean{" +
                "access_token='" + access_token + '\'' +
                ", expires_in='" + expires_in + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", openid='" + openid + '\'' +
                ", scope='" + scope + '\'' +
                ", unionid='" + unionid + '\'' +
                '}';
    }


}
