/*
 * Binds the surname article page. inflate loads activity_hundred_name_content, and bind finds the
 * included top bar under the id includex, a text view, a WebView and a frame. It then builds the
 * binding, or throws naming the first view that is missing.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for activity_hundred_name_content: the surname and its article (a WebView).
 */
public final class ActivityHundredNameContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with id includex, through IncludeTopBinding.bind.
   */
  @NonNull
  public final IncludeTopBinding includex;

  @NonNull
  public final TextView idTvTest;

  /**
   * Holds a WebView, so content goes in through the WebView's loading methods rather than setText.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final FrameLayout flInsertContent;

  private ActivityHundredNameContentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopBinding includex,
      @NonNull TextView idTvTest,
      @NonNull WebView tvContent,
      @NonNull FrameLayout flInsertContent) {
    this.rootView = rootView;
    this.includex = includex;
    this.idTvTest = idTvTest;
    this.tvContent = tvContent;
    this.flInsertContent = flInsertContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHundredNameContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHundredNameContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false leaves attaching to the check below; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_hundred_name_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHundredNameContentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names the missing view.
    int id;
    // Breaking out skips the constructor and falls through to the error below.
    missingId: {
      id = R.id.includex;
      View includex = ViewBindings.findChildViewById(rootView, id);
      if (includex == null) {
        break missingId;
      }
      // Runs only once includex has been found.
      IncludeTopBinding binding_includex = IncludeTopBinding.bind(includex);

      id = R.id.id_tv_test;
      TextView idTvTest = ViewBindings.findChildViewById(rootView, id);
      if (idTvTest == null) {
        break missingId;
      }

      id = R.id.tv_content;
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.fl_insert_content;
      FrameLayout flInsertContent = ViewBindings.findChildViewById(rootView, id);
      if (flInsertContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityHundredNameContentBinding((LinearLayout) rootView, binding_includex, idTvTest, tvContent, flInsertContent);
    }
    // If tv_content is absent, id holds R.id.tv_content and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
