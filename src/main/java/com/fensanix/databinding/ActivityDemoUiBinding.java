/*
 * Gives typed access to every view in the activity_demo_ui layout, whose root must be a
 * ScrollView. The inflate overloads turn the layout into views, optionally add the root to a
 * parent, and hand the root to bind. bind looks up each required child by id and either returns a
 * binding holding all of them or throws naming the first id it could not find. After construction
 * the binding's fields never change, so one instance stays valid for as long as its view tree is
 * in use.
 */
package com.fensanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensanix.R;
import com.fensanix.core_ui.view.NoticePromptView;
import com.fensanix.features.tickets.ui.view.BarcodeView;
import com.fensanix.features.tickets.ui.view.ClockTextView;
import com.fensanix.features.tickets.ui.view.CountdownTimerView;
import com.fensanix.features.tickets.ui.view.TopupPriceOptionsView;
import com.fensanix.features.tickets.ui.view.WordContainerTextureView;
import com.fensanix.framework.view.PassengerEditText;
import com.fensanix.framework.view.StatusTextView;
import com.fensanix.moose.view.LineListView;
import com.fensanix.moose.view.LineTextView;
import com.fensanix.puffin.ui.view.CarnetView;
import com.fensanix.puffin.ui.view.PassengerClassesView;
import com.fensanix.puffin.ui.view.UserTicketView;
import com.google.android.material.button.MaterialButton;

/**
 * One instance per inflated tree; each public field is a direct reference to a child view, so
 * callers skip repeated findViewById lookups.
 */
public final class ActivityDemoUiBinding implements ViewBinding {
  /**
   * The same view object that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * barcode, iBarcode and pBarcode share a type and are told apart only by their ids (barcode,
   * i_barcode, p_barcode).
   */
  @NonNull
  public final BarcodeView barcode;

  /**
   * carnet1 to carnet4 are bound, in that order, to the ids carnet1 to carnet4.
   */
  @NonNull
  public final CarnetView carnet1;

  @NonNull
  public final CarnetView carnet2;

  @NonNull
  public final CarnetView carnet3;

  @NonNull
  public final CarnetView carnet4;

  @NonNull
  public final MaterialButton cautionButton;

  @NonNull
  public final ClockTextView clockView;

  @NonNull
  public final CountdownTimerView countdownView;

  @NonNull
  public final LineTextView defaultLine;

  @NonNull
  public final MaterialButton errorButton;

  @NonNull
  public final TextView htmlText;

  @NonNull
  public final BarcodeView iBarcode;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton infoButton;

  @NonNull
  public final PassengerEditText input;

  @NonNull
  public final LineListView lineList;

  /**
   * multiPassengerClasses and singlePassengerClasses are both PassengerClassesView; only their ids
   * (multi_passenger_classes, single_passenger_classes) separate them.
   */
  @NonNull
  public final PassengerClassesView multiPassengerClasses;

  @NonNull
  public final NoticePromptView noticePrompt;

  /**
   * A second, separate NoticePromptView bound to notice_prompt2, independent of noticePrompt.
   */
  @NonNull
  public final NoticePromptView noticePrompt2;

  @NonNull
  public final BarcodeView pBarcode;

  @NonNull
  public final TopupPriceOptionsView pricingOptions;

  @NonNull
  public final PassengerClassesView singlePassengerClasses;

  /**
   * The six StatusTextView fields each map to one status_* id: accent, caution, error, info,
   * success, warning.
   */
  @NonNull
  public final StatusTextView statusAccent;

  @NonNull
  public final StatusTextView statusCaution;

  @NonNull
  public final StatusTextView statusError;

  @NonNull
  public final StatusTextView statusInfo;

  @NonNull
  public final StatusTextView statusSuccess;

  @NonNull
  public final StatusTextView statusWarning;

  @NonNull
  public final MaterialButton successButton;

  /**
   * ticket1 to ticket6 are bound, in order, to the ids ticket1 to ticket6.
   */
  @NonNull
  public final UserTicketView ticket1;

  @NonNull
  public final UserTicketView ticket2;

  @NonNull
  public final UserTicketView ticket3;

  @NonNull
  public final UserTicketView ticket4;

  @NonNull
  public final UserTicketView ticket5;

  @NonNull
  public final UserTicketView ticket6;

  @NonNull
  public final TextView verificationRequirementText;

  @NonNull
  public final TextView verificationRequirementTitle;

  @NonNull
  public final MaterialButton warningButton;

  @NonNull
  public final WordContainerTextureView wordContainer;

