package com.elrilia.nextlauncher.liverpaper.nextsword;

public final class R {


	public final static class array {
		public static final int app_icon_id = 2131034112;
		public static final int app_pkg_name = 2131034113;
	}


	public final static class attr {
		public static final int cellHeight = 2130771976;
		public static final int scaledTopPadding = 2130771971;
		public static final int defaultScreen = 2130771969;
		public static final int pageSpacing = 2130771970;
		public static final int direction = 2130771968;
		public static final int x = 2130771995;
		public static final int y = 2130771996;
		public static final int cellWidth = 2130771975;
		public static final int spanX = 2130771997;
		public static final int spanY = 2130771998;
		public static final int preview = 2130771999;
		public static final int layout = 2130771992;
		public static final int type = 2130771993;
		public static final int screen = 2130771994;

		public static final int xAxisCells = 2130771981;
		public static final int yAxisCells = 2130771982;
		public static final int pageLeftPadding = 2130771977;
		public static final int pageRightPadding = 2130771978;
		public static final int pageTopPadding = 2130771979;
		public static final int pageBottomPadding = 2130771980;

		public static final int widgetid = 2130771985;

		public static final int title = 2130771984;

		public static final int validArea = 2130771987;
		public static final int invalidArea = 2130771988;
		public static final int validLanguage = 2130771989;
		public static final int invalidLanguage = 2130771990;
		public static final int className = 2130771991;
		public static final int packageName = 2130771986;
		public static final int themeId = 2130772001;
		public static final int uri = 2130772003;
		public static final int dividerWidth = 2130771983;
		public static final int ignoreZone = 2130772004;
		public static final int icon = 2130772002;
		public static final int theme = 2130772000;
		public static final int prototype = 2130772005;
		public static final int buildin = 2130772006;
		public static final int inflatePackage = 2130772007;
		public static final int widgetPackage = 2130772008;
		public static final int statisticPackage = 2130772009;
		public static final int themeConfig = 2130772010;
		public static final int previewList = 2130772011;
		public static final int layoutList = 2130772012;
		public static final int nameList = 2130772013;
		public static final int typeList = 2130772014;
		public static final int rowList = 2130772015;
		public static final int columnList = 2130772016;
		public static final int minHeightList = 2130772017;
		public static final int minWidthList = 2130772018;
		public static final int configList = 2130772019;
		public static final int settinglist = 2130772020;
		public static final int configName = 2130772021;
		public static final int refId = 2130772022;
		public static final int address = 2130772023;
		public static final int textLeftPadding = 2130772024;
		public static final int textRightPadding = 2130772025;
		public static final int textColor = 2130772026;
		public static final int textSize = 2130772027;
		public static final int numRows = 2130772028;
		public static final int image = 2130772029;
		public static final int titleTextSize = 2130772030;
		public static final int titleTextColor = 2130772031;
		public static final int titleText = 2130772032;
		public static final int titleTextLineHeight = 2130772033;
		public static final int summaryTextSize = 2130772034;
		public static final int summaryTextColor = 2130772035;
		public static final int summaryText = 2130772036;
		public static final int isBtnCheckBox = 2130772037;
		public static final int isHiddenBottomLine = 2130772038;
		public static final int listEntryValues = 2130772039;
		public static final int listEntries = 2130772040;
		public static final int dialogType = 2130772041;
		public static final int singleDialogTips = 2130772042;
		public static final int dialogTitle = 2130772043;
		public static final int dialogMessage = 2130772044;

		public static final int darkImage = 2130771973;
		public static final int lightImage = 2130771972;
		public static final int dotWidth = 2130771974;
	}


	public final static class color {
		public static final int transparent = 2131165191;

		public static final int new_transparent = 2131165192;
		public static final int desk_setting_tab_title_select = 2131165188;
		public static final int desk_setting_tab_title_no_select = 2131165189;
		public static final int desk_setting_dialog_bg_color = 2131165193;
		public static final int desk_setting_dialog_bg_color_select = 2131165195;
		public static final int desk_setting_button_color = 2131165190;
		public static final int desk_setting_bg_color = 2131165184;
		public static final int desk_setting_button_text_color = 2131165194;
		public static final int desk_setting_title_color = 2131165185;
		public static final int desk_setting_item_summary_color = 2131165187;
		public static final int desk_setting_item_title_color = 2131165186;
	}


