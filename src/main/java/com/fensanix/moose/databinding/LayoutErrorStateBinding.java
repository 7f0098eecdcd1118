/*
 * Wraps an already inflated error panel whose required child is the retry button. It has no
 * inflate of its own and is built by an enclosing binding's bind call, as the disruptions binding
 * does. A missing button throws a NullPointerException naming its ID.
 */
package com.fensanix.moose.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensanix.moose.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutErrorStateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton errorRetry;

  private LayoutErrorStateBinding(LinearLayout rootView, MaterialButton errorRetry) {
    this.rootView = rootView;
    this.errorRetry = errorRetry;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutErrorStateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.error_retry;
      // The search covers only the views under the panel's root, so the button must sit inside the
      // included layout.
      MaterialButton errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      return new LayoutErrorStateBinding((LinearLayout) rootView, errorRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
