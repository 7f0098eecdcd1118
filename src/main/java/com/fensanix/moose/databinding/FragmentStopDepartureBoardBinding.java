/*
 * Gives typed access to the departure board layout. Its one required child is the notification
 * prompt, which is wrapped in its own binding. inflate builds the layout without a parent and
 * hands it to bind. bind returns a binding when the prompt is found, and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.fensanix.moose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensanix.moose.R;
import com.fensanix.notifications.databinding.ListNotificationListPromptBinding;

public final class FragmentStopDepartureBoardBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ListNotificationListPromptBinding notificationPrompt;

  private FragmentStopDepartureBoardBinding(FrameLayout rootView,
      ListNotificationListPromptBinding notificationPrompt) {
    this.rootView = rootView;
    this.notificationPrompt = notificationPrompt;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentStopDepartureBoardBinding inflate(LayoutInflater inflater) {
    // This root is what BaseFragment returns from onCreateView, and the fragment container then
    // attaches it.
    return bind(inflater.inflate(R.layout.fragment_stop_departure_board, null, false));
  }

  public static FragmentStopDepartureBoardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.notification_prompt;
      // Looked up as a plain View because the prompt's own binding then finds its children inside
      // it.
      View notificationPrompt = ViewBindings.findChildViewById(rootView, id);
      if (notificationPrompt == null) {
        break missingId;
      }
      ListNotificationListPromptBinding binding_notificationPrompt =
          ListNotificationListPromptBinding.bind(notificationPrompt);

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentStopDepartureBoardBinding((FrameLayout) rootView,
          binding_notificationPrompt);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