	public final static class dimen {
		public static final int activity_horizontal_margin = 2131230720;
		public static final int activity_vertical_margin = 2131230721;
		public static final int app_control_icon_size = 2131230757;
		public static final int app_ctrl_icon_x_offset = 2131230755;
		public static final int app_ctrl_icon_y_offset = 2131230756;
		public static final int app_folder_edit_control_icon_size = 2131230758;
		public static final int app_icon_font_height = 2131230743;
		public static final int app_icon_font_size = 2131230739;
		public static final int app_icon_font_size_pad = 2131230742;
		public static final int app_icon_margin_top = 2131230735;
		public static final int app_icon_padding_left_right = 2131230754;
		public static final int app_icon_padding_top = 2131230747;
		public static final int app_icon_padding_top_pad = 2131230750;
		public static final int app_icon_row_min_space = 2131230724;
		public static final int app_icon_row_min_space_pad = 2131230725;
		public static final int app_icon_size = 2131230737;
		public static final int app_icon_size_pad = 2131230740;
		public static final int app_icon_text_pad = 2131230738;
		public static final int app_icon_text_pad_pad = 2131230741;
		public static final int app_icon_total_height = 2131230722;
		public static final int app_icon_total_width = 2131230723;
		public static final int app_name_size = 2131230752;
		public static final int appdrawer_bottom_padding = 2131230885;
		public static final int appdrawer_cell_height = 2131230827;
		public static final int appdrawer_cell_width = 2131230826;
		public static final int appdrawer_dock_height = 2131230882;
		public static final int appdrawer_dock_margin = 2131230883;
		public static final int appdrawer_dock_margin_left_right = 2131230884;
		public static final int appdrawer_icon_drawable_padding = 2131230830;
		public static final int appdrawer_icon_padding_bottom = 2131230829;
		public static final int appdrawer_icon_padding_top = 2131230828;
		public static final int appdrawer_icon_textsize = 2131230753;
		public static final int appdrawer_icon_total_height_pad = 2131230732;
		public static final int appdrawer_icon_total_width_pad = 2131230733;
		public static final int appdrawer_page_bottom_padding = 2131230825;
		public static final int appdrawer_page_left_padding = 2131230822;
		public static final int appdrawer_page_right_padding = 2131230823;
		public static final int appdrawer_page_top_padding = 2131230824;
		public static final int appdrawer_top_padding = 2131230886;
		public static final int button_bar_height = 2131230759;
		public static final int button_bar_height_portrait = 2131230760;
		public static final int color_picker_center = 2131230854;
		public static final int color_picker_radius = 2131230855;
		public static final int communicate_notify_exceed = 2131230919;
		public static final int communicate_notify_height = 2131230916;
		public static final int communicate_notify_textSize = 2131230917;
		public static final int communicate_notify_textsize_small = 2131230918;
		public static final int communicate_notify_widht = 2131230915;
		public static final int delete_dustbin_width = 2131230764;
		public static final int delete_zone_height = 2131230763;
		public static final int delete_zone_padding = 2131230765;
		public static final int desk_setting_checkbox_button_padding_right = 2131230906;
		public static final int desk_setting_checkbox_button_width = 2131230907;
		public static final int desk_setting_checkbox_padding_right = 2131230904;
		public static final int desk_setting_checkbox_width = 2131230905;
		public static final int desk_setting_dialog_button_height = 2131230909;
		public static final int desk_setting_gosetting_item_height = 2131230898;
		public static final int desk_setting_item_summary_text_default_size = 2131230903;
		public static final int desk_setting_item_title_text_default_size = 2131230902;
		public static final int desk_setting_main_text_size = 2131230908;
		public static final int desk_setting_nextsetting_item_height = 2131230887;
		public static final int desk_setting_page_title_image_width = 2131230895;
		public static final int desk_setting_pagetitle_font_size = 2131230889;
		public static final int desk_setting_pagetitle_height = 2131230888;
		public static final int desk_setting_pagetitle_line_height = 2131230890;
		public static final int desk_setting_single_button_height = 2131230910;
		public static final int desk_setting_single_button_with_checkbox_height = 2131230911;
		public static final int desk_setting_tab_options_height = 2131230896;
		public static final int desk_setting_tab_text_size = 2131230897;
		public static final int desk_setting_title_padding_left = 2131230900;
		public static final int desk_setting_title_text_default_size = 2131230901;
		public static final int desk_setting_view_padding = 2131230899;
		public static final int desk_setting_visual_pagetitle_line_height = 2131230891;
		public static final int desk_setting_visual_tab_background_wallpaperpic_height = 2131230894;
		public static final int desk_setting_visual_tab_icon_frame_width = 2131230892;
		public static final int desk_setting_visual_tab_icon_text_width = 2131230893;
		public static final int dialog_padding_width = 2131230912;
		public static final int dots_indicator_height = 2131230781;
		public static final int dots_indicator_width = 2131230780;
		public static final int edit_layout_shadow_bottom_padding = 2131230800;
		public static final int edit_layout_shadow_left_padding = 2131230797;
		public static final int edit_layout_shadow_right_padding = 2131230799;
		public static final int edit_layout_shadow_top_padding = 2131230798;
		public static final int folder_app_icon_columns_space = 2131230726;
		public static final int folder_app_icon_columns_space_pad = 2131230727;
		public static final int folder_cover = 2131230745;
		public static final int folder_cover_pad = 2131230749;
		public static final int folder_dailog_margin_bottom = 2131230857;
		public static final int folder_dailog_margin_bottom_landscape = 2131230865;
		public static final int folder_dailog_margin_left = 2131230858;
		public static final int folder_dailog_margin_right = 2131230859;
		public static final int folder_dailog_margin_top = 2131230856;
		public static final int folder_dailog_margin_top_landscape = 2131230864;
		public static final int folder_edit_top_bottom_hight = 2131230914;
		public static final int folder_edit_view_width = 2131230913;
		public static final int folder_gridview_bottom = 2131230863;
		public static final int folder_gridview_left = 2131230860;
		public static final int folder_gridview_right = 2131230862;
		public static final int folder_gridview_top = 2131230861;
		public static final int folder_height_gap = 2131230772;
		public static final int folder_icon = 2131230744;
		public static final int folder_icon_bottom_fly = 2131230851;
		public static final int folder_icon_pad = 2131230748;
		public static final int folder_icon_size = 2131230767;
		public static final int folder_icon_textsize = 2131230746;
		public static final int folder_icon_textsize_pad = 2131230751;
		public static final int folder_icon_up_fly = 2131230850;
		public static final int folder_indicator_height = 2131230870;
		public static final int folder_indicator_margin = 2131230871;
		public static final int folder_name_padding = 2131230770;
		public static final int folder_name_size = 2131230773;
		public static final int folder_preview_padding = 2131230769;
		public static final int folder_preview_size = 2131230768;
		public static final int folder_rename_edit_height = 2131230866;
		public static final int folder_rename_edit_margin = 2131230869;
		public static final int folder_rename_edit_margin_bottom = 2131230868;
		public static final int folder_rename_edit_margin_top = 2131230867;
		public static final int folder_scale_icon_padding = 2131230852;
		public static final int folder_scale_icon_size = 2131230853;
		public static final int folder_select_app_bottom_height = 2131230879;
		public static final int folder_select_app_grid_view_margin_top = 2131230878;
		public static final int folder_select_app_indicator_height = 2131230880;
		public static final int folder_select_app_margin_bottom = 2131230874;
		public static final int folder_select_app_margin_bottom_landscape = 2131230876;
		public static final int folder_select_app_margin_left_right = 2131230872;
		public static final int folder_select_app_margin_top = 2131230873;
		public static final int folder_select_app_margin_top_landscape = 2131230875;
		public static final int folder_select_app_text_height = 2131230877;
		public static final int folder_width_gap = 2131230771;
		public static final int gowidget_title_icon_size = 2131230847;
		public static final int half_status_bar_height = 2131230762;
		public static final int icon_replace_default_bar_height = 2131230923;
		public static final int icon_replace_icon_padding = 2131230921;
		public static final int icon_replace_icon_size = 2131230920;
		public static final int icon_replace_icon_total_size = 2131230922;
		public static final int icon_replace_indicator_height = 2131230925;
		public static final int icon_replace_line_height = 2131230924;
		public static final int indicator_bg_height = 2131230833;
		public static final int indicator_cell_max_count = 2131230777;
		public static final int indicator_cell_width = 2131230776;
		public static final int indicator_height = 2131230832;
		public static final int indicator_left_dis = 2131230779;
		public static final int indicator_max_width = 2131230778;
		public static final int memorybar_height = 2131230803;
		public static final int memorybar_text_left_padding = 2131230805;
		public static final int memorybar_text_right_padding = 2131230806;
		public static final int memorybar_text_size = 2131230804;
		public static final int memorybar_width = 2131230802;
		public static final int menu_divline_height = 2131230848;
		public static final int menu_height = 2131230849;
		public static final int mytheme_name_width = 2131230928;
		public static final int mytheme_pic_height = 2131230929;
		public static final int mytheme_pic_width = 2131230927;
		public static final int mytheme_respond_click_distance = 2131230926;
		public static final int qa_arrow_padding_left = 2131230774;
		public static final int qa_arrow_padding_right = 2131230775;
		public static final int screen_edit_box_height = 2131230782;
		public static final int screen_edit_gowidget_preimage_heght = 2131230846;
		public static final int screen_edit_info_top_pading = 2131230845;
		public static final int screen_edit_subview_height = 2131230839;
		public static final int screen_edit_subview_pic_height = 2131230841;
		public static final int screen_edit_subview_pic_widght = 2131230840;
		public static final int screen_edit_subview_widght = 2131230838;
		public static final int screen_edit_widget_botton_margin = 2131230844;
		public static final int screen_edit_widget_detail_bottom_h = 2131230843;
		public static final int screen_edit_widget_detail_margin_bottom = 2131230786;
		public static final int screen_edit_widget_detail_margin_left = 2131230784;
		public static final int screen_edit_widget_detail_margin_right = 2131230785;
		public static final int screen_edit_widget_detail_margin_top = 2131230783;
		public static final int screen_icon_margin_left = 2131230791;
		public static final int screen_icon_margin_top = 2131230792;
		public static final int screen_preview_card_padding_bottom = 2131230790;
		public static final int screen_preview_card_padding_left = 2131230787;
		public static final int screen_preview_card_padding_right = 2131230789;
		public static final int screen_preview_card_padding_top = 2131230788;
		public static final int screen_preview_container_btn_width = 2131230801;
		public static final int scroll_zone = 2131230766;
		public static final int search_dialog_height = 2131230837;
		public static final int search_dialog_width = 2131230836;
		public static final int search_linear_size = 2131230834;
		public static final int search_word_text_size = 2131230835;
		public static final int skin_menu_item_height = 2131230819;
		public static final int skin_menu_max_height = 2131230820;
		public static final int skin_menu_width = 2131230821;
		public static final int skin_subview_margintop_land = 2131230842;
		public static final int state_bar_height = 2131230881;
		public static final int status_bar_height = 2131230761;
		public static final int theme_gostore_bar_height = 2131230932;
		public static final int theme_list_item_height = 2131230933;
		public static final int theme_list_item_padding_eachother = 2131230930;
		public static final int theme_list_item_padding_edge = 2131230931;
		public static final int theme_tab_height = 2131230935;
		public static final int theme_top_height = 2131230934;
		public static final int title_texture_width = 2131230734;
		public static final int widget_cell_height = 2131230808;
		public static final int widget_cell_width = 2131230807;
		public static final int widget_detail_pic_height_default_portrait = 2131230818;
		public static final int widget_detail_pic_height_land = 2131230816;
		public static final int widget_detail_pic_height_ldpi = 2131230814;
		public static final int widget_detail_pic_width_default_portrait = 2131230817;
		public static final int widget_detail_pic_width_land = 2131230815;
		public static final int widget_detail_pic_width_ldpi = 2131230813;
		public static final int workspace_cell_height = 2131230810;
		public static final int workspace_cell_width = 2131230809;
		public static final int workspace_icon_drawable_padding = 2131230831;
		public static final int workspace_icon_margin_top = 2131230736;
		public static final int workspace_icon_total_height = 2131230728;
		public static final int workspace_icon_total_height_pad = 2131230730;
		public static final int workspace_icon_total_width = 2131230729;
		public static final int workspace_icon_total_width_pad = 2131230731;
		public static final int workspace_page_bottom_padding = 2131230796;
		public static final int workspace_page_left_padding = 2131230793;
		public static final int workspace_page_right_padding = 2131230794;
		public static final int workspace_page_spacing = 2131230811;
		public static final int workspace_page_top_padding = 2131230795;
		public static final int workspace_scaled_top_padding = 2131230812;
	}


