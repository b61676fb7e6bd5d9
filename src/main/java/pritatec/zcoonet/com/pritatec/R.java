package pritatec.zcoonet.com.pritatec;

/* pritatec.zcoonet.com.pritatec.R */
public final class R
{
/* pritatec.zcoonet.com.pritatec.R.anim */
public static final class anim
{
    /**
     * Each value packs three fields: 2131034112 is 0x7F050000, that is package 0x7F, type 0x05 for
     * animations and entry 0. The twenty animations hold entries 0 to 19 with no gaps.
     */
    public static final int activity_enter_anim = 2131034112;
    public static final int activity_exit_anim = 2131034113;
    public static final int activity_translate_in = 2131034114;
    public static final int activity_translate_out = 2131034115;
    public static final int anim_enter = 2131034116;
    public static final int gf_flip_horizontal_in = 2131034117;
    public static final int gf_flip_horizontal_out = 2131034118;
    public static final int pophidden_anim = 2131034119;
    public static final int popshow_anim = 2131034120;
    public static final int popup_enter = 2131034121;
    public static final int popup_exit = 2131034122;
    public static final int popup_window_in = 2131034123;
    public static final int popup_window_out = 2131034124;
    public static final int rotate_animation = 2131034125;
    public static final int slide_in_left = 2131034126;
    public static final int slide_in_right = 2131034127;
    public static final int slide_out_left = 2131034128;
    public static final int slide_out_right = 2131034129;
    public static final int timepicker_anim_enter_bottom = 2131034130;
    /**
     * These are compile-time constants, so Java copies the number into every class that reads it.
     * A class compiled against other values keeps the old number until it is recompiled.
     */
    public static final int timepicker_anim_exit_bottom = 2131034131;
    /**
     * Names the code uses that the entries above lack, from entry 20 (0x7F050014) on.
     */
    public static final int in_from_bottom = 2131034132;
    public static final int in_from_top = 2131034133;
    public static final int out_from_bottom = 2131034134;
    public static final int out_to_top = 2131034135;
}

/* pritatec.zcoonet.com.pritatec.R.array */
public static final class array
{
    /**
     * Entries 0 and 1 of type 0x09 (0x7F090000 and 0x7F090001).
     */
    public static final int tab_fragments = 2131296256;
    public static final int tab_title_text = 2131296257;
    /**
     * Names the code uses that the entries above lack, from entry 2 (0x7F090002) on.
     */
    public static final int channel_fragments = 2131296258;
}

/* pritatec.zcoonet.com.pritatec.R.attr */
public static final class attr
{
    /**
     * Entry order differs from field order here. windowActionBar is entry 0 (0x7F010000) and
     * dividerWidth is entry 5.
     */
    public static final int dividerWidth = 2130771973;
    /**
     * fabColorPressed (0x7F010001) sorts before fabColorNormal (0x7F010002), so it takes index 0
     * in R.styleable.GFFloatingActionButton.
     */
    public static final int fabColorNormal = 2130771970;
    public static final int fabColorPressed = 2130771969;
    public static final int fabIcon = 2130771971;
    public static final int fabTitle = 2130771972;
    public static final int windowActionBar = 2130771968;
}

/* pritatec.zcoonet.com.pritatec.R.color */
public static final class color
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
    /**
     * Names the code uses that the entries above lack, from entry 51 (0x7F0A0033) on.
     */
    public static final int article_title = 2131361843;
    public static final int background_content_disabled = 2131361844;
    public static final int base_white = 2131361845;
    public static final int keyword_text_white = 2131361846;
    public static final int text_comment_input = 2131361847;
    public static final int txt_blk_000000 = 2131361848;
    public static final int txt_wht_999999 = 2131361849;
}

