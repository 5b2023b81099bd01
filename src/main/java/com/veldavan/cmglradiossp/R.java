package com.veldavan.cmglradiossp;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 0x7f060021;
        public static int nav_item_colors = 0x7f0602f6;
        public static int red_base = 0x7f060302;
        public static int red_base_darkest = 0x7f060303;
        public static int red_selected_base = 0x7f060304;
        public static int white = 0x7f060313;

        private color() {
        }
    }

    public static final class dimen {
        public static int text_size_default = 0x7f07033e;
        public static int text_size_large = 0x7f07033f;
        public static int text_size_small = 0x7f070340;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int anuncio_megafono = 0x7f080078;
        public static int back_svgrepo_com = 0x7f08007b;
        public static int cascos = 0x7f080084;
        public static int cascos_red = 0x7f080085;
        public static int dashboard_bar_nav = 0x7f080086;
        public static int dev = 0x7f08008c;
        public static int facebook = 0x7f0800dc;
        public static int fallo = 0x7f0800dd;
        public static int history = 0x7f0800de;
        public static int home = 0x7f0800df;
        public static int ic_launcher_background = 0x7f0800ea;
        public static int ic_launcher_foreground = 0x7f0800eb;
        public static int ic_stat_name = 0x7f0800f4;
        public static int info = 0x7f0800f6;
        public static int info_bold = 0x7f0800f7;
        public static int info_buttom = 0x7f0800f8;
        public static int instagram = 0x7f0800f9;
        public static int nav_item_color_selector = 0x7f08013d;
        public static int next = 0x7f08013f;
        public static int noticia = 0x7f080140;
        public static int ondasdesonido = 0x7f08014e;
        public static int parrilla = 0x7f08014f;
        public static int play = 0x7f080150;
        public static int radio_bar_nav = 0x7f080151;
        public static int setting_svgrepo_com = 0x7f080152;
        public static int stop_buttom = 0x7f080153;
        public static int telegram = 0x7f080154;
        public static int web_svgrepo_com = 0x7f080158;
        public static int whatsapp = 0x7f080159;
        public static int x = 0x7f08015a;
        public static int youtube = 0x7f08015b;

        private drawable() {
        }
    }

    public static final class font {
        public static int gen_bas_r = 0x7f090000;
        public static int gen_gk_basic = 0x7f090001;
        public static int genbasr = 0x7f090002;
        public static int genbkbasbi = 0x7f090003;
        public static int ibarra_real_nova_bold = 0x7f090004;
        public static int ibarra_real_nova_medium = 0x7f090005;
        public static int ibarra_real_nova_regular = 0x7f090006;
        public static int ibarra_real_nova_semibold = 0x7f090007;
        public static int lato_regula_400r = 0x7f090008;

        private font() {
        }
    }

    public static final class id {
        public static int Programa = 0x7f0a0007;
        public static int about_us_card_view = 0x7f0a000f;
        public static int backButtom = 0x7f0a005c;
        public static int backButton = 0x7f0a005d;
        public static int bottomNavigationView = 0x7f0a0066;
        public static int btnFallo = 0x7f0a006b;
        public static int btnPlayer = 0x7f0a006c;
        public static int btnSetting = 0x7f0a006d;
        public static int btnWebView = 0x7f0a006e;
        public static int cardViewAboutApk = 0x7f0a0074;
        public static int cardViewContainer = 0x7f0a0075;
        public static int cardViewDev = 0x7f0a0076;
        public static int cardViewFacebook = 0x7f0a0077;
        public static int cardViewHistoriaRadio = 0x7f0a0078;
        public static int cardViewInstagram = 0x7f0a0079;
        public static int cardViewPerfilRadio = 0x7f0a007a;
        public static int cardViewTelegram = 0x7f0a007b;
        public static int cardViewTitularHomeFragment = 0x7f0a007c;
        public static int cardViewWhatsApp = 0x7f0a007d;
        public static int cardViewX = 0x7f0a007e;
        public static int cardViewYoutube = 0x7f0a007f;
        public static int cardview_noticias_de_audio = 0x7f0a0080;
        public static int cardview_programas_radio = 0x7f0a0081;
        public static int clasificados_clo_card_view = 0x7f0a008f;
        public static int container = 0x7f0a0099;
        public static int home_fragment = 0x7f0a0128;
        public static int imageViewHeader = 0x7f0a0132;
        public static int image_view_podcast = 0x7f0a0133;
        public static int imgTitularHomeFragment = 0x7f0a0134;
        public static int linearLayout = 0x7f0a0148;
        public static int main = 0x7f0a014c;
        public static int main_layout = 0x7f0a014d;
        public static int news_fragment = 0x7f0a0195;
        public static int notification_album_art = 0x7f0a019b;
        public static int notification_subtitle = 0x7f0a019f;
        public static int notification_title = 0x7f0a01a0;
        public static int parrilla_de_programacion = 0x7f0a01bc;
        public static int player = 0x7f0a01c3;
        public static int podcast_card_view = 0x7f0a01c4;
        public static int podcasts = 0x7f0a01c5;
        public static int recyclerView = 0x7f0a01cf;
        public static int screenDisconnected = 0x7f0a01dd;
        public static int screenHome = 0x7f0a01de;
        public static int screenNews = 0x7f0a01df;
        public static int scrollView2 = 0x7f0a01e4;
        public static int swipeRefreshLayout = 0x7f0a021c;
        public static int switch_notification = 0x7f0a021d;
        public static int textTitularInformativo = 0x7f0a0232;
        public static int textToolbar = 0x7f0a0233;
        public static int textView_recyclerView = 0x7f0a0235;
        public static int textView_recyclerView_description = 0x7f0a0236;
        public static int textView_recyclerView_title = 0x7f0a0237;
        public static int text_date = 0x7f0a0238;
        public static int text_date_0 = 0x7f0a0239;
        public static int text_date_1 = 0x7f0a023a;
        public static int text_date_2 = 0x7f0a023b;
        public static int text_date_post = 0x7f0a023c;
        public static int text_view_clasificados = 0x7f0a0240;
        public static int titular_post_1 = 0x7f0a024c;
        public static int titular_post_1_img = 0x7f0a024d;
        public static int titular_post_1_title = 0x7f0a024e;
        public static int titular_post_2 = 0x7f0a024f;
        public static int titular_post_2_img = 0x7f0a0250;
        public static int titular_post_2_title = 0x7f0a0251;
        public static int titular_text_view = 0x7f0a0252;
        public static int toolbar = 0x7f0a0254;
        public static int webView = 0x7f0a0274;
        public static int webViewContent = 0x7f0a0275;
        public static int web_link = 0x7f0a0276;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_info = 0x7f0d001c;
        public static int activity_main = 0x7f0d001d;
        public static int activity_noticias_audio = 0x7f0d001e;
        public static int activity_post_activity = 0x7f0d001f;
        public static int activity_programas_radio = 0x7f0d0020;
        public static int activity_setting = 0x7f0d0021;
        public static int activity_web_view = 0x7f0d0022;
        public static int basic_reccylerciew_model = 0x7f0d0023;
        public static int fragment_home = 0x7f0d003e;
        public static int fragment_news = 0x7f0d003f;
        public static int fragment_podcast = 0x7f0d0040;
        public static int notification_radio = 0x7f0d007a;
        public static int podcast_recyclerview_model = 0x7f0d0086;

        private layout() {
        }
    }

    public static final class menu {
        public static int bar_nav_menu = 0x7f0f0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_background = 0x7f100001;
        public static int ic_launcher_foreground = 0x7f100002;
        public static int ic_launcher_round = 0x7f100003;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f12001c;
        public static int desarrollo = 0x7f120031;
        public static int facebook = 0x7f12006c;
        public static int instagram = 0x7f12006f;
        public static int telegram = 0x7f1200e7;
        public static int whatsapp = 0x7f1200e8;
        public static int x = 0x7f1200e9;
        public static int youtube = 0x7f1200ea;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_CMGLRadioSSP = 0x7f130059;
        public static int Theme_CMGLRadioSSP = 0x7f130247;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f150000;
        public static int data_extraction_rules = 0x7f150001;

        private xml() {
        }
    }
}
