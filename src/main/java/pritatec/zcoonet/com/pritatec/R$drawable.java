package pritatec.zcoonet.com.pritatec;

/* pritatec.zcoonet.com.pritatec.R.drawable */
public final class R$drawable
{
    /**
     * Type 0x02: 2130837504 is 0x7F020000, entry 0. The 77 drawables hold entries 0 to 76 in name
     * order with no gaps. Resources.getDrawable also accepts the R.mipmap IDs, but the two types
     * never share a value, because the type byte differs: 0x02 here and 0x03 there.
     */
    public static final int ali_feedback_common_back_btn_bg = 2130837504;
    public static final int ali_feedback_common_back_btn_normal = 2130837505;
    public static final int ali_feedback_common_back_btn_pressed = 2130837506;
    public static final int ali_feedback_commont_title_btn_text = 2130837507;
    public static final int ali_feedback_ic_element_noresult = 2130837508;
    public static final int ali_feedback_icon_back_white = 2130837509;
    public static final int ali_feedback_icon_more = 2130837510;
    public static final int ali_feedback_popup_bg = 2130837511;
    public static final int ali_feedback_progress_bar_states = 2130837512;
    public static final int ali_feedback_pub_btn_white_nor = 2130837513;
    public static final int bg_category_bar = 2130837514;
    public static final int bg_category_indicator = 2130837515;
    public static final int bg_category_indicator1 = 2130837516;
    public static final int bg_category_indicator2 = 2130837517;
    public static final int bg_category_indicator3 = 2130837518;
    public static final int bg_category_indicator4 = 2130837519;
    public static final int bg_category_indicator_dark = 2130837520;
    public static final int bg_category_indicator_under_line1 = 2130837521;
    public static final int bg_category_indicator_under_line2 = 2130837522;
    public static final int bg_category_indicator_under_line3 = 2130837523;
    public static final int bg_category_indicator_under_line4 = 2130837524;
    public static final int bg_gf_crop_texture = 2130837525;
    public static final int bg_head = 2130837526;
    public static final int bg_head_normal = 2130837527;
    public static final int bg_head_pressed = 2130837528;
    public static final int bg_titlebar_main = 2130837529;
    /**
     * Every field from here to 446 shares one long prefix and takes entries 26 to 34, in the same
     * order as the names.
     */
    public static final int com_taobao_tae_sdk_root_cer = 2130837530;
    public static final int com_taobao_tae_sdk_simple_toast_bg = 2130837531;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_addpicture = 2130837532;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_newimagewithdelete_delete_drawable = 2130837533;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_rounded_edittext = 2130837534;
    public static final int com_taobao_tae_sdk_web_view_menu_item_bg = 2130837535;
    public static final int com_taobao_tae_sdk_web_view_title_bar_back = 2130837536;
    public static final int com_taobao_tae_sdk_web_view_title_bar_close = 2130837537;
    public static final int com_taobao_tae_sdk_web_view_title_bar_more = 2130837538;
    public static final int custom_dialog_text_view_blue_bg = 2130837539;
    public static final int custom_dialog_text_view_red_bg = 2130837540;
    public static final int function_item_frame = 2130837541;
    public static final int gf_ic_preview = 2130837542;
    public static final int ic_category_expand = 2130837543;
    public static final int ic_category_left_edge = 2130837544;
    public static final int ic_delete_photo = 2130837545;
    public static final int ic_folder_check = 2130837546;
    public static final int ic_gf_back = 2130837547;
    public static final int ic_gf_camera = 2130837548;
    public static final int ic_gf_camera_wx = 2130837549;
    public static final int ic_gf_clear = 2130837550;
    public static final int ic_gf_crop = 2130837551;
    public static final int ic_gf_crop_tile = 2130837552;
    public static final int ic_gf_default_photo = 2130837553;
    public static final int ic_gf_done = 2130837554;
    public static final int ic_gf_preview = 2130837555;
    public static final int ic_gf_rotate = 2130837556;
    public static final int ic_gf_triangle_arrow = 2130837557;
    public static final int keyword_edit_btn = 2130837558;
    public static final int keyword_selected = 2130837559;
    public static final int news_item_frame = 2130837560;
    public static final int oval_bottom_gray_bg = 2130837561;
    public static final int oval_btn_blue = 2130837562;
    public static final int oval_btn_gray_two = 2130837563;
    public static final int oval_btn_green_two = 2130837564;
    public static final int oval_btn_orange = 2130837565;
    public static final int oval_btn_orange_two = 2130837566;
    public static final int oval_comments_tv_bg18 = 2130837567;
    public static final int oval_comments_tv_bg5 = 2130837568;
    public static final int oval_edit_text_orange = 2130837569;
    public static final int oval_head_portrait_img = 2130837570;
    public static final int oval_point_red = 2130837571;
    public static final int oval_progress_blue = 2130837572;
    public static final int oval_top_green_bg = 2130837573;
    public static final int oval_tv_orange_bg = 2130837574;
    public static final int prompt_box_bg = 2130837575;
    /**
     * refresh_animation and refresh_animation68 are separate IDs, at entries 72 and 73.
     */
    public static final int refresh_animation = 2130837576;
    public static final int refresh_animation68 = 2130837577;
    public static final int search_history_bg = 2130837578;
    public static final int textview_frame = 2130837579;
    /**
     * Highest entry: 2130837580 − 2130837504 = 76 (0x4C).
     */
    public static final int yw_1222 = 2130837580;
}