  private ActivityDemoUiBinding(@NonNull ScrollView rootView, @NonNull BarcodeView barcode,
      @NonNull CarnetView carnet1, @NonNull CarnetView carnet2, @NonNull CarnetView carnet3,
      @NonNull CarnetView carnet4, @NonNull MaterialButton cautionButton,
      @NonNull ClockTextView clockView, @NonNull CountdownTimerView countdownView,
      @NonNull LineTextView defaultLine, @NonNull MaterialButton errorButton,
      @NonNull TextView htmlText, @NonNull BarcodeView iBarcode, @NonNull ImageView icon,
      @NonNull MaterialButton infoButton, @NonNull PassengerEditText input,
      @NonNull LineListView lineList, @NonNull PassengerClassesView multiPassengerClasses,
      @NonNull NoticePromptView noticePrompt, @NonNull NoticePromptView noticePrompt2,
      @NonNull BarcodeView pBarcode, @NonNull TopupPriceOptionsView pricingOptions,
      @NonNull PassengerClassesView singlePassengerClasses, @NonNull StatusTextView statusAccent,
      @NonNull StatusTextView statusCaution, @NonNull StatusTextView statusError,
      @NonNull StatusTextView statusInfo, @NonNull StatusTextView statusSuccess,
      @NonNull StatusTextView statusWarning, @NonNull MaterialButton successButton,
      @NonNull UserTicketView ticket1, @NonNull UserTicketView ticket2,
      @NonNull UserTicketView ticket3, @NonNull UserTicketView ticket4,
      @NonNull UserTicketView ticket5, @NonNull UserTicketView ticket6,
      @NonNull TextView verificationRequirementText,
      @NonNull TextView verificationRequirementTitle, @NonNull MaterialButton warningButton,
      @NonNull WordContainerTextureView wordContainer) {
    // No null checks here, since bind has already verified every view before calling this
    // constructor.
    this.rootView = rootView;
    this.barcode = barcode;
    this.carnet1 = carnet1;
    this.carnet2 = carnet2;
    this.carnet3 = carnet3;
    this.carnet4 = carnet4;
    this.cautionButton = cautionButton;
    this.clockView = clockView;
    this.countdownView = countdownView;
    this.defaultLine = defaultLine;
    this.errorButton = errorButton;
    this.htmlText = htmlText;
    this.iBarcode = iBarcode;
    this.icon = icon;
    this.infoButton = infoButton;
    this.input = input;
    this.lineList = lineList;
    this.multiPassengerClasses = multiPassengerClasses;
    this.noticePrompt = noticePrompt;
    this.noticePrompt2 = noticePrompt2;
    this.pBarcode = pBarcode;
    this.pricingOptions = pricingOptions;
    this.singlePassengerClasses = singlePassengerClasses;
    this.statusAccent = statusAccent;
    this.statusCaution = statusCaution;
    this.statusError = statusError;
    this.statusInfo = statusInfo;
    this.statusSuccess = statusSuccess;
    this.statusWarning = statusWarning;
    this.successButton = successButton;
    this.ticket1 = ticket1;
    this.ticket2 = ticket2;
    this.ticket3 = ticket3;
    this.ticket4 = ticket4;
    this.ticket5 = ticket5;
    this.ticket6 = ticket6;
    this.verificationRequirementText = verificationRequirementText;
    this.verificationRequirementTitle = verificationRequirementTitle;
    this.warningButton = warningButton;
    this.wordContainer = wordContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView cast in bind, the top of the layout, which callers pass to
    // setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityDemoUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the root element are not turned
    // into LayoutParams, and the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asked to attach. With true,
    // inflate would return the parent instead of the new root, and bind would then search the
    // wrong tree. Passing the parent still lets it build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_demo_ui, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent reaches this call and
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDemoUiBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for use in the error message.
    int id;
    // Every null check breaks out of this block, which skips construction and falls through to the
    // exception below. A successful run instead returns from inside the block.
    missingId: {
      id = R.id.barcode;
      // findChildViewById searches rootView's descendants and returns null when nothing has this
      // id. Assigning the result to BarcodeView casts it, so a view of another type under this id
      // throws ClassCastException here rather than reporting a missing view.
      BarcodeView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.carnet1;
      CarnetView carnet1 = ViewBindings.findChildViewById(rootView, id);
      if (carnet1 == null) {
        break missingId;
      }

      id = R.id.carnet2;
      CarnetView carnet2 = ViewBindings.findChildViewById(rootView, id);
      if (carnet2 == null) {
        break missingId;
      }

      id = R.id.carnet3;
      CarnetView carnet3 = ViewBindings.findChildViewById(rootView, id);
      if (carnet3 == null) {
        break missingId;
      }

      id = R.id.carnet4;
      CarnetView carnet4 = ViewBindings.findChildViewById(rootView, id);
      if (carnet4 == null) {
        break missingId;
      }

      id = R.id.caution_button;
      MaterialButton cautionButton = ViewBindings.findChildViewById(rootView, id);
      if (cautionButton == null) {
        break missingId;
      }

      id = R.id.clock_view;
      ClockTextView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.countdown_view;
      CountdownTimerView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.default_line;
      LineTextView defaultLine = ViewBindings.findChildViewById(rootView, id);
      if (defaultLine == null) {
        break missingId;
      }

      id = R.id.error_button;
      MaterialButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.html_text;
      TextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.i_barcode;
      BarcodeView iBarcode = ViewBindings.findChildViewById(rootView, id);
      if (iBarcode == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_button;
      MaterialButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.input;
      PassengerEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.line_list;
      LineListView lineList = ViewBindings.findChildViewById(rootView, id);
      if (lineList == null) {
        break missingId;
      }

      id = R.id.multi_passenger_classes;
      // This lookup and the one for single_passenger_classes return the same type, so swapping the
      // two ids in the layout would compile and bind without error.
      PassengerClassesView multiPassengerClasses = ViewBindings.findChildViewById(rootView, id);
      if (multiPassengerClasses == null) {
        break missingId;
      }

      id = R.id.notice_prompt;
      NoticePromptView noticePrompt = ViewBindings.findChildViewById(rootView, id);
      if (noticePrompt == null) {
        break missingId;
      }

      id = R.id.notice_prompt2;
      NoticePromptView noticePrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (noticePrompt2 == null) {
        break missingId;
      }

      id = R.id.p_barcode;
      BarcodeView pBarcode = ViewBindings.findChildViewById(rootView, id);
      if (pBarcode == null) {
        break missingId;
      }

      id = R.id.pricing_options;
      TopupPriceOptionsView pricingOptions = ViewBindings.findChildViewById(rootView, id);
      if (pricingOptions == null) {
        break missingId;
      }

      id = R.id.single_passenger_classes;
      // If multi_passenger_classes was present but this id is absent, the loop stops here and the
      // exception names single_passenger_classes.
      PassengerClassesView singlePassengerClasses = ViewBindings.findChildViewById(rootView, id);
      if (singlePassengerClasses == null) {
        break missingId;
      }

      id = R.id.status_accent;
      StatusTextView statusAccent = ViewBindings.findChildViewById(rootView, id);
      if (statusAccent == null) {
        break missingId;
      }

      id = R.id.status_caution;
      StatusTextView statusCaution = ViewBindings.findChildViewById(rootView, id);
      if (statusCaution == null) {
        break missingId;
      }

      id = R.id.status_error;
      StatusTextView statusError = ViewBindings.findChildViewById(rootView, id);
      if (statusError == null) {
        break missingId;
      }

      id = R.id.status_info;
      StatusTextView statusInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusInfo == null) {
        break missingId;
      }

      id = R.id.status_success;
      StatusTextView statusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (statusSuccess == null) {
        break missingId;
      }

      id = R.id.status_warning;
      StatusTextView statusWarning = ViewBindings.findChildViewById(rootView, id);
      if (statusWarning == null) {
        break missingId;
      }

      id = R.id.success_button;
      MaterialButton successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }

      id = R.id.ticket1;
      // Each ticket id is checked on its own, so a layout with only ticket1 to ticket5 fails at
      // ticket6 even though the first five were found.
      UserTicketView ticket1 = ViewBindings.findChildViewById(rootView, id);
      if (ticket1 == null) {
        break missingId;
      }

      id = R.id.ticket2;
      UserTicketView ticket2 = ViewBindings.findChildViewById(rootView, id);
      if (ticket2 == null) {
        break missingId;
      }

      id = R.id.ticket3;
      UserTicketView ticket3 = ViewBindings.findChildViewById(rootView, id);
      if (ticket3 == null) {
        break missingId;
      }

      id = R.id.ticket4;
      UserTicketView ticket4 = ViewBindings.findChildViewById(rootView, id);
      if (ticket4 == null) {
        break missingId;
      }

      id = R.id.ticket5;
      UserTicketView ticket5 = ViewBindings.findChildViewById(rootView, id);
      if (ticket5 == null) {
        break missingId;
      }

      id = R.id.ticket6;
      UserTicketView ticket6 = ViewBindings.findChildViewById(rootView, id);
      if (ticket6 == null) {
        break missingId;
      }

      id = R.id.verification_requirement_text;
      TextView verificationRequirementText = ViewBindings.findChildViewById(rootView, id);
      if (verificationRequirementText == null) {
        break missingId;
      }

      id = R.id.verification_requirement_title;
      TextView verificationRequirementTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationRequirementTitle == null) {
        break missingId;
      }

