/*
 * Holds a signed-in user's profile and role flags as string fields, filled through setters and
 * read back through getters. MainActivity and SchemeActivity build it from the cached "userInfo"
 * JSON via JsonUtil. Many getters return "" in place of a value StringUtils.isEmpty rejects, so
 * callers can use the result without a null check; the others return the stored value as is. The
 * two name getters also shorten long values for display. getUserPermissions folds the two role
 * flags into one code, and the login flag starts false and changes only through setLogin.
 */
package pritatec.zcoonet.com.pritatec.entity;

import java.io.Serializable;

import utils.StringUtils;

/**
 * Serializable, so an instance can be put into an Intent extra or a Bundle.
 */
public class WXLoginUserInfoBean  implements Serializable {
    /**
     * Returned by getUserPermissions when either role flag parses as true.
     */
    public static final String SUPER_ADMIN_OR_OPERATOR_CODE="2";//超级管理员或运营者code
    /**
     * Returned by getUserPermissions when neither role flag parses as true, including when both
     * are null.
     */
    public static final String GENERAL_CODE="1";	//普通用户code
    /**
     * Fields have package access, so classes in this package can read them directly and bypass the
     * getter defaults.
     */
    String userID;
    String userName;
    String nickName;
    String gender;//性别
    String sex; //性别
    String birthday;
    String portraitUrl; //头像
    String userStatus;
    String userBalance;//余额
    String userSMSCount;//短信总量
    String introductionBlockStatus;//引导页按钮状态
    String mobile;
    String email;
    /**
     * Kept as text and read with Boolean.parseBoolean, so only "true" in any letter case counts as
     * set.
     */
    String isSuperAdmin; // 是否是超级管理员
    String isOperator; //是否是运营者
    String isDerectlyLoginPlatform; //是否是直接登陆平台
    String remark;
    String approvalID; //认证id
    String userScoreCount; //得分
    String[] privilege; //特权
    String boundTypeID; //绑定类型
    String canComment;//是否可评论
    String unionid;
    String openid;
    String language;
    String country; //国家
    String province; //省份
    String city; //城市
    String parentRoleInfos; //上线角色信息
    String wxNo; //微信号
    String isSubscribe; //是否关注公众号
    /**
     * A freshly created bean counts as logged out, which MainActivity relies on when no cached
     * user exists.
     */
    boolean isLogin = false;//是否登录

    public boolean isLogin() {
        return isLogin;
    }
    public String getApprovalID() {
        return approvalID;
    }
    public String getBirthday() {
        return birthday;
    }
    /**
     * Returns "" for an empty value without changing the stored field.
     */
    public String getBoundTypeID() {
        return StringUtils.isEmpty(boundTypeID) ? "" : boundTypeID;
    }
    public String getCanComment() {
        return StringUtils.isEmpty(canComment) ? "" : canComment;
    }
    public String getCity() {
        return StringUtils.isEmpty(city) ? "" : city;
    }
    public String getCountry() {
        return StringUtils.isEmpty(country) ? "" : country;
    }
    public String getEmail() {
        return email;
    }
    public String getGender() {
        return gender;
    }
    public String getIntroductionBlockStatus() {
        return introductionBlockStatus;
    }
    public String getIsDerectlyLoginPlatform() {
        return isDerectlyLoginPlatform;
    }
    public String getIsOperator() {
        return isOperator;
    }
    public String getIsSubscribe() {
        return isSubscribe;
    }
    public String getIsSuperAdmin() {
        return isSuperAdmin;
    }
    public String getLanguage() {
        return StringUtils.isEmpty(language) ? "" : language;
    }
    public String getMobile() {
        return mobile;
    }
    public String getNickName() {
        // Writes the normalised value back, so after the first call the field itself is never
        // null.
        this.nickName = StringUtils.isEmpty(nickName) ? "" : nickName;
       // Names longer than six characters are cut to six, trimmed and given "...", e.g.
       // "Alexander" becomes "Alexan..."; the field keeps the full text, and six characters or
       // fewer come back unchanged.
       return this.nickName.length() > 6 ? nickName.substring(0, 6).trim() + "...":nickName;
    }
    public String getOpenid() {
        return StringUtils.isEmpty(openid) ? "" : openid;
    }
    public String getParentRoleInfos() {
        return parentRoleInfos;
    }
    public String getPortraitUrl() {
        return StringUtils.isEmpty(portraitUrl) ? "" : portraitUrl;
    }
    /**
     * Returns the stored array itself, so changes made by the caller show up in the bean.
     */
    public String[] getPrivilege() {
        return privilege;
    }
    public String getProvince() {
        return StringUtils.isEmpty(province) ? "" : province;
    }
    public String getRemark() {
        return remark;
    }
    public String getSex() {
        return StringUtils.isEmpty(sex) ? "" : sex;
    }
    public String getUnionid() {
        return StringUtils.isEmpty(unionid) ? "" : unionid;
    }
    public String getUserBalance() {
        return userBalance;
    }
    /**
     * A logged-out or blank bean yields "", which MainActivity and SchemeActivity pass on as the
     * user id.
     */
    public String getUserID() {
        return StringUtils.isEmpty(userID) ? "" : userID;
    }
    public String getUserName() {
        this.userName = StringUtils.isEmpty(userName) ? "" : userName;
        // Same six-character shortening as getNickName, e.g. "administrator" becomes "admini...".
        return this.userName.length() > 6 ? userName.substring(0, 6).trim() + "...":userName;
    }

