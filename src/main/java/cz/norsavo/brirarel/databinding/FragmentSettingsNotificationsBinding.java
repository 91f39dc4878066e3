/*
 * Declares the binding type for the notification settings screen: final references to every view
 * the layout names, plus the bound SettingsNotificationsViewModel. The subclass constructor hands
 * the views in once, and they are never reassigned, so callers can hold them for the binding's
 * life. The static factories either inflate R.layout.fragment_settings_notifications or attach to
 * an existing root of it, all through the data binding runtime. Storing a model is left to the
 * subclass's abstract setViewModel.
 */
package cz.norsavo.brirarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.settings.manageaccount.notifications.SettingsNotificationsViewModel;

public abstract class FragmentSettingsNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Ten LinearLayout fields end in Pair, from commentMyPoem through publishingTips. Each has a
   * matching AppCompatTextView ending in Title.
   */
  @NonNull
  public final LinearLayout commentMyPoemPair;

  @NonNull
  public final AppCompatTextView commentMyPoemTitle;

  @NonNull
  public final LinearLayout commentsLikesPair;

  @NonNull
  public final AppCompatTextView commentsLikesTitle;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView fourthDescription;

  @NonNull
  public final LinearLayout fourthSection;

  @NonNull
  public final LinearLayout llPushGroup;

  @NonNull
  public final LinearLayout mentionsPair;

  @NonNull
  public final AppCompatTextView mentionsTitle;

  @NonNull
  public final LinearLayout newBookFollowedPair;

  @NonNull
  public final AppCompatTextView newBookFollowedTitle;

  @NonNull
  public final LinearLayout newCommentCommentPair;

  @NonNull
  public final AppCompatTextView newCommentCommentTitle;

  @NonNull
  public final LinearLayout newFollowersPair;

  @NonNull
  public final AppCompatTextView newFollowersTitle;

  @NonNull
  public final AppCompatTextView notificationsDescription;

  /**
   * The only SwitchMaterial field; nothing in this class reads or writes its state.
   */
  @NonNull
  public final SwitchMaterial notificationsPushSwitch;

  @NonNull
  public final AppCompatTextView notificationsTitle;

  @NonNull
  public final LinearLayout poemFavAuthorPair;

  @NonNull
  public final AppCompatTextView poemFavAuthorTitle;

  @NonNull
  public final LinearLayout poemFolowedPair;

  @NonNull
  public final AppCompatTextView poemFolowedTitle;

  @NonNull
  public final LinearLayout poemLikesPair;

  @NonNull
  public final AppCompatTextView poemLikesTitle;

  @NonNull
  public final LinearLayout publishingTipsPair;

  @NonNull
  public final AppCompatTextView publishingTipsTitle;

  /**
   * The one ConstraintLayout field; secondSection, thirdSection and fourthSection are
   * LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout pushNotificationsGroup;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final AppCompatTextView thirdDescription;

  @NonNull
  public final LinearLayout thirdSection;

  /**
   * Typed as MaterialToolbar here, unlike the AppCompat Toolbar of the language screen binding.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView turnOnNotifications;

  @NonNull
  public final AppCompatTextView turnOnNotificationsDescription;

  /**
   * Only getViewModel reads it in this class, and nothing here writes it, so it is null until the
   * subclass setter stores a model.
   */
  @Bindable
  protected SettingsNotificationsViewModel mViewModel;

  /**
   * Parameters follow the field order, alphabetical by name. Each is copied once into its final
   * field after the ViewDataBinding constructor runs; a new view needs a parameter at its
   * alphabetical place here and in the subclass call.
   */
  protected FragmentSettingsNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, LinearLayout commentMyPoemPair,
      AppCompatTextView commentMyPoemTitle, LinearLayout commentsLikesPair,
      AppCompatTextView commentsLikesTitle, AppCompatTextView description,
      AppCompatTextView fourthDescription, LinearLayout fourthSection, LinearLayout llPushGroup,
      LinearLayout mentionsPair, AppCompatTextView mentionsTitle, LinearLayout newBookFollowedPair,
      AppCompatTextView newBookFollowedTitle, LinearLayout newCommentCommentPair,
      AppCompatTextView newCommentCommentTitle, LinearLayout newFollowersPair,
      AppCompatTextView newFollowersTitle, AppCompatTextView notificationsDescription,
      SwitchMaterial notificationsPushSwitch, AppCompatTextView notificationsTitle,
      LinearLayout poemFavAuthorPair, AppCompatTextView poemFavAuthorTitle,
      LinearLayout poemFolowedPair, AppCompatTextView poemFolowedTitle,
      LinearLayout poemLikesPair, AppCompatTextView poemLikesTitle,
      LinearLayout publishingTipsPair, AppCompatTextView publishingTipsTitle,
      ConstraintLayout pushNotificationsGroup, LinearLayout secondSection,
      AppCompatTextView thirdDescription, LinearLayout thirdSection, MaterialToolbar toolbar,
      AppCompatTextView turnOnNotifications, AppCompatTextView turnOnNotificationsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.commentMyPoemPair = commentMyPoemPair;
    this.commentMyPoemTitle = commentMyPoemTitle;
    this.commentsLikesPair = commentsLikesPair;
    this.commentsLikesTitle = commentsLikesTitle;
    this.description = description;
    this.fourthDescription = fourthDescription;
    this.fourthSection = fourthSection;
    this.llPushGroup = llPushGroup;
    this.mentionsPair = mentionsPair;
    this.mentionsTitle = mentionsTitle;
    this.newBookFollowedPair = newBookFollowedPair;
    this.newBookFollowedTitle = newBookFollowedTitle;
    this.newCommentCommentPair = newCommentCommentPair;
    this.newCommentCommentTitle = newCommentCommentTitle;
    this.newFollowersPair = newFollowersPair;
    this.newFollowersTitle = newFollowersTitle;
    this.notificationsDescription = notificationsDescription;
    this.notificationsPushSwitch = notificationsPushSwitch;
    this.notificationsTitle = notificationsTitle;
    this.poemFavAuthorPair = poemFavAuthorPair;
    this.poemFavAuthorTitle = poemFavAuthorTitle;
    this.poemFolowedPair = poemFolowedPair;
    this.poemFolowedTitle = poemFolowedTitle;
    this.poemLikesPair = poemLikesPair;
    this.poemLikesTitle = poemLikesTitle;
    this.publishingTipsPair = publishingTipsPair;
    this.publishingTipsTitle = publishingTipsTitle;
    this.pushNotificationsGroup = pushNotificationsGroup;
    this.secondSection = secondSection;
    this.thirdDescription = thirdDescription;
    this.thirdSection = thirdSection;
    this.toolbar = toolbar;
    this.turnOnNotifications = turnOnNotifications;
    this.turnOnNotificationsDescription = turnOnNotificationsDescription;
  }

  public abstract void setViewModel(@Nullable SettingsNotificationsViewModel viewModel);

  @Nullable
  public SettingsNotificationsViewModel getViewModel() {
    // Returns the stored reference without triggering a rebind or flushing pending changes.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflating paths end here or in the parentless overload, passing the layout id so the
    // runtime builds the binding for this layout.
    return ViewDataBinding.<FragmentSettingsNotificationsBinding>inflateInternal(inflater, R.layout.fragment_settings_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a view tree.
    return ViewDataBinding.<FragmentSettingsNotificationsBinding>inflateInternal(inflater, R.layout.fragment_settings_notifications, null, false, component);
  }

  public static FragmentSettingsNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from fragment_settings_notifications and casts the
    // runtime's result to this type.
    return (FragmentSettingsNotificationsBinding)bind(component, view, R.layout.fragment_settings_notifications);
  }
}