	public final static class drawable {
		public static final int sett_conf_download_btn_selector = 2130837545;
		public static final int sett_conf_btn_selector = 2130837542;
		public static final int theme_detail_back = 2130837581;
		public static final int sett_conf_next_icon = 2130837546;
		public static final int next_tip_title_bg = 2130837533;
		public static final int sett_conf_download = 2130837544;
		public static final int sett_conf_btn = 2130837541;
		public static final int click = 2130837507;
		public static final int desk_setting_dialog_bg_selector = 2130837512;


		public static final int setting_on = 2130837563;


		public static final int change_icon_tab_selector = 2130837506;

		public static final int click_image = 2130837508;
		public static final int setting_arrows = 2130837547;
		public static final int setting_star = 2130837565;
		public static final int setting_foreground_selector = 2130837556;
		public static final int next_sword_flag = 2130837532;
		public static final int setting_nextbase_72 = 2130837561;
		public static final int blueline = 2130837504;
		public static final int indicator = 2130837529;
		public static final int change_icon_tab_light_press = 2130837505;
		public static final int setting_blueline = 2130837552;


		public static final int download_nextlauncher_button = 2130837526;
		public static final int download_nextlauncher_button_click = 2130837527;
		public static final int icon = 2130837528;

		public static final int setting_swrod_f03 = 2130837577;

