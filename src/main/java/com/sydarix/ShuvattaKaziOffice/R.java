package com.sydarix.ShuvattaKaziOffice;

public final class R {

    private R() {
    }

    public static final class color {
        public static int background_color = 2131034141;
        public static int black = 2131034146;
        public static int gray = 2131034226;
        public static int gray_500 = 2131034227;
        public static int gray_600 = 2131034228;
        public static int highlight = 2131034229;
        public static int ic_launcher_background = 2131034232;
        public static int light = 2131034233;
        public static int screen = 2131034901;
        public static int shadow_color = 2131034906;
        public static int text_color = 2131034913;
        public static int white = 2131034916;

        private color() {
        }
    }

    public static final class drawable {
        public static int back = 2131165306;
        public static int baseline_all_out_24 = 2131165307;
        public static int baseline_back_hand_24 = 2131165308;
        public static int baseline_lock_24 = 2131165309;
        public static int baseline_person_24 = 2131165310;
        public static int baseline_privacy_tip_24 = 2131165311;
        public static int baseline_read_more_24 = 2131165312;
        public static int baseline_search_24 = 2131165313;
        public static int baseline_skip_next_24 = 2131165314;
        public static int baseline_skip_previous_24 = 2131165315;
        public static int baseline_star_rate_24 = 2131165316;
        public static int bkash_logo = 2131165317;
        public static int btn_background = 2131165318;
        public static int circle_background = 2131165328;
        public static int circles = 2131165329;
        public static int copy_icon = 2131165350;
        public static int copy_text = 2131165351;
        public static int custom_progress_bar = 2131165352;
        public static int edit_pencil = 2131165359;
        public static int grey_background = 2131165362;
        public static int ic_launcher_background = 2131165373;
        public static int ic_launcher_foreground = 2131165374;
        public static int icon = 2131165383;
        public static int image = 2131165384;
        public static int image_button_background = 2131165385;
        public static int login = 2131165388;
        public static int logout = 2131165389;
        public static int nagad_logo = 2131165448;
        public static int notepad = 2131165450;
        public static int rectangle_border = 2131165464;
        public static int rocket_logo = 2131165465;
        public static int scanner_bottom = 2131165467;
        public static int share_bottom = 2131165468;
        public static int signup = 2131165469;
        public static int stop = 2131165470;
        public static int tanvir = 2131165471;
        public static int top_background = 2131165475;
        public static int top_backgroundd = 2131165476;
        public static int voice = 2131165477;
        public static int white_background = 2131165478;

        private drawable() {
        }
    }

