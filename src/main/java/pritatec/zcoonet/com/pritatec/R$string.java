package pritatec.zcoonet.com.pritatec;

/* pritatec.zcoonet.com.pritatec.R.string */
public final class R$string
{
    /**
     * Type 0x08. action_settings is entry 24 (2131230744 − 2131230720), not 0. The 24 strings with
     * entries 0 to 23, from all_photo through waiting, are spread through this list by name. A
     * string ID is not text. Passing it to an int overload such as TextView.setText(int) or
     * Context.getString(int) resolves it for the current locale, while String.valueOf on it yields
     * only its digits.
     */
    public static final int action_settings = 2131230744;
    public static final int add_keyword_str = 2131230745;
    public static final int add_str = 2131230746;
    /**
     * Each numeric code below has up to four strings, _action, _message, _name and _type, at
     * consecutive entries. Code 10000 holds entries 27 to 30. Codes sort as text, so 10022 comes
     * before 100 and 18 comes before 1.
     */
    public static final int alisdk_message_10000_action = 2131230747;
    public static final int alisdk_message_10000_message = 2131230748;
    public static final int alisdk_message_10000_name = 2131230749;
    public static final int alisdk_message_10000_type = 2131230750;
    public static final int alisdk_message_10002_action = 2131230751;
    public static final int alisdk_message_10002_message = 2131230752;
    public static final int alisdk_message_10002_name = 2131230753;
    public static final int alisdk_message_10002_type = 2131230754;
    public static final int alisdk_message_10003_action = 2131230755;
    public static final int alisdk_message_10003_message = 2131230756;
    public static final int alisdk_message_10003_name = 2131230757;
    public static final int alisdk_message_10003_type = 2131230758;
    public static final int alisdk_message_10004_action = 2131230759;
    public static final int alisdk_message_10004_message = 2131230760;
    public static final int alisdk_message_10004_name = 2131230761;
    public static final int alisdk_message_10004_type = 2131230762;
    public static final int alisdk_message_10005_action = 2131230763;
    public static final int alisdk_message_10005_message = 2131230764;
    public static final int alisdk_message_10005_name = 2131230765;
    public static final int alisdk_message_10005_type = 2131230766;
    public static final int alisdk_message_10010_action = 2131230767;
    public static final int alisdk_message_10010_message = 2131230768;
    public static final int alisdk_message_10010_name = 2131230769;
    public static final int alisdk_message_10010_type = 2131230770;
    public static final int alisdk_message_10011_action = 2131230771;
    public static final int alisdk_message_10011_message = 2131230772;
    public static final int alisdk_message_10011_name = 2131230773;
    public static final int alisdk_message_10011_type = 2131230774;
    public static final int alisdk_message_10012_action = 2131230775;
    public static final int alisdk_message_10012_message = 2131230776;
    public static final int alisdk_message_10012_name = 2131230777;
    public static final int alisdk_message_10012_type = 2131230778;
    public static final int alisdk_message_10014_action = 2131230779;
    public static final int alisdk_message_10014_message = 2131230780;
    public static final int alisdk_message_10014_name = 2131230781;
    public static final int alisdk_message_10014_type = 2131230782;
    /**
     * Code 10016 has no _name string, so _type follows _message directly at entry 65. A lookup
     * that builds the _name for this code finds nothing, and Resources.getIdentifier returns 0 for
     * such a name.
     */
    public static final int alisdk_message_10016_action = 2131230783;
    public static final int alisdk_message_10016_message = 2131230784;
    public static final int alisdk_message_10016_type = 2131230785;
    public static final int alisdk_message_10022_action = 2131230786;
    public static final int alisdk_message_10022_message = 2131230787;
    public static final int alisdk_message_10022_name = 2131230788;
    public static final int alisdk_message_10022_type = 2131230789;
    /**
     * Code 100 holds entries 70 to 73, right after code 10022, because the codes sort as text.
     */
    public static final int alisdk_message_100_action = 2131230790;
    public static final int alisdk_message_100_message = 2131230791;
    public static final int alisdk_message_100_name = 2131230792;
    public static final int alisdk_message_100_type = 2131230793;
    public static final int alisdk_message_101_action = 2131230794;
    public static final int alisdk_message_101_message = 2131230795;
    public static final int alisdk_message_101_name = 2131230796;
    public static final int alisdk_message_101_type = 2131230797;
    public static final int alisdk_message_12_action = 2131230798;
    public static final int alisdk_message_12_message = 2131230799;
    public static final int alisdk_message_12_name = 2131230800;
    public static final int alisdk_message_12_type = 2131230801;
    public static final int alisdk_message_13_action = 2131230802;
    public static final int alisdk_message_13_message = 2131230803;
    public static final int alisdk_message_13_name = 2131230804;
    public static final int alisdk_message_13_type = 2131230805;
    public static final int alisdk_message_14_action = 2131230806;
    public static final int alisdk_message_14_message = 2131230807;
    public static final int alisdk_message_14_name = 2131230808;
    public static final int alisdk_message_14_type = 2131230809;
    public static final int alisdk_message_15_action = 2131230810;
    public static final int alisdk_message_15_message = 2131230811;
    public static final int alisdk_message_15_name = 2131230812;
    public static final int alisdk_message_15_type = 2131230813;
    public static final int alisdk_message_16_action = 2131230814;
    public static final int alisdk_message_16_message = 2131230815;
    public static final int alisdk_message_16_name = 2131230816;
    public static final int alisdk_message_16_type = 2131230817;
    public static final int alisdk_message_17_action = 2131230818;
    public static final int alisdk_message_17_message = 2131230819;
    public static final int alisdk_message_17_name = 2131230820;
    public static final int alisdk_message_17_type = 2131230821;
    public static final int alisdk_message_18_action = 2131230822;
    public static final int alisdk_message_18_message = 2131230823;
    public static final int alisdk_message_18_name = 2131230824;
    public static final int alisdk_message_18_type = 2131230825;
    /**
     * Code 1 holds entries 106 to 109. It sorts after code 18 and before code 2.
     */
    public static final int alisdk_message_1_action = 2131230826;
    public static final int alisdk_message_1_message = 2131230827;
    public static final int alisdk_message_1_name = 2131230828;
    public static final int alisdk_message_1_type = 2131230829;
    public static final int alisdk_message_2_action = 2131230830;
    public static final int alisdk_message_2_message = 2131230831;
    public static final int alisdk_message_2_name = 2131230832;
    public static final int alisdk_message_2_type = 2131230833;
    public static final int alisdk_message_651_action = 2131230834;
    public static final int alisdk_message_651_message = 2131230835;
    public static final int alisdk_message_651_name = 2131230836;
    public static final int alisdk_message_651_type = 2131230837;
    /**
     * Codes 701 to 705 have only _action, _message and _type, three entries each, and no _name.
     * Code 701 holds entries 118 to 120, and a _name lookup for any of these codes returns 0 as
     * for 10016.
     */
    public static final int alisdk_message_701_action = 2131230838;
    public static final int alisdk_message_701_message = 2131230839;
    public static final int alisdk_message_701_type = 2131230840;
    public static final int alisdk_message_702_action = 2131230841;
    public static final int alisdk_message_702_message = 2131230842;
    public static final int alisdk_message_702_type = 2131230843;
    public static final int alisdk_message_703_action = 2131230844;
    public static final int alisdk_message_703_message = 2131230845;
    public static final int alisdk_message_703_type = 2131230846;
    public static final int alisdk_message_704_action = 2131230847;
    public static final int alisdk_message_704_message = 2131230848;
    public static final int alisdk_message_704_type = 2131230849;
    public static final int alisdk_message_705_action = 2131230850;
    public static final int alisdk_message_705_message = 2131230851;
    public static final int alisdk_message_705_type = 2131230852;
    public static final int alisdk_message_951_action = 2131230853;
    public static final int alisdk_message_951_message = 2131230854;
    public static final int alisdk_message_951_name = 2131230855;
    /**
     * The last code string, 952 _type, is entry 2131230860 − 2131230720 = 140. The plain strings
     * resume at 141.
     */
    public static final int alisdk_message_951_type = 2131230856;
    public static final int alisdk_message_952_action = 2131230857;
    public static final int alisdk_message_952_message = 2131230858;
    public static final int alisdk_message_952_name = 2131230859;
    public static final int alisdk_message_952_type = 2131230860;
    /**
     * Entry 0 of type 0x08 (0x7F080000), the lowest string ID, even though it sorts after the
     * coded strings.
     */
    public static final int all_photo = 2131230720;
    public static final int all_str = 2131230861;
    /**
     * Entry 142 (2131230862 − 2131230720).
     */
    public static final int app_name = 2131230862;
    public static final int broken_network_tips_str = 2131230863;
    public static final int cancel_favorite_failure_str = 2131230864;
    public static final int cancel_favorite_success_str = 2131230865;
    public static final int cancel_str = 2131230866;
    public static final int category_all = 2131230867;
    public static final int category_all_my = 2131230868;
    public static final int category_car = 2131230869;
    public static final int category_digital = 2131230870;
    public static final int category_emotion = 2131230871;
    public static final int category_entertainment = 2131230872;
    public static final int category_essay_joke = 2131230873;
    public static final int category_essay_saying = 2131230874;
    public static final int category_finance = 2131230875;
    public static final int category_fitness = 2131230876;
    public static final int category_funny = 2131230877;
    public static final int category_government = 2131230878;
    public static final int category_graduate = 2131230879;
    public static final int category_health = 2131230880;
    public static final int category_hot = 2131230881;
    public static final int category_image_funny = 2131230882;
    public static final int category_image_ppmm = 2131230883;
    public static final int category_image_wonderful = 2131230884;
    public static final int category_marvel = 2131230885;
    public static final int category_military = 2131230886;
    public static final int category_movie = 2131230887;
    public static final int category_news_astrology = 2131230888;
    public static final int category_news_baby = 2131230889;
    public static final int category_news_culture = 2131230890;
    public static final int category_news_discovery = 2131230891;
    public static final int category_news_essay = 2131230892;
    public static final int category_news_fashion = 2131230893;
    public static final int category_news_food = 2131230894;
    public static final int category_news_game = 2131230895;
    public static final int category_news_history = 2131230896;
    public static final int category_news_home = 2131230897;
    public static final int category_news_house = 2131230898;
    public static final int category_news_regimen = 2131230899;
    public static final int category_news_story = 2131230900;
    public static final int category_news_travel = 2131230901;
    public static final int category_positive = 2131230902;
    public static final int category_rumor = 2131230903;
    public static final int category_society = 2131230904;
    public static final int category_sports = 2131230905;
    public static final int category_subscribe = 2131230906;
    public static final int category_tech = 2131230907;
    public static final int category_video = 2131230908;
    public static final int category_world = 2131230909;
    public static final int check_has_update_str = 2131230910;
    public static final int check_update_failure_str = 2131230911;
    public static final int check_update_str = 2131230912;
    public static final int clear_search_history_str = 2131230913;
    public static final int close_str = 2131230914;
    public static final int com_taobao_tae_sdk_alert_message = 2131230915;
    public static final int com_taobao_tae_sdk_back_message = 2131230916;
    public static final int com_taobao_tae_sdk_close_message = 2131230917;
    public static final int com_taobao_tae_sdk_loading_progress_message = 2131230918;
    public static final int com_taobao_tae_sdk_more_message = 2131230919;
    public static final int com_taobao_tae_sdk_network_not_available_message = 2131230920;
    public static final int com_taobao_tae_sdk_system_exception = 2131230921;
    public static final int com_taobao_tae_sdk_web_view_activity_basewebviewactivity_strings_menulist_copy = 2131230922;
    public static final int com_taobao_tae_sdk_web_view_activity_feedback_strings_titlebar_title = 2131230923;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_email_edit = 2131230924;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_edit = 2131230925;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_feedbackcomplete = 2131230926;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_invalidcontact = 2131230927;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_invalidcontent = 2131230928;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_maximages = 2131230929;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_nocontact = 2131230930;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_nocontent = 2131230931;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_nowifi = 2131230932;
    public static final int comment_failure_str = 2131230933;
    public static final int comments_str = 2131230934;
    /**
     * Entry 1 of the 0 to 23 block. Its neighbours comments_str and confirm_again_upload_str are
     * entries 214 and 215.
     */
    public static final int complete = 2131230721;
    public static final int confirm_again_upload_str = 2131230935;
    public static final int confirm_clear_history_str = 2131230936;
    public static final int confirm_delete_news_str = 2131230937;
    public static final int confirm_delete_str = 2131230938;
    public static final int confirm_logout_str = 2131230939;
    public static final int confirm_str = 2131230940;
    public static final int confirm_unfavorite_news_str = 2131230941;
    public static final int crop_fail = 2131230722;
    public static final int crop_suc = 2131230723;
    public static final int delete_comment_failure_str = 2131230942;
    public static final int delete_comment_success_str = 2131230943;
    public static final int delete_failure_str = 2131230944;
    public static final int delete_str = 2131230945;
    public static final int delete_success_str = 2131230946;
    public static final int download_finish_str = 2131230947;
    public static final int download_wait_str = 2131230948;
    public static final int edit_end_str = 2131230949;
    public static final int edit_letoff_photo_format = 2131230724;
    public static final int empty_sdcard = 2131230725;
    public static final int exit_str = 2131230950;
    public static final int favorite_failure_str = 2131230951;
    public static final int favorite_str = 2131230952;
    public static final int favorite_success_str = 2131230953;
    public static final int feed_back_str = 2131230954;
    public static final int folder_photo_size = 2131230726;
    public static final int friends_circle_str = 2131230955;
    public static final int gallery = 2131230727;
    public static final int handle_confirm_str = 2131230956;
    public static final int has_new_version_str = 2131230957;
    public static final int hello_world = 2131230958;
    public static final int immediately_str = 2131230959;
    public static final int install_explorer_tips_str = 2131230960;
    public static final int install_wx_tips_str = 2131230961;
    public static final int is_new_version_str = 2131230962;
    public static final int is_search_str = 2131230963;
    public static final int keyword_tip_str = 2131230964;
    public static final int later_str = 2131230965;
    public static final int login_comment_str = 2131230966;
    public static final int login_failure_str = 2131230967;
    public static final int login_str = 2131230968;
    public static final int login_sync_str = 2131230969;
    public static final int logout_failure_str = 2131230970;
    public static final int logout_str = 2131230971;
    public static final int logout_success_str = 2131230972;
    public static final int main_update_str = 2131230973;
    public static final int maxsize_zero_tip = 2131230728;
    public static final int mine_str = 2131230974;
    public static final int my_news_str = 2131230975;
    public static final int news_str = 2131230976;
    public static final int no_content_tips_str = 2131230977;
    public static final int no_delete_str = 2131230978;
    public static final int no_more_news_str = 2131230979;
    public static final int no_photo = 2131230729;
    public static final int no_virtual_director_tips_str = 2131230980;
    public static final int open_gallery_fail = 2131230730;
    public static final int open_str = 2131230981;
    public static final int percent_str = 2131230982;
    public static final int permissions_denied_tips = 2131230731;
    public static final int permissions_tips_gallery = 2131230732;
    public static final int photo_crop = 2131230733;
    public static final int photo_edit = 2131230734;
    public static final int photo_list_empty = 2131230735;
    public static final int please_reopen_gf = 2131230736;
    public static final int preview = 2131230737;
    public static final int publish_str = 2131230983;
    public static final int read_str = 2131230984;
    public static final int save_str = 2131230985;
    public static final int saving = 2131230738;
    public static final int search_more_str = 2131230986;
    public static final int search_str = 2131230987;
    public static final int search_tips_str = 2131230988;
    public static final int select_max_tips = 2131230739;
    public static final int selected = 2131230740;
    public static final int share_failure_str = 2131230989;
    public static final int share_success_str = 2131230990;
    public static final int slash_str = 2131230991;
    public static final int take_photo = 2131230741;
    public static final int take_photo_fail = 2131230742;
    public static final int unselect_tips_str = 2131230992;
    public static final int update_failure_str = 2131230993;
    public static final int update_loading_str = 2131230994;
    public static final int update_tips_str = 2131230995;
    public static final int upload_loading_str = 2131230996;
    public static final int user_name_str = 2131230997;
    public static final int user_select_str = 2131230998;
    public static final int user_select_tips_str = 2131230999;
    /**
     * Entry 23, the last of the block that starts at all_photo. The next string by value is
     * action_settings at 24.
     */
    public static final int waiting = 2131230743;
    public static final int web_loading_str = 2131231000;
    public static final int whether_or_not_update_str = 2131231001;
    public static final int wifi_update_tips_str = 2131231002;
    public static final int write_comments_str = 2131231003;
    public static final int write_comments_tips_str = 2131231004;
    public static final int wx_login_str = 2131231005;
    public static final int wx_str = 2131231006;
    /**
     * The six xlistview_ strings hold entries 287 to 292, in name order.
     */
    public static final int xlistview_footer_hint_normal = 2131231007;
    public static final int xlistview_footer_hint_ready = 2131231008;
    public static final int xlistview_header_hint_loading = 2131231009;
    public static final int xlistview_header_hint_normal = 2131231010;
    public static final int xlistview_header_hint_ready = 2131231011;
    /**
     * Highest string entry: 2131231012 − 2131230720 = 292 (0x124), for 293 strings in all.
     */
    public static final int xlistview_header_last_time = 2131231012;
}
