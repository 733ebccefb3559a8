package uikit;

public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }

    public static int slide_in_left = 2130772018;

    public static int slide_in_right = 2130772019;

    public static int slide_out_left = 2130772020;

    public static int slide_out_right = 2130772021;
  }

  public static final class color {
    private color() {
    }

    public static int button_solid_gold = 2131099702;

    public static int button_solid_white = 2131099703;

    public static int button_text_dark = 2131099704;

    public static int error = 2131099798;

    public static int gray_clean = 2131099806;

    public static int gray_dark = 2131099807;

    public static int gray_fog = 2131099808;

    public static int gray_light = 2131099809;

    public static int gray_smoke = 2131099810;

    public static int main_gold = 2131100250;

    public static int main_light = 2131100251;

    public static int main_purple = 2131100252;

    public static int main_violet = 2131100253;

    public static int main_white = 2131100254;

    public static int text_button = 2131100521;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int font10 = 2131166105;

    public static int font12 = 2131166106;

    public static int font14 = 2131166107;

    public static int font16 = 2131166108;

    public static int font18 = 2131166109;

    public static int font22 = 2131166110;

    public static int font30 = 2131166111;

    public static int font8 = 2131166112;

    public static int radius4 = 2131166776;

    public static int radius5 = 2131166777;

    public static int radius8 = 2131166778;

    public static int space1 = 2131166780;

    public static int space10 = 2131166781;

    public static int space12 = 2131166782;

    public static int space15 = 2131166783;

    public static int space16 = 2131166784;

    public static int space2 = 2131166785;

    public static int space24 = 2131166786;

    public static int space32 = 2131166787;

    public static int space4 = 2131166788;

    public static int space40 = 2131166789;

    public static int space42 = 2131166790;

    public static int space6 = 2131166791;

    public static int space8 = 2131166792;

    public static int stroke1 = 2131166800;

    public static int stroke2 = 2131166801;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int button_progress = 2131230859;

    public static int ic_toolbar_back = 2131230974;

    public static int toast_error_icon = 2131231107;
  }

  public static final class font {
    private font() {
    }

    public static int avenir_light = 2131296256;

    public static int nunito_sans_600 = 2131296257;

    public static int nunito_sans_700 = 2131296258;

    public static int nunito_sans_800 = 2131296259;

    public static int nunito_sans_900 = 2131296260;

    public static int nunito_sans_bold = 2131296261;

    public static int nunito_sans_light = 2131296262;

    public static int nunito_sans_regular = 2131296263;
  }

  public static final class integer {
    private integer() {
    }

    public static int anim_slide_duration = 2131427330;
  }

  public static final class style {
    private style() {
    }

    public static int AppBarLayout = 2132082703;

    public static int ButtonOutlined = 2132083009;

    public static int ButtonSolid = 2132083010;

    public static int Button_Solid = 2132083002;

    public static int Button_Solid_Color_ECEFF1 = 2132083003;

    public static int Button_Solid_Color_ECEFF1_ThemeOverlay = 2132083004;

    public static int Button_Solid_Gold = 2132083005;

    public static int Button_Solid_Gold_ThemeOverlay = 2132083006;

    public static int Button_Solid_White = 2132083007;

    public static int Text = 2132083219;

    public static int Text_400 = 2132083220;

    public static int Text_700 = 2132083221;

    public static int Text_800 = 2132083222;

    public static int ToastError = 2132083579;

    public static int Toolbar = 2132083580;
  }
}
