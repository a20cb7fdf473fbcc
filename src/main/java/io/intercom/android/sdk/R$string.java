/*
 * Maps string resource names to the int IDs that Resources.getString, Context.getString and
 * TextView.setText(int) accept, so text is looked up by field and resolved by the platform for the
 * current locale. The class has only public static final int constants and no methods or state.
 * Every value starts with 0x7f0a, and the values fall into a few separate numeric ranges that do
 * not follow the alphabetical order of the names.
 */
package io.intercom.android.sdk;

/**
 * Since every field is a constant expression, referencing classes embed the number itself; a stale
 * or mismatched value makes getString throw Resources.NotFoundException or return some other
 * string.
 */
public final class R$string {
    /**
     * The first abc_ range runs 0x7f0a0000 to 0x7f0a0009 and then continues at 0x7f0a000a after
     * the font-family block.
     */
    public static final int abc_action_bar_home_description = 0x7f0a0000;
    public static final int abc_action_bar_home_description_format = 0x7f0a0001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f0a0002;
    public static final int abc_action_bar_up_description = 0x7f0a0003;
    public static final int abc_action_menu_overflow_description = 0x7f0a0004;
    public static final int abc_action_mode_done = 0x7f0a0005;
    public static final int abc_activity_chooser_view_see_all = 0x7f0a0006;
    public static final int abc_activitychooserview_choose_application = 0x7f0a0007;
    public static final int abc_capital_off = 0x7f0a0008;
    public static final int abc_capital_on = 0x7f0a0009;
    /**
     * These twelve font-family entries use 0x7f0a089c to 0x7f0a08a7, far from the 0x7f0a0009 and
     * 0x7f0a000a on either side. Callers must not assume neighbouring names have nearby IDs.
     */
    public static final int abc_font_family_body_1_material = 0x7f0a089c;
    public static final int abc_font_family_body_2_material = 0x7f0a089d;
    public static final int abc_font_family_button_material = 0x7f0a089e;
    public static final int abc_font_family_caption_material = 0x7f0a089f;
    public static final int abc_font_family_display_1_material = 0x7f0a08a0;
    public static final int abc_font_family_display_2_material = 0x7f0a08a1;
    public static final int abc_font_family_display_3_material = 0x7f0a08a2;
    public static final int abc_font_family_display_4_material = 0x7f0a08a3;
    public static final int abc_font_family_headline_material = 0x7f0a08a4;
    public static final int abc_font_family_menu_material = 0x7f0a08a5;
    public static final int abc_font_family_subhead_material = 0x7f0a08a6;
    public static final int abc_font_family_title_material = 0x7f0a08a7;
    /**
     * Numbering returns here to the low range, picking up at 0x7f0a000a right after
     * abc_capital_on's 0x7f0a0009.
     */
    public static final int abc_search_hint = 0x7f0a000a;
    public static final int abc_searchview_description_clear = 0x7f0a000b;
    public static final int abc_searchview_description_query = 0x7f0a000c;
    public static final int abc_searchview_description_search = 0x7f0a000d;
    public static final int abc_searchview_description_submit = 0x7f0a000e;
    public static final int abc_searchview_description_voice = 0x7f0a000f;
    public static final int abc_shareactionprovider_share_with = 0x7f0a0010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0a0011;
    public static final int abc_toolbar_collapse_description = 0x7f0a0012;
    /**
     * These three entries sit in the high range at 0x7f0a08ac to 0x7f0a08ae, which skips
     * 0x7f0a08a8 to 0x7f0a08ab after the font-family block.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f0a08ac;
    public static final int bottom_sheet_behavior = 0x7f0a08ad;
    public static final int character_counter_pattern = 0x7f0a08ae;
    /**
     * The intercom_ strings mostly occupy 0x7f0a0059 to 0x7f0a0093, one value per name in
     * alphabetical order. The exceptions below sit in the high range.
     */
    public static final int intercom_accessibility_avatar = 0x7f0a0059;
    public static final int intercom_accessibility_expand_arrow = 0x7f0a005a;
    public static final int intercom_accessibility_is_typing = 0x7f0a005b;
    public static final int intercom_accessibility_post_launch = 0x7f0a005c;
    public static final int intercom_activated_key_message = 0x7f0a005d;
    public static final int intercom_active_status_15m_ago = 0x7f0a005e;
    public static final int intercom_active_status_d_ago = 0x7f0a005f;
    public static final int intercom_active_status_h_ago = 0x7f0a0060;
    public static final int intercom_active_status_m_ago = 0x7f0a0061;
    public static final int intercom_active_status_w_ago = 0x7f0a0062;
    public static final int intercom_article_error_state_subtitle = 0x7f0a0063;
    public static final int intercom_article_question = 0x7f0a0064;
    public static final int intercom_asked_about = 0x7f0a0065;
    public static final int intercom_attachment_cancel = 0x7f0a0066;
    public static final int intercom_attachment_send = 0x7f0a0067;
    public static final int intercom_chats = 0x7f0a0068;
    public static final int intercom_chats_with = 0x7f0a0069;
    public static final int intercom_clipboard_message = 0x7f0a006a;
    /**
     * Worked example: 0x7f0a006b equals 2130706432 + 655360 + 107 = 2131361899, the decimal form a
     * debugger or log shows for this ID.
     */
    public static final int intercom_close = 0x7f0a006b;
    public static final int intercom_congratulations = 0x7f0a006c;
    public static final int intercom_connected = 0x7f0a006d;
    public static final int intercom_conversation_error_state_subtitle = 0x7f0a006e;
    public static final int intercom_delivered = 0x7f0a006f;
    public static final int intercom_dismiss = 0x7f0a0070;
    public static final int intercom_empty_conversations = 0x7f0a0071;
    public static final int intercom_facebook_like = 0x7f0a0072;
    public static final int intercom_failed_to_send = 0x7f0a0073;
    public static final int intercom_file_failed = 0x7f0a0074;
    public static final int intercom_file_too_big = 0x7f0a0075;
    /**
     * This entry breaks the low run with 0x7f0a08d8. The next entry returns to 0x7f0a0076,
     * continuing from intercom_file_too_big's 0x7f0a0075.
     */
    public static final int intercom_gcm_sender_id = 0x7f0a08d8;
    public static final int intercom_groupMessage_one = 0x7f0a0076;
    public static final int intercom_groupMessage_other = 0x7f0a0077;
    public static final int intercom_groupTitle = 0x7f0a0078;
    public static final int intercom_image_attached = 0x7f0a0079;
    public static final int intercom_inbox_error_state_title = 0x7f0a007a;
    public static final int intercom_inbox_you = 0x7f0a007b;
    public static final int intercom_link_response = 0x7f0a007c;
    /**
     * This is also in the high range (0x7f0a08d9), while intercom_message_error_message below
     * resumes the low run at 0x7f0a007d.
     */
    public static final int intercom_link_written_by = 0x7f0a08d9;
    public static final int intercom_message_error_message = 0x7f0a007d;
    public static final int intercom_message_failed_try_again = 0x7f0a007e;
    public static final int intercom_message_seen = 0x7f0a007f;
    public static final int intercom_message_unseen = 0x7f0a0080;
    public static final int intercom_new_conversation_title = 0x7f0a0081;
    public static final int intercom_no_messages = 0x7f0a0082;
    public static final int intercom_no_network_connection = 0x7f0a0083;
    public static final int intercom_pill_display_text = 0x7f0a0084;
    public static final int intercom_pill_text = 0x7f0a0085;
    public static final int intercom_profile_location = 0x7f0a0086;
    public static final int intercom_reply_from_admin = 0x7f0a0087;
    public static final int intercom_reply_to_conversation = 0x7f0a0088;
    public static final int intercom_sending = 0x7f0a0089;
    public static final int intercom_start_new_conversation = 0x7f0a008a;
    public static final int intercom_tap_to_retry = 0x7f0a008b;
    public static final int intercom_teammate_from_company = 0x7f0a008c;
    public static final int intercom_time_day_ago = 0x7f0a008d;
    public static final int intercom_time_hour_ago = 0x7f0a008e;
    public static final int intercom_time_just_now = 0x7f0a008f;
    public static final int intercom_time_minute_ago = 0x7f0a0090;
    public static final int intercom_time_week_ago = 0x7f0a0091;
    public static final int intercom_twitter_follow = 0x7f0a0092;
    /**
     * The four updated_ entries take 0x7f0a08da to 0x7f0a08dd, continuing the high range after
     * intercom_link_written_by.
     */
    public static final int intercom_updated_d_ago = 0x7f0a08da;
    public static final int intercom_updated_h_ago = 0x7f0a08db;
    public static final int intercom_updated_m_ago = 0x7f0a08dc;
    public static final int intercom_updated_w_ago = 0x7f0a08dd;
    public static final int intercom_we_run_on_intercom = 0x7f0a0093;
    /**
     * These last two IDs, 0x7f0a0057 and 0x7f0a0058, are numerically below the first intercom_
     * string (0x7f0a0059) even though they are listed after it.
     */
    public static final int search_menu_title = 0x7f0a0057;
    public static final int status_bar_notification_info_overflow = 0x7f0a0058;
}
