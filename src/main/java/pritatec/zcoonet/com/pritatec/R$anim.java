package pritatec.zcoonet.com.pritatec;

/* pritatec.zcoonet.com.pritatec.R.anim */
public final class R$anim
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
}