		public static final int thumbnail = 2130837582;
		public static final int desk_setting_line2 = 2130837513;
		public static final int setting_sword_j02 = 2130837574;
		public static final int setting_sword_j03 = 2130837575;
		public static final int setting_honeycomb_72 = 2130837557;
		public static final int setting_sword_j01 = 2130837573;
		public static final int desk_setting_mutilchoice_select2 = 2130837514;
		public static final int desk_setting_title_line2 = 2130837517;
		public static final int next_title = 2130837534;
		public static final int setting_bulb_72 = 2130837553;
		public static final int setting_tunnel_72 = 2130837578;
		public static final int setting_sword_f02 = 2130837570;
		public static final int start_launcher_bg = 2130837580;
		public static final int setting_sword_f03 = 2130837571;
		public static final int sett_conf_clicked_1 = 2130837543;
		public static final int setting_sword_f04 = 2130837572;
		public static final int sence_fire = 2130837539;
		public static final int setting_sword_checked = 2130837566;
		public static final int setting_facebook = 2130837554;
		public static final int setting_waterhoneycomb_72 = 2130837579;
		public static final int setting_spacestaticon_72 = 2130837564;
		public static final int down_load_wallpaper_05 = 2130837520;
		public static final int down_load_wallpaper_00 = 2130837519;
		public static final int nextsword_01 = 2130837535;
		public static final int nextsword_03 = 2130837537;
		public static final int nextsword_02 = 2130837536;
		public static final int desk_setting_checkbox = 2130837510;
		public static final int desk_setting_singlechoice_select2 = 2130837515;
		public static final int light = 2130837531;
		public static final int setting_sword_d02 = 2130837568;
		public static final int setting_sword_d01 = 2130837567;
		public static final int desk_setting_singlechoice_unselect2 = 2130837516;
		public static final int sence_default = 2130837538;
		public static final int setting_fire_selector = 2130837555;
		public static final int setting_line_bold = 2130837559;
		public static final int indicator_select = 2130837530;
		public static final int setting_line = 2130837558;
		public static final int setting_sword_f01 = 2130837569;
		public static final int setting_sword_j04 = 2130837576;
		public static final int sence_ice = 2130837540;
		public static final int down_load_next_launcher_button_selector = 2130837518;
		public static final int setting_background_selector = 2130837548;
		public static final int down_load_wallpaper_one = 2130837523;
		public static final int down_load_wallpaper_five = 2130837521;
		public static final int setting_banner2 = 2130837550;
		public static final int setting_banner_text_background = 2130837551;
		public static final int setting_banner = 2130837549;
		public static final int down_load_wallpaper_four = 2130837522;
		public static final int setting_next_sword = 2130837560;
		public static final int down_load_wallpaper_two = 2130837525;
		public static final int desk_setting_blue_line = 2130837509;
		public static final int desk_setting_dialog_bg = 2130837511;
		public static final int setting_off = 2130837562;
		public static final int down_load_wallpaper_three = 2130837524;
	}

