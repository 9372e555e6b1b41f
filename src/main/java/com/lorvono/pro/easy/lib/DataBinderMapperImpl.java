/*
 * Resolves data-binding objects for the single layout view_empty_and_retry. A caller passes a
 * layout id and a root view or views. The id is turned into a local case number through layoutIds,
 * and the root view's tag is checked before the binding is built. getLayoutId maps the other way,
 * from a tag string to the layout id. collectDependencies adds the base-adapters mapper so its
 * bindings can also be resolved.
 */
package com.lorvono.pro.easy.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(1);
  static {
    layoutIds.put(R.layout.view_empty_and_retry, 1);
  }
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any other layout gives 0 and the method
    // returns null. For example, get(R.layout.view_empty_and_retry) gives 1, which reaches the tag
    // check; a matching tag builds the binding and any other tag throws.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/view_empty_and_retry_0".equals(tag)) {
            return new databinding.ViewEmptyAndRetryBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_empty_and_retry is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read. Otherwise only the first view's tag is
    // checked, while the whole array is passed to the binding.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/view_empty_and_retry_0".equals(tag)) {
            return new databinding.ViewEmptyAndRetryBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_empty_and_retry is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
  @Override
  public final int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0 rather than null, which avoids an unboxing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);
    static {
      sKeys.put("layout/view_empty_and_retry_0", R.layout.view_empty_and_retry);
    }
  }
  public static class InnerBrLookup {
    static {
      new SparseArray<>(1).put(0, "_all");
    }
  }
}
