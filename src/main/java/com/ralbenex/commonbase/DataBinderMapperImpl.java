/*
 * Maps the bgas_dialog_load layout to its generated binding, both by layout id and by the tag that
 * the inflated root view carries. The tag must match exactly before a binding is built, so a view
 * from any other layout is refused.
 */
package com.ralbenex.commonbase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.commonbase.databinding.BgasDialogLoadBinding;

/** The data-binding mapper of the commonbase module: its one data-binding layout, bgas_dialog_load. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.bgas_dialog_load) {
            Object tag = view.getTag();
            // Only the exact tag layout/bgas_dialog_load_0 builds a binding; any other tag, null
            // included, throws instead of returning a wrong binding.
            if ("layout/bgas_dialog_load_0".equals(tag)) return new BgasDialogLoadBinding(component, view);
            throw new IllegalArgumentException("The tag for bgas_dialog_load is invalid. Received: " + tag);
        }
        // Other layout ids are not handled here, and null lets the framework move on.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The one layout here has a single root view, so the multi-root lookup always returns
        // null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag, null included, gives 0, which means no layout is known here.
        return "layout/bgas_dialog_load_0".equals(tag) ? R.layout.bgas_dialog_load : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
