package com.ralvitor.jabr;

public final class R {
    private R() {
    }

    public static final class array {
        public static int language_names = 2130903040;
        public static int language_options = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static int TYBorderWidth = 2130968578;
        public static int borderDir = 2130968698;
        public static int denominator = 2130968962;
        public static int numerator = 2130969455;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int blueColorBackground = 2131099682;
        public static int borderColor = 2131099683;
        public static int buttonBackground = 2131099690;
        public static int buttonColorBackground = 2131099691;
        public static int buttonColorBackgroundd = 2131099692;
        public static int colorBackground_normal = 2131099701;
        public static int colorBackground_select = 2131099702;
        public static int colorBorder = 2131099703;
        public static int colorPrim = 2131099704;
        public static int custom_cursor_color = 2131099705;
        public static int darkGray = 2131099706;
        public static int darkerGray = 2131099707;
        public static int ic_launcher_background = 2131099756;
        public static int lightGray = 2131099757;
        public static int md_theme_dark_background = 2131100354;
        public static int md_theme_dark_error = 2131100355;
        public static int md_theme_dark_errorContainer = 2131100356;
        public static int md_theme_dark_inverseOnSurface = 2131100357;
        public static int md_theme_dark_inversePrimary = 2131100358;
        public static int md_theme_dark_inverseSurface = 2131100359;
        public static int md_theme_dark_onBackground = 2131100360;
        public static int md_theme_dark_onError = 2131100361;
        public static int md_theme_dark_onErrorContainer = 2131100362;
        public static int md_theme_dark_onPrimary = 2131100363;
        public static int md_theme_dark_onPrimaryContainer = 2131100364;
        public static int md_theme_dark_onSecondary = 2131100365;
        public static int md_theme_dark_onSecondaryContainer = 2131100366;
        public static int md_theme_dark_onSurface = 2131100367;
        public static int md_theme_dark_onSurfaceVariant = 2131100368;
        public static int md_theme_dark_onTertiary = 2131100369;
        public static int md_theme_dark_onTertiaryContainer = 2131100370;
        public static int md_theme_dark_outline = 2131100371;
        public static int md_theme_dark_outlineVariant = 2131100372;
        public static int md_theme_dark_primary = 2131100373;
        public static int md_theme_dark_primaryContainer = 2131100374;
        public static int md_theme_dark_scrim = 2131100375;
        public static int md_theme_dark_secondary = 2131100376;
        public static int md_theme_dark_secondaryContainer = 2131100377;
        public static int md_theme_dark_shadow = 2131100378;
        public static int md_theme_dark_surface = 2131100379;
        public static int md_theme_dark_surfaceTint = 2131100380;
        public static int md_theme_dark_surfaceVariant = 2131100381;
        public static int md_theme_dark_tertiary = 2131100382;
        public static int md_theme_dark_tertiaryContainer = 2131100383;
        public static int md_theme_light_background = 2131100384;
        public static int md_theme_light_error = 2131100385;
        public static int md_theme_light_errorContainer = 2131100386;
        public static int md_theme_light_inverseOnSurface = 2131100387;
        public static int md_theme_light_inversePrimary = 2131100388;
        public static int md_theme_light_inverseSurface = 2131100389;
        public static int md_theme_light_onBackground = 2131100390;
        public static int md_theme_light_onError = 2131100391;
        public static int md_theme_light_onErrorContainer = 2131100392;
        public static int md_theme_light_onPrimary = 2131100393;
        public static int md_theme_light_onPrimaryContainer = 2131100394;
        public static int md_theme_light_onSecondary = 2131100395;
        public static int md_theme_light_onSecondaryContainer = 2131100396;
        public static int md_theme_light_onSurface = 2131100397;
        public static int md_theme_light_onSurfaceVariant = 2131100398;
        public static int md_theme_light_onTertiary = 2131100399;
        public static int md_theme_light_onTertiaryContainer = 2131100400;
        public static int md_theme_light_outline = 2131100401;
        public static int md_theme_light_outlineVariant = 2131100402;
        public static int md_theme_light_primary = 2131100403;
        public static int md_theme_light_primaryContainer = 2131100404;
        public static int md_theme_light_scrim = 2131100405;
        public static int md_theme_light_secondary = 2131100406;
        public static int md_theme_light_secondaryContainer = 2131100407;
        public static int md_theme_light_shadow = 2131100408;
        public static int md_theme_light_surface = 2131100409;
        public static int md_theme_light_surfaceTint = 2131100410;
        public static int md_theme_light_surfaceVariant = 2131100411;
        public static int md_theme_light_tertiary = 2131100412;
        public static int md_theme_light_tertiaryContainer = 2131100413;
        public static int originalButtonColor = 2131100471;
        public static int purple_200 = 2131100480;
        public static int purple_500 = 2131100481;
        public static int purple_700 = 2131100482;
        public static int result_title_color = 2131100483;
        public static int result_title_color2 = 2131100484;
        public static int teal_200 = 2131100497;
        public static int teal_700 = 2131100498;
        public static int white = 2131100501;