	public final static class id {

		public static final int GESTURE = 2131099660;
		public static final int NORMAL = 2131099659;
		public static final int SINGLE_CHOICE_WITH_CHECKBOX = 2131099658;
		public static final int SEEKBAR = 2131099657;
		public static final int MULTI_CHOICE = 2131099656;
		public static final int SINGLE_CHOICE = 2131099655;
		public static final int SINGLE_CHOICE_FONT = 2131099661;

		public static final int download_button = 2131099685;

		public static final int action_settings = 2131099737;
		public static final int alertdialog_text = 2131099697;
		public static final int alertdialog_title = 2131099696;
		public static final int all = 2131099653;
		public static final int back_layout = 2131099680;

		public static final int bottomLine = 2131099679;
		public static final int cancel_report = 2131099699;

		public static final int gostore = 2131099652;
		public static final int taskman = 2131099651;
		public static final int normal = 2131099650;
		public static final int sure_report = 2131099698;
		public static final int title = 2131099677;

		public static final int code_only = 2131099654;
		public static final int line = 2131099663;

		public static final int horizontal = 2131099649;
		public static final int vertical = 2131099648;


		public static final int image = 2131099675;
		public static final int desk_setting_dialog_singleormulti_title = 2131099662;
		public static final int iv_banner2 = 2131099701;
		public static final int setting_download = 2131099700;
		public static final int logo = 2131099690;
		public static final int result = 2131099692;
		public static final int result_frame = 2131099691;
		public static final int sett_conf_more_ly_id = 2131099704;
		public static final int sett_conf_get_more_id = 2131099705;
		public static final int sett_conf_open_btn_id = 2131099706;
		public static final int sett_conf_setting_id = 2131099707;
		public static final int setting_sence_select_id = 2131099711;
		public static final int setting_sword_select_id = 2131099710;
		public static final int setting_sword_cancle_id = 2131099735;
		public static final int setting_sword_ok_id = 2131099736;


