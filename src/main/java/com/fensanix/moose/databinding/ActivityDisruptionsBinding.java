/*
 * Holds typed references to the disruptions layout's feedback container, list, nested error panel
 * and refresh layout. inflate creates the layout without a parent and passes it to bind. bind
 * looks up each required child by ID in a fixed order and wraps the error panel in its own
 * binding. The first ID that is not found ends the search and goes into the message of a
 * NullPointerException, so a layout missing several views reports only the first of them.
 */
package com.fensanix.moose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensanix.moose.R;

public final class ActivityDisruptionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout disruptionsFeedbackContainer;

  public final RecyclerView disruptionsList;

  public final LayoutErrorStateBinding errorState;

  public final SwipeRefreshLayout refreshLayout;

  private ActivityDisruptionsBinding(LinearLayout rootView,
      LinearLayout disruptionsFeedbackContainer, RecyclerView disruptionsList,
      LayoutErrorStateBinding errorState, SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.disruptionsFeedbackContainer = disruptionsFeedbackContainer;
    this.disruptionsList = disruptionsList;
    this.errorState = errorState;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDisruptionsBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's layout attributes in the XML are ignored until a container adds
    // the view.
    return bind(inflater.inflate(R.layout.activity_disruptions, null, false));
  }

  public static ActivityDisruptionsBinding bind(View rootView) {
    // Keeps the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Inside this labelled block, each failed lookup breaks out to the error path below, and a
    // complete lookup returns from inside the block.
    missingId: {
      id = R.id.disruptions_feedback_container;
      LinearLayout disruptionsFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (disruptionsFeedbackContainer == null) {
        break missingId;
      }

      id = R.id.disruptions_list;
      RecyclerView disruptionsList = ViewBindings.findChildViewById(rootView, id);
      if (disruptionsList == null) {
        break missingId;
      }

      id = R.id.error_state;
      View errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }
      // The nested binding looks up its own required children and throws in the same way if one of
      // them is missing.
      LayoutErrorStateBinding binding_errorState = LayoutErrorStateBinding.bind(errorState);

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDisruptionsBinding((LinearLayout) rootView, disruptionsFeedbackContainer,
          disruptionsList, binding_errorState, refreshLayout);
    }
    // getResourceName gives the full package:type/entry name, the form the demo test expects in
    // its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