        private color() {
        }
    }

    public static final class dimen {
        public static int _100sdp = 2131165184;
        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;
        public static int base_height = 2131165269;
        public static int base_margin_start = 2131165270;
        public static int base_width = 2131165271;
        public static int buttonRadius = 2131165272;
        public static int content_padding_double = 2131165284;
        public static int fab_margin = 2131165336;
        public static int fraction_denominator_text_size = 2131165340;
        public static int fraction_line_width = 2131165341;
        public static int fraction_numerator_text_size = 2131165342;
        public static int fraction_text_size = 2131165343;
        public static int keyboard_row_hight = 2131165354;
        public static int keyboardrow = 2131165355;
        public static int margin_between_layouts = 2131165738;
        public static int nav_header_height = 2131165973;
        public static int nav_header_vertical_spacing = 2131165974;
        public static int nav_margin_end = 2131165975;
        public static int nav_margin_start = 2131165976;
        public static int power_height = 2131165992;
        public static int power_margin_start = 2131165993;
        public static int power_top_margin = 2131165994;
        public static int power_width = 2131165995;
        public static int text_margin_end = 2131165997;
        public static int text_margin_start = 2131165998;
        public static int text_math_button = 2131165999;
        public static int text_number_button = 2131166000;
        public static int text_size = 2131166001;
        public static int tresult_text_size = 2131166010;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int algebra_key = 2131230840;
        public static int algebra_key_active = 2131230841;
        public static int baseline_bug_report_24 = 2131230844;
        public static int baseline_delete_24 = 2131230845;
        public static int baseline_email_24 = 2131230846;
        public static int baseline_help_center_24 = 2131230847;
        public static int baseline_info_24 = 2131230848;
        public static int baseline_language_24 = 2131230849;
        public static int baseline_star_rate_24 = 2131230850;
        public static int baseline_translate_24 = 2131230851;
        public static int baseline_update_24 = 2131230852;
        public static int bg_btn_calculator_number = 2131230853;
        public static int bg_btn_equal = 2131230854;
        public static int bottom_line = 2131230855;
        public static int btn_latter_keyboard_bg = 2131230860;
        public static int button_border = 2131230865;
        public static int button_border_control_active = 2131230866;
        public static int button_border_control_notactive = 2131230867;
        public static int button_border_left = 2131230868;
        public static int button_border_right = 2131230869;
        public static int custom_cursor_drawable = 2131230870;
        public static int d_d_button = 2131230871;
        public static int d_dx_button = 2131230872;
        public static int derivative_dx = 2131230873;
        public static int derivative_dx_var = 2131230874;
        public static int facebook_logo = 2131230880;
        public static int geo_key = 2131230881;
        public static int geo_key_acive = 2131230882;
        public static int ic_addition = 2131230883;
        public static int ic_backspace = 2131230885;
        public static int ic_differentiation = 2131230894;
        public static int ic_division = 2131230895;
        public static int ic_documentation_icon = 2131230896;
        public static int ic_equal = 2131230897;
        public static int ic_integration = 2131230898;
        public static int ic_launcher_background = 2131230900;
        public static int ic_launcher_foreground = 2131230901;
        public static int ic_menu_camera = 2131230905;
        public static int ic_menu_gallery = 2131230906;
        public static int ic_menu_slideshow = 2131230907;
        public static int ic_multiplication = 2131230912;
        public static int ic_percentage = 2131230913;
        public static int ic_rotate = 2131230914;
        public static int ic_subtraction = 2131230916;
        public static int icon_degrees = 2131230917;
        public static int icon_radians = 2131230918;
        public static int ind_int_buttonnn = 2131230919;
        public static int int_button = 2131230920;
        public static int intsymbeer = 2131230921;
        public static int limit_button = 2131230922;
        public static int limit_nve_button = 2131230923;
        public static int limit_symbol = 2131230924;
        public static int limit_ve_button = 2131230925;
        public static int linkedin_logo = 2131230926;
        public static int ln = 2131230927;
        public static int log = 2131230928;
        public static int log_n = 2131230929;
        public static int math = 2131230951;
        public static int number_border = 2131231003;
        public static int selected_tv = 2131231004;
        public static int shape_dotted_stroke = 2131231005;
        public static int side_nav_bar = 2131231006;
        public static int symbol_int = 2131231007;
        public static int telegram_icon = 2131231008;
        public static int textview_bg_normal = 2131231010;
        public static int textview_bg_press = 2131231011;
        public static int textview_normal = 2131231012;
        public static int textview_selected = 2131231013;
        public static int x_twitter = 2131231016;