		public static final int setting_sword_select_index_0 = 2131099713;
		public static final int setting_sword_select_index_1 = 2131099715;
		public static final int setting_sword_select_index_2 = 2131099717;
		public static final int setting_sword_select_index_3 = 2131099719;
		public static final int setting_sword_select_index_4 = 2131099721;
		public static final int setting_sword_select_index_5 = 2131099723;
		public static final int setting_sword_select_index_6 = 2131099725;
		public static final int setting_sword_select_index_7 = 2131099727;
		public static final int setting_sword_select_index_8 = 2131099729;
		public static final int setting_sword_select_index_9 = 2131099731;
		public static final int setting_sword_select_index_10 = 2131099733;

		public static final int setting_sword_select_checked_index_0 = 2131099714;
		public static final int setting_sword_select_checked_index_1 = 2131099716;
		public static final int setting_sword_select_checked_index_2 = 2131099718;
		public static final int setting_sword_select_checked_index_3 = 2131099720;
		public static final int setting_sword_select_checked_index_4 = 2131099722;
		public static final int setting_sword_select_checked_index_5 = 2131099724;
		public static final int setting_sword_select_checked_index_6 = 2131099726;
		public static final int setting_sword_select_checked_index_7 = 2131099728;
		public static final int setting_sword_select_checked_index_8 = 2131099730;
		public static final int setting_sword_select_checked_index_9 = 2131099732;
		public static final int setting_sword_select_checked_index_10 = 2131099734;


		public static final int setting_altar_select_index_0 = 2131099664;
		public static final int setting_altar_select_index_1 = 2131099666;
		public static final int setting_altar_select_index_2 = 2131099668;
		public static final int setting_altar_select_checked_index_0 = 2131099665;
		public static final int setting_altar_select_checked_index_1 = 2131099667;
		public static final int setting_altar_select_checked_index_2 = 2131099669;

		public static final int show_button = 2131099684;
		public static final int show_image = 2131099688;
		public static final int download_show_image = 2131099689;
		public static final int setting_open_fire_id = 2131099712;
		public static final int setting_rate = 2131099702;
		public static final int setting_altar_ok_id = 2131099672;
		public static final int setting_altar_cancle_id = 2131099670;
		public static final int setting_follow_us = 2131099703;
		public static final int desk_setting_dialog_singleormulti_btn_line = 2131099671;

		public static final int download_textview = 2131099686;
		public static final int download_top = 2131099683;

		public static final int title_image = 2131099681;
		public static final int title_layout = 2131099674;
		public static final int title_name = 2131099682;

		public static final int appImageView = 2131099693;

		public static final int checkbox_layout = 2131099673;


		public static final int sett_conf_download_id = 2131099708;

		public static final int sett_conf_download_tx_id = 2131099709;

		public static final int contentLayout = 2131099676;

		public static final int clickLayout = 2131099694;

		public static final int fakeImageView = 2131099695;

