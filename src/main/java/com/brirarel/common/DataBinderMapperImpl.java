/*
 * Maps this module's four dialog layouts to their binding classes and answers the lookups the
 * binding runtime asks for. getDataBinder turns an Android layout resource id into a small local
 * code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and then constructs the
 * matching BindingImpl. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString names variable ids. collectDependencies returns the mappers of the other
 * modules this one depends on.
 */
package com.brirarel.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.common.databinding.DialogAppBindingImpl;
import com.brirarel.common.databinding.DialogAppButtonPrimaryBindingImpl;
import com.brirarel.common.databinding.DialogAppButtonSecondaryBindingImpl;
import com.brirarel.common.databinding.DialogPromoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * id is not one of this module's layouts.
   */
  private static final int LAYOUT_DIALOGAPP = 1;

  private static final int LAYOUT_DIALOGAPPBUTTONPRIMARY = 2;

  private static final int LAYOUT_DIALOGAPPBUTTONSECONDARY = 3;

  private static final int LAYOUT_DIALOGPROMO = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Each resource id is paired with its local code. A layout added here also needs a case in the
    // getDataBinder switch and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirarel.common.R.layout.dialog_app, LAYOUT_DIALOGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirarel.common.R.layout.dialog_app_button_primary, LAYOUT_DIALOGAPPBUTTONPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirarel.common.R.layout.dialog_app_button_secondary, LAYOUT_DIALOGAPPBUTTONSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirarel.common.R.layout.dialog_promo, LAYOUT_DIALOGPROMO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module misses the table, so get yields 0, the if is skipped and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required, because the tag is the only way to confirm that the view was inflated
      // from the expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAPP: {
          // The tag must equal layout/<name>_0 exactly. A view whose layout id matches but whose
          // tag differs gets an IllegalArgumentException rather than a wrong binding.
          if ("layout/dialog_app_0".equals(tag)) {
            return new DialogAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPBUTTONPRIMARY: {
          if ("layout/dialog_app_button_primary_0".equals(tag)) {
            return new DialogAppButtonPrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_button_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPBUTTONSECONDARY: {
          if ("layout/dialog_app_button_secondary_0".equals(tag)) {
            return new DialogAppButtonSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_button_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMO: {
          if ("layout/dialog_promo_0".equals(tag)) {
            return new DialogPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This is the multi-root variant. It returns null for a null or empty array. For one of the four
   * layouts it only insists that the first view carries a tag, and every path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same not-found value that SparseIntArray uses.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0. For example, layout/dialog_promo_0 returns R.layout.dialog_promo.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup, since SparseArray.get yields null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below: the androidx base adapters mapper
    // and six others.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brirarel.arch.DataBinderMapperImpl());
    result.add(new com.brirarel.style.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.transfusion.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.transfusion.live.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.transfusion.method.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.wand.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names indexed by id, covering ids 0 to 9 in this table's own numbering.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "failed");
      sKeys.put(3, "insets");
      sKeys.put(4, "item");
      sKeys.put(5, "loaded");
      sKeys.put(6, "loading");
      sKeys.put(7, "state");
      sKeys.put(8, "view");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * The keys are the exact tag strings that getDataBinder compares against, each mapped back to
   * its layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_app_0", com.brirarel.common.R.layout.dialog_app);
      sKeys.put("layout/dialog_app_button_primary_0", com.brirarel.common.R.layout.dialog_app_button_primary);
      sKeys.put("layout/dialog_app_button_secondary_0", com.brirarel.common.R.layout.dialog_app_button_secondary);
      sKeys.put("layout/dialog_promo_0", com.brirarel.common.R.layout.dialog_promo);
    }
  }
}
