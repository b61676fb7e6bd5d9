package pritatec.zcoonet.com.pritatec;

/* pritatec.zcoonet.com.pritatec.R.style */
public final class R$style
{
    /**
     * Type 0x07: AnimationActivity is 0x7F070000, entry 0. mypopwindow_anim_style and news_margin
     * hold entries 4 and 5, ahead of CustomWindowTitleBackground at 6, so value order is not name
     * order.
     */
    public static final int AnimationActivity = 2131165184;
    public static final int AnimationActivityTheme = 2131165185;
    public static final int AppBaseTheme = 2131165186;
    public static final int AppTheme = 2131165187;
    public static final int CustomWindowTitleBackground = 2131165190;
    public static final int ali_feedback_common_title_left_btn_shadow = 2131165191;
    public static final int ali_feedback_common_title_style = 2131165192;
    public static final int ali_feedback_common_title_text_shadow = 2131165193;
    public static final int ali_feedback_commont_title_right_btn_shadow = 2131165194;
    public static final int ali_feedback_contentoverlay = 2131165195;
    public static final int feedback_title = 2131165196;
    public static final int mypopwindow_anim_style = 2131165188;
    public static final int news_margin = 2131165189;
    /**
     * Highest style entry, 13 (2131165197 − 2131165184).
     */
    public static final int popup_window = 2131165197;
}