/* pritatec.zcoonet.com.pritatec.R.dimen */
public static final class dimen
{
    /**
     * Each value is the ID of a dimension resource, not a size in pixels or dp. Read it with
     * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset to get the size for
     * the current screen density. This ID is 0x7F060001, entry 1, while the DIMEN_0_5DP field
     * below holds entry 0. Fields sort by name and entries do not, so no ID can be worked out from
     * a neighbour by adding or subtracting.
     */
    public static final int DIMEN_0DP = 2131099649;
    /**
     * Entry 0 of type 0x06 (0x7F060000), the lowest dimension ID.
     */
    public static final int DIMEN_0_5DP = 2131099648;
    /**
     * Entry 2 (2131099650 − 2131099648), directly after DIMEN_0DP, because names sort as text
     * rather than by number.
     */
    public static final int DIMEN_100DP = 2131099650;
    public static final int DIMEN_101DP = 2131099651;
    public static final int DIMEN_102DP = 2131099652;
    public static final int DIMEN_103DP = 2131099653;
    public static final int DIMEN_104DP = 2131099654;
    public static final int DIMEN_105DP = 2131099655;
    public static final int DIMEN_106DP = 2131099656;
    public static final int DIMEN_107DP = 2131099657;
    public static final int DIMEN_108DP = 2131099658;
    public static final int DIMEN_109DP = 2131099659;
    /**
     * Names sort as text, so DIMEN_10DP follows DIMEN_109DP, and the number in a name says nothing
     * about its entry. Here 2131099660 − 2131099648 = 12 (0x0C).
     */
    public static final int DIMEN_10DP = 2131099660;
    public static final int DIMEN_10SP = 2131099661;
    public static final int DIMEN_110DP = 2131099662;
    public static final int DIMEN_111DP = 2131099663;
    public static final int DIMEN_112DP = 2131099664;
    public static final int DIMEN_113DP = 2131099665;
    public static final int DIMEN_114DP = 2131099666;
    public static final int DIMEN_115DP = 2131099667;
    public static final int DIMEN_116DP = 2131099668;
    public static final int DIMEN_117DP = 2131099669;
    public static final int DIMEN_118DP = 2131099670;
    public static final int DIMEN_119DP = 2131099671;
    public static final int DIMEN_11DP = 2131099672;
    public static final int DIMEN_11SP = 2131099673;
    public static final int DIMEN_120DP = 2131099674;
    public static final int DIMEN_121DP = 2131099675;
    public static final int DIMEN_122DP = 2131099676;
    public static final int DIMEN_123DP = 2131099677;
    public static final int DIMEN_124DP = 2131099678;
    public static final int DIMEN_125DP = 2131099679;
    public static final int DIMEN_126DP = 2131099680;
    public static final int DIMEN_127DP = 2131099681;
    public static final int DIMEN_128DP = 2131099682;
    public static final int DIMEN_129DP = 2131099683;
    public static final int DIMEN_12DP = 2131099684;
    public static final int DIMEN_12SP = 2131099685;
    public static final int DIMEN_130DP = 2131099686;
    public static final int DIMEN_131DP = 2131099687;
    public static final int DIMEN_132DP = 2131099688;
    public static final int DIMEN_133DP = 2131099689;
    public static final int DIMEN_134DP = 2131099690;
    public static final int DIMEN_135DP = 2131099691;
    public static final int DIMEN_136DP = 2131099692;
    public static final int DIMEN_137DP = 2131099693;
    public static final int DIMEN_138DP = 2131099694;
    public static final int DIMEN_139DP = 2131099695;
    public static final int DIMEN_13DP = 2131099696;
    public static final int DIMEN_13SP = 2131099697;
    public static final int DIMEN_140DP = 2131099698;
    public static final int DIMEN_141DP = 2131099699;
    public static final int DIMEN_142DP = 2131099700;
    public static final int DIMEN_143DP = 2131099701;
    public static final int DIMEN_144DP = 2131099702;
    public static final int DIMEN_145DP = 2131099703;
    public static final int DIMEN_146DP = 2131099704;
    public static final int DIMEN_147DP = 2131099705;
    public static final int DIMEN_148DP = 2131099706;
    public static final int DIMEN_149DP = 2131099707;
    public static final int DIMEN_14DP = 2131099708;
    public static final int DIMEN_14SP = 2131099709;
    public static final int DIMEN_150DP = 2131099710;
    public static final int DIMEN_151DP = 2131099711;
    public static final int DIMEN_152DP = 2131099712;
    public static final int DIMEN_153DP = 2131099713;
    public static final int DIMEN_154DP = 2131099714;
    public static final int DIMEN_155DP = 2131099715;
    public static final int DIMEN_156DP = 2131099716;
    public static final int DIMEN_157DP = 2131099717;
    public static final int DIMEN_158DP = 2131099718;
    public static final int DIMEN_159DP = 2131099719;
    public static final int DIMEN_15DP = 2131099720;
    public static final int DIMEN_15SP = 2131099721;
    public static final int DIMEN_160DP = 2131099722;
    public static final int DIMEN_161DP = 2131099723;
    public static final int DIMEN_162DP = 2131099724;
    public static final int DIMEN_163DP = 2131099725;
    public static final int DIMEN_164DP = 2131099726;
    public static final int DIMEN_165DP = 2131099727;
    public static final int DIMEN_166DP = 2131099728;
    public static final int DIMEN_167DP = 2131099729;
    public static final int DIMEN_168DP = 2131099730;
    public static final int DIMEN_169DP = 2131099731;
    public static final int DIMEN_16DP = 2131099732;
    public static final int DIMEN_16SP = 2131099733;
    public static final int DIMEN_170DP = 2131099734;
    public static final int DIMEN_171DP = 2131099735;
    public static final int DIMEN_172DP = 2131099736;
    public static final int DIMEN_173DP = 2131099737;
    public static final int DIMEN_174DP = 2131099738;
    public static final int DIMEN_175DP = 2131099739;
    public static final int DIMEN_176DP = 2131099740;
    public static final int DIMEN_177DP = 2131099741;
    public static final int DIMEN_178DP = 2131099742;
    public static final int DIMEN_179DP = 2131099743;
    public static final int DIMEN_17DP = 2131099744;
    public static final int DIMEN_17SP = 2131099745;
    public static final int DIMEN_180DP = 2131099746;
    public static final int DIMEN_181DP = 2131099747;
    public static final int DIMEN_182DP = 2131099748;
    public static final int DIMEN_183DP = 2131099749;
    public static final int DIMEN_184DP = 2131099750;
    public static final int DIMEN_185DP = 2131099751;
    public static final int DIMEN_186DP = 2131099752;
    public static final int DIMEN_187DP = 2131099753;
    public static final int DIMEN_188DP = 2131099754;
    public static final int DIMEN_189DP = 2131099755;
    public static final int DIMEN_18DP = 2131099756;
    public static final int DIMEN_18SP = 2131099757;
    public static final int DIMEN_190DP = 2131099758;
    public static final int DIMEN_191DP = 2131099759;
    public static final int DIMEN_192DP = 2131099760;
    public static final int DIMEN_193DP = 2131099761;
    public static final int DIMEN_194DP = 2131099762;
    public static final int DIMEN_195DP = 2131099763;
    public static final int DIMEN_196DP = 2131099764;
    public static final int DIMEN_197DP = 2131099765;
    public static final int DIMEN_198DP = 2131099766;
    public static final int DIMEN_199DP = 2131099767;
    public static final int DIMEN_19DP = 2131099768;
    public static final int DIMEN_19SP = 2131099769;
    /**
     * DIMEN_1DP sorts after DIMEN_19SP for the same reason, at entry 2131099770 − 2131099648 =
     * 122.
     */
    public static final int DIMEN_1DP = 2131099770;
    public static final int DIMEN_1SP = 2131099771;
    public static final int DIMEN_200DP = 2131099772;
    public static final int DIMEN_20DP = 2131099773;
    public static final int DIMEN_20SP = 2131099774;
    public static final int DIMEN_21DP = 2131099775;
    public static final int DIMEN_21SP = 2131099776;
    public static final int DIMEN_22DP = 2131099777;
    public static final int DIMEN_22SP = 2131099778;
    public static final int DIMEN_23DP = 2131099779;
    public static final int DIMEN_23SP = 2131099780;
    public static final int DIMEN_244DP = 2131099781;
    public static final int DIMEN_24DP = 2131099782;
    public static final int DIMEN_24SP = 2131099783;
    public static final int DIMEN_250DP = 2131099784;
    public static final int DIMEN_25DP = 2131099785;
    public static final int DIMEN_25SP = 2131099786;
    public static final int DIMEN_260DP = 2131099787;
    public static final int DIMEN_261DP = 2131099788;
    public static final int DIMEN_26DP = 2131099789;
    public static final int DIMEN_26SP = 2131099790;
    public static final int DIMEN_270DP = 2131099791;
    public static final int DIMEN_27DP = 2131099792;
    public static final int DIMEN_27SP = 2131099793;
    public static final int DIMEN_28DP = 2131099794;
    public static final int DIMEN_28SP = 2131099795;
    public static final int DIMEN_29DP = 2131099796;
    public static final int DIMEN_29SP = 2131099797;
    public static final int DIMEN_2DP = 2131099798;
    public static final int DIMEN_2SP = 2131099799;
    public static final int DIMEN_300DP = 2131099800;
    public static final int DIMEN_309DP = 2131099801;
    public static final int DIMEN_30DP = 2131099802;
    public static final int DIMEN_30SP = 2131099803;
    public static final int DIMEN_310DP = 2131099804;
    public static final int DIMEN_31DP = 2131099805;
    public static final int DIMEN_32DP = 2131099806;
    public static final int DIMEN_33DP = 2131099807;
    public static final int DIMEN_34DP = 2131099808;
    public static final int DIMEN_35DP = 2131099809;
    public static final int DIMEN_36DP = 2131099810;
    public static final int DIMEN_37DP = 2131099811;
    public static final int DIMEN_38DP = 2131099812;
    public static final int DIMEN_39DP = 2131099813;
    public static final int DIMEN_3DP = 2131099814;
    public static final int DIMEN_3SP = 2131099815;
    public static final int DIMEN_40DP = 2131099816;
    public static final int DIMEN_40SP = 2131099817;
    public static final int DIMEN_41DP = 2131099818;
    public static final int DIMEN_42DP = 2131099819;
    public static final int DIMEN_43DP = 2131099820;
    public static final int DIMEN_44DP = 2131099821;
    public static final int DIMEN_450DP = 2131099822;
    public static final int DIMEN_45DP = 2131099823;
    public static final int DIMEN_46DP = 2131099824;
    public static final int DIMEN_47DP = 2131099825;
    public static final int DIMEN_48DP = 2131099826;
    public static final int DIMEN_49DP = 2131099827;
    public static final int DIMEN_4DP = 2131099828;
    public static final int DIMEN_4SP = 2131099829;
    public static final int DIMEN_50DP = 2131099830;
    public static final int DIMEN_51DP = 2131099831;
    public static final int DIMEN_52DP = 2131099832;
    public static final int DIMEN_53DP = 2131099833;
    public static final int DIMEN_54DP = 2131099834;
    public static final int DIMEN_55DP = 2131099835;
    public static final int DIMEN_56DP = 2131099836;
    public static final int DIMEN_57DP = 2131099837;
    public static final int DIMEN_58DP = 2131099838;
    public static final int DIMEN_59DP = 2131099839;
    public static final int DIMEN_5DP = 2131099840;
    public static final int DIMEN_5SP = 2131099841;
    public static final int DIMEN_60DP = 2131099842;
    public static final int DIMEN_61DP = 2131099843;
    public static final int DIMEN_62DP = 2131099844;
    public static final int DIMEN_63DP = 2131099845;
    public static final int DIMEN_64DP = 2131099846;
    public static final int DIMEN_65DP = 2131099847;
    public static final int DIMEN_66DP = 2131099848;
    public static final int DIMEN_67DP = 2131099849;
    public static final int DIMEN_68DP = 2131099850;
    public static final int DIMEN_69DP = 2131099851;
    public static final int DIMEN_6DP = 2131099852;
    public static final int DIMEN_6SP = 2131099853;
    public static final int DIMEN_70DP = 2131099854;
    public static final int DIMEN_71DP = 2131099855;
    public static final int DIMEN_72DP = 2131099856;
    public static final int DIMEN_73DP = 2131099857;
    public static final int DIMEN_74DP = 2131099858;
    public static final int DIMEN_75DP = 2131099859;
    public static final int DIMEN_76DP = 2131099860;
    public static final int DIMEN_77DP = 2131099861;
    public static final int DIMEN_78DP = 2131099862;
    public static final int DIMEN_79DP = 2131099863;
    public static final int DIMEN_7DP = 2131099864;
    public static final int DIMEN_7SP = 2131099865;
    public static final int DIMEN_80DP = 2131099866;
    public static final int DIMEN_80SP = 2131099867;
    public static final int DIMEN_81DP = 2131099868;
    public static final int DIMEN_82DP = 2131099869;
    public static final int DIMEN_83DP = 2131099870;
    public static final int DIMEN_84DP = 2131099871;
    public static final int DIMEN_85DP = 2131099872;
    public static final int DIMEN_86DP = 2131099873;
    public static final int DIMEN_87DP = 2131099874;
    public static final int DIMEN_88DP = 2131099875;
    public static final int DIMEN_89DP = 2131099876;
    public static final int DIMEN_8DP = 2131099877;
    public static final int DIMEN_8SP = 2131099878;
    public static final int DIMEN_90DP = 2131099879;
    public static final int DIMEN_91DP = 2131099880;
    public static final int DIMEN_92DP = 2131099881;
    public static final int DIMEN_93DP = 2131099882;
    public static final int DIMEN_94DP = 2131099883;
    public static final int DIMEN_95DP = 2131099884;
    public static final int DIMEN_96DP = 2131099885;
    public static final int DIMEN_97DP = 2131099886;
    public static final int DIMEN_98DP = 2131099887;
    public static final int DIMEN_99DP = 2131099888;
    public static final int DIMEN_9DP = 2131099889;
    public static final int DIMEN_9SP = 2131099890;
    /**
     * The DIMEN_ fields fill entries 0 to 243 (2131099891 − 2131099648 = 243), 244 IDs in all.
     */
    public static final int DIMEN__27DP = 2131099891;
    /**
     * From here on, entries follow the names only in part. activity_horizontal_margin is entry 244
     * (0xF4), but the four fields after activity_vertical_margin hold entries 275 to 278.
     */
    public static final int activity_horizontal_margin = 2131099892;
    public static final int activity_vertical_margin = 2131099893;
    public static final int ali_feedback_column_up_unit_margin = 2131099923;
    public static final int ali_feedback_common_text_size = 2131099924;
    public static final int ali_feedback_title_bar_height = 2131099925;
    public static final int ali_feedback_title_middle_margin = 2131099926;
    public static final int border_offset = 2131099894;
    public static final int border_width = 2131099895;
    public static final int car_edit_tv_layout_textSize = 2131099896;
    public static final int car_mine_badge = 2131099897;
    public static final int car_view_province_btn_textSize = 2131099898;
    /**
     * Entries 271 to 273, placed after twenty_dp (270) even though these names sort earlier.
     */
    public static final int carlove_fragment_cardriveinfo = 2131099919;
    public static final int carlove_fragment_cardriveinof_one = 2131099920;
    public static final int carnest_dirve_behavor_type_font = 2131099921;
    public static final int category_tab_text = 2131099899;
    public static final int default_gap = 2131099900;
    public static final int dialog_button_padding = 2131099901;
    public static final int dialog_button_text_size = 2131099902;
    public static final int dialog_error_message_text_size = 2131099903;
    public static final int dialog_error_title_text_size = 2131099904;
    public static final int dialog_message_text_size = 2131099905;
    public static final int dialog_padding = 2131099906;
    public static final int dialog_title_divider_height = 2131099907;
    public static final int dialog_title_text_size = 2131099908;
    public static final int editext_car_textSize = 2131099909;
    public static final int eight_dp = 2131099910;
    /**
     * The fab_ fields take entries 279 to 283. 283 (0x11B) is the highest dimension entry, for 284
     * IDs in all. The entry field is 16 bits, so one type holds at most 65,536.
     */
    public static final int fab_icon_size = 2131099927;
    public static final int fab_shadow_offset = 2131099928;
    public static final int fab_shadow_radius = 2131099929;
    public static final int fab_size_normal = 2131099930;
    public static final int fab_stroke_width = 2131099931;
    public static final int fifteen_dp = 2131099911;
    public static final int five_dp = 2131099912;
    /**
     * Entry 274 (2131099922 − 2131099648), between the carlove_ and ali_feedback_ runs rather than
     * in name order.
     */
    public static final int gf_title_bar_height = 2131099922;
    public static final int head_size = 2131099913;
    public static final int main_view_layout_height = 2131099914;
    public static final int ten_dp = 2131099915;
    public static final int title_bar_height = 2131099916;
    public static final int top_category_height = 2131099917;
    /**
     * Entry 270, the last one that follows name order before the out-of-order runs begin.
     */
    public static final int twenty_dp = 2131099918;
}