        private drawable() {
        }
    }

    public static final class font {
        public static int notosansmath_regular = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static int Toolbar = 2131361806;
        public static int action_doc = 2131361854;
        public static int appNameTextView = 2131361875;
        public static int appVersionTextView = 2131361876;
        public static int app_bar_main = 2131361877;
        public static int atvCosine = 2131361881;
        public static int atvCosineh = 2131361882;
        public static int atvSine = 2131361883;
        public static int atvSineh = 2131361884;
        public static int atvinesh = 2131361885;
        public static int atvosineh = 2131361886;
        public static int authorTextView = 2131361887;
        public static int binomialCoefficientView = 2131361897;
        public static int btnArabic = 2131361904;
        public static int btnTranslate = 2131361905;
        public static int clickedValuesEditText = 2131361924;
        public static int contactButton = 2131361933;
        public static int controal_keyboard = 2131361939;
        public static int defaultLayout = 2131361952;
        public static int derivativesVarView = 2131361956;
        public static int derivativesView = 2131361957;
        public static int descriptionTextView = 2131361958;
        public static int drawer_layout = 2131361980;
        public static int editTextA = 2131361987;
        public static int editTextB = 2131361988;
        public static int editTextFunction = 2131361989;
        public static int editTextK = 2131361990;
        public static int editTextN = 2131361991;
        public static int evLatexView = 2131362000;
        public static int exponentiation = 2131362004;
        public static int facebookImageView = 2131362005;
        public static int hsvLatex = 2131362038;
        public static int imageView = 2131362045;
        public static int imageView2 = 2131362046;
        public static int inAlgebra = 2131362048;
        public static int indefIntegrationView = 2131362050;
        public static int input = 2131362053;
        public static int integrationview = 2131362054;
        public static int intt = 2131362055;
        public static int ivCombinations = 2131362060;
        public static int ivDelete1 = 2131362061;
        public static int ivDelete3 = 2131362062;
        public static int ivDerivative = 2131362063;
        public static int ivDerivativeVar = 2131362064;
        public static int ivFactorial = 2131362065;
        public static int ivFraction = 2131362066;
        public static int ivLimtNve = 2131362067;
        public static int ivLimtPve = 2131362068;
        public static int ivLog = 2131362069;
        public static int ivPower = 2131362070;
        public static int ivPowerThree = 2131362071;
        public static int ivPowerTwo = 2131362072;
        public static int ivPowere = 2131362073;
        public static int ivRight = 2131362074;
        public static int ivSolve = 2131362075;
        public static int ivSqrt2 = 2131362076;
        public static int ivSqrt2e = 2131362077;
        public static int ivdoubleint = 2131362078;
        public static int iveulersnumber = 2131362079;
        public static int ivexponentialFunction = 2131362080;
        public static int ivfourthRoot = 2131362081;
        public static int ivfourthRoott = 2131362082;
        public static int ivimaginary = 2131362083;
        public static int ivlim = 2131362084;
        public static int ivy = 2131362085;
        public static int keyboardcontrol = 2131362088;
        public static int keyboardlayout = 2131362089;
        public static int languageListView = 2131362091;
        public static int latex_math_view = 2131362092;
        public static int latex_math_view1 = 2131362093;
        public static int latex_math_view2 = 2131362094;
        public static int latex_math_view3 = 2131362095;
        public static int latex_math_view4 = 2131362096;
        public static int latex_math_view5 = 2131362097;
        public static int latex_math_view6 = 2131362098;
        public static int latex_math_view7 = 2131362099;
        public static int latex_math_view8 = 2131362100;
        public static int latex_math_view9 = 2131362101;
        public static int latex_math_viewNotEqual = 2131362102;
        public static int latex_math_viewPartial = 2131362103;
        public static int layout_keyboard_algebra = 2131362105;
        public static int layout_keyboard_geometry = 2131362106;
        public static int limitNveView = 2131362110;
        public static int limitPveView = 2131362111;
        public static int limitViewview = 2131362112;
        public static int linearLayoutView = 2131362116;
        public static int linearLayoutView1 = 2131362117;
        public static int linearLayoutView2 = 2131362118;
        public static int linearLayoutView3 = 2131362119;
        public static int linearLayoutView4 = 2131362120;
        public static int linearLayoutView5 = 2131362121;
        public static int linearLayoutView6 = 2131362122;
        public static int linearLayoutView7 = 2131362123;
        public static int linearLayoutView8 = 2131362124;
        public static int linearLayoutView9 = 2131362125;
        public static int linearLayoutViewNotEqual = 2131362126;
        public static int linearLayoutViewPartial = 2131362127;
        public static int linkedinImageView = 2131362128;
        public static int llDefaultLayout = 2131362131;
        public static int llMathKeyBoardLayout = 2131362132;
        public static int llyBase = 2131362133;
        public static int llysuperscript = 2131362134;
        public static int loadingProgressBar = 2131362135;
        public static int materialToolbar = 2131362143;
        public static int menu_about = 2131362165;
        public static int mobile_navigation = 2131362169;
        public static int nav_doc = 2131362202;
        public static int nav_home = 2131362203;
        public static int nav_host_fragment_content_main = 2131362205;
        public static int nav_rate_us = 2131362206;
        public static int nav_share = 2131362207;
        public static int nav_translate = 2131362208;
        public static int nav_view = 2131362209;
        public static int nestedScrollView = 2131362217;
        public static int openResultButton = 2131362232;
        public static int permutationsView = 2131362261;
        public static int popupTextView = 2131362263;
        public static int rateButton = 2131362270;
        public static int resultContainer = 2131362274;
        public static int resultTextView = 2131362275;
        public static int rvConfirmLayout = 2131362284;
        public static int scroll_view = 2131362294;
        public static int telegramImageView = 2131362363;
        public static int textViewC = 2131362371;
        public static int textViewDx = 2131362372;
        public static int textViewLinearLayout = 2131362373;
        public static int textViewminus = 2131362374;
        public static int textViewplus = 2131362375;
        public static int textViewrarrawo = 2131362376;
        public static int text_view = 2131362380;
        public static int titleTextView = 2131362390;
        public static int title_text_view = 2131362392;
        public static int title_text_view1 = 2131362393;
        public static int title_text_view2 = 2131362394;
        public static int title_text_view3 = 2131362395;
        public static int title_text_view4 = 2131362396;
        public static int title_text_view5 = 2131362397;
        public static int title_text_view6 = 2131362398;
        public static int title_text_view7 = 2131362399;
        public static int title_text_view8 = 2131362400;
        public static int title_text_view9 = 2131362401;
        public static int title_text_viewNotEqual = 2131362402;
        public static int title_text_viewPartial = 2131362403;
        public static int toggleText = 2131362405;
        public static int toolbar = 2131362406;
        public static int tvAlgebra = 2131362418;
        public static int tvAlpha = 2131362419;
        public static int tvAngle = 2131362420;
        public static int tvBase = 2131362421;
        public static int tvBeta = 2131362422;
        public static int tvBracketsLeft = 2131362423;
        public static int tvBracketsRight = 2131362424;
        public static int tvConfirm = 2131362425;
        public static int tvCosine = 2131362426;
        public static int tvCot = 2131362427;
        public static int tvCoth = 2131362428;
        public static int tvCsec = 2131362429;
        public static int tvCsech = 2131362430;
        public static int tvDecimalPoint = 2131362431;
        public static int tvDefault = 2131362432;
        public static int tvDeleteall = 2131362433;
        public static int tvDivision = 2131362434;
        public static int tvEqual = 2131362435;
        public static int tvExplanation = 2131362436;
        public static int tvGeometry = 2131362437;
        public static int tvGreaterAndEqual = 2131362438;
        public static int tvGreaterThan = 2131362439;
        public static int tvHelpMessage = 2131362440;
        public static int tvInfinity = 2131362441;
        public static int tvInt = 2131362442;
        public static int tvLeft = 2131362443;
        public static int tvLessThan = 2131362444;
        public static int tvLessThanAndEqual = 2131362445;
        public static int tvLetter = 2131362446;
        public static int tvLn = 2131362447;
        public static int tvMinus = 2131362448;
        public static int tvMultiplication = 2131362449;
        public static int tvNum0 = 2131362450;
        public static int tvNum1 = 2131362451;
        public static int tvNum2 = 2131362452;
        public static int tvNum3 = 2131362453;
        public static int tvNum4 = 2131362454;
        public static int tvNum5 = 2131362455;
        public static int tvNum6 = 2131362456;
        public static int tvNum7 = 2131362457;
        public static int tvNum8 = 2131362458;
        public static int tvNum9 = 2131362459;
        public static int tvPermutations = 2131362460;
        public static int tvPi = 2131362461;
        public static int tvPlus = 2131362462;
        public static int tvRad = 2131362463;
        public static int tvSec = 2131362464;
        public static int tvSech = 2131362465;
        public static int tvSine = 2131362466;
        public static int tvSumm = 2131362467;
        public static int tvSuperscript = 2131362468;
        public static int tvTangent = 2131362469;
        public static int tvTheta = 2131362470;
        public static int tvaCot = 2131362471;
        public static int tvaCoth = 2131362472;
        public static int tvaCsec = 2131362473;
        public static int tvaCsech = 2131362474;
        public static int tvaSec = 2131362475;
        public static int tvaSech = 2131362476;
        public static int tvaTangent = 2131362477;
        public static int tvaTangenth = 2131362478;
        public static int tvaTngenth = 2131362479;
        public static int tvrootthree = 2131362480;
        public static int tvrootthreee = 2131362481;
        public static int tvvMain = 2131362482;
        public static int tvx = 2131362483;
        public static int twitterImageView = 2131362484;
        public static int updateButton = 2131362489;
        public static int websiteTextView = 2131362500;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about = 2131558428;
        public static int activity_feedback = 2131558429;
        public static int activity_guide = 2131558430;
        public static int activity_language_picker = 2131558431;
        public static int activity_latex_result = 2131558432;
        public static int activity_main = 2131558433;
        public static int app_bar_main = 2131558434;
        public static int content_main = 2131558435;
        public static int controal_keyboard = 2131558436;
        public static int custom_binomial_coefficient_view = 2131558437;
        public static int custom_derivatives_var_view = 2131558438;
        public static int custom_derivatives_view = 2131558439;
        public static int custom_exponentiation_layout = 2131558441;
        public static int custom_indintegration_view = 2131558442;
        public static int custom_integration_view = 2131558443;
        public static int custom_limit_nve_view = 2131558444;
        public static int custom_limit_pve_view = 2131558445;
        public static int custom_limit_view = 2131558446;
        public static int custom_permutations_view_view = 2131558447;
        public static int fragment_math = 2131558463;
        public static int fragment_onboarding = 2131558464;
        public static int keyboard = 2131558467;
        public static int latex_result = 2131558468;
        public static int layout_binomial_coefficient_view = 2131558469;
        public static int layout_derivatives_var_view_fragment = 2131558470;
        public static int layout_derivatives_view_fragment = 2131558471;
        public static int layout_indefin_integration_view_fragment = 2131558472;
        public static int layout_integration_view_fragment = 2131558473;
        public static int layout_keyboard_algebra = 2131558474;
        public static int layout_keyboard_geometry = 2131558475;
        public static int layout_keybord_dialog_fragment = 2131558476;
        public static int layout_limit_view = 2131558477;
        public static int layout_limit_view_pve = 2131558478;
        public static int layout_limit_view_ve = 2131558479;
        public static int layout_permutations_view = 2131558480;
        public static int nav_header_main = 2131558532;
        public static int popup_layout = 2131558539;
        public static int sample_text_view = 2131558540;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 2131689472;
        public static int main = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 2131820544;

