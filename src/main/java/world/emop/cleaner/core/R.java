package world.emop.cleaner.core;

/**
 * Resource ids of this module.
 */
public final class R {
  private R() {
  }

  public static final class drawable {
    public static int flag_country_germany = 2131230922;

    public static int flag_country_ireland = 2131230923;

    public static int flag_country_united_kingdom = 2131230924;

    public static int flag_none = 2131230925;

    private drawable() {
    }
  }

  public static final class id {
    public static int appBarLayout = 2131361889;

    public static int appbarStub = 2131361890;

    public static int coordinatorLayout = 2131361990;

    public static int recyclerContent = 2131362367;

    public static int swipeRefreshLayout = 2131362470;

    public static int toolbar = 2131362516;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_content_base = 2131558479;

    public static int stub_appbar_simple_toolbar = 2131558611;

    private layout() {
    }
  }

  public static final class string {
    public static int country_germany = 2132017232;

    public static int country_ireland = 2132017233;

    public static int country_test_latvia = 2132017234;

    public static int country_test_russia = 2132017235;

    public static int country_united_kingdom = 2132017236;

    public static int snackbar_error_network = 2132017572;

    public static int snackbar_error_server = 2132017573;

    private string() {
    }
  }
}