/* pritatec.zcoonet.com.pritatec.R.drawable */
public static final class drawable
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
    /**
     * Names the code uses that the entries above lack, from entry 77 (0x7F02004D) on.
     */
    public static final int bg_keyword_item_blue = 2130837581;
    public static final int bg_keyword_item_grey = 2130837582;
    public static final int can_refresh = 2130837583;
    public static final int error_toast_background = 2130837584;
    public static final int ic_account = 2130837585;
    public static final int ic_account_normal = 2130837586;
    public static final int ic_favorite_circle_white = 2130837587;
    public static final int ic_favorite_white = 2130837588;
    public static final int ic_news_normal = 2130837589;
    public static final int ic_news_selected = 2130837590;
    public static final int ic_thumbnail_placeholder = 2130837591;
    public static final int icon_loading_error = 2130837592;
    public static final int icon_remind_empty = 2130837593;
    public static final int indicator0 = 2130837594;
    public static final int indicator1 = 2130837595;
    public static final int indicator2 = 2130837596;
    public static final int indicator3 = 2130837597;
    public static final int loading_animation = 2130837598;
    public static final int no_refresh = 2130837599;
    public static final int normal_toast_background = 2130837600;
    public static final int shape_tab_bg0 = 2130837601;
    public static final int shape_tab_bg1 = 2130837602;
    public static final int shape_tab_bg2 = 2130837603;
    public static final int shape_tab_bg3 = 2130837604;
    public static final int subscription_blue = 2130837605;
    public static final int subscription_circle_blue = 2130837606;
}

