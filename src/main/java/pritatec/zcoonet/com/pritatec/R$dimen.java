package pritatec.zcoonet.com.pritatec;

/* pritatec.zcoonet.com.pritatec.R.dimen */
public final class R$dimen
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
