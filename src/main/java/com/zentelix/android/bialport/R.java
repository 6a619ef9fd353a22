package com.zentelix.android.bialport;

/**
 * Application resources
 * 
 */
public final class R {
    public static final class attr {
    }

    public static final class color {
        public static final int color_bg_fare_0 = 0x7f050000;
        public static final int color_bg_fare_130 = 0x7f050001;
        public static final int color_bg_fare_150 = 0x7f050002;
        public static final int color_bg_fare_165 = 0x7f050003;
        public static final int color_bg_fare_180 = 0x7f050004;
        public static final int color_bg_fare_200 = 0x7f050005;
        public static final int color_bg_fare_240 = 0x7f050006;
        public static final int color_bg_fare_max = 0x7f050007;
        public static final int color_black = 0x7f05000c;
        public static final int color_darkgreen = 0x7f050010;
        public static final int color_darkred = 0x7f05000e;
        public static final int color_gray = 0x7f05000d;
        public static final int color_lightgray = 0x7f050011;
        public static final int color_panelmain_bg = 0x7f05000b;
        public static final int color_stopname_bg = 0x7f050008;
        public static final int color_stopname_fg = 0x7f050009;
        public static final int color_stoptableheader_bg = 0x7f05000a;
        public static final int color_white = 0x7f05000f;
    }

    public static final class drawable {
        public static final int airport = 0x7f020000;
        public static final int arrival = 0x7f020001;
        public static final int background_activity = 0x7f020002;
        public static final int bus = 0x7f020003;
        public static final int buttonbg2 = 0x7f020004;
        public static final int buttonbg3 = 0x7f020005;
        public static final int buttonbg4 = 0x7f020006;
        public static final int city = 0x7f020007;
        public static final int departure = 0x7f020008;
        public static final int email = 0x7f020009;
        public static final int gpsmark = 0x7f02000a;
        public static final int icon = 0x7f02000b;
        public static final int info = 0x7f02000c;
        public static final int mail = 0x7f02000d;
        public static final int marker = 0x7f02000e;
        public static final int myshape1 = 0x7f02000f;
        public static final int myshape2 = 0x7f020010;
        public static final int myshape3_yellow = 0x7f020011;
        public static final int myshape4_blue = 0x7f020012;
        public static final int myshape5 = 0x7f020013;
        public static final int phone = 0x7f020014;
        public static final int shade_dark = 0x7f020015;
        public static final int stops_list = 0x7f020016;
        public static final int stops_map = 0x7f020017;
        public static final int stops_timing = 0x7f020018;
        public static final int taxi = 0x7f020019;
        public static final int www = 0x7f02001a;
    }

    public static final class id {
        public static final int Button1 = 0x7f060001;
        public static final int Button2 = 0x7f060002;
        public static final int TextView02 = 0x7f060039;
        public static final int button_act_act = 0x7f060025;
        public static final int imageView_bus1 = 0x7f060017;
        public static final int imageView_info1 = 0x7f06001f;
        public static final int imageView_infoa1 = 0x7f06000f;
        public static final int imageView_infod1 = 0x7f060013;
        public static final int imageView_infot1 = 0x7f06000b;
        public static final int imageView_taxi1 = 0x7f06001b;
        public static final int imageView_title = 0x7f060006;
        public static final int layout_routelist_wrapper = 0x7f060004;
        public static final int layout_schedule_wrapper = 0x7f06002f;
        public static final int layout_taxilist_wrapper = 0x7f060009;
        public static final int layoutouter = 0x7f060000;
        public static final int layoutroutetimings = 0x7f060031;
        public static final int layoutstops_tablelayout = 0x7f060036;
        public static final int mainmaplayout = 0x7f060037;
        public static final int mapview = 0x7f060038;
        public static final int mode_arrival = 0x7f06000e;
        public static final int mode_bus = 0x7f060016;
        public static final int mode_departure = 0x7f060012;
        public static final int mode_info = 0x7f06001e;
        public static final int mode_taxi = 0x7f06001a;
        public static final int mode_tel = 0x7f06000a;
        public static final int routelist = 0x7f06003a;
        public static final int schedule_scroller = 0x7f06002e;
        public static final int scroller_modechooser = 0x7f060008;
        public static final int scrollwarproute = 0x7f060003;
        public static final int seekBar1 = 0x7f060033;
        public static final int stops_container = 0x7f060034;
        public static final int stops_scroller = 0x7f060035;
        public static final int sublayout_routelist = 0x7f060005;
        public static final int textView1 = 0x7f060032;
        public static final int textView_airline = 0x7f06002c;
        public static final int textView_bus10 = 0x7f060018;
        public static final int textView_bus11 = 0x7f060019;
        public static final int textView_entity_desc = 0x7f060024;
        public static final int textView_entity_detailname = 0x7f060026;
        public static final int textView_entity_title = 0x7f060023;
        public static final int textView_flightno = 0x7f06002a;
        public static final int textView_fstatus = 0x7f06002d;
        public static final int textView_info10 = 0x7f060020;
        public static final int textView_info11 = 0x7f060021;
        public static final int textView_infoa10 = 0x7f060010;
        public static final int textView_infoa11 = 0x7f060011;
        public static final int textView_infod10 = 0x7f060014;
        public static final int textView_infod11 = 0x7f060015;
        public static final int textView_infot10 = 0x7f06000c;
        public static final int textView_infot11 = 0x7f06000d;
        public static final int textView_routelist_title = 0x7f060007;
        public static final int textView_routenametext = 0x7f060028;
        public static final int textView_shedtime = 0x7f060029;
        public static final int textView_srcdest = 0x7f06002b;
        public static final int textView_taxi10 = 0x7f06001c;
        public static final int textView_taxi11 = 0x7f06001d;
        public static final int textView_title = 0x7f060027;
        public static final int textView_waitmessage = 0x7f060022;
        public static final int timingscroller = 0x7f060030;
    }

    public static final class layout {
        public static final int layout_bus_direction = 0x7f030000;
        public static final int layout_bus_routelist = 0x7f030001;
        public static final int layout_entitylister = 0x7f030002;
        public static final int layout_infomain = 0x7f030003;
        public static final int layout_modechooser = 0x7f030004;
        public static final int layout_pleasewait = 0x7f030005;
        public static final int layout_rowlayout_entityblock = 0x7f030006;
        public static final int layout_rowlayout_entityblock_detailrow = 0x7f030007;
        public static final int layout_rowlayout_routename = 0x7f030008;
        public static final int layout_rowlayout_schedulerow = 0x7f030009;
        public static final int layout_schedule = 0x7f03000a;
        public static final int layoutroutetimings = 0x7f03000b;
        public static final int layoutsettings = 0x7f03000c;
        public static final int layoutstops = 0x7f03000d;
        public static final int layoutstopsmap = 0x7f03000e;
        public static final int layoutstopstab = 0x7f03000f;
        public static final int rowlayout = 0x7f030010;
    }

    public static final class string {
        public static final int app_name = 0x7f040000;
        public static final int menu_about = 0x7f040001;
        public static final int menu_help = 0x7f040002;
        public static final int menu_settings = 0x7f040007;
        public static final int menu_trackingoff = 0x7f040004;
        public static final int menu_trackingon = 0x7f040003;
        public static final int settings_refreshrate = 0x7f040008;
        public static final int view_abouttext = 0x7f040006;
        public static final int view_helptext = 0x7f040005;
    }
}
