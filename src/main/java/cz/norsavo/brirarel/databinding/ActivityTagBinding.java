/*
 * Abstract binding for the activity_tag layout. It exposes the recycler, the tag input and the
 * done button as fields and holds a TagViewModel. A concrete subclass passes in the
 * already-resolved views through the constructor and implements setViewModel. The static inflate
 * and bind helpers resolve the layout id and the binding component and return that subclass.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.tags.TagViewModel;

import mabbas007.tagsedittext.TagsEditText;

public abstract class ActivityTagBinding extends ViewDataBinding {
  /**
   * The three public view fields are final and assigned once in the constructor, so they stay
   * valid for the life of the binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TagsEditText tagInput;

  @NonNull
  public final MaterialButton tagsButtonDone;

  /**
   * Bindable, so that replacing the view model raises a property change under BR.viewModel.
   */
  @Bindable
  protected TagViewModel mViewModel;

  /**
   * The subclass hands over views it has already looked up. This base class only stores them.
   */
  protected ActivityTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TagsEditText tagInput, MaterialButton tagsButtonDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tagInput = tagInput;
    this.tagsButtonDone = tagsButtonDone;
  }

  /**
   * Implementations must store the model and schedule a rebind. getViewModel only returns the
   * field.
   */
  public abstract void setViewModel(@Nullable TagViewModel viewModel);

  @Nullable
  public TagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tag, optionally under a parent, and creates the binding for that layout.
    return ViewDataBinding.<ActivityTagBinding>inflateInternal(inflater, R.layout.activity_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is returned without a parent.
    return ViewDataBinding.<ActivityTagBinding>inflateInternal(inflater, R.layout.activity_tag, null, false, component);
  }

  public static ActivityTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_tag.
    return (ActivityTagBinding)bind(component, view, R.layout.activity_tag);
  }
}