    //是否是管理员或者运营者
    public String getUserPermissions() {
         // Values such as null, "1" or "yes" parse as false. For example, isSuperAdmin "false"
         // with isOperator "TRUE" gives "2", while both null gives "1".
         return !Boolean.parseBoolean(isSuperAdmin) && !Boolean.parseBoolean(isOperator)?GENERAL_CODE:SUPER_ADMIN_OR_OPERATOR_CODE;
    }

    public String getUserSMSCount() {
        return userSMSCount;
    }
    public String getUserScoreCount() {
        return userScoreCount;
    }
    public String getUserStatus() {
        return userStatus;
    }
    public String getWxNo() {
        return wxNo;
    }
    public void setApprovalID(String approvalID) {
        this.approvalID = approvalID;
    }
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    public void setBoundTypeID(String boundTypeID) {
        this.boundTypeID = boundTypeID;
    }
    public void setCanComment(String canComment) {
        this.canComment = canComment;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public void setCountry(String country) {
        this.country = country;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public void setGender(String gender) {
        this.gender = gender;
    }
    public void setIntroductionBlockStatus(String introductionBlockStatus) {
        this.introductionBlockStatus = introductionBlockStatus;
    }
    public void setIsDerectlyLoginPlatform(String isDerectlyLoginPlatform) {
        this.isDerectlyLoginPlatform = isDerectlyLoginPlatform;
    }
    public void setIsOperator(String isOperator) {
        this.isOperator = isOperator;
    }
    public void setIsSubscribe(String isSubscribe) {
        this.isSubscribe = isSubscribe;
    }
    public void setIsSuperAdmin(String isSuperAdmin) {
        this.isSuperAdmin = isSuperAdmin;
    }
    public void setLanguage(String language) {
        this.language = language;
    }
    /**
     * The only method that changes the login flag.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    /**
     * Stores the full value; shortening happens only when it is read back.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public void setOpenid(String openid) {
        this.openid = openid;
    }
    public void setParentRoleInfos(String parentRoleInfos) {
        this.parentRoleInfos = parentRoleInfos;
    }
    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }
    /**
     * Keeps the caller's array, not a copy.
     */
    public void setPrivilege(String[] privilege) {
        this.privilege = privilege;
    }
    public void setProvince(String province) {
        this.province = province;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }
    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }
    public void setUserID(String userID) {
        this.userID = userID;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public void setUserSMSCount(String userSMSCount) {
        this.userSMSCount = userSMSCount;
    }
    public void setUserScoreCount(String userScoreCount) {
        this.userScoreCount = userScoreCount;
    }
    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
    public void setWxNo(String wxNo) {
        this.wxNo = wxNo;
    }
}
