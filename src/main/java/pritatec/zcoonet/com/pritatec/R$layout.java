package pritatec.zcoonet.com.pritatec;

/* pritatec.zcoonet.com.pritatec.R.layout */
public final class R$layout
{
    /**
     * Type 0x04: 2130968576 is 0x7F040000, entry 0. The 53 layouts hold entries 0 to 52 in the
     * same order as their names. A layout ID goes to setContentView or LayoutInflater.inflate. It
     * never equals any R.id value, because the type byte differs, so findViewById with it finds no
     * view from R.id.
     */
    public static final int activity_lead_page = 2130968576;
    public static final int activity_lead_page_view = 2130968577;
    public static final int activity_main = 2130968578;
    public static final int activity_my_news = 2130968579;
    public static final int activity_scheme = 2130968580;
    public static final int activity_search = 2130968581;
    public static final int activity_splash = 2130968582;
    public static final int activity_transparent = 2130968583;
    public static final int activity_web = 2130968584;
    public static final int ali_feedback_container_layout = 2130968585;
    public static final int ali_feedback_error = 2130968586;
    public static final int category_tab = 2130968587;
    public static final int com_taobao_tae_sdk_progress_dialog = 2130968588;
    public static final int com_taobao_tae_sdk_web_view_activity = 2130968589;
    public static final int com_taobao_tae_sdk_web_view_activity_feedback = 2130968590;
    public static final int com_taobao_tae_sdk_web_view_activity_feedback_titlebar = 2130968591;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback = 2130968592;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_newimagewithdelete = 2130968593;
    public static final int com_taobao_tae_sdk_web_view_menu = 2130968594;
    public static final int com_taobao_tae_sdk_web_view_menu_item = 2130968595;
    public static final int com_taobao_tae_sdk_web_view_title_bar = 2130968596;
    /**
     * This name differs from the fields around it by tea instead of tae, and it sorts after them
     * because of that.
     */
    public static final int com_taobao_tea_sdk_web_view_actvity_selectpicturepopwindows = 2130968597;
    public static final int dialog_admin_select_user_view = 2130968598;
    public static final int dialog_comments_view = 2130968599;
    public static final int dialog_login = 2130968600;
    public static final int dialog_progress = 2130968601;
    public static final int dialog_two_btn = 2130968602;
    public static final int dialog_update = 2130968603;
    public static final int dialog_update_progress = 2130968604;
    public static final int fragment_keyword = 2130968605;
    public static final int fragment_my_message = 2130968606;
    public static final int fragment_news = 2130968607;
    public static final int gf_activity_photo_edit = 2130968608;
    public static final int gf_activity_photo_preview = 2130968609;
    public static final int gf_activity_photo_select = 2130968610;
    public static final int gf_adapter_camera_list_item = 2130968611;
    public static final int gf_adapter_edit_list = 2130968612;
    public static final int gf_adapter_folder_list_item = 2130968613;
    public static final int gf_adapter_photo_list_item = 2130968614;
    public static final int gf_adapter_preview_viewpgaer_item = 2130968615;
    public static final int head_view = 2130968616;
    public static final int item_grid = 2130968617;
    public static final int item_news = 2130968618;
    public static final int item_news_head_portrait_include = 2130968619;
    public static final int item_pop_search_history_list = 2130968620;
    public static final int item_virtual_director_name = 2130968621;
    public static final int no_content_layout = 2130968622;
    public static final int pop_keyword_change = 2130968623;
    public static final int pop_search_history_list = 2130968624;
    public static final int pop_share = 2130968625;
    public static final int toast_custom = 2130968626;
    public static final int xlistview_footer = 2130968627;
    /**
     * Highest entry: 2130968628 − 2130968576 = 52 (0x34).
     */
    public static final int xlistview_header = 2130968628;
}