/* pritatec.zcoonet.com.pritatec.R.id */
public static final class id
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
    /**
     * Names the code uses that the entries above lack, from entry 197 (0x7F0B00C5) on.
     */
    public static final int back = 2131427525;
    public static final int bgImg = 2131427526;
    public static final int bridge_web_view = 2131427527;
    public static final int btnConfirm = 2131427528;
    public static final int btn_back = 2131427529;
    public static final int btn_cancel_delete = 2131427530;
    public static final int btn_comfirm_delete = 2131427531;
    public static final int btn_search = 2131427532;
    public static final int button_add = 2131427533;
    public static final int button_cancel = 2131427534;
    public static final int button_ensure = 2131427535;
    public static final int button_login = 2131427536;
    public static final int button_update = 2131427537;
    public static final int button_update_cancel = 2131427538;
    public static final int cancel = 2131427539;
    public static final int cancelButton = 2131427540;
    public static final int cancel_button = 2131427541;
    public static final int cancel_cmt_btn = 2131427542;
    public static final int close = 2131427543;
    public static final int commentInput = 2131427544;
    public static final int confirmButton = 2131427545;
    public static final int content = 2131427546;
    public static final int contentText = 2131427547;
    public static final int deleteTip = 2131427548;
    public static final int emptyText = 2131427549;
    public static final int et_add_comment = 2131427550;
    public static final int et_search = 2131427551;
    public static final int favorite = 2131427552;
    public static final int favorite_indicator = 2131427553;
    public static final int fl_web_container = 2131427554;
    public static final int fl_web_view_parent = 2131427555;
    public static final int friends_cricle_text = 2131427556;
    public static final int full_screen_container = 2131427557;
    public static final int gridKeyword = 2131427558;
    public static final int icon_account = 2131427559;
    public static final int icon_create = 2131427560;
    public static final int icon_news = 2131427561;
    public static final int image_feedback_badge = 2131427562;
    public static final int image_head = 2131427563;
    public static final int image_menu = 2131427564;
    public static final int image_search_icon = 2131427565;
    public static final int image_sort_icon = 2131427566;
    public static final int image_tips_badge = 2131427567;
    public static final int image_wifi_toggle = 2131427568;
    public static final int imgDeleteIcon = 2131427569;
    public static final int imgMore = 2131427570;
    public static final int inputText = 2131427571;
    public static final int iv_clear_input = 2131427572;
    public static final int iv_cover_image = 2131427573;
    public static final int iv_favorite = 2131427574;
    public static final int iv_guide = 2131427575;
    public static final int iv_load = 2131427576;
    public static final int iv_loading_animation = 2131427577;
    public static final int iv_refresh = 2131427578;
    public static final int iv_share = 2131427579;
    public static final int layout_content = 2131427580;
    public static final int layout_feedback = 2131427581;
    public static final int layout_my_news = 2131427582;
    public static final int layout_update = 2131427583;
    public static final int leftButton = 2131427584;
    public static final int list = 2131427585;
    public static final int listView = 2131427586;
    public static final int ll_like_container = 2131427587;
    public static final int lv_history = 2131427588;
    public static final int mainContainer = 2131427589;
    public static final int material = 2131427590;
    public static final int material_indicator = 2131427591;
    public static final int mentionInput = 2131427592;
    public static final int myProgressBar = 2131427593;
    public static final int newsAbstract = 2131427594;
    public static final int newsCover = 2131427595;
    public static final int newsSource = 2131427596;
    public static final int newsTitle = 2131427597;
    public static final int ok = 2131427598;
    public static final int ok_button = 2131427599;
    public static final int pager = 2131427600;
    public static final int pb_upload_progress = 2131427601;
    public static final int refresh = 2131427602;
    public static final int rightButton = 2131427603;
    public static final int rl_comment_edit = 2131427604;
    public static final int rl_empty = 2131427605;
    public static final int rl_history = 2131427606;
    public static final int rl_load = 2131427607;
    public static final int rl_loading_container = 2131427608;
    public static final int rl_web_header = 2131427609;
    public static final int rl_web_load_error = 2131427610;
    public static final int send = 2131427611;
    public static final int tabs = 2131427612;
    public static final int text_auto_update = 2131427613;
    public static final int text_download_process = 2131427614;
    public static final int text_login_out = 2131427615;
    public static final int text_my_info = 2131427616;
    public static final int text_my_news = 2131427617;
    public static final int text_nick_name = 2131427618;
    public static final int text_read_more = 2131427619;
    public static final int text_tips = 2131427620;
    public static final int text_title = 2131427621;
    public static final int text_update = 2131427622;
    public static final int text_update_history = 2131427623;
    public static final int text_wifi_update = 2131427624;
    public static final int text_wx_login = 2131427625;
    public static final int tip_prompt = 2131427626;
    public static final int tv_cancel = 2131427627;
    public static final int tv_comment = 2131427628;
    public static final int tv_comment_count = 2131427629;
    public static final int tv_delete_content = 2131427630;
    public static final int tv_help = 2131427631;
    public static final int tv_introduction = 2131427632;
    public static final int tv_invalid_image_cancel = 2131427633;
    public static final int tv_invalid_image_ok = 2131427634;
    public static final int tv_ok = 2131427635;
    public static final int tv_tip_anchor = 2131427636;
    public static final int tv_upload_info = 2131427637;
    public static final int tv_upload_progress_info = 2131427638;
    public static final int tv_uploading_info = 2131427639;
    public static final int tv_web_load_error = 2131427640;
    public static final int txtCommentCount = 2131427641;
    public static final int txtKeyword = 2131427642;
    public static final int txtNoMore = 2131427643;
    public static final int txtReadCount = 2131427644;
    public static final int txt_status = 2131427645;
    public static final int update_button = 2131427646;
    public static final int update_content = 2131427647;
    public static final int update_later_button = 2131427648;
    public static final int update_new_version = 2131427649;
    public static final int viewpager = 2131427650;
    public static final int vp_guide = 2131427651;
    public static final int wx_text = 2131427652;
    public static final int xlv_result = 2131427653;
}

