package world.emop.cleaner.feature.login;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int state_error = 2130969782;

    private attr() {
    }
  }

  public static final class color {
    public static int splash_background = 2131100496;

    public static int view_code_pin_hint = 2131100531;

    public static int view_code_pin_text = 2131100532;

    private color() {
    }
  }

  public static final class dimen {
    public static int phone_flag_height = 2131166767;

    public static int phone_flag_width = 2131166768;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int country_item_panel = 2131230893;

    public static int intro = 2131230984;

    public static int phone_input_panel = 2131231084;

    public static int view_code_pin_panel = 2131231111;

    public static int window_background = 2131231117;

    private drawable() {
    }
  }

  public static final class id {
    public static int btnContinue = 2131361920;

    public static int chkSelected = 2131361963;

    public static int codeInput = 2131361979;

    public static int editPhone = 2131362063;

    public static int fragmentNavHost = 2131362104;

    public static int fragmentStage1 = 2131362109;

    public static int fragmentStage2 = 2131362110;

    public static int fragmentStage3 = 2131362111;

    public static int imgFlag = 2131362157;

    public static int imgIntro = 2131362159;

    public static int includeAppBar = 2131362163;

    public static int introPageFragment = 2131362167;

    public static int loginPageFragment = 2131362198;

    public static int navLogin = 2131362265;

    public static int navLoginPage = 2131362266;

    public static int phoneInput = 2131362329;

    public static int showLogin = 2131362421;

    public static int txtCountryCode = 2131362552;

    public static int txtStatus = 2131362572;

    public static int txtTitle = 2131362579;

    public static int viewCodeInput = 2131362589;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_login = 2131558430;

    public static int content_button_solid_white = 2131558436;

    public static int content_login_button = 2131558437;

    public static int content_login_code_input = 2131558438;

    public static int content_login_code_input_buttons_divider = 2131558439;

    public static int content_login_country_item = 2131558440;

    public static int content_login_header = 2131558441;

    public static int content_login_phone_input = 2131558442;

    public static int content_text = 2131558443;

    public static int fragment_intro = 2131558488;

    public static int fragment_login_page = 2131558489;

    public static int view_code_input = 2131558617;

    private layout() {
    }
  }

  public static final class navigation {
    public static int nav_login = 2131820545;

    public static int nav_login_page = 2131820546;

    private navigation() {
    }
  }

  public static final class string {
    public static int intro_screen_button = 2132017326;

    public static int intro_screen_button_next = 2132017327;

    public static int intro_screen_button_send_new_code = 2132017328;

    public static int intro_screen_button_send_new_code_delay_f = 2132017329;

    public static int intro_screen_button_try_again = 2132017330;

    public static int intro_screen_buttons_divider = 2132017331;

    public static int intro_screen_code_checking = 2132017332;

    public static int intro_screen_code_info_message_f = 2132017333;

    public static int intro_screen_error_require_new_code = 2132017334;

    public static int intro_screen_error_too_many_requests = 2132017335;

    public static int intro_screen_error_unknown = 2132017336;

    public static int intro_screen_error_user_not_found = 2132017337;

    public static int intro_screen_error_wrong_code = 2132017338;

    public static int intro_screen_hint_phone_number = 2132017339;

    public static int intro_screen_step_code_title = 2132017340;

    public static int intro_screen_step_country_title = 2132017341;

    public static int intro_screen_step_phone_title = 2132017342;

    public static int intro_screen_title = 2132017343;

    private string() {
    }
  }

  public static final class style {
    public static int Button_Text = 2132083008;

    public static int MyDefaultStyle = 2132083071;

    public static int My_Button = 2132083070;

    public static int PinInput = 2132083074;

    private style() {
    }
  }
}
