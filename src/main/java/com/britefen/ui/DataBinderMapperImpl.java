/*
 * Maps Android layout resource ids and root-view tags to the matching binding class for each of 59
 * layouts, under the data binding library's DataBinderMapper contract. A resource id is first
 * turned into a dense internal id from 1 to 59 through a sparse table. getDataBinder uses that id
 * to pick one of two switch helpers, each covering a block of 50 ids; the helper checks the root
 * view's tag string and constructs the binding. getLayoutId runs the other way, from a tag string
 * back to a resource id, and convertBrIdToString turns a small binding variable id into its name.
 * All tables are static, filled once by class initialisers and only read afterwards.
 */
package com.britefen.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.databinding.ActionItemLayoutBindingImpl;
import com.britefen.ui.databinding.ActivityChatBindingImpl;
import com.britefen.ui.databinding.ActivityYmImagePreviewBindingImpl;
import com.britefen.ui.databinding.ActivityYmIncomingVideoBindingImpl;
import com.britefen.ui.databinding.ActivityYmMyChatBindingImpl;
import com.britefen.ui.databinding.ActivityYmOverviewBindingImpl;
import com.britefen.ui.databinding.BasicDetailsFragmentBindingImpl;
import com.britefen.ui.databinding.BottomSheetDialogBindingImpl;
import com.britefen.ui.databinding.CfCheckBoxContainerBindingImpl;
import com.britefen.ui.databinding.CfDatePickerBindingImpl;
import com.britefen.ui.databinding.CfLongTextBindingImpl;
import com.britefen.ui.databinding.CfRadioButtonBindingImpl;
import com.britefen.ui.databinding.CfRadioButtonContianerBindingImpl;
import com.britefen.ui.databinding.CfTagsContianerBindingImpl;
import com.britefen.ui.databinding.CfTextInputBindingImpl;
import com.britefen.ui.databinding.ChatDetailsFragmentBindingImpl;
import com.britefen.ui.databinding.CollaboratorsFragmentBindingImpl;
import com.britefen.ui.databinding.ContactDetailsFragmentBindingImpl;
import com.britefen.ui.databinding.ConversationsFragmentBindingImpl;
import com.britefen.ui.databinding.CustomFieldsFragmentBindingImpl;
import com.britefen.ui.databinding.DateMessageLayoutBindingImpl;
import com.britefen.ui.databinding.DeviceDetailsFragmentBindingImpl;
import com.britefen.ui.databinding.DropDownItemLayoutBindingImpl;
import com.britefen.ui.databinding.EditContactDetailsFragmentBindingImpl;
import com.britefen.ui.databinding.FragmentArchiveTicketsBindingImpl;
import com.britefen.ui.databinding.FragmentMyTicketBindingImpl;
import com.britefen.ui.databinding.FragmentYmChatsBindingImpl;
import com.britefen.ui.databinding.FragmentYmOpenTicketBindingImpl;
import com.britefen.ui.databinding.FragmentYmOverviewBindingImpl;
import com.britefen.ui.databinding.FragmentYmReopenTicketBindingImpl;
import com.britefen.ui.databinding.InternalNoteLayoutBindingImpl;
import com.britefen.ui.databinding.ItemAgentBindingImpl;
import com.britefen.ui.databinding.ItemBottomSheetBindingImpl;
import com.britefen.ui.databinding.ItemCannedResponseBindingImpl;
import com.britefen.ui.databinding.ItemCardBindingImpl;
import com.britefen.ui.databinding.ItemCollaboratorBindingImpl;
import com.britefen.ui.databinding.ItemMyTicketBindingImpl;
import com.britefen.ui.databinding.ItemQuickReplyBindingImpl;
import com.britefen.ui.databinding.ItemTagChipBindingImpl;
import com.britefen.ui.databinding.LayoutAgentAvailabilityBindingImpl;
import com.britefen.ui.databinding.LayoutErrViewBindingImpl;
import com.britefen.ui.databinding.LayoutOverviewItemBindingImpl;
import com.britefen.ui.databinding.MenuProgressIndicatorBindingImpl;
import com.britefen.ui.databinding.ReceiveLinkLayoutBindingImpl;
import com.britefen.ui.databinding.ReceiveMessageLayoutBindingImpl;
import com.britefen.ui.databinding.ReveiveImageLayoutBindingImpl;
import com.britefen.ui.databinding.SendCardsLayoutBindingImpl;
import com.britefen.ui.databinding.SendImageLayoutBindingImpl;
import com.britefen.ui.databinding.SendLinkLayoutBindingImpl;
import com.britefen.ui.databinding.SendMessageLayoutBindingImpl;
import com.britefen.ui.databinding.SendQuickReplyMessageLayoutBindingImpl;
import com.britefen.ui.databinding.SystemMessageLayoutBindingImpl;
import com.britefen.ui.databinding.TableItemLayoutBindingImpl;
import com.britefen.ui.databinding.TicketInfoFragmentBindingImpl;
import com.britefen.ui.databinding.TransferChatTabLayoutFragmentBindingImpl;
import com.britefen.ui.databinding.TransferTicketConfirmationDialogFragmentBindingImpl;
import com.britefen.ui.databinding.TransferToGroupFragmentBindingImpl;
import com.britefen.ui.databinding.YmTagsFragmentBindingImpl;
import com.britefen.ui.databinding.YmTagsUiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements DataBinderMapper for this module. All state is static and read-only after class
 * initialisation, so instances carry no fields of their own and any number of them behave
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 59 in alphabetical order of layout name. Value 0 is left
   * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIONITEMLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCHAT = 2;

  private static final int LAYOUT_ACTIVITYYMIMAGEPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYYMINCOMINGVIDEO = 4;

  private static final int LAYOUT_ACTIVITYYMMYCHAT = 5;

  private static final int LAYOUT_ACTIVITYYMOVERVIEW = 6;

  private static final int LAYOUT_BASICDETAILSFRAGMENT = 7;

  private static final int LAYOUT_BOTTOMSHEETDIALOG = 8;

  private static final int LAYOUT_CFCHECKBOXCONTAINER = 9;

  private static final int LAYOUT_CFDATEPICKER = 10;

  private static final int LAYOUT_CFLONGTEXT = 11;

  private static final int LAYOUT_CFRADIOBUTTON = 12;

  private static final int LAYOUT_CFRADIOBUTTONCONTIANER = 13;

  private static final int LAYOUT_CFTAGSCONTIANER = 14;

  private static final int LAYOUT_CFTEXTINPUT = 15;

  private static final int LAYOUT_CHATDETAILSFRAGMENT = 16;

  private static final int LAYOUT_COLLABORATORSFRAGMENT = 17;

  private static final int LAYOUT_CONTACTDETAILSFRAGMENT = 18;

  private static final int LAYOUT_CONVERSATIONSFRAGMENT = 19;

  private static final int LAYOUT_CUSTOMFIELDSFRAGMENT = 20;

  private static final int LAYOUT_DATEMESSAGELAYOUT = 21;

  private static final int LAYOUT_DEVICEDETAILSFRAGMENT = 22;

  private static final int LAYOUT_DROPDOWNITEMLAYOUT = 23;

  private static final int LAYOUT_EDITCONTACTDETAILSFRAGMENT = 24;

  private static final int LAYOUT_FRAGMENTARCHIVETICKETS = 25;

  private static final int LAYOUT_FRAGMENTMYTICKET = 26;

  private static final int LAYOUT_FRAGMENTYMCHATS = 27;

  private static final int LAYOUT_FRAGMENTYMOPENTICKET = 28;

  private static final int LAYOUT_FRAGMENTYMOVERVIEW = 29;

  private static final int LAYOUT_FRAGMENTYMREOPENTICKET = 30;

  private static final int LAYOUT_INTERNALNOTELAYOUT = 31;

  private static final int LAYOUT_ITEMAGENT = 32;

  private static final int LAYOUT_ITEMBOTTOMSHEET = 33;

  private static final int LAYOUT_ITEMCANNEDRESPONSE = 34;

  private static final int LAYOUT_ITEMCARD = 35;

  private static final int LAYOUT_ITEMCOLLABORATOR = 36;

  private static final int LAYOUT_ITEMMYTICKET = 37;

  private static final int LAYOUT_ITEMQUICKREPLY = 38;

  private static final int LAYOUT_ITEMTAGCHIP = 39;

  private static final int LAYOUT_LAYOUTAGENTAVAILABILITY = 40;

  private static final int LAYOUT_LAYOUTERRVIEW = 41;

  private static final int LAYOUT_LAYOUTOVERVIEWITEM = 42;

  private static final int LAYOUT_MENUPROGRESSINDICATOR = 43;

  private static final int LAYOUT_RECEIVELINKLAYOUT = 44;

  private static final int LAYOUT_RECEIVEMESSAGELAYOUT = 45;

  private static final int LAYOUT_REVEIVEIMAGELAYOUT = 46;

  private static final int LAYOUT_SENDCARDSLAYOUT = 47;

  private static final int LAYOUT_SENDIMAGELAYOUT = 48;

  private static final int LAYOUT_SENDLINKLAYOUT = 49;

  /**
   * Value 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Renumbering any constant can move its case into the other helper's range.
   */
  private static final int LAYOUT_SENDMESSAGELAYOUT = 50;

  /**
   * Value 51 starts the second block: (51 - 1) / 50 = 1. Its case must therefore live in
   * internalGetViewDataBinding1, or getDataBinder returns null for it.
   */
  private static final int LAYOUT_SENDQUICKREPLYMESSAGELAYOUT = 51;

  private static final int LAYOUT_SYSTEMMESSAGELAYOUT = 52;

  private static final int LAYOUT_TABLEITEMLAYOUT = 53;

  private static final int LAYOUT_TICKETINFOFRAGMENT = 54;

  private static final int LAYOUT_TRANSFERCHATTABLAYOUTFRAGMENT = 55;

  private static final int LAYOUT_TRANSFERTICKETCONFIRMATIONDIALOGFRAGMENT = 56;

  private static final int LAYOUT_TRANSFERTOGROUPFRAGMENT = 57;

  private static final int LAYOUT_YMTAGSFRAGMENT = 58;

  /**
   * Highest id, 59. A layout given 101 or more would compute methodIndex 2, which getDataBinder
   * has no case for, so a third helper and switch case would be needed.
   */
  private static final int LAYOUT_YMTAGSUI = 59;

  /**
   * Translates R.layout resource ids, which are large and sparse, into the dense internal ids
   * above. 59 is the initial capacity, one slot per layout, and the array grows if more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Each put pairs one layout resource with its internal id. A resource id put twice keeps only
    // the later value, and a layout left out here makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_item_layout, LAYOUT_ACTIONITEMLAYOUT);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ym_image_preview, LAYOUT_ACTIVITYYMIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ym_incoming_video, LAYOUT_ACTIVITYYMINCOMINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ym_my_chat, LAYOUT_ACTIVITYYMMYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ym_overview, LAYOUT_ACTIVITYYMOVERVIEW);
    // The layout name appears in three places: the R field here, the tag literal checked in the
    // helper, and the key in InnerLayoutIdLookup. Renaming the resource means changing all three
    // together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_details_fragment, LAYOUT_BASICDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cf_check_box_container, LAYOUT_CFCHECKBOXCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cf_date_picker, LAYOUT_CFDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cf_long_text, LAYOUT_CFLONGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cf_radio_button, LAYOUT_CFRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cf_radio_button_contianer, LAYOUT_CFRADIOBUTTONCONTIANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cf_tags_contianer, LAYOUT_CFTAGSCONTIANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cf_text_input, LAYOUT_CFTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_details_fragment, LAYOUT_CHATDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collaborators_fragment, LAYOUT_COLLABORATORSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_details_fragment, LAYOUT_CONTACTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversations_fragment, LAYOUT_CONVERSATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_fields_fragment, LAYOUT_CUSTOMFIELDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_message_layout, LAYOUT_DATEMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_details_fragment, LAYOUT_DEVICEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_down_item_layout, LAYOUT_DROPDOWNITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_contact_details_fragment, LAYOUT_EDITCONTACTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_tickets, LAYOUT_FRAGMENTARCHIVETICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ticket, LAYOUT_FRAGMENTMYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ym_chats, LAYOUT_FRAGMENTYMCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ym_open_ticket, LAYOUT_FRAGMENTYMOPENTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ym_overview, LAYOUT_FRAGMENTYMOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ym_reopen_ticket, LAYOUT_FRAGMENTYMREOPENTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_note_layout, LAYOUT_INTERNALNOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agent, LAYOUT_ITEMAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_canned_response, LAYOUT_ITEMCANNEDRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collaborator, LAYOUT_ITEMCOLLABORATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_ticket, LAYOUT_ITEMMYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_reply, LAYOUT_ITEMQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_chip, LAYOUT_ITEMTAGCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_agent_availability, LAYOUT_LAYOUTAGENTAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_err_view, LAYOUT_LAYOUTERRVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overview_item, LAYOUT_LAYOUTOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_progress_indicator, LAYOUT_MENUPROGRESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_link_layout, LAYOUT_RECEIVELINKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_message_layout, LAYOUT_RECEIVEMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reveive_image_layout, LAYOUT_REVEIVEIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_cards_layout, LAYOUT_SENDCARDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_image_layout, LAYOUT_SENDIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_link_layout, LAYOUT_SENDLINKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_message_layout, LAYOUT_SENDMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_quick_reply_message_layout, LAYOUT_SENDQUICKREPLYMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_message_layout, LAYOUT_SYSTEMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_item_layout, LAYOUT_TABLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_info_fragment, LAYOUT_TICKETINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_chat_tab_layout_fragment, LAYOUT_TRANSFERCHATTABLAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_ticket_confirmation_dialog_fragment, LAYOUT_TRANSFERTICKETCONFIRMATIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_to_group_fragment, LAYOUT_TRANSFERTOGROUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ym_tags_fragment, LAYOUT_YMTAGSFRAGMENT);
    // Last of the 59 entries. The table is filled once when the class is first initialised and is
    // only read afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ym_tags_ui, LAYOUT_YMTAGSUI);
  }

  /**
   * Serves internal ids 1 to 50. For each id it compares the root view's tag with the one expected
   * tag string of that layout and builds the matching binding. Any other tag value throws, and an
   * id with no case here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense id from INTERNAL_LAYOUT_ID_LOOKUP, never the raw resource id, so the
    // cases compare against the LAYOUT_ constants.
    switch(internalId) {
      case  LAYOUT_ACTIONITEMLAYOUT: {
        // The literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer, simply compares false and reaches the throw rather than failing with a
        // ClassCastException.
        if ("layout/action_item_layout_0".equals(tag)) {
          // The binding receives the caller's DataBindingComponent and the root view unchanged;
          // what it does with them lies in the binding class.
          return new ActionItemLayoutBindingImpl(component, view);
        }
        // Reached when the id says action_item_layout but the view's tag differs, for example a
        // view inflated from another layout passed with this layout's id. The message carries the
        // received tag to show which one arrived.
        throw new IllegalArgumentException("The tag for action_item_layout is invalid. Received: " + tag);
      }
      // Example: getDataBinder(component, view, R.layout.activity_chat) maps the resource id to 2,
      // and methodIndex (2 - 1) / 50 = 0 leads here. It returns an ActivityChatBindingImpl when
      // the tag is layout/activity_chat_0.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYMIMAGEPREVIEW: {
        if ("layout/activity_ym_image_preview_0".equals(tag)) {
          return new ActivityYmImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ym_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYMINCOMINGVIDEO: {
        if ("layout/activity_ym_incoming_video_0".equals(tag)) {
          return new ActivityYmIncomingVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ym_incoming_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYMMYCHAT: {
        if ("layout/activity_ym_my_chat_0".equals(tag)) {
          return new ActivityYmMyChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ym_my_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYMOVERVIEW: {
        if ("layout/activity_ym_overview_0".equals(tag)) {
          return new ActivityYmOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ym_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_BASICDETAILSFRAGMENT: {
        if ("layout/basic_details_fragment_0".equals(tag)) {
          return new BasicDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basic_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOG: {
        if ("layout/bottom_sheet_dialog_0".equals(tag)) {
          return new BottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // The cf_ layouts, ids 9 through 15, follow the same check-then-construct pattern, and each
      // expects only its own tag string.
      case  LAYOUT_CFCHECKBOXCONTAINER: {
        if ("layout/cf_check_box_container_0".equals(tag)) {
          return new CfCheckBoxContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cf_check_box_container is invalid. Received: " + tag);
      }
      case  LAYOUT_CFDATEPICKER: {
        if ("layout/cf_date_picker_0".equals(tag)) {
          return new CfDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cf_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_CFLONGTEXT: {
        if ("layout/cf_long_text_0".equals(tag)) {
          return new CfLongTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cf_long_text is invalid. Received: " + tag);
      }
      case  LAYOUT_CFRADIOBUTTON: {
        if ("layout/cf_radio_button_0".equals(tag)) {
          return new CfRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cf_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CFRADIOBUTTONCONTIANER: {
        if ("layout/cf_radio_button_contianer_0".equals(tag)) {
          return new CfRadioButtonContianerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cf_radio_button_contianer is invalid. Received: " + tag);
      }
      case  LAYOUT_CFTAGSCONTIANER: {
        if ("layout/cf_tags_contianer_0".equals(tag)) {
          return new CfTagsContianerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cf_tags_contianer is invalid. Received: " + tag);
      }
      case  LAYOUT_CFTEXTINPUT: {
        if ("layout/cf_text_input_0".equals(tag)) {
          return new CfTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cf_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATDETAILSFRAGMENT: {
        if ("layout/chat_details_fragment_0".equals(tag)) {
          return new ChatDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLABORATORSFRAGMENT: {
        if ("layout/collaborators_fragment_0".equals(tag)) {
          return new CollaboratorsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collaborators_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTDETAILSFRAGMENT: {
        if ("layout/contact_details_fragment_0".equals(tag)) {
          return new ContactDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONSFRAGMENT: {
        if ("layout/conversations_fragment_0".equals(tag)) {
          return new ConversationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversations_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMFIELDSFRAGMENT: {
        if ("layout/custom_fields_fragment_0".equals(tag)) {
          return new CustomFieldsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_fields_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEMESSAGELAYOUT: {
        if ("layout/date_message_layout_0".equals(tag)) {
          return new DateMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEDETAILSFRAGMENT: {
        if ("layout/device_details_fragment_0".equals(tag)) {
          return new DeviceDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DROPDOWNITEMLAYOUT: {
        if ("layout/drop_down_item_layout_0".equals(tag)) {
          return new DropDownItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITCONTACTDETAILSFRAGMENT: {
        if ("layout/edit_contact_details_fragment_0".equals(tag)) {
          return new EditContactDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_contact_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARCHIVETICKETS: {
        if ("layout/fragment_archive_tickets_0".equals(tag)) {
          return new FragmentArchiveTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archive_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTICKET: {
        if ("layout/fragment_my_ticket_0".equals(tag)) {
          return new FragmentMyTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_ticket is invalid. Received: " + tag);
      }
      // Trace: resource fragment_ym_chats maps to 27, and (27 - 1) / 50 = 0, so getDataBinder
      // calls the first helper. This branch then compares the tag against
      // layout/fragment_ym_chats_0.
      case  LAYOUT_FRAGMENTYMCHATS: {
        if ("layout/fragment_ym_chats_0".equals(tag)) {
          return new FragmentYmChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ym_chats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYMOPENTICKET: {
        if ("layout/fragment_ym_open_ticket_0".equals(tag)) {
          return new FragmentYmOpenTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ym_open_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYMOVERVIEW: {
        if ("layout/fragment_ym_overview_0".equals(tag)) {
          return new FragmentYmOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ym_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYMREOPENTICKET: {
        if ("layout/fragment_ym_reopen_ticket_0".equals(tag)) {
          return new FragmentYmReopenTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ym_reopen_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNALNOTELAYOUT: {
        if ("layout/internal_note_layout_0".equals(tag)) {
          return new InternalNoteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for internal_note_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAGENT: {
        if ("layout/item_agent_0".equals(tag)) {
          return new ItemAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEET: {
        if ("layout/item_bottom_sheet_0".equals(tag)) {
          return new ItemBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANNEDRESPONSE: {
        if ("layout/item_canned_response_0".equals(tag)) {
          return new ItemCannedResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_canned_response is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLABORATOR: {
        if ("layout/item_collaborator_0".equals(tag)) {
          return new ItemCollaboratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collaborator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTICKET: {
        if ("layout/item_my_ticket_0".equals(tag)) {
          return new ItemMyTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKREPLY: {
        if ("layout/item_quick_reply_0".equals(tag)) {
          return new ItemQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGCHIP: {
        if ("layout/item_tag_chip_0".equals(tag)) {
          return new ItemTagChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAGENTAVAILABILITY: {
        if ("layout/layout_agent_availability_0".equals(tag)) {
          return new LayoutAgentAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_agent_availability is invalid. Received: " + tag);
      }
      // Exactly one tag is accepted per case. A view carrying the tag of a different layout in
      // this table still throws here, because the case is chosen by layoutId and not by the tag.
      case  LAYOUT_LAYOUTERRVIEW: {
        if ("layout/layout_err_view_0".equals(tag)) {
          return new LayoutErrViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_err_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOVERVIEWITEM: {
        if ("layout/layout_overview_item_0".equals(tag)) {
          return new LayoutOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_overview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUPROGRESSINDICATOR: {
        if ("layout/menu_progress_indicator_0".equals(tag)) {
          return new MenuProgressIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_progress_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVELINKLAYOUT: {
        if ("layout/receive_link_layout_0".equals(tag)) {
          return new ReceiveLinkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_link_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVEMESSAGELAYOUT: {
        if ("layout/receive_message_layout_0".equals(tag)) {
          return new ReceiveMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REVEIVEIMAGELAYOUT: {
        if ("layout/reveive_image_layout_0".equals(tag)) {
          return new ReveiveImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reveive_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDCARDSLAYOUT: {
        if ("layout/send_cards_layout_0".equals(tag)) {
          return new SendCardsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_cards_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDIMAGELAYOUT: {
        if ("layout/send_image_layout_0".equals(tag)) {
          return new SendImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDLINKLAYOUT: {
        if ("layout/send_link_layout_0".equals(tag)) {
          return new SendLinkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_link_layout is invalid. Received: " + tag);
      }
      // Id 50, the last case in this helper; the layout that follows alphabetically, id 51, is
      // handled by internalGetViewDataBinding1.
      case  LAYOUT_SENDMESSAGELAYOUT: {
        if ("layout/send_message_layout_0".equals(tag)) {
          return new SendMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_message_layout is invalid. Received: " + tag);
      }
    }
    // Only reached for an id outside 1 to 50. getDataBinder never passes one, since it sends ids
    // 51 and up to the other helper.
    return null;
  }

  /**
   * Serves internal ids 51 to 59 with the same rule as internalGetViewDataBinding0. An exact tag
   * match builds the binding, a mismatch throws IllegalArgumentException, and an id without a case
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: internal id 51 gives methodIndex (51 - 1) / 50 = 1 in getDataBinder, which is why
      // this case is here and not in the first helper.
      case  LAYOUT_SENDQUICKREPLYMESSAGELAYOUT: {
        if ("layout/send_quick_reply_message_layout_0".equals(tag)) {
          return new SendQuickReplyMessageLayoutBindingImpl(component, view);
        }
        // As in every case, a wrong tag throws rather than returning null, so a mismatched view
        // can be told apart from a layout this mapper does not know.
        throw new IllegalArgumentException("The tag for send_quick_reply_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSTEMMESSAGELAYOUT: {
        if ("layout/system_message_layout_0".equals(tag)) {
          return new SystemMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for system_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLEITEMLAYOUT: {
        if ("layout/table_item_layout_0".equals(tag)) {
          return new TableItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETINFOFRAGMENT: {
        if ("layout/ticket_info_fragment_0".equals(tag)) {
          return new TicketInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSFERCHATTABLAYOUTFRAGMENT: {
        if ("layout/transfer_chat_tab_layout_fragment_0".equals(tag)) {
          return new TransferChatTabLayoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_chat_tab_layout_fragment is invalid. Received: " + tag);
      }
      // Tags are compared exactly and case-sensitively by String.equals, so a different suffix or
      // an extra character fails the check.
      case  LAYOUT_TRANSFERTICKETCONFIRMATIONDIALOGFRAGMENT: {
        if ("layout/transfer_ticket_confirmation_dialog_fragment_0".equals(tag)) {
          return new TransferTicketConfirmationDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_ticket_confirmation_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSFERTOGROUPFRAGMENT: {
        if ("layout/transfer_to_group_fragment_0".equals(tag)) {
          return new TransferToGroupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_to_group_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_YMTAGSFRAGMENT: {
        if ("layout/ym_tags_fragment_0".equals(tag)) {
          return new YmTagsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ym_tags_fragment is invalid. Received: " + tag);
      }
      // Id 59, the last layout. A new layout sorted after it would need its own constant, entries
      // in both lookup tables and a case here.
      case  LAYOUT_YMTAGSUI: {
        if ("layout/ym_tags_ui_0".equals(tag)) {
          return new YmTagsUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ym_tags_ui is invalid. Received: " + tag);
      }
    }
    // Returned for ids 1 to 50 or any unknown id; getDataBinder only calls this helper with 51 to
    // 59.
    return null;
  }

  /**
   * Builds the binding for a single root view. It maps the resource id to an internal id, requires
   * a non-null tag on the view, picks the helper by block of 50, and lets the helper validate the
   * tag and construct the binding. Returns null when the layout is not one of this module's 59.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id not in the table, which is why no internal id
    // uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP maps to 0, skips this whole
    // block, and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so unknown layouts return null
      // even when the view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout on an untagged view is an error, not a null result: without the tag the
        // helpers could not confirm the view came from that layout.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helper methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Trace: id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and
      // id 59 gives 58 / 50 = 1. Ids are never above 59, so no other index occurs.
      switch(methodIndex) {
        case 0: {
          // Passes the internal id, not layoutId, because the helpers switch on the LAYOUT_
          // constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 59 go here. No case 2 exists because no internal id exceeds 59.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the resource id is not one of the 59 in INTERNAL_LAYOUT_ID_LOOKUP, since
    // the switch above covers both possible method indexes.
    return null;
  }

  /**
   * Variant taking an array of root views for one layout. It applies the same id lookup and the
   * same null-tag check on the first view, but its switch has no cases, so for these 59 layouts it
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; when it is null the method throws before reaching the
      // switch.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached for a layout not in the table, and for every known layout whose first view has a
    // tag.
    return null;
  }

  /**
   * Reverse lookup from the tag a root view carries: returns the R.layout id for a known tag
   * string, and 0 for null or any tag not among the 59.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 straight away, matching the not-found result below.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup triggers its static initialiser, so the tag map is built on
    // the first call to this method rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check avoids unboxing a missing entry, which would throw
    // NullPointerException. For example, "layout/unknown_0" gives null from the map and 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding variable id from InnerBrLookup. Ids 0, 1 and 2 map to names, and
   * any other id gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with InnerLayoutIdLookup, the nested class is initialised on first access, here the first
    // call to this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the mappers this one depends on. The list is new on each call and holds only the base
   * adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one, so it cannot also be imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. It sits in its own class so the table is
   * built only when convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 fits the three entries; the keys are the small integer variable ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the entry named _all; the remaining names follow from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "agent");
      // Highest id is 2, so convertBrIdToString(3) returns null.
      sKeys.put(2, "overview");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. It mirrors INTERNAL_LAYOUT_ID_LOOKUP combined
   * with the tag literals in the two helpers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings. 59 is an initial capacity hint, one per layout, and the map
     * resizes on its own if needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key must equal, character for character, the string the matching helper case compares
      // against. Otherwise getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/action_item_layout_0", R.layout.action_item_layout);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_ym_image_preview_0", R.layout.activity_ym_image_preview);
      sKeys.put("layout/activity_ym_incoming_video_0", R.layout.activity_ym_incoming_video);
      sKeys.put("layout/activity_ym_my_chat_0", R.layout.activity_ym_my_chat);
      sKeys.put("layout/activity_ym_overview_0", R.layout.activity_ym_overview);
      sKeys.put("layout/basic_details_fragment_0", R.layout.basic_details_fragment);
      sKeys.put("layout/bottom_sheet_dialog_0", R.layout.bottom_sheet_dialog);
      sKeys.put("layout/cf_check_box_container_0", R.layout.cf_check_box_container);
      sKeys.put("layout/cf_date_picker_0", R.layout.cf_date_picker);
      sKeys.put("layout/cf_long_text_0", R.layout.cf_long_text);
      sKeys.put("layout/cf_radio_button_0", R.layout.cf_radio_button);
      sKeys.put("layout/cf_radio_button_contianer_0", R.layout.cf_radio_button_contianer);
      sKeys.put("layout/cf_tags_contianer_0", R.layout.cf_tags_contianer);
      sKeys.put("layout/cf_text_input_0", R.layout.cf_text_input);
      sKeys.put("layout/chat_details_fragment_0", R.layout.chat_details_fragment);
      sKeys.put("layout/collaborators_fragment_0", R.layout.collaborators_fragment);
      sKeys.put("layout/contact_details_fragment_0", R.layout.contact_details_fragment);
      sKeys.put("layout/conversations_fragment_0", R.layout.conversations_fragment);
      sKeys.put("layout/custom_fields_fragment_0", R.layout.custom_fields_fragment);
      sKeys.put("layout/date_message_layout_0", R.layout.date_message_layout);
      sKeys.put("layout/device_details_fragment_0", R.layout.device_details_fragment);
      sKeys.put("layout/drop_down_item_layout_0", R.layout.drop_down_item_layout);
      sKeys.put("layout/edit_contact_details_fragment_0", R.layout.edit_contact_details_fragment);
      sKeys.put("layout/fragment_archive_tickets_0", R.layout.fragment_archive_tickets);
      // String keys are hashed, so put order has no effect on lookups, and a duplicate key would
      // overwrite the earlier resource id.
      sKeys.put("layout/fragment_my_ticket_0", R.layout.fragment_my_ticket);
      sKeys.put("layout/fragment_ym_chats_0", R.layout.fragment_ym_chats);
      sKeys.put("layout/fragment_ym_open_ticket_0", R.layout.fragment_ym_open_ticket);
      sKeys.put("layout/fragment_ym_overview_0", R.layout.fragment_ym_overview);
      sKeys.put("layout/fragment_ym_reopen_ticket_0", R.layout.fragment_ym_reopen_ticket);
      sKeys.put("layout/internal_note_layout_0", R.layout.internal_note_layout);
      sKeys.put("layout/item_agent_0", R.layout.item_agent);
      sKeys.put("layout/item_bottom_sheet_0", R.layout.item_bottom_sheet);
      sKeys.put("layout/item_canned_response_0", R.layout.item_canned_response);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_collaborator_0", R.layout.item_collaborator);
      sKeys.put("layout/item_my_ticket_0", R.layout.item_my_ticket);
      sKeys.put("layout/item_quick_reply_0", R.layout.item_quick_reply);
      sKeys.put("layout/item_tag_chip_0", R.layout.item_tag_chip);
      sKeys.put("layout/layout_agent_availability_0", R.layout.layout_agent_availability);
      sKeys.put("layout/layout_err_view_0", R.layout.layout_err_view);
      sKeys.put("layout/layout_overview_item_0", R.layout.layout_overview_item);
      sKeys.put("layout/menu_progress_indicator_0", R.layout.menu_progress_indicator);
      sKeys.put("layout/receive_link_layout_0", R.layout.receive_link_layout);
      sKeys.put("layout/receive_message_layout_0", R.layout.receive_message_layout);
      sKeys.put("layout/reveive_image_layout_0", R.layout.reveive_image_layout);
      sKeys.put("layout/send_cards_layout_0", R.layout.send_cards_layout);
      sKeys.put("layout/send_image_layout_0", R.layout.send_image_layout);
      sKeys.put("layout/send_link_layout_0", R.layout.send_link_layout);
      sKeys.put("layout/send_message_layout_0", R.layout.send_message_layout);
      sKeys.put("layout/send_quick_reply_message_layout_0", R.layout.send_quick_reply_message_layout);
      sKeys.put("layout/system_message_layout_0", R.layout.system_message_layout);
      sKeys.put("layout/table_item_layout_0", R.layout.table_item_layout);
      sKeys.put("layout/ticket_info_fragment_0", R.layout.ticket_info_fragment);
      sKeys.put("layout/transfer_chat_tab_layout_fragment_0", R.layout.transfer_chat_tab_layout_fragment);
      sKeys.put("layout/transfer_ticket_confirmation_dialog_fragment_0", R.layout.transfer_ticket_confirmation_dialog_fragment);
      sKeys.put("layout/transfer_to_group_fragment_0", R.layout.transfer_to_group_fragment);
      sKeys.put("layout/ym_tags_fragment_0", R.layout.ym_tags_fragment);
      // Last of the 59 entries, matching LAYOUT_YMTAGSUI. A layout added to
      // INTERNAL_LAYOUT_ID_LOOKUP needs its tag added here too for getLayoutId to find it.
      sKeys.put("layout/ym_tags_ui_0", R.layout.ym_tags_ui);
    }
  }
}