/* pritatec.zcoonet.com.pritatec.R.layout */
public static final class layout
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
    /**
     * Names the code uses that the entries above lack, from entry 53 (0x7F040035) on.
     */
    public static final int common_list_share_popupwindow = 2130968629;
    public static final int dialog_comment_input = 2130968630;
    public static final int dialog_confirm = 2130968631;
    public static final int dialog_custom = 2130968632;
    public static final int dialog_download = 2130968633;
    public static final int dialog_favorite_tip = 2130968634;
    public static final int dialog_invalid_image = 2130968635;
    public static final int dialog_loading = 2130968636;
    public static final int dialog_logout = 2130968637;
    public static final int dialog_mention_input = 2130968638;
    public static final int dialog_menu = 2130968639;
    public static final int dialog_upload_progress = 2130968640;
    public static final int dialog_wx_wait = 2130968641;
    public static final int download_progress = 2130968642;
    public static final int fragment_homepage = 2130968643;
    public static final int fragment_mine = 2130968644;
    public static final int fragment_newslist = 2130968645;
    public static final int item_plain_text = 2130968646;
    public static final int layout_category_tab = 2130968647;
    public static final int pop_filter = 2130968648;
    public static final int share_tip = 2130968649;
    public static final int update_dialog = 2130968650;
    public static final int view_keyword_item = 2130968651;
    public static final int view_list_news_item = 2130968652;
    public static final int wx_login_tip = 2130968653;
}

