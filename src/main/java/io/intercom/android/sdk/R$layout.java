/*
 * Maps layout names to the int resource IDs that Android layout APIs such as
 * LayoutInflater.inflate and Activity.setContentView take, so code can name an XML layout by a
 * field instead of a numeric literal. The class holds only public static final int constants, with
 * no methods or state. A caller reads a field and passes it to the platform, which resolves it
 * against the app's packaged resource table. Every value here starts with 0x7f03, while the string
 * IDs start with 0x7f0a and the raw ones with 0x7f09, so the second byte differs between classes
 * and only the low bits tell layouts apart.
 */
package io.intercom.android.sdk;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * Editing a value here does nothing to callers that are already compiled until they are rebuilt. A
 * value that no longer matches the packaged resources makes inflation throw
 * Resources.NotFoundException, or load whichever other layout owns that number.
 */
public final class R$layout {
    /**
     * The abc_ entries start at the lowest value in the class, 0x7f030000. Because the leading
     * byte of every ID here is 0x7f and not 0x80 or more, each ID fits in a positive int.
     */
    public static final int abc_action_bar_title_item = 0x7f030000;
    public static final int abc_action_bar_up_container = 0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public static final int abc_action_menu_item_layout = 0x7f030003;
    public static final int abc_action_menu_layout = 0x7f030004;
    public static final int abc_action_mode_bar = 0x7f030005;
    public static final int abc_action_mode_close_item_material = 0x7f030006;
    public static final int abc_activity_chooser_view = 0x7f030007;
    public static final int abc_activity_chooser_view_list_item = 0x7f030008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
    public static final int abc_alert_dialog_material = 0x7f03000a;
    /**
     * The values skip 0x7f03000b between abc_alert_dialog_material (0x7f03000a) and this entry
     * (0x7f03000c), so IDs are not contiguous even within one group.
     */
    public static final int abc_dialog_title_material = 0x7f03000c;
    public static final int abc_expanded_menu_layout = 0x7f03000d;
    public static final int abc_list_menu_item_checkbox = 0x7f03000e;
    public static final int abc_list_menu_item_icon = 0x7f03000f;
    public static final int abc_list_menu_item_layout = 0x7f030010;
    public static final int abc_list_menu_item_radio = 0x7f030011;
    public static final int abc_popup_menu_header_item_layout = 0x7f030012;
    public static final int abc_popup_menu_item_layout = 0x7f030013;
    public static final int abc_screen_content_include = 0x7f030014;
    public static final int abc_screen_simple = 0x7f030015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f030016;
    public static final int abc_screen_toolbar = 0x7f030017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030018;
    public static final int abc_search_view = 0x7f030019;
    public static final int abc_select_dialog_material = 0x7f03001a;
    /**
     * Values jump here from 0x7f03001a to 0x7f03007c. An ID must therefore be read from its own
     * field, never computed by adding an offset to another field.
     */
    public static final int design_bottom_navigation_item = 0x7f03007c;
    public static final int design_bottom_sheet_dialog = 0x7f03007d;
    public static final int design_layout_snackbar = 0x7f03007e;
    public static final int design_layout_snackbar_include = 0x7f03007f;
    public static final int design_layout_tab_icon = 0x7f030080;
    public static final int design_layout_tab_text = 0x7f030081;
    public static final int design_menu_item_action_area = 0x7f030082;
    public static final int design_navigation_item = 0x7f030083;
    public static final int design_navigation_item_header = 0x7f030084;
    public static final int design_navigation_item_separator = 0x7f030085;
    public static final int design_navigation_item_subheader = 0x7f030086;
    public static final int design_navigation_menu = 0x7f030087;
    public static final int design_navigation_menu_item = 0x7f030088;
    public static final int design_text_input_password_icon = 0x7f030089;
    /**
     * The intercom_ entries begin at 0x7f030143, which a debugger shows in decimal as 2130903363
     * (0x7f030000 = 2130903040, plus 0x143 = 323).
     */
    public static final int intercom_activity_article = 0x7f030143;
    public static final int intercom_activity_attachment = 0x7f030144;
    public static final int intercom_activity_lightbox = 0x7f030145;
    public static final int intercom_activity_messenger = 0x7f030146;
    public static final int intercom_activity_messenger_two_pane = 0x7f030147;
    public static final int intercom_activity_note = 0x7f030148;
    public static final int intercom_activity_post = 0x7f030149;
    public static final int intercom_admin_is_typing = 0x7f03014a;
    public static final int intercom_admin_profile = 0x7f03014b;
    public static final int intercom_blocks_admin_layout = 0x7f03014c;
    public static final int intercom_blocks_container_card_layout = 0x7f03014d;
    public static final int intercom_blocks_link_card_layout = 0x7f03014e;
    public static final int intercom_blocks_note_layout = 0x7f03014f;
    public static final int intercom_blocks_post_layout = 0x7f030150;
    public static final int intercom_blocks_user_layout = 0x7f030151;
    public static final int intercom_composer_holder = 0x7f030152;
    public static final int intercom_composer_input_layout = 0x7f030153;
    public static final int intercom_container_layout = 0x7f030154;
    public static final int intercom_conversation_coordinator = 0x7f030155;
    public static final int intercom_day_divider = 0x7f030156;
    public static final int intercom_default_launcher = 0x7f030157;
    public static final int intercom_error_article = 0x7f030158;
    public static final int intercom_error_conversation = 0x7f030159;
    public static final int intercom_error_inbox = 0x7f03015a;
    public static final int intercom_fragment_conversation = 0x7f03015b;
    public static final int intercom_fragment_inbox = 0x7f03015c;
    public static final int intercom_link_block = 0x7f03015d;
    /**
     * This value, 0x7f030292, lies far above its neighbours 0x7f03015d and 0x7f03015e. Fields are
     * ordered by name, and their position says nothing about their numeric ID.
     */
    public static final int intercom_messenger_activity_layout = 0x7f030292;
    public static final int intercom_notification_pill = 0x7f03015e;
    public static final int intercom_onboarding_layout = 0x7f03015f;
    public static final int intercom_preview_chat_full_overlay = 0x7f030160;
    public static final int intercom_preview_chat_snippet_body = 0x7f030161;
    public static final int intercom_preview_chat_snippet_overlay = 0x7f030162;
    public static final int intercom_preview_container = 0x7f030163;
    public static final int intercom_preview_notification = 0x7f030164;
    public static final int intercom_row_admin_part = 0x7f030165;
    public static final int intercom_row_inbox = 0x7f030166;
    public static final int intercom_row_link = 0x7f030167;
    public static final int intercom_row_link_reply = 0x7f030168;
    public static final int intercom_row_loading = 0x7f030169;
    public static final int intercom_row_note = 0x7f03016a;
    public static final int intercom_row_post = 0x7f03016b;
    public static final int intercom_row_user_part = 0x7f03016c;
    public static final int intercom_team_profile = 0x7f03016d;
    public static final int intercom_toolbar = 0x7f03016e;
    /**
     * The notification entries also skip values: 0x7f0301d6 through 0x7f0301da are unused between
     * notification_action_tombstone and notification_media_action.
     */
    public static final int notification_action = 0x7f0301d4;
    public static final int notification_action_tombstone = 0x7f0301d5;
    public static final int notification_media_action = 0x7f0301db;
    public static final int notification_media_cancel_action = 0x7f0301dc;
    public static final int notification_template_big_media = 0x7f0301e1;
    public static final int notification_template_big_media_custom = 0x7f0301e2;
    public static final int notification_template_big_media_narrow = 0x7f0301e3;
    public static final int notification_template_big_media_narrow_custom = 0x7f0301e4;
    public static final int notification_template_custom_big = 0x7f0301e5;
    public static final int notification_template_icon_group = 0x7f0301e6;
    public static final int notification_template_lines_media = 0x7f0301e7;
    public static final int notification_template_media = 0x7f0301e8;
    public static final int notification_template_media_custom = 0x7f0301e9;
    public static final int notification_template_part_chronometer = 0x7f0301ea;
    public static final int notification_template_part_time = 0x7f0301eb;
    /**
     * The select_dialog_ entries take three consecutive IDs, 0x7f030235 to 0x7f030237, after
     * another large gap from 0x7f0301eb.
     */
    public static final int select_dialog_item_material = 0x7f030235;
    public static final int select_dialog_multichoice_material = 0x7f030236;
    public static final int select_dialog_singlechoice_material = 0x7f030237;
    /**
     * The last field holds 0x7f030268, which is below intercom_messenger_activity_layout's
     * 0x7f030292, so the highest ID in the class is not the last one listed.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f030268;
}
