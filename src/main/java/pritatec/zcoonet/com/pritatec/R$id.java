package pritatec.zcoonet.com.pritatec;

/* pritatec.zcoonet.com.pritatec.R.id */
public final class R$id
{
    /**
     * Type 0x0B. Field order is by name and entry order is not. add_keyword_edit comes first here
     * yet is 0x7F0B00B3, entry 179. Because these are final constants, they can serve as case
     * labels in a switch over View.getId().
     */
    public static final int add_keyword_edit = 2131427507;
    public static final int all_bottom_line_text_view = 2131427336;
    public static final int all_text_view = 2131427335;
    public static final int back_image_view = 2131427484;
    public static final int cancel_btn = 2131427514;
    public static final int cancel_select_tv = 2131427408;
    public static final int category_layout = 2131427447;
    public static final int category_strip = 2131427449;
    public static final int category_text = 2131427373;
    public static final int check_update_layout = 2131427438;
    public static final int check_update_text_view = 2131427439;
    public static final int clear_search_history_text_view = 2131427511;
    public static final int clear_search_text_image_view = 2131427343;
    /**
     * The fields from here to 535 share one long prefix. Their entries, 47 to 74, follow a
     * different order from their names: the progress dialog body is 47 and the title bar title is
     * 68. layoutOfNewImageWithDelete holds entry 61 inside that span.
     */
    public static final int com_taobao_tae_sdk_progress_dialog_body = 2131427375;
    public static final int com_taobao_tae_sdk_progress_dialog_message = 2131427376;
    public static final int com_taobao_tae_sdk_web_view_activity_feedback_bottom_layout = 2131427378;
    public static final int com_taobao_tae_sdk_web_view_activity_feedback_forward_button = 2131427381;
    public static final int com_taobao_tae_sdk_web_view_activity_feedback_handwriter = 2131427379;
    public static final int com_taobao_tae_sdk_web_view_activity_feedback_handwriter_layout = 2131427377;
    public static final int com_taobao_tae_sdk_web_view_activity_feedback_refresh_button = 2131427380;
    public static final int com_taobao_tae_sdk_web_view_activity_feedback_titlebar_back_button = 2131427382;
    public static final int com_taobao_tae_sdk_web_view_activity_selectpicturepopwindow_album_button = 2131427400;
    public static final int com_taobao_tae_sdk_web_view_activity_selectpicturepopwindow_cancel_button = 2131427402;
    public static final int com_taobao_tae_sdk_web_view_activity_selectpicturepopwindow_linearlayout = 2131427399;
    public static final int com_taobao_tae_sdk_web_view_activity_selectpicturepopwindow_photograph_button = 2131427401;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_choosepicture_button = 2131427387;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_email_edit = 2131427385;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_feedback_edit = 2131427384;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_images_layout = 2131427386;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_main = 2131427383;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_newimagewithdelete_delete_imageview = 2131427391;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_newimagewithdelete_newimage_imageview = 2131427390;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_send_button = 2131427388;
    public static final int com_taobao_tae_sdk_web_view_menu_item_title = 2131427393;
    public static final int com_taobao_tae_sdk_web_view_menu_layout = 2131427392;
    public static final int com_taobao_tae_sdk_web_view_title_bar = 2131427394;
    public static final int com_taobao_tae_sdk_web_view_title_bar_back_button = 2131427395;
    public static final int com_taobao_tae_sdk_web_view_title_bar_close_button = 2131427397;
    public static final int com_taobao_tae_sdk_web_view_title_bar_more_button = 2131427398;
    public static final int com_taobao_tae_sdk_web_view_title_bar_title = 2131427396;
    public static final int comment_count_tv = 2131427358;
    public static final int comment_layout = 2131427355;
    public static final int comment_number_tv = 2131427497;
    public static final int comments_count_layout = 2131427357;
    public static final int comments_input_edit = 2131427411;
    public static final int comments_tv = 2131427356;
    public static final int created_tips_view = 2131427434;
    public static final int delete_item_text_view = 2131427502;
    public static final int delete_keyword_image_view = 2131427489;
    public static final int delete_my_news_image_view = 2131427498;
    public static final int dialog_message_text_view = 2131427418;
    public static final int dialog_title_text_view = 2131427417;
    public static final int dismiss_image_view = 2131427414;
    public static final int dismiss_iv = 2131427404;
    public static final int download_progress_bar = 2131427427;
    public static final int dragGridView = 2131427509;
    public static final int drop_down_image_view = 2131427448;
    public static final int edit_add_btn = 2131427508;
    public static final int error_view_refresh_btn = 2131427372;
    public static final int exit_btn = 2131427340;
    public static final int fab_crop = 2131427460;
    /**
     * Entry 0 of type 0x0B (0x7F0B0000), the lowest view ID.
     */
    public static final int fab_label = 2131427328;
    public static final int fab_ok = 2131427471;
    public static final int favorite_bottom_line_text_view = 2131427338;
    public static final int favorite_image_view = 2131427487;
    public static final int favorite_text_view = 2131427337;
    public static final int feed_back_input_img = 2131427443;
    public static final int feed_back_layout = 2131427441;
    public static final int feed_back_text_view = 2131427442;
    public static final int friends_circle_text_view = 2131427513;
    public static final int gv_photo_list = 2131427470;
    public static final int has_update_text_view = 2131427440;
    public static final int head_portrait_image_view = 2131427429;
    public static final int home_page_frame_layout = 2131427331;
    /**
     * An ID is unique within this class, but one ID can be set on views in several layouts.
     * findViewById returns the first match in the tree it searches, so the same constant can find
     * different views depending on the root it is called on.
     */
    public static final int hybird_container = 2131427365;
    public static final int immediately_update_btn = 2131427423;
    public static final int item_text_view = 2131427488;
    public static final int iv_back = 2131427451;
    public static final int iv_check = 2131427483;
    public static final int iv_clear = 2131427468;
    public static final int iv_cover = 2131427476;
    public static final int iv_crop = 2131427454;
    public static final int iv_crop_photo = 2131427458;
    public static final int iv_delete = 2131427475;
    public static final int iv_folder_arrow = 2131427467;
    public static final int iv_folder_check = 2131427479;
    public static final int iv_photo = 2131427474;
    public static final int iv_preview = 2131427453;
    public static final int iv_rotate = 2131427455;
    public static final int iv_source_photo = 2131427457;
    public static final int iv_take_photo = 2131427456;
    public static final int iv_thumb = 2131427482;
    public static final int label_text_view = 2131427494;
    public static final int later_update_btn = 2131427424;
    /**
     * Entry 61 (2131427389 − 2131427328), one of the IDs inside the block used by the prefixed
     * fields above.
     */
    public static final int layoutOfNewImageWithDelete = 2131427389;
    public static final int lead_page_image_view = 2131427330;
    public static final int lead_page_viewpager = 2131427329;
    public static final int left_btn = 2131427419;
    public static final int line_text_view = 2131427374;
    public static final int ll_folder_panel = 2131427472;
    public static final int ll_gallery = 2131427461;
    public static final int ll_title = 2131427465;
    public static final int load_no_more_news_tips_text_view = 2131427344;
    public static final int login_text_view = 2131427415;
    public static final int login_tips_text_view = 2131427430;
    public static final int logout_btn = 2131427445;
    public static final int lv_folder_list = 2131427473;
    public static final int lv_gallery = 2131427462;
    public static final int main_layout = 2131427446;
    public static final int my_information_text_view = 2131427334;
    public static final int my_news_input_img = 2131427433;
    public static final int my_news_layout = 2131427431;
    public static final int my_news_text_view = 2131427432;
    public static final int news_author = 2131427491;
    public static final int news_content_text_view = 2131427493;
    public static final int news_created_btn = 2131427332;
    public static final int news_img_image_view = 2131427490;
    public static final int news_list = 2131427428;
    public static final int news_text_view = 2131427333;
    public static final int news_title_text_view = 2131427492;
    public static final int no_content_layout = 2131427362;
    public static final int no_content_view = 2131427504;
    public static final int null_list_image_view = 2131427505;
    public static final int number_progress_text_view = 2131427426;
    public static final int pop_search_history_layout = 2131427348;
    public static final int progress = 2131427416;
    public static final int progress_title_tv = 2131427425;
    public static final int publish_comments_tv = 2131427412;
    public static final int read_and_comment_num_layout = 2131427495;
    public static final int read_number_tv = 2131427496;
    public static final int refresh_animation_image_view = 2131427361;
    public static final int refresh_animation_image_view1 = 2131427347;
    public static final int refresh_animation_layout = 2131427346;
    public static final int refresh_search_result_iv = 2131427406;
    public static final int refresh_time_text_view = 2131427522;
    public static final int right_btn = 2131427420;
    public static final int save_select_tv = 2131427409;
    public static final int search_btn = 2131427341;
    public static final int search_edit_text = 2131427342;
    public static final int search_history_list_view = 2131427510;
    public static final int search_history_text_view = 2131427501;
    public static final int search_list_view = 2131427345;
    /**
     * Highest view entry, 196 (0xC4), for 197 IDs in all. Every value lies between 0x7F0B0000 and
     * 0x7F0B00C4, none equals View.NO_ID (-1), and none matches an ID in the other R classes,
     * because the type byte differs.
     */
    public static final int search_view_group = 2131427524;
    public static final int select_user_result_tips = 2131427407;
    public static final int select_user_title_tv = 2131427403;
    public static final int share_image_hidden_view = 2131427364;
    public static final int share_image_view = 2131427486;
    public static final int sort_tips_text_view = 2131427506;
    public static final int tab_bar_layout = 2131427352;
    public static final int take_photo_image_view = 2131427481;
    public static final int take_photo_layout = 2131427480;
    public static final int tips_layout = 2131427515;
    public static final int tips_text_view = 2131427413;
    public static final int tips_type_image_view = 2131427363;
    /**
     * The bare name title is entry 38 (2131427366 − 2131427328). title_back, title_button and
     * title_text follow at 39, 40 and 41.
     */
    public static final int title = 2131427366;
    public static final int title_back = 2131427367;
    public static final int title_bar_shadow_view = 2131427371;
    public static final int title_button = 2131427368;
    public static final int title_text = 2131427369;
    public static final int title_text_view = 2131427485;
    public static final int titlebar = 2131427450;
    public static final int toast_text = 2131427349;
    public static final int tv_choose_count = 2131427469;
    public static final int tv_empty_view = 2131427459;
    public static final int tv_folder_name = 2131427477;
    public static final int tv_indicator = 2131427463;
    public static final int tv_photo_count = 2131427478;
    public static final int tv_sub_title = 2131427466;
    public static final int tv_title = 2131427452;
    public static final int unread_tips_view = 2131427444;
    public static final int update_content_text_view = 2131427422;
    public static final int update_tips_text_view = 2131427421;
    public static final int user_name_input_et = 2131427405;
    public static final int user_name_list = 2131427410;
    public static final int user_name_text_view = 2131427500;
    public static final int user_portrait_image_view = 2131427499;
    public static final int video_fullView = 2131427350;
    public static final int view_pager = 2131427339;
    public static final int virtual_director_name_tv = 2131427503;
    public static final int vp_pager = 2131427464;
    public static final int web_layout = 2131427353;
    public static final int web_shade_text_view = 2131427360;
    public static final int web_view = 2131427359;
    public static final int web_view_group = 2131427351;
    public static final int web_view_parent_layout = 2131427354;
    public static final int webview_icon_back = 2131427370;
    public static final int wifi_update_switch_image_view = 2131427437;
    public static final int wifi_update_switch_layout = 2131427435;
    public static final int wifi_update_text_view = 2131427436;
    public static final int wx_text_view = 2131427512;
    /**
     * The seven xlistview_ IDs hold entries 188 to 195, except 194, which belongs to
     * refresh_time_text_view. The footer takes 188 to 190 and the header 191 to 195, so nothing
     * should assume they form one unbroken run.
     */
    public static final int xlistview_footer_content = 2131427516;
    public static final int xlistview_footer_hint_textview = 2131427518;
    public static final int xlistview_footer_progressbar = 2131427517;
    public static final int xlistview_header_content = 2131427519;
    public static final int xlistview_header_hint_textview = 2131427521;
    public static final int xlistview_header_time = 2131427523;
    public static final int xlistview_refresh_head = 2131427520;
}