/* pritatec.zcoonet.com.pritatec.R.mipmap */
public static final class mipmap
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
    /**
     * Names the code uses that the entries above lack, from entry 67 (0x7F030043) on.
     */
    public static final int closed = 2130903107;
    public static final int default_user_icon = 2130903108;
    public static final int favorite = 2130903109;
    public static final int opened = 2130903110;
    public static final int unfavorite = 2130903111;
}

/* pritatec.zcoonet.com.pritatec.R.string */
public static final class string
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
    /**
     * Names the code uses that the entries above lack, from entry 293 (0x7F080125) on.
     */
    public static final int btn_complete = 2131231013;
    public static final int btn_confirm = 2131231014;
    public static final int checkFail = 2131231015;
    public static final int check_network = 2131231016;
    public static final int check_update = 2131231017;
    public static final int comment_empty = 2131231018;
    public static final int comment_empty_hint = 2131231019;
    public static final int delete_comment_ok = 2131231020;
    public static final int delete_dialog_hint = 2131231021;
    public static final int delete_failed = 2131231022;
    public static final int delete_favorite_success = 2131231023;
    public static final int downFail = 2131231024;
    public static final int download = 2131231025;
    public static final int downloading = 2131231026;
    public static final int empty_tips = 2131231027;
    public static final int empty_tipss = 2131231028;
    public static final int error_login = 2131231029;
    public static final int error_share = 2131231030;
    public static final int friendly_download = 2131231031;
    public static final int install_wx = 2131231032;
    public static final int load_news_empty = 2131231033;
    public static final int login_failed = 2131231034;
    public static final int login_out_wx_msg = 2131231035;
    public static final int login_prompt_for_create_article = 2131231036;
    public static final int logout_failed = 2131231037;
    public static final int news_remove_from_materials = 2131231038;
    public static final int news_remove_my_favorites = 2131231039;
    public static final int no_favorite_news = 2131231040;
    public static final int no_wx_app = 2131231041;
    public static final int not_login = 2131231042;
    public static final int notify_two = 2131231043;
    public static final int percent = 2131231044;
    public static final int request_failed = 2131231045;
    public static final int request_login = 2131231046;
    public static final int request_login_for_comment = 2131231047;
    public static final int share_ok = 2131231048;
    public static final int single_notify_four = 2131231049;
    public static final int single_notify_fourteen = 2131231050;
    public static final int single_notify_one = 2131231051;
    public static final int single_notify_three = 2131231052;
    public static final int single_notify_two = 2131231053;
    public static final int tile_pic_uploading = 2131231054;
    public static final int toast_logout_success = 2131231055;
    public static final int updating = 2131231056;
    public static final int version_newest = 2131231057;
    public static final int word_invalid_picture = 2131231058;
    public static final int word_percentage = 2131231059;
}

