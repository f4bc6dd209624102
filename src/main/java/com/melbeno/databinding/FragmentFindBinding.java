/*
 * Binds fragment_find, a LinearLayout holding an included top bar and a RecyclerView. inflate
 * builds the tree from the layout resource and passes it to bind. bind finds the include and wraps
 * it in IncludeTopBinding, then finds the list, and returns a holder of final references. If
 * either id is absent, the method throws with that id's resource name.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for fragment_find: the title bar and the grid of feature tiles.
 */
public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTopBinding includeTop;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFindBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopBinding includeTop,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back on its own, and the caller adds getRoot() to
    // its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root, which bind needs for
    // its lookups and cast.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // IncludeTopBinding.bind runs before recyclerView is searched for, and includeTop keeps its
      // returned binding rather than the raw view.
      IncludeTopBinding binding_includeTop = IncludeTopBinding.bind(includeTop);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both children exist.
      return new FragmentFindBinding((LinearLayout) rootView, binding_includeTop, recyclerView);
    }
    // id holds whichever of the two lookups failed, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
