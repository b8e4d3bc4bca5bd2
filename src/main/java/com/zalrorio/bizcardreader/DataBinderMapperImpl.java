/*
 * Turns a layout resource id plus an inflated root view into the matching data binding object for
 * this module's 107 layouts. The single-view getDataBinder first maps the resource id to a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, which is filled once when the class loads. It
 * then checks that the root view's tag is the string "layout/<name>_0" for that layout and
 * constructs the binding class named in the matching switch case. getLayoutId runs the reverse
 * direction, from tag string to resource id, through the lazily built InnerLayoutIdLookup map. The
 * constants, both tables and the switch must list the same layouts with the same tag strings: a
 * layout missing from the switch falls through to null, and a tag that differs from the string
 * compared in its case throws.
 */
package com.zalrorio.bizcardreader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.protobuf.e_2;

import ui.binding.ActivityCreateDiaryBinding;
import ui.binding.ActivityCreateNoteChecklistBinding;
import ui.binding.ActivityCreateNoteTextBinding;
import ui.binding.ActivityCreateTaskBinding;
import ui.binding.ActivityFaxMainBinding;
import ui.binding.ActivityMainBinding;
import ui.binding.ActivityTodoMainBinding;
import ui.binding.ActivityWidgetSettingsBinding;
import ui.binding.CalendarDayLayoutBinding;
import ui.binding.CalendarDayLegendBinding;
import ui.binding.DialogAlarmSoundBinding;
import ui.binding.DialogCreateNewCategoryBinding;
import ui.binding.DialogCreateNewFolderBinding;
import ui.binding.DialogDocumentsSortByBinding;
import ui.binding.DialogPdfPasswordBinding;
import ui.binding.DialogPermissionExplainBinding;
import ui.binding.DialogReminderSoundBinding;
import ui.binding.DialogRepeatTaskBinding;
import ui.binding.DialogTaskSortBinding;
import ui.binding.FragmentAddContactBinding;
import ui.binding.FragmentApplyThemeBinding;
import ui.binding.FragmentCalendarBinding;
import ui.binding.FragmentCameraBinding;
import ui.binding.FragmentCategoryBinding;
import ui.binding.FragmentCloudSyncBinding;
import ui.binding.FragmentCompletedTaskBinding;
import ui.binding.FragmentGalbeRenBinding;
import ui.binding.FragmentDiaryBinding;
import ui.binding.FragmentDiarySecurityQuestionBinding;
import ui.binding.FragmentDocsListBinding;
import ui.binding.FragmentEditorBinding;
import ui.binding.FragmentFaxBinding;
import ui.binding.FragmentFaxDocumentOptionsBinding;
import ui.binding.FragmentFaxDocumentsBinding;
import ui.binding.FragmentForgetPasscodeBinding;
import ui.binding.FragmentGroupDocumentBinding;
import ui.binding.FragmentGroupDocumentPreviewBinding;
import ui.binding.FragmentGroupMoreOptionsMenuBinding;
import ui.binding.FragmentGroupShareMenuBinding;
import ui.binding.FragmentHomeBinding;
import ui.binding.FragmentImageToTextBinding;
import ui.binding.FragmentNoteChecklistBinding;
import ui.binding.FragmentNoteTextBinding;
import ui.binding.FragmentNotesBinding;
import ui.binding.FragmentNotificationsBinding;
import ui.binding.FragmentPdfViewerBinding;
import ui.binding.FragmentQrGeneratorBinding;
import ui.binding.FragmentQrReaderBinding;
import ui.binding.FragmentSetDiaryLockBinding;
import ui.binding.FragmentSetDiaryPasscodeBinding;
import ui.binding.FragmentSettingsBinding;
import ui.binding.FragmentSettingsTodoBinding;
import ui.binding.FragmentSplashBinding;
import ui.binding.FragmentStarTaskBinding;
import ui.binding.FragmentTaskBinding;
import ui.binding.FragmentThemeBinding;
import ui.binding.FragmentToolsBinding;
import ui.binding.FragmentWidgetBinding;
import ui.binding.ItemAddNewScanBinding;
import ui.binding.ItemApplyThemeOptionBinding;
import ui.binding.ItemApplyThemeViewPagerBinding;
import ui.binding.ItemAttachedImageBinding;
import ui.binding.ItemCategoryBinding;
import ui.binding.ItemCategoryManagementBinding;
import ui.binding.ItemColorFilterBinding;
import ui.binding.ItemCreateTaskOptionBinding;
import ui.binding.ItemDiaryBinding;
import ui.binding.ItemDiarySwipeBinding;
import ui.binding.ItemEditToolsBinding;
import ui.binding.ItemEditToolsTodoBinding;
import ui.binding.ItemFaxDocumentBinding;
import ui.binding.ItemFontBinding;
import ui.binding.ItemGroupDocumentBinding;
import ui.binding.ItemGroupGridBinding;
import ui.binding.ItemGroupListBinding;
import ui.binding.ItemKeyBinding;
import ui.binding.ItemNoteChecklistBinding;
import ui.binding.ItemNoteChecklistItemBinding;
import ui.binding.ItemNoteChecklistSwipeBinding;
import ui.binding.ItemNoteTextBinding;
import ui.binding.ItemNoteTextSwipeBinding;
import ui.binding.ItemPhoneContactBinding;
import ui.binding.ItemPureColorBinding;
import ui.binding.ItemScanCategoryBinding;
import ui.binding.ItemSceneryBinding;
import ui.binding.ItemSettingsBinding;
import ui.binding.ItemSettingsCalldoradoBinding;
import ui.binding.ItemSettingsTodoBinding;
import ui.binding.ItemSettingsWithSubtitleBinding;
import ui.binding.ItemSubtaskBinding;
import ui.binding.ItemTaskBinding;
import ui.binding.ItemTaskSwipeBinding;
import ui.binding.ItemTaskWithDateBinding;
import ui.binding.LayoutAdjustBinding;
import ui.binding.LayoutBookViewBinding;
import ui.binding.LayoutColorFilterBinding;
import ui.binding.LayoutCropImageColorOptionsBinding;
import ui.binding.LayoutCropOptionsBinding;
import ui.binding.LayoutDocumentPreviewOptionsBinding;
import ui.binding.LayoutFontBinding;
import ui.binding.LayoutIdCardViewBinding;
import ui.binding.LayoutOverlayBinding;
import ui.binding.LayoutScanCategoryBinding;
import ui.binding.NavContentTodoBinding;
import ui.binding.NavDrawerHeaderTodoBinding;
import ui.binding.NavToolbarBinding;
import ui.binding.NavToolbarTodoBinding;
import ui.binding.PhotoEditorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * The mapper keeps no per-instance state. Every table is static and filled during class or
 * nested-class initialization, so any number of instances share the same lookups and behave
 * identically. Each public method overrides DataBinderMapper and answers only for layouts listed
 * in this class. collectDependencies names the other mappers, and null or 0 results mark ids this
 * class does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 107 with no gaps and no repeats. Starting at 1 is what lets
   * getDataBinder read 0 as "not one of ours": SparseIntArray.get returns 0 for a missing key. If
   * any constant were 0, its layout could never be told apart from an unknown id.
   */
  private static final int LAYOUT_ACTIVITYCREATEDIARY = 1;

  private static final int LAYOUT_ACTIVITYCREATENOTECHECKLIST = 2;

  private static final int LAYOUT_ACTIVITYCREATENOTETEXT = 3;

  private static final int LAYOUT_ACTIVITYCREATETASK = 4;

  private static final int LAYOUT_ACTIVITYFAXMAIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYTODOMAIN = 7;

  private static final int LAYOUT_ACTIVITYWIDGETSETTINGS = 8;

  /**
   * From this constant on, the numbering follows the alphabetical order of the layout names, group
   * by group: calendar, then dialog, fragment, item, layout and nav. Nothing depends on that
   * order, only on each value being unique and positive.
   */
  private static final int LAYOUT_CALENDARDAYLAYOUT = 9;

  private static final int LAYOUT_CALENDARDAYLEGEND = 10;

  private static final int LAYOUT_DIALOGALARMSOUND = 11;

  private static final int LAYOUT_DIALOGCREATENEWCATEGORY = 12;

  private static final int LAYOUT_DIALOGCREATENEWFOLDER = 13;

  private static final int LAYOUT_DIALOGDOCUMENTSSORTBY = 14;

  private static final int LAYOUT_DIALOGPDFPASSWORD = 15;

  private static final int LAYOUT_DIALOGPERMISSIONEXPLAIN = 16;

  private static final int LAYOUT_DIALOGREMINDERSOUND = 17;

  private static final int LAYOUT_DIALOGREPEATTASK = 18;

  private static final int LAYOUT_DIALOGTASKSORT = 19;

  private static final int LAYOUT_FRAGMENTADDCONTACT = 20;

  private static final int LAYOUT_FRAGMENTAPPLYTHEME = 21;

  private static final int LAYOUT_FRAGMENTCALENDAR = 22;

  private static final int LAYOUT_FRAGMENTCAMERA = 23;

  private static final int LAYOUT_FRAGMENTCATEGORY = 24;

  private static final int LAYOUT_FRAGMENTCLOUDSYNC = 25;

  private static final int LAYOUT_FRAGMENTCOMPLETEDTASK = 26;

  /**
   * The switch case for this number builds FragmentGalbeRenBinding, not a class named after the
   * layout. If that binding class is renamed, the constant and its tag string
   * "layout/fragment_crop_document_0" stay as they are; only the constructor call in its case
   * changes.
   */
  private static final int LAYOUT_FRAGMENTCROPDOCUMENT = 27;

  private static final int LAYOUT_FRAGMENTDIARY = 28;

  private static final int LAYOUT_FRAGMENTDIARYSECURITYQUESTION = 29;

  private static final int LAYOUT_FRAGMENTDOCSLIST = 30;

  /**
   * The case for this number constructs PhotoEditorBindingImpl, while its tag string stays
   * "layout/fragment_editor_0". The binding class name and the layout name differ here, so search
   * by the constant rather than by class name when tracing this layout.
   */
  private static final int LAYOUT_FRAGMENTEDITOR = 31;

  private static final int LAYOUT_FRAGMENTFAX = 32;

  private static final int LAYOUT_FRAGMENTFAXDOCUMENTOPTIONS = 33;

  private static final int LAYOUT_FRAGMENTFAXDOCUMENTS = 34;

  private static final int LAYOUT_FRAGMENTFORGETPASSCODE = 35;

  private static final int LAYOUT_FRAGMENTGROUPDOCUMENT = 36;

  private static final int LAYOUT_FRAGMENTGROUPDOCUMENTPREVIEW = 37;

  private static final int LAYOUT_FRAGMENTGROUPMOREOPTIONSMENU = 38;

  private static final int LAYOUT_FRAGMENTGROUPSHAREMENU = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTIMAGETOTEXT = 41;

  private static final int LAYOUT_FRAGMENTNOTECHECKLIST = 42;

  private static final int LAYOUT_FRAGMENTNOTETEXT = 43;

  private static final int LAYOUT_FRAGMENTNOTES = 44;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 45;

  private static final int LAYOUT_FRAGMENTPDFVIEWER = 46;

  private static final int LAYOUT_FRAGMENTQRGENERATOR = 47;

  private static final int LAYOUT_FRAGMENTQRREADER = 48;

  private static final int LAYOUT_FRAGMENTSETDIARYLOCK = 49;

  private static final int LAYOUT_FRAGMENTSETDIARYPASSCODE = 50;

  private static final int LAYOUT_FRAGMENTSETTINGS = 51;

  private static final int LAYOUT_FRAGMENTSETTINGSTODO = 52;

  private static final int LAYOUT_FRAGMENTSPLASH = 53;

  private static final int LAYOUT_FRAGMENTSTARTASK = 54;

  private static final int LAYOUT_FRAGMENTTASK = 55;

  private static final int LAYOUT_FRAGMENTTHEME = 56;

  private static final int LAYOUT_FRAGMENTTOOLS = 57;

  private static final int LAYOUT_FRAGMENTWIDGET = 58;

  private static final int LAYOUT_ITEMADDNEWSCAN = 59;

  private static final int LAYOUT_ITEMAPPLYTHEMEOPTION = 60;

  private static final int LAYOUT_ITEMAPPLYTHEMEVIEWPAGER = 61;

  private static final int LAYOUT_ITEMATTACHEDIMAGE = 62;

  private static final int LAYOUT_ITEMCATEGORY = 63;

  private static final int LAYOUT_ITEMCATEGORYMANAGEMENT = 64;

  private static final int LAYOUT_ITEMCOLORFILTER = 65;

  private static final int LAYOUT_ITEMCREATETASKOPTION = 66;

  private static final int LAYOUT_ITEMDIARY = 67;

  private static final int LAYOUT_ITEMDIARYSWIPE = 68;

  private static final int LAYOUT_ITEMEDITTOOLS = 69;

  private static final int LAYOUT_ITEMEDITTOOLSTODO = 70;

  private static final int LAYOUT_ITEMFAXDOCUMENT = 71;

  private static final int LAYOUT_ITEMFONT = 72;

  private static final int LAYOUT_ITEMGROUPDOCUMENT = 73;

  private static final int LAYOUT_ITEMGROUPGRID = 74;

  private static final int LAYOUT_ITEMGROUPLIST = 75;

  private static final int LAYOUT_ITEMKEY = 76;

  private static final int LAYOUT_ITEMNOTECHECKLIST = 77;

  private static final int LAYOUT_ITEMNOTECHECKLISTITEM = 78;

  private static final int LAYOUT_ITEMNOTECHECKLISTSWIPE = 79;

  private static final int LAYOUT_ITEMNOTETEXT = 80;

  private static final int LAYOUT_ITEMNOTETEXTSWIPE = 81;

  private static final int LAYOUT_ITEMPHONECONTACT = 82;

  private static final int LAYOUT_ITEMPURECOLOR = 83;

  private static final int LAYOUT_ITEMSCANCATEGORY = 84;

  private static final int LAYOUT_ITEMSCENERY = 85;

  private static final int LAYOUT_ITEMSETTINGS = 86;

  private static final int LAYOUT_ITEMSETTINGSCALLDORADO = 87;

  private static final int LAYOUT_ITEMSETTINGSTODO = 88;

  private static final int LAYOUT_ITEMSETTINGSWITHSUBTITLE = 89;

  private static final int LAYOUT_ITEMSUBTASK = 90;

  private static final int LAYOUT_ITEMTASK = 91;

  private static final int LAYOUT_ITEMTASKSWIPE = 92;

  private static final int LAYOUT_ITEMTASKWITHDATE = 93;

  private static final int LAYOUT_LAYOUTADJUST = 94;

  private static final int LAYOUT_LAYOUTBOOKVIEW = 95;

  private static final int LAYOUT_LAYOUTCOLORFILTER = 96;

  private static final int LAYOUT_LAYOUTCROPIMAGECOLOROPTIONS = 97;

  private static final int LAYOUT_LAYOUTCROPOPTIONS = 98;

  private static final int LAYOUT_LAYOUTDOCUMENTPREVIEWOPTIONS = 99;

  private static final int LAYOUT_LAYOUTFONT = 100;

  private static final int LAYOUT_LAYOUTIDCARDVIEW = 101;

  private static final int LAYOUT_LAYOUTOVERLAY = 102;

  private static final int LAYOUT_LAYOUTSCANCATEGORY = 103;

  private static final int LAYOUT_NAVCONTENTTODO = 104;

  private static final int LAYOUT_NAVDRAWERHEADERTODO = 105;

  private static final int LAYOUT_NAVTOOLBAR = 106;

  /**
   * 107 is both the highest local number and the count of constants. It matches the initial
   * capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and to sKeys, so adding a layout means adding a
   * constant, a put in each static block and a switch case.
   */
  private static final int LAYOUT_NAVTOOLBARTODO = 107;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. A lookup of an id
   * that was never put yields 0. The initial capacity of 107 holds every entry without growing.
   * The field is public and the array itself can be changed, so any other code that writes into it
   * changes what getDataBinder resolves.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // The static block runs once during class initialization, before any method of this class can
    // read the table. Each put pairs one resource id with one local number. Order does not affect
    // lookups, but if two puts shared a key, the later value would replace the earlier one and
    // that layout's case would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_diary, LAYOUT_ACTIVITYCREATEDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_note_checklist, LAYOUT_ACTIVITYCREATENOTECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_note_text, LAYOUT_ACTIVITYCREATENOTETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_task, LAYOUT_ACTIVITYCREATETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fax_main, LAYOUT_ACTIVITYFAXMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo_main, LAYOUT_ACTIVITYTODOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_settings, LAYOUT_ACTIVITYWIDGETSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_layout, LAYOUT_CALENDARDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_legend, LAYOUT_CALENDARDAYLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarm_sound, LAYOUT_DIALOGALARMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_new_category, LAYOUT_DIALOGCREATENEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_new_folder, LAYOUT_DIALOGCREATENEWFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_documents_sort_by, LAYOUT_DIALOGDOCUMENTSSORTBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pdf_password, LAYOUT_DIALOGPDFPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_explain, LAYOUT_DIALOGPERMISSIONEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder_sound, LAYOUT_DIALOGREMINDERSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repeat_task, LAYOUT_DIALOGREPEATTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_sort, LAYOUT_DIALOGTASKSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_contact, LAYOUT_FRAGMENTADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_theme, LAYOUT_FRAGMENTAPPLYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_sync, LAYOUT_FRAGMENTCLOUDSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_task, LAYOUT_FRAGMENTCOMPLETEDTASK);
    // This entry maps fragment_crop_document to 27. Its switch case then builds
    // FragmentGalbeRenBinding, so this pairing is where that layout enters the resolution path.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_document, LAYOUT_FRAGMENTCROPDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary, LAYOUT_FRAGMENTDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary_security_question, LAYOUT_FRAGMENTDIARYSECURITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_docs_list, LAYOUT_FRAGMENTDOCSLIST);
    // The fragment_editor resource maps to 31, whose case returns PhotoEditorBindingImpl rather
    // than a Fragment…Binding class. Keep this put and that case together if either is renamed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor, LAYOUT_FRAGMENTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fax, LAYOUT_FRAGMENTFAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fax_document_options, LAYOUT_FRAGMENTFAXDOCUMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fax_documents, LAYOUT_FRAGMENTFAXDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_passcode, LAYOUT_FRAGMENTFORGETPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_document, LAYOUT_FRAGMENTGROUPDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_document_preview, LAYOUT_FRAGMENTGROUPDOCUMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_more_options_menu, LAYOUT_FRAGMENTGROUPMOREOPTIONSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_share_menu, LAYOUT_FRAGMENTGROUPSHAREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_to_text, LAYOUT_FRAGMENTIMAGETOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_checklist, LAYOUT_FRAGMENTNOTECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_text, LAYOUT_FRAGMENTNOTETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_viewer, LAYOUT_FRAGMENTPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_generator, LAYOUT_FRAGMENTQRGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_reader, LAYOUT_FRAGMENTQRREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_diary_lock, LAYOUT_FRAGMENTSETDIARYLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_diary_passcode, LAYOUT_FRAGMENTSETDIARYPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_todo, LAYOUT_FRAGMENTSETTINGSTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_star_task, LAYOUT_FRAGMENTSTARTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget, LAYOUT_FRAGMENTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_new_scan, LAYOUT_ITEMADDNEWSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_theme_option, LAYOUT_ITEMAPPLYTHEMEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_theme_view_pager, LAYOUT_ITEMAPPLYTHEMEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attached_image, LAYOUT_ITEMATTACHEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_management, LAYOUT_ITEMCATEGORYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_filter, LAYOUT_ITEMCOLORFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_task_option, LAYOUT_ITEMCREATETASKOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary, LAYOUT_ITEMDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_swipe, LAYOUT_ITEMDIARYSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_tools, LAYOUT_ITEMEDITTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_tools_todo, LAYOUT_ITEMEDITTOOLSTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fax_document, LAYOUT_ITEMFAXDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font, LAYOUT_ITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_document, LAYOUT_ITEMGROUPDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_grid, LAYOUT_ITEMGROUPGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_list, LAYOUT_ITEMGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key, LAYOUT_ITEMKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_checklist, LAYOUT_ITEMNOTECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_checklist_item, LAYOUT_ITEMNOTECHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_checklist_swipe, LAYOUT_ITEMNOTECHECKLISTSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_text, LAYOUT_ITEMNOTETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_text_swipe, LAYOUT_ITEMNOTETEXTSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_contact, LAYOUT_ITEMPHONECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pure_color, LAYOUT_ITEMPURECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_category, LAYOUT_ITEMSCANCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenery, LAYOUT_ITEMSCENERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_calldorado, LAYOUT_ITEMSETTINGSCALLDORADO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_todo, LAYOUT_ITEMSETTINGSTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_with_subtitle, LAYOUT_ITEMSETTINGSWITHSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subtask, LAYOUT_ITEMSUBTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_swipe, LAYOUT_ITEMTASKSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_with_date, LAYOUT_ITEMTASKWITHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adjust, LAYOUT_LAYOUTADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_view, LAYOUT_LAYOUTBOOKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_color_filter, LAYOUT_LAYOUTCOLORFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crop_image_color_options, LAYOUT_LAYOUTCROPIMAGECOLOROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crop_options, LAYOUT_LAYOUTCROPOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_document_preview_options, LAYOUT_LAYOUTDOCUMENTPREVIEWOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_font, LAYOUT_LAYOUTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_id_card_view, LAYOUT_LAYOUTIDCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overlay, LAYOUT_LAYOUTOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scan_category, LAYOUT_LAYOUTSCANCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_content_todo, LAYOUT_NAVCONTENTTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_header_todo, LAYOUT_NAVDRAWERHEADERTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_toolbar, LAYOUT_NAVTOOLBAR);
    // This is the last of 107 puts, one for each LAYOUT_ constant. A resource id missing from this
    // block makes getDataBinder return null for that layout even if a switch case for its number
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_toolbar_todo, LAYOUT_NAVTOOLBARTODO);
  }

  /**
   * The binding is resolved in three steps: resource id to local number, tag check, then
   * construction in the matching case. For example, with R.layout.fragment_home the lookup yields
   * 40 and the tag must equal "layout/fragment_home_0". FragmentHomeBinding(component, view) is
   * then returned. Any layout id not in the table returns null without reading the tag at all.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from outside this module's table comes back as 0, the SparseIntArray default
    // for missing keys. That sends control straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers enter the tag check. This keeps views of unknown layouts, even those
    // with no tag, from throwing here.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. It must be exactly the string that the
      // matching case compares, for example "layout/item_task_0" for item_task.
      final Object tag = view.getTag();
      // The separate null check gives a distinct message for an untagged view. Without it, every
      // case's equals would return false for null, and the caller would see the invalid-tag
      // exception with a null "Received" value instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 107 local numbers has exactly one case, and every case either returns or
      // throws. A positive number with no case would fall out of the switch to the final return
      // null.
      switch(localizedLayoutId) {
        // This case shows the pattern for the whole switch. Local number 1 requires the tag
        // "layout/activity_create_diary_0" and yields an ActivityCreateDiaryBinding. Any other
        // non-null tag on this root view throws instead of returning a binding built on the wrong
        // view tree.
        case  LAYOUT_ACTIVITYCREATEDIARY: {
          // The literal is the receiver of equals because the tag is an Object. A tag of another
          // type, such as an Integer, simply compares unequal and reaches the throw, rather than
          // failing on a cast.
          if ("layout/activity_create_diary_0".equals(tag)) {
            return new ActivityCreateDiaryBinding(component, view);
          }
          // The exception message is whatever e_2.f returns for the fixed text and the received
          // tag. Throwing, rather than returning null, separates "layout known but view
          // mismatched" from "layout unknown".
          throw new IllegalArgumentException(e_2.f("The tag for activity_create_diary is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATENOTECHECKLIST: {
          if ("layout/activity_create_note_checklist_0".equals(tag)) {
            return new ActivityCreateNoteChecklistBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for activity_create_note_checklist is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATENOTETEXT: {
          if ("layout/activity_create_note_text_0".equals(tag)) {
            return new ActivityCreateNoteTextBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for activity_create_note_text is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATETASK: {
          if ("layout/activity_create_task_0".equals(tag)) {
            return new ActivityCreateTaskBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for activity_create_task is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFAXMAIN: {
          if ("layout/activity_fax_main_0".equals(tag)) {
            return new ActivityFaxMainBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for activity_fax_main is invalid. Received: ", tag));
        }
        // Local number 6 resolves activity_main. The tag must be "layout/activity_main_0"; for
        // example, a root view tagged "layout/activity_todo_main_0" passed with
        // R.layout.activity_main reaches the throw below, even though that tag is valid for case
        // 7.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTODOMAIN: {
          if ("layout/activity_todo_main_0".equals(tag)) {
            return new ActivityTodoMainBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for activity_todo_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWIDGETSETTINGS: {
          if ("layout/activity_widget_settings_0".equals(tag)) {
            return new ActivityWidgetSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for activity_widget_settings is invalid. Received: ", tag));
        }
        // Cases 9 and 10 cover the two calendar layouts. Each compares its own tag string, so
        // passing the legend's view with the day-layout id throws, even though both views come
        // from this module.
        case  LAYOUT_CALENDARDAYLAYOUT: {
          if ("layout/calendar_day_layout_0".equals(tag)) {
            return new CalendarDayLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for calendar_day_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_CALENDARDAYLEGEND: {
          if ("layout/calendar_day_legend_0".equals(tag)) {
            return new CalendarDayLegendBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for calendar_day_legend is invalid. Received: ", tag));
        }
        // Cases 11 to 19 handle the dialog layouts in the same way: one exact tag string per case
        // and one binding constructor per case, with no shared fallback between them.
        case  LAYOUT_DIALOGALARMSOUND: {
          if ("layout/dialog_alarm_sound_0".equals(tag)) {
            return new DialogAlarmSoundBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for dialog_alarm_sound is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCREATENEWCATEGORY: {
          if ("layout/dialog_create_new_category_0".equals(tag)) {
            return new DialogCreateNewCategoryBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for dialog_create_new_category is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCREATENEWFOLDER: {
          if ("layout/dialog_create_new_folder_0".equals(tag)) {
            return new DialogCreateNewFolderBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for dialog_create_new_folder is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDOCUMENTSSORTBY: {
          if ("layout/dialog_documents_sort_by_0".equals(tag)) {
            return new DialogDocumentsSortByBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for dialog_documents_sort_by is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPDFPASSWORD: {
          if ("layout/dialog_pdf_password_0".equals(tag)) {
            return new DialogPdfPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for dialog_pdf_password is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPERMISSIONEXPLAIN: {
          if ("layout/dialog_permission_explain_0".equals(tag)) {
            return new DialogPermissionExplainBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for dialog_permission_explain is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGREMINDERSOUND: {
          if ("layout/dialog_reminder_sound_0".equals(tag)) {
            return new DialogReminderSoundBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for dialog_reminder_sound is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGREPEATTASK: {
          if ("layout/dialog_repeat_task_0".equals(tag)) {
            return new DialogRepeatTaskBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for dialog_repeat_task is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGTASKSORT: {
          if ("layout/dialog_task_sort_0".equals(tag)) {
            return new DialogTaskSortBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for dialog_task_sort is invalid. Received: ", tag));
        }
        // Cases 20 to 58 are the fragment layouts. All follow the same compare-then-construct
        // shape, except that two of them construct bindings whose class names do not follow the
        // layout name.
        case  LAYOUT_FRAGMENTADDCONTACT: {
          if ("layout/fragment_add_contact_0".equals(tag)) {
            return new FragmentAddContactBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_add_contact is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAPPLYTHEME: {
          if ("layout/fragment_apply_theme_0".equals(tag)) {
            return new FragmentApplyThemeBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_apply_theme is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_calendar is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_camera is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_category is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCLOUDSYNC: {
          if ("layout/fragment_cloud_sync_0".equals(tag)) {
            return new FragmentCloudSyncBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_cloud_sync is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMPLETEDTASK: {
          if ("layout/fragment_completed_task_0".equals(tag)) {
            return new FragmentCompletedTaskBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_completed_task is invalid. Received: ", tag));
        }
        // For fragment_crop_document the binding class is FragmentGalbeRenBinding. The tag
        // compared is still the one derived from the layout name, as stored under the same string
        // in sKeys.
        case  LAYOUT_FRAGMENTCROPDOCUMENT: {
          if ("layout/fragment_crop_document_0".equals(tag)) {
            return new FragmentGalbeRenBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_crop_document is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIARY: {
          if ("layout/fragment_diary_0".equals(tag)) {
            return new FragmentDiaryBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_diary is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIARYSECURITYQUESTION: {
          if ("layout/fragment_diary_security_question_0".equals(tag)) {
            return new FragmentDiarySecurityQuestionBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_diary_security_question is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDOCSLIST: {
          if ("layout/fragment_docs_list_0".equals(tag)) {
            return new FragmentDocsListBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_docs_list is invalid. Received: ", tag));
        }
        // For fragment_editor this case returns PhotoEditorBindingImpl. The exception text below
        // still names fragment_editor, so a log message points to the layout rather than to the
        // binding class.
        case  LAYOUT_FRAGMENTEDITOR: {
          if ("layout/fragment_editor_0".equals(tag)) {
            return new PhotoEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_editor is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAX: {
          if ("layout/fragment_fax_0".equals(tag)) {
            return new FragmentFaxBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_fax is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAXDOCUMENTOPTIONS: {
          if ("layout/fragment_fax_document_options_0".equals(tag)) {
            return new FragmentFaxDocumentOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_fax_document_options is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAXDOCUMENTS: {
          if ("layout/fragment_fax_documents_0".equals(tag)) {
            return new FragmentFaxDocumentsBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_fax_documents is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFORGETPASSCODE: {
          if ("layout/fragment_forget_passcode_0".equals(tag)) {
            return new FragmentForgetPasscodeBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_forget_passcode is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGROUPDOCUMENT: {
          if ("layout/fragment_group_document_0".equals(tag)) {
            return new FragmentGroupDocumentBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_group_document is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGROUPDOCUMENTPREVIEW: {
          if ("layout/fragment_group_document_preview_0".equals(tag)) {
            return new FragmentGroupDocumentPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_group_document_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGROUPMOREOPTIONSMENU: {
          if ("layout/fragment_group_more_options_menu_0".equals(tag)) {
            return new FragmentGroupMoreOptionsMenuBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_group_more_options_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGROUPSHAREMENU: {
          if ("layout/fragment_group_share_menu_0".equals(tag)) {
            return new FragmentGroupShareMenuBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_group_share_menu is invalid. Received: ", tag));
        }
        // Worked example: getDataBinder(c, v, R.layout.fragment_home) looks up 40 and lands here.
        // If v's tag is "layout/fragment_home_0", a FragmentHomeBinding is returned. If the tag is
        // "layout/fragment_notes_0", an IllegalArgumentException is thrown whose message is built
        // from "The tag for fragment_home is invalid. Received: " and that tag.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTIMAGETOTEXT: {
          if ("layout/fragment_image_to_text_0".equals(tag)) {
            return new FragmentImageToTextBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_image_to_text is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTECHECKLIST: {
          if ("layout/fragment_note_checklist_0".equals(tag)) {
            return new FragmentNoteChecklistBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_note_checklist is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTETEXT: {
          if ("layout/fragment_note_text_0".equals(tag)) {
            return new FragmentNoteTextBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_note_text is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTES: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return new FragmentNotesBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_notes is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_notifications is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPDFVIEWER: {
          if ("layout/fragment_pdf_viewer_0".equals(tag)) {
            return new FragmentPdfViewerBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_pdf_viewer is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTQRGENERATOR: {
          if ("layout/fragment_qr_generator_0".equals(tag)) {
            return new FragmentQrGeneratorBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_qr_generator is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTQRREADER: {
          if ("layout/fragment_qr_reader_0".equals(tag)) {
            return new FragmentQrReaderBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_qr_reader is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETDIARYLOCK: {
          if ("layout/fragment_set_diary_lock_0".equals(tag)) {
            return new FragmentSetDiaryLockBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_set_diary_lock is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETDIARYPASSCODE: {
          if ("layout/fragment_set_diary_passcode_0".equals(tag)) {
            return new FragmentSetDiaryPasscodeBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_set_diary_passcode is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGSTODO: {
          if ("layout/fragment_settings_todo_0".equals(tag)) {
            return new FragmentSettingsTodoBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_settings_todo is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTARTASK: {
          if ("layout/fragment_star_task_0".equals(tag)) {
            return new FragmentStarTaskBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_star_task is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_task is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTHEME: {
          if ("layout/fragment_theme_0".equals(tag)) {
            return new FragmentThemeBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_theme is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_tools is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWIDGET: {
          if ("layout/fragment_widget_0".equals(tag)) {
            return new FragmentWidgetBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for fragment_widget is invalid. Received: ", tag));
        }
        // Cases 59 to 93 cover the item layouts. Several come in pairs, a plain form and a
        // "_swipe" form, and each pair member has its own tag and binding class. A swipe row view
        // therefore cannot be bound through the plain item id.
        case  LAYOUT_ITEMADDNEWSCAN: {
          if ("layout/item_add_new_scan_0".equals(tag)) {
            return new ItemAddNewScanBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_add_new_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMAPPLYTHEMEOPTION: {
          if ("layout/item_apply_theme_option_0".equals(tag)) {
            return new ItemApplyThemeOptionBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_apply_theme_option is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMAPPLYTHEMEVIEWPAGER: {
          if ("layout/item_apply_theme_view_pager_0".equals(tag)) {
            return new ItemApplyThemeViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_apply_theme_view_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMATTACHEDIMAGE: {
          if ("layout/item_attached_image_0".equals(tag)) {
            return new ItemAttachedImageBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_attached_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCATEGORYMANAGEMENT: {
          if ("layout/item_category_management_0".equals(tag)) {
            return new ItemCategoryManagementBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_category_management is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOLORFILTER: {
          if ("layout/item_color_filter_0".equals(tag)) {
            return new ItemColorFilterBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_color_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCREATETASKOPTION: {
          if ("layout/item_create_task_option_0".equals(tag)) {
            return new ItemCreateTaskOptionBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_create_task_option is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDIARY: {
          if ("layout/item_diary_0".equals(tag)) {
            return new ItemDiaryBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_diary is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDIARYSWIPE: {
          if ("layout/item_diary_swipe_0".equals(tag)) {
            return new ItemDiarySwipeBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_diary_swipe is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEDITTOOLS: {
          if ("layout/item_edit_tools_0".equals(tag)) {
            return new ItemEditToolsBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_edit_tools is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEDITTOOLSTODO: {
          if ("layout/item_edit_tools_todo_0".equals(tag)) {
            return new ItemEditToolsTodoBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_edit_tools_todo is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFAXDOCUMENT: {
          if ("layout/item_fax_document_0".equals(tag)) {
            return new ItemFaxDocumentBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_fax_document is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFONT: {
          if ("layout/item_font_0".equals(tag)) {
            return new ItemFontBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_font is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGROUPDOCUMENT: {
          if ("layout/item_group_document_0".equals(tag)) {
            return new ItemGroupDocumentBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_group_document is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGROUPGRID: {
          if ("layout/item_group_grid_0".equals(tag)) {
            return new ItemGroupGridBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_group_grid is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGROUPLIST: {
          if ("layout/item_group_list_0".equals(tag)) {
            return new ItemGroupListBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_group_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMKEY: {
          if ("layout/item_key_0".equals(tag)) {
            return new ItemKeyBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_key is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNOTECHECKLIST: {
          if ("layout/item_note_checklist_0".equals(tag)) {
            return new ItemNoteChecklistBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_note_checklist is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNOTECHECKLISTITEM: {
          if ("layout/item_note_checklist_item_0".equals(tag)) {
            return new ItemNoteChecklistItemBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_note_checklist_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNOTECHECKLISTSWIPE: {
          if ("layout/item_note_checklist_swipe_0".equals(tag)) {
            return new ItemNoteChecklistSwipeBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_note_checklist_swipe is invalid. Received: ", tag));
        }
        // item_note_text (80) and item_note_text_swipe (81) differ only by suffix. The exact
        // equals comparison keeps "layout/item_note_text_swipe_0" from matching this case.
        case  LAYOUT_ITEMNOTETEXT: {
          if ("layout/item_note_text_0".equals(tag)) {
            return new ItemNoteTextBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_note_text is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNOTETEXTSWIPE: {
          if ("layout/item_note_text_swipe_0".equals(tag)) {
            return new ItemNoteTextSwipeBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_note_text_swipe is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPHONECONTACT: {
          if ("layout/item_phone_contact_0".equals(tag)) {
            return new ItemPhoneContactBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_phone_contact is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPURECOLOR: {
          if ("layout/item_pure_color_0".equals(tag)) {
            return new ItemPureColorBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_pure_color is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSCANCATEGORY: {
          if ("layout/item_scan_category_0".equals(tag)) {
            return new ItemScanCategoryBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_scan_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSCENERY: {
          if ("layout/item_scenery_0".equals(tag)) {
            return new ItemSceneryBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_scenery is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGS: {
          if ("layout/item_settings_0".equals(tag)) {
            return new ItemSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGSCALLDORADO: {
          if ("layout/item_settings_calldorado_0".equals(tag)) {
            return new ItemSettingsCalldoradoBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_settings_calldorado is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGSTODO: {
          if ("layout/item_settings_todo_0".equals(tag)) {
            return new ItemSettingsTodoBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_settings_todo is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGSWITHSUBTITLE: {
          if ("layout/item_settings_with_subtitle_0".equals(tag)) {
            return new ItemSettingsWithSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_settings_with_subtitle is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUBTASK: {
          if ("layout/item_subtask_0".equals(tag)) {
            return new ItemSubtaskBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_subtask is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_task is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKSWIPE: {
          if ("layout/item_task_swipe_0".equals(tag)) {
            return new ItemTaskSwipeBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_task_swipe is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKWITHDATE: {
          if ("layout/item_task_with_date_0".equals(tag)) {
            return new ItemTaskWithDateBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for item_task_with_date is invalid. Received: ", tag));
        }
        // Cases 94 to 103 handle the layouts whose names start with layout_. Each compares the
        // full string, including the doubled "layout/layout_" prefix.
        case  LAYOUT_LAYOUTADJUST: {
          if ("layout/layout_adjust_0".equals(tag)) {
            return new LayoutAdjustBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for layout_adjust is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTBOOKVIEW: {
          if ("layout/layout_book_view_0".equals(tag)) {
            return new LayoutBookViewBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for layout_book_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCOLORFILTER: {
          if ("layout/layout_color_filter_0".equals(tag)) {
            return new LayoutColorFilterBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for layout_color_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCROPIMAGECOLOROPTIONS: {
          if ("layout/layout_crop_image_color_options_0".equals(tag)) {
            return new LayoutCropImageColorOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for layout_crop_image_color_options is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCROPOPTIONS: {
          if ("layout/layout_crop_options_0".equals(tag)) {
            return new LayoutCropOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for layout_crop_options is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDOCUMENTPREVIEWOPTIONS: {
          if ("layout/layout_document_preview_options_0".equals(tag)) {
            return new LayoutDocumentPreviewOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for layout_document_preview_options is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTFONT: {
          if ("layout/layout_font_0".equals(tag)) {
            return new LayoutFontBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for layout_font is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTIDCARDVIEW: {
          if ("layout/layout_id_card_view_0".equals(tag)) {
            return new LayoutIdCardViewBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for layout_id_card_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTOVERLAY: {
          if ("layout/layout_overlay_0".equals(tag)) {
            return new LayoutOverlayBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for layout_overlay is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSCANCATEGORY: {
          if ("layout/layout_scan_category_0".equals(tag)) {
            return new LayoutScanCategoryBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for layout_scan_category is invalid. Received: ", tag));
        }
        // Cases 104 to 107 are the nav layouts. nav_toolbar and nav_toolbar_todo have separate
        // tags, so a view from one cannot be bound with the other's id.
        case  LAYOUT_NAVCONTENTTODO: {
          if ("layout/nav_content_todo_0".equals(tag)) {
            return new NavContentTodoBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for nav_content_todo is invalid. Received: ", tag));
        }
        case  LAYOUT_NAVDRAWERHEADERTODO: {
          if ("layout/nav_drawer_header_todo_0".equals(tag)) {
            return new NavDrawerHeaderTodoBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for nav_drawer_header_todo is invalid. Received: ", tag));
        }
        case  LAYOUT_NAVTOOLBAR: {
          if ("layout/nav_toolbar_0".equals(tag)) {
            return new NavToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for nav_toolbar is invalid. Received: ", tag));
        }
        // This is the last case, local number 107. It matches the final constant and the final put
        // in both static blocks.
        case  LAYOUT_NAVTOOLBARTODO: {
          if ("layout/nav_toolbar_todo_0".equals(tag)) {
            return new NavToolbarTodoBinding(component, view);
          }
          throw new IllegalArgumentException(e_2.f("The tag for nav_toolbar_todo is invalid. Received: ", tag));
        }
      }
    }
    // Null is the single-view result for any resource id not in INTERNAL_LAYOUT_ID_LOOKUP. The
    // callers of this mapper see that as "no binding here". Known ids never reach this line with a
    // valid case, because each case either returns or throws.
    return null;
  }

  /**
   * This overload is for a layout given as several root views. It applies the same lookup and tag
   * presence check as the single-view form but has no switch, so for every input it either throws
   * on a missing tag or returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] is never read out of bounds. A
    // null array would fail at views.length before this check.
    if(views.length == 0) {
      return null;
    }
    // The same table as in the single-view overload decides whether the id belongs to this module.
    // An id it does not hold gives 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on views[1] and later are never read,
      // whatever their values.
      final Object tag = views[0].getTag();
      // A known layout whose first view carries no tag throws with the same message as the
      // single-view path. A tagged one continues to the null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this class is resolved from a view array, so after the checks above the result
    // is null for every id, known or not.
    return null;
  }

  /**
   * A fresh list is returned on each call, holding three other mappers: the base adapters mapper
   * and those of the core and sticker packages. Adding a module that has its own layouts means
   * adding its mapper here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity 3 matches the three adds below, so the list never grows while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is a new instance built on every call. Since the class itself keeps only static
    // tables, separate instances of the same mapper behave alike.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalrorio.bizcardreader.core.DataBinderMapperImpl());
    result.add(new com.zalrorio.bizcardreader.sticker.DataBinderMapperImpl());
    return result;
  }

  /**
   * This maps a tag string back to its R.layout id. For example, "layout/item_task_0" gives
   * R.layout.item_task, while "layout/item_task_1", an empty string or an unlisted name gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is touched. This also means a null tag alone never
    // triggers the initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and fills its map. Later calls reuse
    // that map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test keeps a missing key from being auto-unboxed, which would throw a
    // NullPointerException. A missing key becomes 0 instead, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No layout here registers a variable id, so the only id is 0, the "_all" property.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Worked cases: localId 0 gives "_all", while 1, 5 or any negative value gives null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Java initializes this nested class on the first access to its static field, not when the outer
   * class loads. The 107-entry map is therefore built only when getLayoutId first looks up a
   * non-null tag. The JVM runs that initialization once, even with concurrent first callers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings and values are R.layout ids, the reverse of
     * INTERNAL_LAYOUT_ID_LOOKUP. The initial capacity of 107 matches the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Every key here must be character for character the string compared in the matching switch
      // case. Otherwise getLayoutId and getDataBinder disagree about which tag names a layout, and
      // a tag accepted here would be rejected there.
      sKeys.put("layout/activity_create_diary_0", R.layout.activity_create_diary);
      sKeys.put("layout/activity_create_note_checklist_0", R.layout.activity_create_note_checklist);
      sKeys.put("layout/activity_create_note_text_0", R.layout.activity_create_note_text);
      sKeys.put("layout/activity_create_task_0", R.layout.activity_create_task);
      sKeys.put("layout/activity_fax_main_0", R.layout.activity_fax_main);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_todo_main_0", R.layout.activity_todo_main);
      sKeys.put("layout/activity_widget_settings_0", R.layout.activity_widget_settings);
      sKeys.put("layout/calendar_day_layout_0", R.layout.calendar_day_layout);
      sKeys.put("layout/calendar_day_legend_0", R.layout.calendar_day_legend);
      sKeys.put("layout/dialog_alarm_sound_0", R.layout.dialog_alarm_sound);
      sKeys.put("layout/dialog_create_new_category_0", R.layout.dialog_create_new_category);
      sKeys.put("layout/dialog_create_new_folder_0", R.layout.dialog_create_new_folder);
      sKeys.put("layout/dialog_documents_sort_by_0", R.layout.dialog_documents_sort_by);
      sKeys.put("layout/dialog_pdf_password_0", R.layout.dialog_pdf_password);
      sKeys.put("layout/dialog_permission_explain_0", R.layout.dialog_permission_explain);
      sKeys.put("layout/dialog_reminder_sound_0", R.layout.dialog_reminder_sound);
      sKeys.put("layout/dialog_repeat_task_0", R.layout.dialog_repeat_task);
      sKeys.put("layout/dialog_task_sort_0", R.layout.dialog_task_sort);
      sKeys.put("layout/fragment_add_contact_0", R.layout.fragment_add_contact);
      sKeys.put("layout/fragment_apply_theme_0", R.layout.fragment_apply_theme);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_cloud_sync_0", R.layout.fragment_cloud_sync);
      sKeys.put("layout/fragment_completed_task_0", R.layout.fragment_completed_task);
      // The fragment_crop_document tag maps back to its resource id here. That is the layout whose
      // forward lookup yields 27 and whose case builds FragmentGalbeRenBinding.
      sKeys.put("layout/fragment_crop_document_0", R.layout.fragment_crop_document);
      sKeys.put("layout/fragment_diary_0", R.layout.fragment_diary);
      sKeys.put("layout/fragment_diary_security_question_0", R.layout.fragment_diary_security_question);
      sKeys.put("layout/fragment_docs_list_0", R.layout.fragment_docs_list);
      // The fragment_editor tag maps back to R.layout.fragment_editor, whose forward lookup yields
      // 31 and whose case builds PhotoEditorBindingImpl.
      sKeys.put("layout/fragment_editor_0", R.layout.fragment_editor);
      sKeys.put("layout/fragment_fax_0", R.layout.fragment_fax);
      sKeys.put("layout/fragment_fax_document_options_0", R.layout.fragment_fax_document_options);
      sKeys.put("layout/fragment_fax_documents_0", R.layout.fragment_fax_documents);
      sKeys.put("layout/fragment_forget_passcode_0", R.layout.fragment_forget_passcode);
      sKeys.put("layout/fragment_group_document_0", R.layout.fragment_group_document);
      sKeys.put("layout/fragment_group_document_preview_0", R.layout.fragment_group_document_preview);
      sKeys.put("layout/fragment_group_more_options_menu_0", R.layout.fragment_group_more_options_menu);
      sKeys.put("layout/fragment_group_share_menu_0", R.layout.fragment_group_share_menu);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_to_text_0", R.layout.fragment_image_to_text);
      sKeys.put("layout/fragment_note_checklist_0", R.layout.fragment_note_checklist);
      sKeys.put("layout/fragment_note_text_0", R.layout.fragment_note_text);
      sKeys.put("layout/fragment_notes_0", R.layout.fragment_notes);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_pdf_viewer_0", R.layout.fragment_pdf_viewer);
      sKeys.put("layout/fragment_qr_generator_0", R.layout.fragment_qr_generator);
      sKeys.put("layout/fragment_qr_reader_0", R.layout.fragment_qr_reader);
      sKeys.put("layout/fragment_set_diary_lock_0", R.layout.fragment_set_diary_lock);
      sKeys.put("layout/fragment_set_diary_passcode_0", R.layout.fragment_set_diary_passcode);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_todo_0", R.layout.fragment_settings_todo);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_star_task_0", R.layout.fragment_star_task);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_theme_0", R.layout.fragment_theme);
      sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
      sKeys.put("layout/fragment_widget_0", R.layout.fragment_widget);
      sKeys.put("layout/item_add_new_scan_0", R.layout.item_add_new_scan);
      sKeys.put("layout/item_apply_theme_option_0", R.layout.item_apply_theme_option);
      sKeys.put("layout/item_apply_theme_view_pager_0", R.layout.item_apply_theme_view_pager);
      sKeys.put("layout/item_attached_image_0", R.layout.item_attached_image);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_category_management_0", R.layout.item_category_management);
      sKeys.put("layout/item_color_filter_0", R.layout.item_color_filter);
      sKeys.put("layout/item_create_task_option_0", R.layout.item_create_task_option);
      sKeys.put("layout/item_diary_0", R.layout.item_diary);
      sKeys.put("layout/item_diary_swipe_0", R.layout.item_diary_swipe);
      sKeys.put("layout/item_edit_tools_0", R.layout.item_edit_tools);
      sKeys.put("layout/item_edit_tools_todo_0", R.layout.item_edit_tools_todo);
      sKeys.put("layout/item_fax_document_0", R.layout.item_fax_document);
      sKeys.put("layout/item_font_0", R.layout.item_font);
      sKeys.put("layout/item_group_document_0", R.layout.item_group_document);
      sKeys.put("layout/item_group_grid_0", R.layout.item_group_grid);
      sKeys.put("layout/item_group_list_0", R.layout.item_group_list);
      sKeys.put("layout/item_key_0", R.layout.item_key);
      sKeys.put("layout/item_note_checklist_0", R.layout.item_note_checklist);
      sKeys.put("layout/item_note_checklist_item_0", R.layout.item_note_checklist_item);
      sKeys.put("layout/item_note_checklist_swipe_0", R.layout.item_note_checklist_swipe);
      sKeys.put("layout/item_note_text_0", R.layout.item_note_text);
      sKeys.put("layout/item_note_text_swipe_0", R.layout.item_note_text_swipe);
      sKeys.put("layout/item_phone_contact_0", R.layout.item_phone_contact);
      sKeys.put("layout/item_pure_color_0", R.layout.item_pure_color);
      sKeys.put("layout/item_scan_category_0", R.layout.item_scan_category);
      sKeys.put("layout/item_scenery_0", R.layout.item_scenery);
      sKeys.put("layout/item_settings_0", R.layout.item_settings);
      sKeys.put("layout/item_settings_calldorado_0", R.layout.item_settings_calldorado);
      sKeys.put("layout/item_settings_todo_0", R.layout.item_settings_todo);
      sKeys.put("layout/item_settings_with_subtitle_0", R.layout.item_settings_with_subtitle);
      sKeys.put("layout/item_subtask_0", R.layout.item_subtask);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_task_swipe_0", R.layout.item_task_swipe);
      sKeys.put("layout/item_task_with_date_0", R.layout.item_task_with_date);
      sKeys.put("layout/layout_adjust_0", R.layout.layout_adjust);
      sKeys.put("layout/layout_book_view_0", R.layout.layout_book_view);
      sKeys.put("layout/layout_color_filter_0", R.layout.layout_color_filter);
      sKeys.put("layout/layout_crop_image_color_options_0", R.layout.layout_crop_image_color_options);
      sKeys.put("layout/layout_crop_options_0", R.layout.layout_crop_options);
      sKeys.put("layout/layout_document_preview_options_0", R.layout.layout_document_preview_options);
      sKeys.put("layout/layout_font_0", R.layout.layout_font);
      sKeys.put("layout/layout_id_card_view_0", R.layout.layout_id_card_view);
      sKeys.put("layout/layout_overlay_0", R.layout.layout_overlay);
      sKeys.put("layout/layout_scan_category_0", R.layout.layout_scan_category);
      sKeys.put("layout/nav_content_todo_0", R.layout.nav_content_todo);
      sKeys.put("layout/nav_drawer_header_todo_0", R.layout.nav_drawer_header_todo);
      sKeys.put("layout/nav_toolbar_0", R.layout.nav_toolbar);
      // This is the final entry, for nav_toolbar_todo, mirroring the last put in the outer static
      // block and the last switch case.
      sKeys.put("layout/nav_toolbar_todo_0", R.layout.nav_toolbar_todo);
    }
  }
}