		public static final int indicator_container = 2131099687;

		public static final int summary = 2131099678;
	}


	public final static class layout {
		public static final int desk_setting_page_title_view = 2130903042;

		public static final int altar_select = 2130903040;
		public static final int setting_conf = 2130903049;
		public static final int tip = 2130903052;
		public static final int desk_setting_item_base_view = 2130903041;

		public static final int desk_setting_title_view = 2130903043;
		public static final int layout_notification = 2130903045;

		public static final int sword_setting = 2130903051;
		public static final int launcher = 2130903044;
		public static final int recommend_app_grid_item = 2130903046;


		public static final int setting = 2130903048;
		public static final int report = 2130903047;


		public static final int setting_params = 2130903050;
	}


	public final static class menu {
		public static final int main = 2131427328;
	}


	public static final class string {
		public static final int uid = 2131296290;

		public static final int sett_wallpaper = 2131296284;

		public static final int fire_tip = 2131296282;
		public static final int setting_download = 2131296269;
		public static final int setting = 2131296283;
		public static final int app_name = 2131296291;

		public static final int action_settings = 2131296292;
		public static final int altar_select = 2131296277;
		public static final int best_app = 2131296296;
		public static final int cancle = 2131296278;
		public static final int crash_dialog_text = 2131296260;
		public static final int crash_dialog_title = 2131296259;
		public static final int crash_no = 2131296262;
		public static final int crash_notif_text = 2131296258;
		public static final int crash_notif_ticker_text = 2131296256;
		public static final int crash_notif_title = 2131296257;
		public static final int crash_subject = 2131296263;
		public static final int crash_yes = 2131296261;
		public static final int down_load_nextlauncher = 2131296298;
		public static final int down_load_nextlauncher_free = 2131296299;
		public static final int get_more_free = 2131296285;
		public static final int install_amasonmarket_tips = 2131296267;
		public static final int install_google_play = 2131296300;
		public static final int install_playmarket_tips = 2131296268;
		public static final int mark_cannot_use = 2131296301;
		public static final int need_nextlauncher = 2131296297;
		public static final int networkunavailible = 2131296264;
		public static final int next_name = 2131296295;
		public static final int notify_ad_push_text = 2131296303;
		public static final int notify_ad_push_title = 2131296302;
		public static final int ok = 2131296279;
		public static final int open_fire = 2131296280;
		public static final int sdcard_cannot_use = 2131296265;
		public static final int sett_start_tip_1 = 2131296286;
		public static final int sett_start_tip_2 = 2131296287;
		public static final int sett_start_tip_3 = 2131296288;
		public static final int setting_follow_us = 2131296272;
		public static final int setting_more = 2131296274;
		public static final int setting_more_livewallpaper = 2131296275;
		public static final int setting_parameter = 2131296273;
		public static final int setting_rate1 = 2131296270;
		public static final int setting_rate2 = 2131296271;
		public static final int start_download = 2131296266;
		public static final int sword_setting = 2131296276;
		public static final int tip = 2131296281;
		public static final int type = 2131296289;
		public static final int wallpaper_author = 2131296293;
		public static final int wallpaper_desc = 2131296294;
	}


	public static final class style {
		public static final int NotificationText = 2131361794;
		public static final int AppTheme = 2131361792;
		public static final int SettingDialog = 2131361793;
		public static final int NotificationTitle = 2131361795;
		public static final int AppBaseTheme = 2131361796;
	}


	public final static class styleable {
		public final static int[] GLGridView = {
				2130772028
		};
		public final static int[] DeskSettingItemView = {
				2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044
		};
		public final static int[] CellLayout = {
				2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982
		};
		public final static int[] ClippedImageView = {
				2130772004
		};
		public final static int[] DeleteZone = {
				2130771968
		};
		public final static int[] Favorite = {
				2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772005
		};
		public final static int[] HandleView = {
				2130771968
		};
		public final static int[] HorizontalListView = {
				2130771983
		};
		public final static int[] InnerWidget = {
				2130771984, 2130772002, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021
		};
		public final static int[] MemoryBar = {
				2130772024, 2130772025, 2130772026, 2130772027
		};
		public final static int[] ScreenIndicator = {
				2130771972, 2130771973, 2130771974
		};
		public final static int[] UrlAddress = {
				2130772022, 2130772023
		};
		public final static int[] Workspace = {
				2130771969, 2130771970, 2130771971
		};