    public static final class font {
        public static int nikosh = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static int AcTypeTV = 2131296257;
        public static int D = 2131296261;
        public static int Date = 2131296262;
        public static int F = 2131296263;
        public static int FreeContinue_MB = 2131296265;
        public static int N = 2131296267;
        public static int P = 2131296269;
        public static int V = 2131296277;
        public static int Vi = 2131296278;
        public static int Y = 2131296279;
        public static int a = 2131296280;
        public static int animationView = 2131296349;
        public static int bKash = 2131296361;
        public static int back = 2131296362;
        public static int backButton = 2131296363;
        public static int btnRetry = 2131296388;
        public static int buySubscription_MB = 2131296391;
        public static int call = 2131296393;
        public static int confirm_pass_edit_text = 2131296421;
        public static int constraintLayout = 2131296423;
        public static int contact = 2131296424;
        public static int contactLottie = 2131296425;
        public static int copyNumber = 2131296432;
        public static int copyUserId = 2131296433;
        public static int create_account_btn = 2131296437;
        public static int delete = 2131296457;
        public static int editD = 2131296478;
        public static int editF = 2131296479;
        public static int editN = 2131296480;
        public static int editP = 2131296481;
        public static int editV = 2131296482;
        public static int editVi = 2131296483;
        public static int editY = 2131296484;
        public static int edit_Text_updateProfile = 2131296485;
        public static int email_edit_text = 2131296489;
        public static int f = 2131296501;
        public static int fVoice = 2131296502;
        public static int facebook = 2131296503;
        public static int form_layout = 2131296519;
        public static int hello_text = 2131296538;
        public static int imageView = 2131296553;
        public static int imageView2 = 2131296554;
        public static int insertDataa = 2131296562;
        public static int loading = 2131296582;
        public static int login_btn = 2131296583;
        public static int login_textview = 2131296584;
        public static int logout = 2131296585;
        public static int logoutLottie = 2131296586;
        public static int main = 2131296589;
        public static int message_TV = 2131296617;
        public static int message_TV_PayChanFrag = 2131296618;
        public static int nVoice = 2131296656;
        public static int nagad = 2131296657;
        public static int name = 2131296658;
        public static int nextBtn = 2131296669;
        public static int noticeLayout = 2131296675;
        public static int packageBuy = 2131296700;
        public static int page = 2131296702;
        public static int pageCount = 2131296703;
        public static int pageNumber = 2131296704;
        public static int paidBt = 2131296705;
        public static int pass_edit_text = 2131296711;
        public static int payChannelIV = 2131296715;
        public static int payNumber = 2131296716;
        public static int paymentInfoLayout = 2131296717;
        public static int phone_edit_text = 2131296720;
        public static int plan_details = 2131296722;
        public static int plan_name = 2131296723;
        public static int plan_period = 2131296724;
        public static int plan_price = 2131296725;
        public static int prevBtn = 2131296729;
        public static int privacyLayout = 2131296731;
        public static int progressBar = 2131296732;
        public static int progressLay = 2131296733;
        public static int progress_bar = 2131296734;
        public static int rate = 2131296737;
        public static int recyclerView = 2131296740;
        public static int repitation = 2131296741;
        public static int rocket = 2131296752;
        public static int search = 2131296765;
        public static int searchLottie = 2131296766;
        public static int setting = 2131296781;
        public static int settingLottie = 2131296782;
        public static int show = 2131296786;
        public static int showData = 2131296788;
        public static int signup_icon = 2131296791;
        public static int submitData = 2131296824;
        public static int textView = 2131296848;
        public static int textView2 = 2131296849;
        public static int toolbar = 2131296864;
        public static int transactionEditTextLayout = 2131296868;
        public static int transactionIdET = 2131296869;
        public static int transactionMessege = 2131296870;
        public static int tvDeleteData = 2131296882;
        public static int tvDisplay = 2131296883;
        public static int tvN = 2131296884;
        public static int tvP = 2131296885;
        public static int tvPolicy = 2131296886;
        public static int userIdTV = 2131296892;
        public static int viVoice = 2131296895;
        public static int video = 2131296896;
        public static int videoLottie = 2131296897;
        public static int view_pdfView = 2131296899;
        public static int webViewGateWay = 2131296908;
        public static int webview = 2131296909;
        public static int whomKabin = 2131296911;
        public static int work = 2131296916;
        public static int year = 2131296922;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about_us = 2131492892;
        public static int activity_create_account = 2131492893;
        public static int activity_gat_way = 2131492894;
        public static int activity_input_field = 2131492895;
        public static int activity_login = 2131492896;
        public static int activity_main = 2131492897;
        public static int activity_membership_plan = 2131492898;
        public static int activity_search = 2131492899;
        public static int activity_setting = 2131492900;
        public static int activity_show_all_data = 2131492901;
        public static int activity_splash_screen = 2131492902;
        public static int activity_transaction = 2131492903;
        public static int activity_web_view = 2131492904;
        public static int activity_work = 2131492905;
        public static int data_showing_binding = 2131492913;
        public static int dialog_layout = 2131492929;
        public static int fragment_pay_chan = 2131492931;
        public static int fragment_subscription_status = 2131492932;
        public static int loading_progressbar_layout = 2131492936;
        public static int no_interner = 2131492990;
        public static int no_internet = 2131492991;
        public static int sample_layout_membership_plan = 2131493007;
        public static int update_info_alerdialoug_layout = 2131493015;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_background = 2131623937;
        public static int ic_launcher_foreground = 2131623938;
        public static int ic_launcher_round = 2131623939;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int call = 2131755008;
        public static int delete = 2131755009;
        public static int done = 2131755010;
        public static int facebook = 2131755011;
        public static int insert = 2131755013;
        public static int load = 2131755014;
        public static int login = 2131755015;
        public static int logout = 2131755016;
        public static int more = 2131755017;
        public static int no_internet = 2131755018;
        public static int privacy = 2131755019;
        public static int rate = 2131755020;
        public static int searc = 2131755021;
        public static int search = 2131755022;
        public static int setting = 2131755023;
        public static int share = 2131755024;
        public static int sound = 2131755025;
        public static int video = 2131755026;

        private raw() {
        }
    }

    public static final class string {
        public static int already_have_an_account = 2131820571;
        public static int app_name = 2131820573;
        public static int cancel_payment = 2131820588;
        public static int confirm_password = 2131820612;
        public static int create_account = 2131820613;
        public static int direction = 2131820614;
        public static int email = 2131820615;
        public static int email_id = 2131820616;
        public static int enter_name = 2131820617;
        public static int enter_transaction_id = 2131820618;
        public static int enter_year = 2131820619;
        public static int gcm_defaultSenderId = 2131820626;
        public static int google_api_key = 2131820627;
        public static int google_app_id = 2131820628;
        public static int google_crash_reporting_api_key = 2131820629;
        public static int google_storage_bucket = 2131820630;
        public static int hello_blank_fragment = 2131820631;
        public static int insert_data = 2131820634;
        public static int login = 2131820636;
        public static int paid = 2131820739;
        public static int password = 2131820740;
        public static int pay_with = 2131820746;
        public static int payment = 2131820747;
        public static int phone = 2131820748;
        public static int project_id = 2131820749;
        public static int register_msg_One = 2131820750;
        public static int search = 2131820751;
        public static int textwork = 2131820759;
        public static int todo = 2131820760;
        public static int use_number = 2131820761;
        public static int use_your_user_id_as_reference = 2131820762;
        public static int your_user_id = 2131820763;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_NikhaNama = 2131886209;
        public static int Theme_NikhaNama = 2131886772;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
