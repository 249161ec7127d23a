/*
 * Holds a flat table of public static final int constants keyed by name and grouped by shared
 * prefixes such as abc_, common_google_play_services_ and the permission names. Most are assigned
 * where they are declared. Nine permission-related fields are declared blank and assigned in the
 * static initializer, which changes how other code reads them but not their values.
 */
package app.resources;

/**
 * Declared abstract and has no instance members, so it cannot be instantiated directly, and every
 * member is read statically as StringIds.name.
 */
public abstract class StringIds {
   /**
    * Within a group the values rise by one per field in declaration order, here 2131951740 through
    * 2131951766 for the abc_ group. Across groups they jump, as from 2131951766 to 2131951768 at
    * androidx_startup.
    */
   public static final int abc_action_bar_home_description = 2131951740;
   public static final int abc_action_bar_up_description = 2131951741;
   public static final int abc_action_menu_overflow_description = 2131951742;
   public static final int abc_action_mode_done = 2131951743;
   public static final int abc_activity_chooser_view_see_all = 2131951744;
   public static final int abc_activitychooserview_choose_application = 2131951745;
   public static final int abc_capital_off = 2131951746;
   public static final int abc_capital_on = 2131951747;
   public static final int abc_menu_alt_shortcut_label = 2131951748;
   public static final int abc_menu_ctrl_shortcut_label = 2131951749;
   public static final int abc_menu_delete_shortcut_label = 2131951750;
   public static final int abc_menu_enter_shortcut_label = 2131951751;
   public static final int abc_menu_function_shortcut_label = 2131951752;
   public static final int abc_menu_meta_shortcut_label = 2131951753;
   public static final int abc_menu_shift_shortcut_label = 2131951754;
   public static final int abc_menu_space_shortcut_label = 2131951755;
   public static final int abc_menu_sym_shortcut_label = 2131951756;
   public static final int abc_prepend_shortcut_label = 2131951757;
   public static final int abc_search_hint = 2131951758;
   public static final int abc_searchview_description_clear = 2131951759;
   public static final int abc_searchview_description_query = 2131951760;
   public static final int abc_searchview_description_search = 2131951761;
   public static final int abc_searchview_description_submit = 2131951762;
   public static final int abc_searchview_description_voice = 2131951763;
   public static final int abc_shareactionprovider_share_with = 2131951764;
   public static final int abc_shareactionprovider_share_with_application = 2131951765;
   public static final int abc_toolbar_collapse_description = 2131951766;
   public static final int androidx_startup = 2131951768;
   /**
    * app_name jumps to 2131951893, and the common_ group after it resumes at 2131951945.
    * Declaration order in the file therefore follows ascending value but not consecutive value.
    */
   public static final int app_name = 2131951893;
   public static final int common_google_play_services_enable_button = 2131951945;
   public static final int common_google_play_services_enable_text = 2131951946;
   public static final int common_google_play_services_enable_title = 2131951947;
   public static final int common_google_play_services_install_button = 2131951948;
   public static final int common_google_play_services_install_text = 2131951949;
   public static final int common_google_play_services_install_title = 2131951950;
   public static final int common_google_play_services_notification_channel_name = 2131951951;
   public static final int common_google_play_services_notification_ticker = 2131951952;
   public static final int common_google_play_services_unknown_issue = 2131951953;
   public static final int common_google_play_services_unsupported_text = 2131951954;
   public static final int common_google_play_services_update_button = 2131951955;
   public static final int common_google_play_services_update_text = 2131951956;
   public static final int common_google_play_services_update_title = 2131951957;
   public static final int common_google_play_services_updating_text = 2131951958;
   public static final int common_google_play_services_wear_update_text = 2131951959;
   public static final int common_open_on_phone = 2131951960;
   public static final int common_signin_button_text = 2131951961;
   public static final int common_signin_button_text_long = 2131951962;
   public static final int copy_toast_msg = 2131951963;
   public static final int fallback_menu_item_copy_link = 2131952007;
   public static final int fallback_menu_item_open_in_browser = 2131952008;
   public static final int fallback_menu_item_share_link = 2131952009;
   public static final int fcm_fallback_notification_channel_label = 2131952010;
   /**
    * These nine fields have no initializer, so Java requires each one to be assigned exactly once
    * in the static block below. Because of that they are not compile-time constants. Code
    * elsewhere reads them from the field, which triggers initialization of StringIds, whereas the
    * fields initialized at declaration are inlined into callers.
    */
   public static final int location_permission_missing_message;
   public static final int location_permission_missing_title;
   public static final int location_permission_name_for_title;
   public static final int location_permission_settings_message;
   public static final int notification_permission_name_for_title;
   public static final int notification_permission_settings_message;
   public static final int permission_not_available_message;
   public static final int permission_not_available_open_settings_option;
   public static final int permission_not_available_title;
   /**
    * Declared after the blank fields but given its value inline, so it remains a compile-time
    * constant like the earlier initialized fields.
    */
   public static final int search_menu_title = 2131952187;
   public static final int status_bar_notification_info_overflow = 2131952199;

   static {

      // The assignments keep the ascending order of the declarations: 2131952031 to 2131952034 for
      // the location group, then jumps to 2131952154 and 2131952171 for the notification and
      // permission_not_available groups.
      location_permission_missing_message = 2131952031;


      location_permission_missing_title = 2131952032;


      location_permission_name_for_title = 2131952033;


      location_permission_settings_message = 2131952034;


      notification_permission_name_for_title = 2131952154;


      notification_permission_settings_message = 2131952155;


      permission_not_available_message = 2131952171;


      permission_not_available_open_settings_option = 2131952172;


      permission_not_available_title = 2131952173;


   }
}
