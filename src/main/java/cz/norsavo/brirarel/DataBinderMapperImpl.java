/*
 * Resolves Android data binding objects for this module's layouts. A layout resource id plus an
 * inflated root view becomes the matching binding class, but only after the root's tag has been
 * checked against the one string that layout must carry. A static table first maps each resource
 * id to a small local number from 1 to 82, and that number selects a switch case. A reverse table
 * maps tag strings back to resource ids, and a third table maps binding-variable ids to their
 * names. All tables are filled once in static initializers and only read afterwards, and
 * collectDependencies returns the mappers of dependent packages as a fresh list on each call.
 */
package cz.norsavo.brirarel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.norsavo.brirarel.databinding.ActivityDeveloperBindingImpl;
import cz.norsavo.brirarel.databinding.ActivityMainBindingImpl;
import cz.norsavo.brirarel.databinding.ActivityTagBindingImpl;
import cz.norsavo.brirarel.databinding.DialogDeleteDoneBindingImpl;
import cz.norsavo.brirarel.databinding.DialogSubscribedBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentBookDetailBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentBookDetailPreviewBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentBookmarksBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentBusinessSettingsAddressBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentBusinessSettingsBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentBusinessSettingsBirthBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentBusinessSettingsNameBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentBuySubscriptionBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentConfirmDeleteAccountBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentDeleteAccountBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentDialogAccDeleteReasonBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentDialogLoginMethodBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentDialogReportBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentEditorBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentHomeBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentHomeBooksBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentHomePoemsBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentLandingBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentLoginEmailBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentManageAccountBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentMyProfileAppbarBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentMyProfileBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentNotificationsBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentOnboardingBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentOnboardingTermsBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentPoemDetailBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentProfileBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentProfileDetailsBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentSearchBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentSettingsAboutBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentSettingsBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentSettingsChatBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentSettingsEmailBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentSettingsLanguageBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentSettingsNotificationsBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentSettingsPasswordBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentSettingsSubscriptionBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentUnsubscribedBindingImpl;
import cz.norsavo.brirarel.databinding.FragmentUsersBindingImpl;
import cz.norsavo.brirarel.databinding.IncludeBottomSheetPasswordBindingImpl;
import cz.norsavo.brirarel.databinding.IncludeBottomSheetPublishBindingImpl;
import cz.norsavo.brirarel.databinding.IncludeFailureBindingImpl;
import cz.norsavo.brirarel.databinding.IncludeNoItemsBindingImpl;
import cz.norsavo.brirarel.databinding.ItemBannerBindingImpl;
import cz.norsavo.brirarel.databinding.ItemBookBindingImpl;
import cz.norsavo.brirarel.databinding.ItemBookEditBindingImpl;
import cz.norsavo.brirarel.databinding.ItemCommentLoadBackBindingImpl;
import cz.norsavo.brirarel.databinding.ItemCommentLoadBindingImpl;
import cz.norsavo.brirarel.databinding.ItemCommentMainBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDeleteReasonBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDetailBookAboutBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDetailBookActionsBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDetailBookManageBuyBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDetailBookPreviewBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDetailDividerBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDetailPoemActionsBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDetailPoemAuthorBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDetailPoemContentBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDetailPoemTitleBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDetailSpacerBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDropdownBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDropdownMentionBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDropdownMentionEmptyBindingImpl;
import cz.norsavo.brirarel.databinding.ItemDropdownSelectedBindingImpl;
import cz.norsavo.brirarel.databinding.ItemEditBindingImpl;
import cz.norsavo.brirarel.databinding.ItemLanguageBindingImpl;
import cz.norsavo.brirarel.databinding.ItemLanguageRecyclerBindingImpl;
import cz.norsavo.brirarel.databinding.ItemLoadingMoreBindingImpl;
import cz.norsavo.brirarel.databinding.ItemNotificationBindingImpl;
import cz.norsavo.brirarel.databinding.ItemPoemBindingImpl;
import cz.norsavo.brirarel.databinding.ItemProfileBindingImpl;
import cz.norsavo.brirarel.databinding.ItemTabPopularBindingImpl;
import cz.norsavo.brirarel.databinding.ItemTagBindingImpl;
import cz.norsavo.brirarel.databinding.PageHomeBookBindingImpl;
import cz.norsavo.brirarel.databinding.PageHomePoemsBindingImpl;
import cz.norsavo.brirarel.databinding.PageMyProfileBindingImpl;
import cz.norsavo.brirarel.databinding.PageProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides five of its lookup methods. It keeps no instance fields,
 * so every instance behaves the same and all data lives in static tables shared by all instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, never 0. SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 is reserved in both getDataBinder overloads to mean "not one of these layouts".
   * Each number must also stay unique, because it is the switch label that picks the binding
   * class.
   */
  private static final int LAYOUT_ACTIVITYDEVELOPER = 1;

  /**
   * The numbers follow the alphabetical order of the layout names and run without gaps from 1 to
   * 82. The sequence means nothing beyond being unique and positive, so the order of the imports
   * above has no effect on it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYTAG = 3;

  /**
   * The two dialog layouts take 4 and 5. Each constant here is paired with one put in the static
   * block below, one switch case in the single-view getDataBinder, and one tag entry in
   * InnerLayoutIdLookup. If any of the four is dropped, that layout is either ignored (null
   * result) or rejected with an exception.
   */
  private static final int LAYOUT_DIALOGDELETEDONE = 4;

  private static final int LAYOUT_DIALOGSUBSCRIBED = 5;

  /**
   * Fragment layouts take 6 to 44.
   */
  private static final int LAYOUT_FRAGMENTBOOKDETAIL = 6;

  private static final int LAYOUT_FRAGMENTBOOKDETAILPREVIEW = 7;

  private static final int LAYOUT_FRAGMENTBOOKMARKS = 8;

  private static final int LAYOUT_FRAGMENTBUSINESSSETTINGS = 9;

  private static final int LAYOUT_FRAGMENTBUSINESSSETTINGSADDRESS = 10;

  private static final int LAYOUT_FRAGMENTBUSINESSSETTINGSBIRTH = 11;

  private static final int LAYOUT_FRAGMENTBUSINESSSETTINGSNAME = 12;

  private static final int LAYOUT_FRAGMENTBUYSUBSCRIPTION = 13;

  private static final int LAYOUT_FRAGMENTCONFIRMDELETEACCOUNT = 14;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 15;

  private static final int LAYOUT_FRAGMENTDIALOGACCDELETEREASON = 16;

  private static final int LAYOUT_FRAGMENTDIALOGLOGINMETHOD = 17;

  private static final int LAYOUT_FRAGMENTDIALOGREPORT = 18;

  private static final int LAYOUT_FRAGMENTEDITOR = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTHOMEBOOKS = 21;

  private static final int LAYOUT_FRAGMENTHOMEPOEMS = 22;

  private static final int LAYOUT_FRAGMENTLANDING = 23;

  private static final int LAYOUT_FRAGMENTLOGINEMAIL = 24;

  private static final int LAYOUT_FRAGMENTMANAGEACCOUNT = 25;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 26;

  private static final int LAYOUT_FRAGMENTMYPROFILEAPPBAR = 27;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 28;

  private static final int LAYOUT_FRAGMENTONBOARDING = 29;

  private static final int LAYOUT_FRAGMENTONBOARDINGTERMS = 30;

  private static final int LAYOUT_FRAGMENTPOEMDETAIL = 31;

  private static final int LAYOUT_FRAGMENTPROFILE = 32;

  private static final int LAYOUT_FRAGMENTPROFILEDETAILS = 33;

  private static final int LAYOUT_FRAGMENTSEARCH = 34;

  private static final int LAYOUT_FRAGMENTSETTINGS = 35;

  private static final int LAYOUT_FRAGMENTSETTINGSABOUT = 36;

  private static final int LAYOUT_FRAGMENTSETTINGSCHAT = 37;

  private static final int LAYOUT_FRAGMENTSETTINGSEMAIL = 38;

  private static final int LAYOUT_FRAGMENTSETTINGSLANGUAGE = 39;

  private static final int LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS = 40;

  private static final int LAYOUT_FRAGMENTSETTINGSPASSWORD = 41;

  private static final int LAYOUT_FRAGMENTSETTINGSSUBSCRIPTION = 42;

  private static final int LAYOUT_FRAGMENTUNSUBSCRIBED = 43;

  private static final int LAYOUT_FRAGMENTUSERS = 44;

  /**
   * Include layouts take 45 to 48. They go through the same lookup and tag check as full screens,
   * so no special path exists for them.
   */
  private static final int LAYOUT_INCLUDEBOTTOMSHEETPASSWORD = 45;

  private static final int LAYOUT_INCLUDEBOTTOMSHEETPUBLISH = 46;

  private static final int LAYOUT_INCLUDEFAILURE = 47;

  private static final int LAYOUT_INCLUDENOITEMS = 48;

  /**
   * Item layouts take 49 to 78, the largest group.
   */
  private static final int LAYOUT_ITEMBANNER = 49;

  private static final int LAYOUT_ITEMBOOK = 50;

  private static final int LAYOUT_ITEMBOOKEDIT = 51;

  /**
   * item_comment_load gets 52 and item_comment_load_back gets 53 by name order, even though the
   * import list names LoadBack first. Only the numeric values matter to the switch.
   */
  private static final int LAYOUT_ITEMCOMMENTLOAD = 52;

  private static final int LAYOUT_ITEMCOMMENTLOADBACK = 53;

  private static final int LAYOUT_ITEMCOMMENTMAIN = 54;

  private static final int LAYOUT_ITEMDELETEREASON = 55;

  private static final int LAYOUT_ITEMDETAILBOOKABOUT = 56;

  private static final int LAYOUT_ITEMDETAILBOOKACTIONS = 57;

  private static final int LAYOUT_ITEMDETAILBOOKMANAGEBUY = 58;

  private static final int LAYOUT_ITEMDETAILBOOKPREVIEW = 59;

  private static final int LAYOUT_ITEMDETAILDIVIDER = 60;

  private static final int LAYOUT_ITEMDETAILPOEMACTIONS = 61;

  private static final int LAYOUT_ITEMDETAILPOEMAUTHOR = 62;

  private static final int LAYOUT_ITEMDETAILPOEMCONTENT = 63;

  private static final int LAYOUT_ITEMDETAILPOEMTITLE = 64;

  private static final int LAYOUT_ITEMDETAILSPACER = 65;

  private static final int LAYOUT_ITEMDROPDOWN = 66;

  private static final int LAYOUT_ITEMDROPDOWNMENTION = 67;

  private static final int LAYOUT_ITEMDROPDOWNMENTIONEMPTY = 68;

  private static final int LAYOUT_ITEMDROPDOWNSELECTED = 69;

  private static final int LAYOUT_ITEMEDIT = 70;

  private static final int LAYOUT_ITEMLANGUAGE = 71;

  private static final int LAYOUT_ITEMLANGUAGERECYCLER = 72;

  private static final int LAYOUT_ITEMLOADINGMORE = 73;

  private static final int LAYOUT_ITEMNOTIFICATION = 74;

  private static final int LAYOUT_ITEMPOEM = 75;

  private static final int LAYOUT_ITEMPROFILE = 76;

  private static final int LAYOUT_ITEMTABPOPULAR = 77;

  private static final int LAYOUT_ITEMTAG = 78;

  /**
   * Page layouts take the last four values, 79 to 82.
   */
  private static final int LAYOUT_PAGEHOMEBOOK = 79;

  private static final int LAYOUT_PAGEHOMEPOEMS = 80;

  private static final int LAYOUT_PAGEMYPROFILE = 81;

  /**
   * 82 is the highest value and equals the number of layouts. The initial capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and of the HashMap in InnerLayoutIdLookup both use this count.
   */
  private static final int LAYOUT_PAGEPROFILE = 82;

  /**
   * Maps R.layout resource ids to the dense local numbers above. As a SparseIntArray it stores
   * primitive ints, so lookups need no boxing, and a missing key yields 0. The initial capacity of
   * 82 matches the number of put calls in the static block, so every entry fits the preallocated
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Runs once, during class initialization of DataBinderMapperImpl, so the table is complete
    // before any getDataBinder call can read it. Keys are resource ids and values are the local
    // constants, one put per layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.activity_developer, LAYOUT_ACTIVITYDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.activity_tag, LAYOUT_ACTIVITYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.dialog_delete_done, LAYOUT_DIALOGDELETEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.dialog_subscribed, LAYOUT_DIALOGSUBSCRIBED);
    // For example, R.layout.fragment_book_detail is stored under local number 6. A getDataBinder
    // call with that resource id therefore lands in case LAYOUT_FRAGMENTBOOKDETAIL.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_book_detail, LAYOUT_FRAGMENTBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_book_detail_preview, LAYOUT_FRAGMENTBOOKDETAILPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_business_settings, LAYOUT_FRAGMENTBUSINESSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_business_settings_address, LAYOUT_FRAGMENTBUSINESSSETTINGSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_business_settings_birth, LAYOUT_FRAGMENTBUSINESSSETTINGSBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_business_settings_name, LAYOUT_FRAGMENTBUSINESSSETTINGSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_buy_subscription, LAYOUT_FRAGMENTBUYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_confirm_delete_account, LAYOUT_FRAGMENTCONFIRMDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_dialog_acc_delete_reason, LAYOUT_FRAGMENTDIALOGACCDELETEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_dialog_login_method, LAYOUT_FRAGMENTDIALOGLOGINMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_dialog_report, LAYOUT_FRAGMENTDIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_editor, LAYOUT_FRAGMENTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_home_books, LAYOUT_FRAGMENTHOMEBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_home_poems, LAYOUT_FRAGMENTHOMEPOEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_login_email, LAYOUT_FRAGMENTLOGINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_manage_account, LAYOUT_FRAGMENTMANAGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_my_profile_appbar, LAYOUT_FRAGMENTMYPROFILEAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_onboarding_terms, LAYOUT_FRAGMENTONBOARDINGTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_poem_detail, LAYOUT_FRAGMENTPOEMDETAIL);
    // fragment_profile (32) and fragment_profile_details (33) are separate keys, so each resource
    // id reaches its own case even though the names share a prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_profile_details, LAYOUT_FRAGMENTPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_settings_about, LAYOUT_FRAGMENTSETTINGSABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_settings_chat, LAYOUT_FRAGMENTSETTINGSCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_settings_email, LAYOUT_FRAGMENTSETTINGSEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_settings_language, LAYOUT_FRAGMENTSETTINGSLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_settings_notifications, LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_settings_password, LAYOUT_FRAGMENTSETTINGSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_settings_subscription, LAYOUT_FRAGMENTSETTINGSSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_unsubscribed, LAYOUT_FRAGMENTUNSUBSCRIBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.fragment_users, LAYOUT_FRAGMENTUSERS);
    // Include layouts are registered in the same table as screens and items. Nothing here
    // distinguishes a layout used through an include from one inflated on its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.include_bottom_sheet_password, LAYOUT_INCLUDEBOTTOMSHEETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.include_bottom_sheet_publish, LAYOUT_INCLUDEBOTTOMSHEETPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.include_failure, LAYOUT_INCLUDEFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.include_no_items, LAYOUT_INCLUDENOITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_book, LAYOUT_ITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_book_edit, LAYOUT_ITEMBOOKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_comment_load, LAYOUT_ITEMCOMMENTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_comment_load_back, LAYOUT_ITEMCOMMENTLOADBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_comment_main, LAYOUT_ITEMCOMMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_delete_reason, LAYOUT_ITEMDELETEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_detail_book_about, LAYOUT_ITEMDETAILBOOKABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_detail_book_actions, LAYOUT_ITEMDETAILBOOKACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_detail_book_manage_buy, LAYOUT_ITEMDETAILBOOKMANAGEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_detail_book_preview, LAYOUT_ITEMDETAILBOOKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_detail_divider, LAYOUT_ITEMDETAILDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_detail_poem_actions, LAYOUT_ITEMDETAILPOEMACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_detail_poem_author, LAYOUT_ITEMDETAILPOEMAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_detail_poem_content, LAYOUT_ITEMDETAILPOEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_detail_poem_title, LAYOUT_ITEMDETAILPOEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_detail_spacer, LAYOUT_ITEMDETAILSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_dropdown, LAYOUT_ITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_dropdown_mention, LAYOUT_ITEMDROPDOWNMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_dropdown_mention_empty, LAYOUT_ITEMDROPDOWNMENTIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_dropdown_selected, LAYOUT_ITEMDROPDOWNSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_edit, LAYOUT_ITEMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_language_recycler, LAYOUT_ITEMLANGUAGERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_loading_more, LAYOUT_ITEMLOADINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_poem, LAYOUT_ITEMPOEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_tab_popular, LAYOUT_ITEMTABPOPULAR);
    // R.layout.item_tag maps to 78, the last item value. This entry is used in the worked trace at
    // case LAYOUT_ITEMTAG.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.page_home_book, LAYOUT_PAGEHOMEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.page_home_poems, LAYOUT_PAGEHOMEPOEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.page_my_profile, LAYOUT_PAGEMYPROFILE);
    // The last put matches the last constant. After this block the table holds 82 entries, one per
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.norsavo.brirarel.R.layout.page_profile, LAYOUT_PAGEPROFILE);
  }

  /**
   * Returns a binding for a layout inflated into a single root view, in two steps: the resource id
   * must be known here, then the root's tag must be exactly that layout's expected string. An
   * unknown resource id yields null without touching the view. A known id with a missing or wrong
   * tag throws instead of returning null, so a mismatch between layout and view is reported at
   * once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to 1..82. An id with no put in the static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values belong to this mapper, which is why no constant may be 0. Example: a
    // resource id not registered here is absent, get returns 0, this block is skipped, and the
    // method returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts never need to
      // carry one. The tag is typed Object and compared with String.equals below, so a non-String
      // tag never matches and reaches the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // For a known layout, an untagged root fails with a RuntimeException rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal and then either constructs the matching
      // binding or throws. No case falls through to the next, because every branch ends in return
      // or throw.
      switch(localizedLayoutId) {
        // Example trace: layoutId = R.layout.activity_developer gives local 1, so this case runs.
        // A root tagged "layout/activity_developer_0" then produces a new
        // ActivityDeveloperBindingImpl from the given component and view.
        case  LAYOUT_ACTIVITYDEVELOPER: {
          // The literal sits on the left of equals, so the comparison works whatever the tag's
          // runtime type is. The same string is this layout's key in InnerLayoutIdLookup, and the
          // two must be changed together.
          if ("layout/activity_developer_0".equals(tag)) {
            return new ActivityDeveloperBindingImpl(component, view);
          }
          // Reached when a tag exists but differs. The message names the expected layout and
          // appends the tag received. Example: a main-activity root passed with the developer
          // layout id gives "The tag for activity_developer is invalid. Received:
          // layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
        }
        // Each case creates a new binding object on every call and this method stores nothing. Two
        // calls with the same view therefore return two distinct binding objects.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAG: {
          if ("layout/activity_tag_0".equals(tag)) {
            return new ActivityTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEDONE: {
          if ("layout/dialog_delete_done_0".equals(tag)) {
            return new DialogDeleteDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_done is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIBED: {
          if ("layout/dialog_subscribed_0".equals(tag)) {
            return new DialogSubscribedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscribed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKDETAIL: {
          if ("layout/fragment_book_detail_0".equals(tag)) {
            return new FragmentBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_detail is invalid. Received: " + tag);
        }
        // fragment_book_detail and fragment_book_detail_preview are distinct layouts with distinct
        // tags. Equality is exact, not a prefix match, so a preview root passed with the
        // book-detail id is rejected.
        case  LAYOUT_FRAGMENTBOOKDETAILPREVIEW: {
          if ("layout/fragment_book_detail_preview_0".equals(tag)) {
            return new FragmentBookDetailPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_detail_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKS: {
          if ("layout/fragment_bookmarks_0".equals(tag)) {
            return new FragmentBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
        }
        // The four business-settings layouts (9 to 12) each have their own case and tag. A root
        // inflated from one of them cannot be bound under another's resource id.
        case  LAYOUT_FRAGMENTBUSINESSSETTINGS: {
          if ("layout/fragment_business_settings_0".equals(tag)) {
            return new FragmentBusinessSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSSETTINGSADDRESS: {
          if ("layout/fragment_business_settings_address_0".equals(tag)) {
            return new FragmentBusinessSettingsAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_settings_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSSETTINGSBIRTH: {
          if ("layout/fragment_business_settings_birth_0".equals(tag)) {
            return new FragmentBusinessSettingsBirthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_settings_birth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSSETTINGSNAME: {
          if ("layout/fragment_business_settings_name_0".equals(tag)) {
            return new FragmentBusinessSettingsNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_settings_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYSUBSCRIPTION: {
          if ("layout/fragment_buy_subscription_0".equals(tag)) {
            return new FragmentBuySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMDELETEACCOUNT: {
          if ("layout/fragment_confirm_delete_account_0".equals(tag)) {
            return new FragmentConfirmDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        // The three fragment_dialog_* layouts resolve like any other fragment. Only the tag
        // literal and the binding class differ.
        case  LAYOUT_FRAGMENTDIALOGACCDELETEREASON: {
          if ("layout/fragment_dialog_acc_delete_reason_0".equals(tag)) {
            return new FragmentDialogAccDeleteReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_acc_delete_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLOGINMETHOD: {
          if ("layout/fragment_dialog_login_method_0".equals(tag)) {
            return new FragmentDialogLoginMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_login_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGREPORT: {
          if ("layout/fragment_dialog_report_0".equals(tag)) {
            return new FragmentDialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITOR: {
          if ("layout/fragment_editor_0".equals(tag)) {
            return new FragmentEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_editor is invalid. Received: " + tag);
        }
        // fragment_home, fragment_home_books and fragment_home_poems share a prefix. Only the full
        // literal, including the trailing "_0", matches here.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBOOKS: {
          if ("layout/fragment_home_books_0".equals(tag)) {
            return new FragmentHomeBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_books is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPOEMS: {
          if ("layout/fragment_home_poems_0".equals(tag)) {
            return new FragmentHomePoemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_poems is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDING: {
          if ("layout/fragment_landing_0".equals(tag)) {
            return new FragmentLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINEMAIL: {
          if ("layout/fragment_login_email_0".equals(tag)) {
            return new FragmentLoginEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEACCOUNT: {
          if ("layout/fragment_manage_account_0".equals(tag)) {
            return new FragmentManageAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new FragmentMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        // fragment_my_profile_appbar is separate from fragment_my_profile. A
        // "layout/fragment_my_profile_0" tag under this case throws, naming
        // fragment_my_profile_appbar as the expected layout.
        case  LAYOUT_FRAGMENTMYPROFILEAPPBAR: {
          if ("layout/fragment_my_profile_appbar_0".equals(tag)) {
            return new FragmentMyProfileAppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTERMS: {
          if ("layout/fragment_onboarding_terms_0".equals(tag)) {
            return new FragmentOnboardingTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOEMDETAIL: {
          if ("layout/fragment_poem_detail_0".equals(tag)) {
            return new FragmentPoemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poem_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDETAILS: {
          if ("layout/fragment_profile_details_0".equals(tag)) {
            return new FragmentProfileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // The settings layouts occupy 35 to 42. Each is checked only against its own tag, so
        // sharing a screen family gives no leniency.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSABOUT: {
          if ("layout/fragment_settings_about_0".equals(tag)) {
            return new FragmentSettingsAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSCHAT: {
          if ("layout/fragment_settings_chat_0".equals(tag)) {
            return new FragmentSettingsChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSEMAIL: {
          if ("layout/fragment_settings_email_0".equals(tag)) {
            return new FragmentSettingsEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSLANGUAGE: {
          if ("layout/fragment_settings_language_0".equals(tag)) {
            return new FragmentSettingsLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS: {
          if ("layout/fragment_settings_notifications_0".equals(tag)) {
            return new FragmentSettingsNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSPASSWORD: {
          if ("layout/fragment_settings_password_0".equals(tag)) {
            return new FragmentSettingsPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSSUBSCRIPTION: {
          if ("layout/fragment_settings_subscription_0".equals(tag)) {
            return new FragmentSettingsSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNSUBSCRIBED: {
          if ("layout/fragment_unsubscribed_0".equals(tag)) {
            return new FragmentUnsubscribedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unsubscribed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERS: {
          if ("layout/fragment_users_0".equals(tag)) {
            return new FragmentUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_users is invalid. Received: " + tag);
        }
        // For include layouts, the root view passed in must itself carry the include's tag.
        // Otherwise the tag check fails here exactly as it does for a screen.
        case  LAYOUT_INCLUDEBOTTOMSHEETPASSWORD: {
          if ("layout/include_bottom_sheet_password_0".equals(tag)) {
            return new IncludeBottomSheetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_sheet_password is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMSHEETPUBLISH: {
          if ("layout/include_bottom_sheet_publish_0".equals(tag)) {
            return new IncludeBottomSheetPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_sheet_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFAILURE: {
          if ("layout/include_failure_0".equals(tag)) {
            return new IncludeFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENOITEMS: {
          if ("layout/include_no_items_0".equals(tag)) {
            return new IncludeNoItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_no_items is invalid. Received: " + tag);
        }
        // Item layouts are resolved the same way. Each new root passed in gets its own new binding
        // object.
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOK: {
          if ("layout/item_book_0".equals(tag)) {
            return new ItemBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKEDIT: {
          if ("layout/item_book_edit_0".equals(tag)) {
            return new ItemBookEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLOAD: {
          if ("layout/item_comment_load_0".equals(tag)) {
            return new ItemCommentLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_load is invalid. Received: " + tag);
        }
        // item_comment_load_back is checked against its own literal. A root tagged
        // "layout/item_comment_load_0" arriving with this resource id throws.
        case  LAYOUT_ITEMCOMMENTLOADBACK: {
          if ("layout/item_comment_load_back_0".equals(tag)) {
            return new ItemCommentLoadBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_load_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTMAIN: {
          if ("layout/item_comment_main_0".equals(tag)) {
            return new ItemCommentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELETEREASON: {
          if ("layout/item_delete_reason_0".equals(tag)) {
            return new ItemDeleteReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delete_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILBOOKABOUT: {
          if ("layout/item_detail_book_about_0".equals(tag)) {
            return new ItemDetailBookAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_book_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILBOOKACTIONS: {
          if ("layout/item_detail_book_actions_0".equals(tag)) {
            return new ItemDetailBookActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_book_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILBOOKMANAGEBUY: {
          if ("layout/item_detail_book_manage_buy_0".equals(tag)) {
            return new ItemDetailBookManageBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_book_manage_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILBOOKPREVIEW: {
          if ("layout/item_detail_book_preview_0".equals(tag)) {
            return new ItemDetailBookPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_book_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILDIVIDER: {
          if ("layout/item_detail_divider_0".equals(tag)) {
            return new ItemDetailDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILPOEMACTIONS: {
          if ("layout/item_detail_poem_actions_0".equals(tag)) {
            return new ItemDetailPoemActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_poem_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILPOEMAUTHOR: {
          if ("layout/item_detail_poem_author_0".equals(tag)) {
            return new ItemDetailPoemAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_poem_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILPOEMCONTENT: {
          if ("layout/item_detail_poem_content_0".equals(tag)) {
            return new ItemDetailPoemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_poem_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILPOEMTITLE: {
          if ("layout/item_detail_poem_title_0".equals(tag)) {
            return new ItemDetailPoemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_poem_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSPACER: {
          if ("layout/item_detail_spacer_0".equals(tag)) {
            return new ItemDetailSpacerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_spacer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPDOWN: {
          if ("layout/item_dropdown_0".equals(tag)) {
            return new ItemDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown is invalid. Received: " + tag);
        }
        // item_dropdown_mention (67) and item_dropdown_mention_empty (68) are separate layouts
        // whose tags differ only by a suffix inside the name, so each has its own check.
        case  LAYOUT_ITEMDROPDOWNMENTION: {
          if ("layout/item_dropdown_mention_0".equals(tag)) {
            return new ItemDropdownMentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown_mention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPDOWNMENTIONEMPTY: {
          if ("layout/item_dropdown_mention_empty_0".equals(tag)) {
            return new ItemDropdownMentionEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown_mention_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPDOWNSELECTED: {
          if ("layout/item_dropdown_selected_0".equals(tag)) {
            return new ItemDropdownSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDIT: {
          if ("layout/item_edit_0".equals(tag)) {
            return new ItemEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        // item_language_recycler is a separate entry from item_language (71). Each resource id
        // accepts only its own tag string.
        case  LAYOUT_ITEMLANGUAGERECYCLER: {
          if ("layout/item_language_recycler_0".equals(tag)) {
            return new ItemLanguageRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGMORE: {
          if ("layout/item_loading_more_0".equals(tag)) {
            return new ItemLoadingMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOEM: {
          if ("layout/item_poem_0".equals(tag)) {
            return new ItemPoemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILE: {
          if ("layout/item_profile_0".equals(tag)) {
            return new ItemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABPOPULAR: {
          if ("layout/item_tab_popular_0".equals(tag)) {
            return new ItemTabPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_popular is invalid. Received: " + tag);
        }
        // Worked trace for the last item layout: R.layout.item_tag maps to 78, so this case runs.
        // A root tagged "layout/item_tag_0" yields an ItemTagBindingImpl. A root tagged
        // "layout/item_poem_0" throws with "The tag for item_tag is invalid. Received:
        // layout/item_poem_0".
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        // page_home_book uses the singular "book" in its name and tag, unlike page_home_poems
        // below. The literal must be matched exactly as written.
        case  LAYOUT_PAGEHOMEBOOK: {
          if ("layout/page_home_book_0".equals(tag)) {
            return new PageHomeBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_home_book is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHOMEPOEMS: {
          if ("layout/page_home_poems_0".equals(tag)) {
            return new PageHomePoemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_home_poems is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEMYPROFILE: {
          if ("layout/page_my_profile_0".equals(tag)) {
            return new PageMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_my_profile is invalid. Received: " + tag);
        }
        // Case for the highest local value, 82. Together with case 1 above, it bounds the range
        // the switch covers.
        case  LAYOUT_PAGEPROFILE: {
          if ("layout/page_profile_0".equals(tag)) {
            return new PageProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every value from 1 to
    // 82 has a case that returns or throws, so a positive lookup result never falls out of the
    // switch.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. It checks the same preconditions as the
   * single-view form but constructs nothing, so every path that does not throw returns null. That
   * covers a null or empty array, an unknown id, and a known id whose first view is tagged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before the id lookup, so views[0] below is read only when at least one
    // element exists. It also means an empty array returns null even for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local translation as the single-view overload. A result of 0 again means
    // the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined. The other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout with an untagged first view this throws. It is the only path in this
        // overload that does not end in null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, using InnerLayoutIdLookup. 0 is the
   * not-found value, the same sentinel role 0 plays for the local numbers.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the HashMap. It also does not trigger
    // InnerLayoutIdLookup's class initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block once; later calls only read the filled map. Example: "layout/item_tag_0" yields
    // R.layout.item_tag, while "item_tag" or "layout/item_tag_1" yield null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, because unboxing a null would throw a
    // NullPointerException. The ternary turns a missing entry into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Unlike getLayoutId there is
   * no sentinel: an id without an entry returns null, which is what SparseArray.get gives for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 35 gives "viewModel", 0 gives "_all", and 37 or any negative id gives null. The
    // first call triggers InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the packages this one depends on. Each call builds a new ArrayList
   * holding new mapper instances, and nothing is kept in this class, so reusing one list means the
   * caller must hold it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 equals the number of add calls below. Adding a dependency means adding a line
    // and raising this number to keep the preallocation exact.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The androidx.databinding base-adapters mapper comes first. List order is simply the order of
    // these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // One mapper from each com.brirarel package follows. Each is a different class that shares the
    // simple name DataBinderMapperImpl.
    result.add(new com.brirarel.analytics.DataBinderMapperImpl());
    result.add(new com.brirarel.arch.DataBinderMapperImpl());
    result.add(new com.brirarel.chat.DataBinderMapperImpl());
    result.add(new com.brirarel.common.DataBinderMapperImpl());
    result.add(new com.brirarel.style.DataBinderMapperImpl());
    // Four mappers from com.rallemex.grimoire subpackages. Because each class shares this class's
    // simple name, every entry is written with its fully qualified name so the compiler does not
    // resolve it to DataBinderMapperImpl in this package.
    result.add(new com.rallemex.grimoire.transfusion.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.transfusion.live.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.transfusion.method.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.wand.recyclerview.DataBinderMapperImpl());
    result.add(new com.rallemex.teanity.DataBinderMapperImpl());
    // The two me.tatarka.bindingcollectionadapter2 entries cover that base package and its
    // recyclerview subpackage.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // The returned list holds exactly 13 entries. Callers can change it freely, since each call
    // builds a new one.
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class so it is built on first use by
   * convertBrIdToString, not when DataBinderMapperImpl itself loads. Java initializes a nested
   * class only when one of its static members is first accessed.
   */
  private static class InnerBrLookup {
    /**
     * Keys run without gaps from 0 to 36, which makes 37 entries and matches the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 maps to "_all". Ids 1 to 36 follow the alphabetical order of their names, so an id
      // comes from position in that list, not from meaning.
      sKeys.put(0, "_all");
      // Example: convertBrIdToString(1) returns "anyChecked".
      sKeys.put(1, "anyChecked");
      sKeys.put(2, "appropriation");
      sKeys.put(3, "bookmarkFlowComplete");
      sKeys.put(4, "chat");
      sKeys.put(5, "chatFlowComplete");
      sKeys.put(6, "chatVisible");
      sKeys.put(7, "commentEditable");
      sKeys.put(8, "commentTarget");
      sKeys.put(9, "commentText");
      sKeys.put(10, "dialog");
      sKeys.put(11, "enabled");
      sKeys.put(12, "expanded");
      sKeys.put(13, "failed");
      sKeys.put(14, "failure");
      // "following" (15) and "followsMe" (16) are separate ids. Lookup is by number only, so
      // similar names never collide.
      sKeys.put(15, "following");
      sKeys.put(16, "followsMe");
      sKeys.put(17, "harassment");
      sKeys.put(18, "harm");
      sKeys.put(19, "hate");
      sKeys.put(20, "insets");
      sKeys.put(21, "item");
      sKeys.put(22, "loaded");
      sKeys.put(23, "loading");
      sKeys.put(24, "loadingFailed");
      // "myState" and "state" are separate entries with ids 25 and 31, each returned only for its
      // own id.
      sKeys.put(25, "myState");
      sKeys.put(26, "profile");
      sKeys.put(27, "replyMetadata");
      sKeys.put(28, "selected");
      sKeys.put(29, "size");
      sKeys.put(30, "spam");
      sKeys.put(31, "state");
      sKeys.put(32, "thread");
      sKeys.put(33, "userTyping");
      sKeys.put(34, "view");
      sKeys.put(35, "viewModel");
      // 36 is the highest id here, so convertBrIdToString returns null for any id above it.
      sKeys.put(36, "violence");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: maps each expected root tag string to its R.layout
   * id. It is built lazily on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by the full tag string, so lookup needs an exact match, including the
     * "layout/" prefix and the "_0" suffix. It holds 82 entries, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key here must equal the literal in the matching switch case of getDataBinder. If the
      // two drift apart, getLayoutId returns an id whose binding then rejects the very tag that
      // found it.
      sKeys.put("layout/activity_developer_0", cz.norsavo.brirarel.R.layout.activity_developer);
      sKeys.put("layout/activity_main_0", cz.norsavo.brirarel.R.layout.activity_main);
      sKeys.put("layout/activity_tag_0", cz.norsavo.brirarel.R.layout.activity_tag);
      sKeys.put("layout/dialog_delete_done_0", cz.norsavo.brirarel.R.layout.dialog_delete_done);
      sKeys.put("layout/dialog_subscribed_0", cz.norsavo.brirarel.R.layout.dialog_subscribed);
      sKeys.put("layout/fragment_book_detail_0", cz.norsavo.brirarel.R.layout.fragment_book_detail);
      sKeys.put("layout/fragment_book_detail_preview_0", cz.norsavo.brirarel.R.layout.fragment_book_detail_preview);
      sKeys.put("layout/fragment_bookmarks_0", cz.norsavo.brirarel.R.layout.fragment_bookmarks);
      sKeys.put("layout/fragment_business_settings_0", cz.norsavo.brirarel.R.layout.fragment_business_settings);
      sKeys.put("layout/fragment_business_settings_address_0", cz.norsavo.brirarel.R.layout.fragment_business_settings_address);
      sKeys.put("layout/fragment_business_settings_birth_0", cz.norsavo.brirarel.R.layout.fragment_business_settings_birth);
      sKeys.put("layout/fragment_business_settings_name_0", cz.norsavo.brirarel.R.layout.fragment_business_settings_name);
      sKeys.put("layout/fragment_buy_subscription_0", cz.norsavo.brirarel.R.layout.fragment_buy_subscription);
      sKeys.put("layout/fragment_confirm_delete_account_0", cz.norsavo.brirarel.R.layout.fragment_confirm_delete_account);
      sKeys.put("layout/fragment_delete_account_0", cz.norsavo.brirarel.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_dialog_acc_delete_reason_0", cz.norsavo.brirarel.R.layout.fragment_dialog_acc_delete_reason);
      sKeys.put("layout/fragment_dialog_login_method_0", cz.norsavo.brirarel.R.layout.fragment_dialog_login_method);
      sKeys.put("layout/fragment_dialog_report_0", cz.norsavo.brirarel.R.layout.fragment_dialog_report);
      sKeys.put("layout/fragment_editor_0", cz.norsavo.brirarel.R.layout.fragment_editor);
      // Keys stay distinct where layouts share a prefix: "layout/fragment_home_0" and
      // "layout/fragment_home_books_0" map to different ids.
      sKeys.put("layout/fragment_home_0", cz.norsavo.brirarel.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_books_0", cz.norsavo.brirarel.R.layout.fragment_home_books);
      sKeys.put("layout/fragment_home_poems_0", cz.norsavo.brirarel.R.layout.fragment_home_poems);
      sKeys.put("layout/fragment_landing_0", cz.norsavo.brirarel.R.layout.fragment_landing);
      sKeys.put("layout/fragment_login_email_0", cz.norsavo.brirarel.R.layout.fragment_login_email);
      sKeys.put("layout/fragment_manage_account_0", cz.norsavo.brirarel.R.layout.fragment_manage_account);
      sKeys.put("layout/fragment_my_profile_0", cz.norsavo.brirarel.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_my_profile_appbar_0", cz.norsavo.brirarel.R.layout.fragment_my_profile_appbar);
      sKeys.put("layout/fragment_notifications_0", cz.norsavo.brirarel.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_onboarding_0", cz.norsavo.brirarel.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_terms_0", cz.norsavo.brirarel.R.layout.fragment_onboarding_terms);
      sKeys.put("layout/fragment_poem_detail_0", cz.norsavo.brirarel.R.layout.fragment_poem_detail);
      sKeys.put("layout/fragment_profile_0", cz.norsavo.brirarel.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_details_0", cz.norsavo.brirarel.R.layout.fragment_profile_details);
      sKeys.put("layout/fragment_search_0", cz.norsavo.brirarel.R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", cz.norsavo.brirarel.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_about_0", cz.norsavo.brirarel.R.layout.fragment_settings_about);
      sKeys.put("layout/fragment_settings_chat_0", cz.norsavo.brirarel.R.layout.fragment_settings_chat);
      sKeys.put("layout/fragment_settings_email_0", cz.norsavo.brirarel.R.layout.fragment_settings_email);
      sKeys.put("layout/fragment_settings_language_0", cz.norsavo.brirarel.R.layout.fragment_settings_language);
      sKeys.put("layout/fragment_settings_notifications_0", cz.norsavo.brirarel.R.layout.fragment_settings_notifications);
      sKeys.put("layout/fragment_settings_password_0", cz.norsavo.brirarel.R.layout.fragment_settings_password);
      sKeys.put("layout/fragment_settings_subscription_0", cz.norsavo.brirarel.R.layout.fragment_settings_subscription);
      sKeys.put("layout/fragment_unsubscribed_0", cz.norsavo.brirarel.R.layout.fragment_unsubscribed);
      sKeys.put("layout/fragment_users_0", cz.norsavo.brirarel.R.layout.fragment_users);
      sKeys.put("layout/include_bottom_sheet_password_0", cz.norsavo.brirarel.R.layout.include_bottom_sheet_password);
      sKeys.put("layout/include_bottom_sheet_publish_0", cz.norsavo.brirarel.R.layout.include_bottom_sheet_publish);
      sKeys.put("layout/include_failure_0", cz.norsavo.brirarel.R.layout.include_failure);
      sKeys.put("layout/include_no_items_0", cz.norsavo.brirarel.R.layout.include_no_items);
      sKeys.put("layout/item_banner_0", cz.norsavo.brirarel.R.layout.item_banner);
      // "layout/item_book_0" maps only to R.layout.item_book. item_book_edit has its own key on
      // the next line, and the two never resolve to each other.
      sKeys.put("layout/item_book_0", cz.norsavo.brirarel.R.layout.item_book);
      sKeys.put("layout/item_book_edit_0", cz.norsavo.brirarel.R.layout.item_book_edit);
      sKeys.put("layout/item_comment_load_0", cz.norsavo.brirarel.R.layout.item_comment_load);
      sKeys.put("layout/item_comment_load_back_0", cz.norsavo.brirarel.R.layout.item_comment_load_back);
      sKeys.put("layout/item_comment_main_0", cz.norsavo.brirarel.R.layout.item_comment_main);
      sKeys.put("layout/item_delete_reason_0", cz.norsavo.brirarel.R.layout.item_delete_reason);
      sKeys.put("layout/item_detail_book_about_0", cz.norsavo.brirarel.R.layout.item_detail_book_about);
      sKeys.put("layout/item_detail_book_actions_0", cz.norsavo.brirarel.R.layout.item_detail_book_actions);
      sKeys.put("layout/item_detail_book_manage_buy_0", cz.norsavo.brirarel.R.layout.item_detail_book_manage_buy);
      sKeys.put("layout/item_detail_book_preview_0", cz.norsavo.brirarel.R.layout.item_detail_book_preview);
      sKeys.put("layout/item_detail_divider_0", cz.norsavo.brirarel.R.layout.item_detail_divider);
      sKeys.put("layout/item_detail_poem_actions_0", cz.norsavo.brirarel.R.layout.item_detail_poem_actions);
      sKeys.put("layout/item_detail_poem_author_0", cz.norsavo.brirarel.R.layout.item_detail_poem_author);
      sKeys.put("layout/item_detail_poem_content_0", cz.norsavo.brirarel.R.layout.item_detail_poem_content);
      sKeys.put("layout/item_detail_poem_title_0", cz.norsavo.brirarel.R.layout.item_detail_poem_title);
      sKeys.put("layout/item_detail_spacer_0", cz.norsavo.brirarel.R.layout.item_detail_spacer);
      sKeys.put("layout/item_dropdown_0", cz.norsavo.brirarel.R.layout.item_dropdown);
      sKeys.put("layout/item_dropdown_mention_0", cz.norsavo.brirarel.R.layout.item_dropdown_mention);
      sKeys.put("layout/item_dropdown_mention_empty_0", cz.norsavo.brirarel.R.layout.item_dropdown_mention_empty);
      sKeys.put("layout/item_dropdown_selected_0", cz.norsavo.brirarel.R.layout.item_dropdown_selected);
      sKeys.put("layout/item_edit_0", cz.norsavo.brirarel.R.layout.item_edit);
      sKeys.put("layout/item_language_0", cz.norsavo.brirarel.R.layout.item_language);
      sKeys.put("layout/item_language_recycler_0", cz.norsavo.brirarel.R.layout.item_language_recycler);
      sKeys.put("layout/item_loading_more_0", cz.norsavo.brirarel.R.layout.item_loading_more);
      sKeys.put("layout/item_notification_0", cz.norsavo.brirarel.R.layout.item_notification);
      sKeys.put("layout/item_poem_0", cz.norsavo.brirarel.R.layout.item_poem);
      sKeys.put("layout/item_profile_0", cz.norsavo.brirarel.R.layout.item_profile);
      sKeys.put("layout/item_tab_popular_0", cz.norsavo.brirarel.R.layout.item_tab_popular);
      sKeys.put("layout/item_tag_0", cz.norsavo.brirarel.R.layout.item_tag);
      sKeys.put("layout/page_home_book_0", cz.norsavo.brirarel.R.layout.page_home_book);
      sKeys.put("layout/page_home_poems_0", cz.norsavo.brirarel.R.layout.page_home_poems);
      sKeys.put("layout/page_my_profile_0", cz.norsavo.brirarel.R.layout.page_my_profile);
      // Last entry, matching the final constant LAYOUT_PAGEPROFILE and the final switch case. Each
      // of the three layout collections holds 82 entries.
      sKeys.put("layout/page_profile_0", cz.norsavo.brirarel.R.layout.page_profile);
    }
  }
}
