package pritatec.zcoonet.com.pritatec;

/* pritatec.zcoonet.com.pritatec.R.color */
public final class R$color
{
    /**
     * Type 0x0A: 2131361792 is 0x7F0A0000, entry 0, and the 51 colors hold entries 0 to 50 with no
     * gaps. Each constant is the ID of a color resource, not an ARGB value. It must be resolved
     * through Resources or Context before drawing, and passing the ID itself where a color int is
     * expected paints an unrelated color.
     */
    public static final int activity_bg = 2131361792;
    public static final int activity_bg_color = 2131361793;
    public static final int activity_transparent_bg_color = 2131361794;
    public static final int ali_feedback_black = 2131361795;
    public static final int ali_feedback_color_white = 2131361796;
    public static final int ali_feedback_grey_btn_default = 2131361797;
    public static final int ali_feedback_halftransparentwhite = 2131361798;
    public static final int ali_feedback_normal_title_bg = 2131361799;
    public static final int ali_feedback_white = 2131361800;
    public static final int ali_feedback_wxtribe_title_color = 2131361801;
    public static final int black_color = 2131361802;
    public static final int blue_btn_bg = 2131361803;
    public static final int blue_color = 2131361804;
    public static final int blue_text_color = 2131361805;
    public static final int category_tab_highlight_bg1 = 2131361806;
    public static final int category_tab_highlight_bg2 = 2131361807;
    public static final int category_tab_highlight_bg3 = 2131361808;
    public static final int category_tab_highlight_bg4 = 2131361809;
    public static final int category_tab_highlight_dark_bg = 2131361810;
    public static final int category_tab_highlight_text = 2131361811;
    public static final int category_tab_highlight_text_dark = 2131361812;
    public static final int category_tab_text = 2131361813;
    public static final int category_tab_text_dark = 2131361814;
    public static final int dark_gray_text_color = 2131361815;
    public static final int divider = 2131361816;
    public static final int frame_color = 2131361817;
    public static final int function_frame_color = 2131361818;
    public static final int function_text_color = 2131361819;
    public static final int gray_bg_color = 2131361820;
    public static final int gray_text_color = 2131361821;
    public static final int gray_text_frame_color = 2131361822;
    public static final int green_color = 2131361823;
    public static final int keyword_selected_color = 2131361824;
    public static final int late_update_bg_color = 2131361825;
    public static final int line_color = 2131361826;
    public static final int my_news_title_bottom_line_color = 2131361827;
    public static final int news_item_frame_bg = 2131361828;
    public static final int orange_btn_bg = 2131361829;
    public static final int orange_color = 2131361830;
    public static final int progress_bg_color = 2131361831;
    public static final int prompt_box_frame_color = 2131361832;
    public static final int red_color = 2131361833;
    public static final int search_tab_bg = 2131361834;
    public static final int text_shadow_color = 2131361835;
    public static final int top_category_bar_background = 2131361836;
    public static final int transparent_blue_color = 2131361837;
    public static final int transparent_color = 2131361838;
    public static final int transparent_red_color = 2131361839;
    public static final int update_tips_text_color = 2131361840;
    public static final int white_color = 2131361841;
    /**
     * Highest entry: 2131361842 − 2131361792 = 50 (0x32).
     */
    public static final int yellow_color = 2131361842;
}