/* pritatec.zcoonet.com.pritatec.R.style */
public static final class style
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
    /**
     * Names the code uses that the entries above lack, from entry 14 (0x7F07000E) on.
     */
    public static final int base_translate_animation = 2131165198;
}

/* pritatec.zcoonet.com.pritatec.R.styleable */
public static final class styleable
{
    /**
     * Attribute IDs in ascending order, which obtainStyledAttributes requires. Each index constant
     * below is a position in this array. fabColorPressed (2130771969, the smallest) sits at 0, so
     * reading index 1 yields fabColorNormal.
     */
    public static final int[] GFFloatingActionButton = { 2130771969, 2130771970, 2130771971, 2130771972 };
    public static final int GFFloatingActionButton_fabColorNormal = 1;
    public static final int GFFloatingActionButton_fabColorPressed = 0;
    public static final int GFFloatingActionButton_fabIcon = 2;
    public static final int GFFloatingActionButton_fabTitle = 3;
    /**
     * The three platform attributes have package byte 0x01 (16842976 is 0x010100E0), so they sort
     * before the app's dividerWidth (0x7F010005). That puts dividerWidth last, at index 3.
     */
    public static final int[] HorizontalListView = { 16842976, 16843049, 16843685, 2130771973 };
    public static final int HorizontalListView_android_divider = 1;
    public static final int HorizontalListView_android_fadingEdgeLength = 0;
    public static final int HorizontalListView_android_requiresFadingEdge = 2;
    public static final int HorizontalListView_dividerWidth = 3;
}
}