        private navigation() {
        }
    }

    public static final class string {
        public static int Permutations = 2131951616;
        public static int _0 = 2131951617;
        public static int _000 = 2131951618;
        public static int _1 = 2131951619;
        public static int _2 = 2131951620;
        public static int _2nd = 2131951621;
        public static int _3 = 2131951622;
        public static int _4 = 2131951623;
        public static int _5 = 2131951624;
        public static int _6 = 2131951625;
        public static int _7 = 2131951626;
        public static int _8 = 2131951627;
        public static int _9 = 2131951628;
        public static int a = 2131951629;
        public static int abs = 2131951657;
        public static int ac = 2131951658;
        public static int ac_all = 2131951659;
        public static int acos = 2131951660;
        public static int acosh = 2131951661;
        public static int acot = 2131951662;
        public static int acoth = 2131951663;
        public static int acsc = 2131951664;
        public static int acsch = 2131951665;
        public static int action_doc = 2131951666;
        public static int action_settings = 2131951667;
        public static int algebra = 2131951668;
        public static int algebra_keyboard = 2131951669;
        public static int alpha = 2131951670;
        public static int angle = 2131951672;
        public static int app_name = 2131951673;
        public static int arccos = 2131951675;
        public static int arcsin = 2131951676;
        public static int arctan = 2131951677;
        public static int asec = 2131951678;
        public static int asech = 2131951679;
        public static int asin = 2131951680;
        public static int asinh = 2131951681;
        public static int atan = 2131951682;
        public static int atanh = 2131951683;
        public static int author_text = 2131951684;
        public static int b = 2131951685;
        public static int beta = 2131951686;
        public static int bracketsLeft = 2131951693;
        public static int bracketsRight = 2131951694;
        public static int brakets = 2131951695;
        public static int button_feedback = 2131951696;
        public static int c_capital = 2131951697;
        public static int character = 2131951705;
        public static int check_for_update = 2131951709;
        public static int check_now = 2131951710;
        public static int choose_language = 2131951711;
        public static int close = 2131951713;
        public static int combinations = 2131951714;
        public static int comma = 2131951715;
        public static int contact = 2131951716;
        public static int contact_us = 2131951717;
        public static int cos = 2131951718;
        public static int cosh = 2131951719;
        public static int cot = 2131951720;
        public static int coth = 2131951721;
        public static int csc = 2131951722;
        public static int csch = 2131951723;
        public static int d = 2131951724;
        public static int decima = 2131951725;
        public static int default_type = 2131951726;
        public static int deg = 2131951727;
        public static int degrees_unit = 2131951728;
        public static int delete = 2131951729;
        public static int delete_all = 2131951730;
        public static int derivative_example = 2131951731;
        public static int derivative_explanation = 2131951732;
        public static int derivative_intro = 2131951733;
        public static int description = 2131951734;
        public static int devide = 2131951736;
        public static int division = 2131951737;
        public static int domain = 2131951738;
        public static int dot = 2131951739;
        public static int doubleint = 2131951740;
        public static int dx = 2131951741;
        public static int e = 2131951742;
        public static int eight = 2131951743;
        public static int equal = 2131951744;
        public static int equall = 2131951745;
        public static int error_api_request_failed = 2131951747;
        public static int error_calculating = 2131951748;
        public static int error_invalid_input = 2131951750;
        public static int error_network_request_failed = 2131951751;
        public static int error_please_enter_math_expression = 2131951752;
        public static int error_response_null = 2131951753;
        public static int eulersnumber = 2131951754;
        public static int even = 2131951755;
        public static int even_odd = 2131951756;
        public static int ex = 2131951757;
        public static int exponential = 2131951758;
        public static int exponential_function = 2131951759;
        public static int f_x = 2131951761;
        public static int factorial = 2131951764;
        public static int factorial_button = 2131951765;
        public static int final_result = 2131951766;
        public static int five = 2131951767;
        public static int four = 2131951768;
        public static int fourthRoot = 2131951769;
        public static int fraction = 2131951770;
        public static int geometry = 2131951771;
        public static int geometry_keyboard = 2131951772;
        public static int greaterAndEqual = 2131951773;
        public static int guide_title = 2131951774;
        public static int help_activity_title = 2131951775;
        public static int help_feedback = 2131951776;
        public static int help_translating = 2131951777;
        public static int help_us_improve = 2131951778;
        public static int how_to_use_the_app = 2131951780;
        public static int imaginary = 2131951782;
        public static int infinity = 2131951783;
        public static int input_expression = 2131951784;
        public static int integral = 2131951785;
        public static int introduction = 2131951786;
        public static int language = 2131951788;
        public static int language_settings = 2131951789;
        public static int largethan = 2131951790;
        public static int left = 2131951791;
        public static int lessThanAndEqual = 2131951792;
        public static int lessthan = 2131951793;
        public static int lim = 2131951794;
        public static int limButton = 2131951795;
        public static int limitArrawo = 2131951796;
        public static int ln = 2131951797;
        public static int log = 2131951798;
        public static int logn = 2131951799;
        public static int main_keyboard = 2131951816;
        public static int menu_about = 2131951839;
        public static int menu_gallery = 2131951840;
        public static int menu_home = 2131951841;
        public static int menu_language = 2131951842;
        public static int menu_rate_us = 2131951843;
        public static int menu_share = 2131951844;
        public static int menu_slideshow = 2131951845;
        public static int minus = 2131951846;
        public static int nav_header_desc = 2131951911;
        public static int nav_header_subtitle = 2131951912;
        public static int nav_header_title = 2131951913;
        public static int navigation_drawer_close = 2131951914;
        public static int navigation_drawer_open = 2131951915;
        public static int neither = 2131951916;
        public static int nine = 2131951917;
        public static int notEqual = 2131951918;
        public static int odd = 2131951919;
        public static int one = 2131951920;
        public static int open_result = 2131951921;
        public static int paranthesis_close = 2131951922;
        public static int paranthesis_open = 2131951923;
        public static int partial_fraction = 2131951924;
        public static int percent = 2131951930;
        public static int pi = 2131951931;
        public static int plus = 2131951932;
        public static int power_two_value = 2131951933;
        public static int radian = 2131951934;
        public static int radians_unit = 2131951935;
        public static int range = 2131951936;
        public static int rate_app = 2131951937;
        public static int rate_now = 2131951938;
        public static int result = 2131951939;
        public static int right = 2131951940;
        public static int root3 = 2131951941;
        public static int root_long = 2131951942;
        public static int root_proceed = 2131951943;
        public static int rootn = 2131951944;
        public static int sec = 2131951949;
        public static int sech = 2131951950;
        public static int seven = 2131951951;
        public static int sin = 2131951954;
        public static int sinh = 2131951955;
        public static int six = 2131951956;
        public static int solve = 2131951957;
        public static int sqrt = 2131951958;
        public static int sqrttwo = 2131951959;
        public static int summ = 2131951961;
        public static int tan = 2131951962;
        public static int tanh = 2131951963;
        public static int textC = 2131951964;
        public static int textK = 2131951965;
        public static int textN = 2131951966;
        public static int textP = 2131951967;
        public static int textR = 2131951968;
        public static int theta = 2131951969;
        public static int three = 2131951970;
        public static int translate_app = 2131951971;
        public static int translate_app_bn = 2131951972;
        public static int two = 2131951973;
        public static int version_number = 2131951974;
        public static int watch_in_arabic = 2131951975;
        public static int watch_in_english = 2131951976;
        public static int x = 2131951977;
        public static int x_factorial = 2131951978;
        public static int x_inverse = 2131951979;
        public static int x_mode = 2131951980;
        public static int x_power = 2131951981;
        public static int x_power_2 = 2131951982;
        public static int x_power_3 = 2131951983;
        public static int x_power_y = 2131951984;
        public static int y = 2131951985;
        public static int zero = 2131951986;
        public static int zeroo = 2131951987;