		public final static int GLGridView_numRows = 0;

		public final static int DeskSettingItemView_image = 0;
		public final static int DeskSettingItemView_dialogMessage = 15;
		public final static int DeskSettingItemView_summaryText = 7;
		public final static int DeskSettingItemView_titleTextColor = 2;
		public final static int DeskSettingItemView_titleText = 3;
		public final static int DeskSettingItemView_summaryTextColor = 6;
		public final static int DeskSettingItemView_isBtnCheckBox = 8;
		public final static int DeskSettingItemView_isHiddenBottomLine = 9;
		public final static int DeskSettingItemView_listEntries = 11;
		public final static int DeskSettingItemView_listEntryValues = 10;
		public final static int DeskSettingItemView_summaryTextSize = 5;
		public final static int DeskSettingItemView_dialogType = 12;
		public final static int DeskSettingItemView_dialogTitle = 14;
		public final static int DeskSettingItemView_titleTextSize = 1;
		public final static int DeskSettingItemView_singleDialogTips = 13;
		public final static int DeskSettingItemView_titleTextLineHeight = 4;

		public final static int CellLayout_cellHeight = 1;
		public final static int CellLayout_cellWidth = 0;
		public final static int CellLayout_pageBottomPadding = 5;
		public final static int CellLayout_pageLeftPadding = 2;
		public final static int CellLayout_pageRightPadding = 3;
		public final static int CellLayout_pageTopPadding = 4;
		public final static int CellLayout_xAxisCells = 6;
		public final static int CellLayout_yAxisCells = 7;
		public final static int ClippedImageView_ignoreZone = 0;
		public final static int DeleteZone_direction = 0;
		public final static int Favorite_className = 7;
		public final static int Favorite_icon = 18;
		public final static int Favorite_invalidArea = 4;
		public final static int Favorite_invalidLanguage = 6;
		public final static int Favorite_layout = 8;
		public final static int Favorite_packageName = 2;
		public final static int Favorite_preview = 15;
		public final static int Favorite_prototype = 20;
		public final static int Favorite_screen = 10;
		public final static int Favorite_spanX = 13;
		public final static int Favorite_spanY = 14;
		public final static int Favorite_theme = 16;
		public final static int Favorite_themeId = 17;
		public final static int Favorite_title = 0;
		public final static int Favorite_type = 9;
		public final static int Favorite_uri = 19;
		public final static int Favorite_validArea = 3;
		public final static int Favorite_validLanguage = 5;
		public final static int Favorite_widgetid = 1;
		public final static int Favorite_x = 11;
		public final static int Favorite_y = 12;
		public final static int HandleView_direction = 0;
		public final static int HorizontalListView_dividerWidth = 0;
		public final static int InnerWidget_buildin = 3;
		public final static int InnerWidget_columnList = 13;
		public final static int InnerWidget_configList = 16;
		public final static int InnerWidget_configName = 18;
		public final static int InnerWidget_icon = 1;
		public final static int InnerWidget_inflatePackage = 4;
		public final static int InnerWidget_layoutList = 9;
		public final static int InnerWidget_minHeightList = 14;
		public final static int InnerWidget_minWidthList = 15;
		public final static int InnerWidget_nameList = 10;
		public final static int InnerWidget_previewList = 8;
		public final static int InnerWidget_prototype = 2;
		public final static int InnerWidget_rowList = 12;
		public final static int InnerWidget_settinglist = 17;
		public final static int InnerWidget_statisticPackage = 6;
		public final static int InnerWidget_themeConfig = 7;
		public final static int InnerWidget_title = 0;
		public final static int InnerWidget_typeList = 11;
		public final static int InnerWidget_widgetPackage = 5;
		public final static int MemoryBar_textColor = 2;
		public final static int MemoryBar_textLeftPadding = 0;
		public final static int MemoryBar_textRightPadding = 1;
		public final static int MemoryBar_textSize = 3;
		public final static int ScreenIndicator_darkImage = 1;
		public final static int ScreenIndicator_dotWidth = 2;
		public final static int ScreenIndicator_lightImage = 0;
		public final static int UrlAddress_address = 1;
		public final static int UrlAddress_refId = 0;
		public final static int Workspace_defaultScreen = 0;
		public final static int Workspace_pageSpacing = 1;
		public final static int Workspace_scaledTopPadding = 2;
	}


	public final static class xml {
		public static final int livewallpaper = 2130968576;
	}
}
