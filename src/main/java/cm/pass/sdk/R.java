package cm.pass.sdk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int umcsdk_anim_loading = 0x7f010049;

        private anim() {
        }
    }

    public static final class dimen {
        public static final int umcsdk_btn_height = 0x7f0705e3;
        public static final int umcsdk_capaids_margin = 0x7f0705e4;
        public static final int umcsdk_dimen_eight = 0x7f0705e5;
        public static final int umcsdk_dimen_fifteen = 0x7f0705e6;
        public static final int umcsdk_dimen_ten = 0x7f0705e7;
        public static final int umcsdk_dimen_twenty = 0x7f0705e8;
        public static final int umcsdk_font_eighteen = 0x7f0705e9;
        public static final int umcsdk_font_eleven = 0x7f0705ea;
        public static final int umcsdk_font_fourteen = 0x7f0705eb;
        public static final int umcsdk_font_seventeen = 0x7f0705ec;
        public static final int umcsdk_font_sixteen = 0x7f0705ed;
        public static final int umcsdk_font_ten = 0x7f0705ee;
        public static final int umcsdk_font_thirteen = 0x7f0705ef;
        public static final int umcsdk_font_twenteen = 0x7f0705f0;
        public static final int umcsdk_loginbtn_left = 0x7f0705f1;
        public static final int umcsdk_loginbtn_margin = 0x7f0705f2;
        public static final int umcsdk_min_width = 0x7f0705f3;
        public static final int umcsdk_mobilelogo_margin = 0x7f0705f4;
        public static final int umcsdk_padding_account = 0x7f0705f5;
        public static final int umcsdk_padding_container = 0x7f0705f6;
        public static final int umcsdk_server_checkbox_size = 0x7f0705f7;
        public static final int umcsdk_server_clause_margin = 0x7f0705f8;
        public static final int umcsdk_smscode_login_margin = 0x7f0705f9;
        public static final int umcsdk_smscode_margin = 0x7f0705fa;
        public static final int umcsdk_title_height = 0x7f0705fb;
        public static final int umcsdk_version_margin = 0x7f0705fc;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int dialog_loading = 0x7f0800e5;
        public static final int loading = 0x7f080197;
        public static final int umcsdk_check_image = 0x7f0802c1;
        public static final int umcsdk_exception_bg = 0x7f0802c2;
        public static final int umcsdk_exception_icon = 0x7f0802c3;
        public static final int umcsdk_get_smscode_btn_bg = 0x7f0802c4;
        public static final int umcsdk_load_complete_w = 0x7f0802c5;
        public static final int umcsdk_load_dot_white = 0x7f0802c6;
        public static final int umcsdk_login_btn_bg = 0x7f0802c7;
        public static final int umcsdk_login_btn_normal = 0x7f0802c8;
        public static final int umcsdk_login_btn_press = 0x7f0802c9;
        public static final int umcsdk_login_btn_unable = 0x7f0802ca;
        public static final int umcsdk_mobile_logo = 0x7f0802cb;
        public static final int umcsdk_return_bg = 0x7f0802cc;
        public static final int umcsdk_shape_input = 0x7f0802cd;
        public static final int umcsdk_sms_normal = 0x7f0802ce;
        public static final int umcsdk_sms_press = 0x7f0802cf;
        public static final int umcsdk_sms_unable = 0x7f0802d0;
        public static final int umcsdk_toast_bg = 0x7f0802d1;
        public static final int umcsdk_uncheck_image = 0x7f0802d2;

        private drawable() {
        }
    }

    public static final class string {
        public static final int umcsdk_account_login = 0x7f110181;
        public static final int umcsdk_account_name = 0x7f110182;
        public static final int umcsdk_auto_login = 0x7f110183;
        public static final int umcsdk_auto_login_ing = 0x7f110184;
        public static final int umcsdk_capability = 0x7f110185;
        public static final int umcsdk_capaids_text = 0x7f110186;
        public static final int umcsdk_cmcc_wap = 0x7f110188;
        public static final int umcsdk_cmcc_wifi = 0x7f110189;
        public static final int umcsdk_get = 0x7f11018a;
        public static final int umcsdk_get_sms_code = 0x7f11018b;
        public static final int umcsdk_getphonenumber_timeout = 0x7f11018c;
        public static final int umcsdk_getsmscode_failure = 0x7f11018d;
        public static final int umcsdk_hint_passwd = 0x7f11018e;
        public static final int umcsdk_hint_username = 0x7f11018f;
        public static final int umcsdk_local_mobile = 0x7f110190;
        public static final int umcsdk_login = 0x7f110191;
        public static final int umcsdk_login_account_info_expire = 0x7f110192;
        public static final int umcsdk_login_failure = 0x7f110193;
        public static final int umcsdk_login_ing = 0x7f110194;
        public static final int umcsdk_login_limit = 0x7f110195;
        public static final int umcsdk_login_other_number = 0x7f110196;
        public static final int umcsdk_login_owner_number = 0x7f110197;
        public static final int umcsdk_login_success = 0x7f110198;
        public static final int umcsdk_network_error = 0x7f110199;
        public static final int umcsdk_oauth_version_name = 0x7f11019a;
        public static final int umcsdk_openapi_error = 0x7f11019b;
        public static final int umcsdk_other_wap = 0x7f11019c;
        public static final int umcsdk_other_wifi = 0x7f11019d;
        public static final int umcsdk_permission = 0x7f11019e;
        public static final int umcsdk_permission_no = 0x7f11019f;
        public static final int umcsdk_permission_ok = 0x7f1101a0;
        public static final int umcsdk_permission_tips = 0x7f1101a1;
        public static final int umcsdk_phonenumber_failure = 0x7f1101a2;
        public static final int umcsdk_pref_about = 0x7f1101a3;
        public static final int umcsdk_pref_item1 = 0x7f1101a4;
        public static final int umcsdk_pref_item2 = 0x7f1101a5;
        public static final int umcsdk_pref_value1 = 0x7f1101a6;
        public static final int umcsdk_pref_value2 = 0x7f1101a7;
        public static final int umcsdk_sms_login = 0x7f1101a8;
        public static final int umcsdk_smscode_error = 0x7f1101a9;
        public static final int umcsdk_smscode_wait_time = 0x7f1101aa;
        public static final int umcsdk_smslogin_failure = 0x7f1101ab;
        public static final int umcsdk_sure = 0x7f1101ac;
        public static final int umcsdk_switch_account = 0x7f1101ad;
        public static final int umcsdk_verify_identity = 0x7f1101ae;
        public static final int umcsdk_version_name = 0x7f1101af;

        private string() {
        }
    }
}
