/*
 * Typed access to the notification prompt layout and its dismiss button. It can be bound inside
 * another layout or inflated on its own. inflate uses the parent for layout parameters and
 * attaches only when asked. bind looks up the button and throws a NullPointerException naming its
 * ID if the button is absent.
 */
package com.fensanix.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensanix.notifications.R;
import com.google.android.material.button.MaterialButton;

public final class ListNotificationListPromptBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton promptDismiss;

  private ListNotificationListPromptBinding(LinearLayout rootView, MaterialButton promptDismiss) {
    this.rootView = rootView;
    this.promptDismiss = promptDismiss;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListNotificationListPromptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and false applies the parent's layout parameters to the root
    // without attaching it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_notification_list_prompt, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of inflating with true, keeps the returned root as the
      // prompt itself rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListNotificationListPromptBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.prompt_dismiss;
      MaterialButton promptDismiss = ViewBindings.findChildViewById(rootView, id);
      if (promptDismiss == null) {
        break missingId;
      }

      return new ListNotificationListPromptBinding((LinearLayout) rootView, promptDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
