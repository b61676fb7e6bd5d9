package pritatec.zcoonet.com.pritatec;

/* pritatec.zcoonet.com.pritatec.R.mipmap */
public final class R$mipmap
{
    /**
     * Type 0x03: 2130903040 is 0x7F030000, entry 0. The 67 mipmaps hold entries 0 to 66 in name
     * order with no gaps.
     */
    public static final int back_ground_img = 2130903040;
    public static final int back_img = 2130903041;
    public static final int clear_text_img = 2130903042;
    public static final int comments_img = 2130903043;
    public static final int delete_my_news_img = 2130903044;
    public static final int delete_white = 2130903045;
    public static final int favorite_default = 2130903046;
    public static final int favorite_pressed = 2130903047;
    public static final int ic_category_expand_normal = 2130903048;
    public static final int ic_category_expand_pressed = 2130903049;
    public static final int ic_category_right_edge = 2130903050;
    public static final int ic_gf_preview_img = 2130903051;
    /**
     * Entry 12 (0x7F03000C).
     */
    public static final int ic_launcher = 2130903052;
    public static final int icon_right_arrow = 2130903053;
    public static final int keyword_delete_img = 2130903054;
    public static final int lead_page_one = 2130903055;
    public static final int lead_page_two = 2130903056;
    public static final int loading_page_bg_img = 2130903057;
    public static final int loading_page_copyright_img = 2130903058;
    public static final int loading_page_img = 2130903059;
    public static final int logo_img = 2130903060;
    public static final int my_image_default = 2130903061;
    public static final int my_name_bg = 2130903062;
    public static final int my_top_background = 2130903063;
    public static final int no_article_image = 2130903064;
    public static final int no_article_text_img = 2130903065;
    public static final int no_favorite_image = 2130903066;
    public static final int no_favorite_text_img = 2130903067;
    public static final int no_net_img = 2130903068;
    public static final int popicon_listpage_pressed = 2130903069;
    /**
     * refresh_icon1 to refresh_icon9 hold entries 30 to 38, and refresh_icon_68_1 to
     * refresh_icon_68_9 hold entries 39 to 47, in step with the last digit in each name. Code that
     * reaches a frame by adding to the first ID relies on this run. The values show the run, but
     * nothing here enforces it.
     */
    public static final int refresh_icon1 = 2130903070;
    public static final int refresh_icon2 = 2130903071;
    public static final int refresh_icon3 = 2130903072;
    public static final int refresh_icon4 = 2130903073;
    public static final int refresh_icon5 = 2130903074;
    public static final int refresh_icon6 = 2130903075;
    public static final int refresh_icon7 = 2130903076;
    public static final int refresh_icon8 = 2130903077;
    public static final int refresh_icon9 = 2130903078;
    public static final int refresh_icon_68_1 = 2130903079;
    public static final int refresh_icon_68_2 = 2130903080;
    public static final int refresh_icon_68_3 = 2130903081;
    public static final int refresh_icon_68_4 = 2130903082;
    public static final int refresh_icon_68_5 = 2130903083;
    public static final int refresh_icon_68_6 = 2130903084;
    public static final int refresh_icon_68_7 = 2130903085;
    public static final int refresh_icon_68_8 = 2130903086;
    public static final int refresh_icon_68_9 = 2130903087;
    public static final int refresh_img = 2130903088;
    public static final int reload_img = 2130903089;
    public static final int search_input_img = 2130903090;
    public static final int share_default = 2130903091;
    public static final int share_friend_img = 2130903092;
    public static final int share_title = 2130903093;
    public static final int share_wechat_img = 2130903094;
    public static final int switch_off = 2130903095;
    public static final int switch_on = 2130903096;
    public static final int toolbar_add_default = 2130903097;
    public static final int toolbar_background = 2130903098;
    public static final int toolbar_edit_default = 2130903099;
    public static final int toolbar_edit_pressed = 2130903100;
    public static final int toolbar_my_default = 2130903101;
    public static final int toolbar_my_pressed = 2130903102;
    public static final int user_img = 2130903103;
    public static final int warning_topbackbround = 2130903104;
    public static final int wechat_login_img = 2130903105;
    /**
     * Highest entry: 2130903106 − 2130903040 = 66 (0x42).
     */
    public static final int zcoo_logo = 2130903106;
}