      id = R.id.warning_button;
      MaterialButton warningButton = ViewBindings.findChildViewById(rootView, id);
      if (warningButton == null) {
        break missingId;
      }

      id = R.id.word_container;
      // Last lookup. Reaching the return below means all forty child lookups succeeded.
      WordContainerTextureView wordContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordContainer == null) {
        break missingId;
      }

      // Casts rootView to ScrollView, so a layout whose root is another type throws
      // ClassCastException even though every child was found. All locals are non-null here because
      // each was checked before this point.
      return new ActivityDemoUiBinding((ScrollView) rootView, barcode, carnet1, carnet2, carnet3,
          carnet4, cautionButton, clockView, countdownView, defaultLine, errorButton, htmlText,
          iBarcode, icon, infoButton, input, lineList, multiPassengerClasses, noticePrompt,
          noticePrompt2, pBarcode, pricingOptions, singlePassengerClasses, statusAccent,
          statusCaution, statusError, statusInfo, statusSuccess, statusWarning, successButton,
          ticket1, ticket2, ticket3, ticket4, ticket5, ticket6, verificationRequirementText,
          verificationRequirementTitle, warningButton, wordContainer);
    }
    // Only reached through a break. For example, if carnet1 and carnet2 are found but carnet3 is
    // not, id is R.id.carnet3, and getResourceName gives its full name in the form
    // package:id/carnet3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