        private string() {
        }
    }

    public static final class style {
        public static int ActivityDisplayMathResult_LinearLayout = 2132017152;
        public static int ActivityDisplayMathResult_TitleTextView = 2132017153;
        public static int ImageButtonStyle = 2132017444;
        public static int KeyboardButton = 2132017445;
        public static int MathButtonStyle = 2132017466;
        public static int MathMaterialButtonStyle = 2132017467;
        public static int MathResultJLatexMathView = 2132017468;
        public static int MathResultLinearLayout = 2132017469;
        public static int MathResultLinearLayout2 = 2132017470;
        public static int MathResultTitleTextView = 2132017471;
        public static int MathSolvetyle = 2132017472;
        public static int NumberButtonStyle = 2132017473;
        public static int OpreationButtonStyle = 2132017474;
        public static int Theme_Jabr = 2132017716;
        public static int Theme_Jabr_AppBarOverlay = 2132017717;
        public static int Theme_Jabr_NoActionBar = 2132017718;
        public static int Theme_Jabr_PopupOverlay = 2132017719;
        public static int ToolbarTitleText = 2132017908;
        public static int controlButtonStyle = 2132018286;
        public static int geometryButtonStyle = 2132018287;
        public static int leftButtonStyle = 2132018288;

        private style() {
        }
    }

    public static final class styleable {
        public static int FractionView_denominator = 0;
        public static int FractionView_numerator = 1;
        public static int TYTextView_TYBorderWidth = 0;
        public static int TYTextView_borderDir = 1;
        public static int[] FractionView = new int[]{2130968962, 2130969455};
        public static int[] TYTextView = new int[]{2130968578, 2130968698};

        private styleable() {
        }
    }

    public static final class xml {
        public static int _generated_res_locale_config = 2132148224;
        public static int backup_rules = 2132148225;
        public static int data_extraction_rules = 2132148226;

        private xml() {
        }
    }
}
