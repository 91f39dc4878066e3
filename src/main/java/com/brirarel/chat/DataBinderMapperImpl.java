/*
 * Maps this module's three data-bound layouts to their binding classes, and translates between
 * view tags, layout resource ids and property-id names. A layout id is first turned into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then match the
 * expected "layout/<name>_0" string before the matching binding is built. Layouts of other modules
 * are left to the mappers returned by collectDependencies.
 */
package com.brirarel.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.chat.databinding.FragmentChatBindingImpl;
import com.brirarel.chat.databinding.FragmentContactSearchBindingImpl;
import com.brirarel.chat.databinding.ItemContactSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCHAT = 1;

  private static final int LAYOUT_FRAGMENTCONTACTSEARCH = 2;

  private static final int LAYOUT_ITEMCONTACTSEARCH = 3;

  /**
   * Maps a resource id to its local constant, sized for the three layouts registered in the static
   * block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_search, LAYOUT_FRAGMENTCONTACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_search, LAYOUT_ITEMCONTACTSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, so this check filters out layouts
    // of other modules, which fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound layout's root carries a tag; without one no binding can be chosen, so this throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHAT: {
          // A tag that names another layout is rejected with IllegalArgumentException, for example
          // "layout/item_contact_search_0" on a view passed with R.layout.fragment_chat.
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSEARCH: {
          if ("layout/fragment_contact_search_0".equals(tag)) {
            return new FragmentContactSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTSEARCH: {
          if ("layout/item_contact_search_0".equals(tag)) {
            return new ItemContactSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root form: null or empty arrays return null at once. None of the three layouts has a
   * case here, so after checking that the first view is tagged it returns null for each of them.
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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id outside 0–13.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the base adapter library and of each dependency module, eight in all, so
   * their layouts and ids resolve through them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brirarel.arch.DataBinderMapperImpl());
    result.add(new com.brirarel.common.DataBinderMapperImpl());
    result.add(new com.brirarel.style.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.transfusion.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.transfusion.live.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.transfusion.method.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.wand.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when it is first read, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "failed");
      sKeys.put(3, "insets");
      sKeys.put(4, "item");
      sKeys.put(5, "loaded");
      sKeys.put(6, "loading");
      sKeys.put(7, "myState");
      sKeys.put(8, "replyMetadata");
      sKeys.put(9, "state");
      sKeys.put(10, "thread");
      sKeys.put(11, "userTyping");
      sKeys.put(12, "view");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Keys are the root-view tags checked in getDataBinder; values are the layout resource ids those
   * tags belong to.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_contact_search_0", R.layout.fragment_contact_search);
      sKeys.put("layout/item_contact_search_0", R.layout.item_contact_search);
    }
  }
}
