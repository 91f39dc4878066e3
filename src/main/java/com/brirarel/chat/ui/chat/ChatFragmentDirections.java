/*
 * Offers static factories for the navigation actions reachable from the chat screen. Each one
 * passes its arguments unchanged to the matching NavGraphDirections factory and returns that
 * result. The class defines no action of its own and keeps no state, so an action's id, its
 * arguments and any argument checks all come from NavGraphDirections.
 */
package com.brirarel.chat.ui.chat;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

public class ChatFragmentDirections {
    /**
     * Private, so the class serves only as a holder of static factories.
     */
    private ChatFragmentDirections() {
    }

    @NonNull
    public static NavGraphDirections.ToUsers toUsers(long profileId,
            @NonNull UsersDisplayType type) {
        // Arguments pass through in the same order. The @NonNull on type is only an annotation,
        // and no check is made here before the call.
        return NavGraphDirections.toUsers(profileId,type);
    }

    @NonNull
    public static NavGraphDirections.ToEditor toEditor(@NonNull String poemId) {
        return NavGraphDirections.toEditor(poemId);
    }

    @NonNull
    public static NavGraphDirections.ToDetailPoem toDetailPoem(long poemId) {
        return NavGraphDirections.toDetailPoem(poemId);
    }

    @NonNull
    public static NavGraphDirections.ToDetailBook toDetailBook(@NonNull String bookId) {
        return NavGraphDirections.toDetailBook(bookId);
    }

    /**
     * The factories that take no values return the plain NavDirections type, while those that take
     * values return NavGraphDirections' own nested types.
     */
    @NonNull
    public static NavDirections toAgreement() {
        return NavGraphDirections.toAgreement();
    }

    @NonNull
    public static NavDirections toOnboarding() {
        return NavGraphDirections.toOnboarding();
    }

    @NonNull
    public static NavDirections toOnboardingTerms() {
        return NavGraphDirections.toOnboardingTerms();
    }

    @NonNull
    public static NavGraphDirections.ToUnregistered toUnregistered(
            @NonNull UnregisteredScreenSource source) {
        return NavGraphDirections.toUnregistered(source);
    }

    @NonNull
    public static NavGraphDirections.ToUnsubscribed toUnsubscribed(
            @NonNull UnsubscribedScreenSource source) {
        return NavGraphDirections.toUnsubscribed(source);
    }

    @NonNull
    public static NavGraphDirections.ToHome toHome() {
        return NavGraphDirections.toHome();
    }

    @NonNull
    public static NavGraphDirections.ToThreads toThreads(long threadId, long userId) {
        // Both ids are long and are passed as threadId then userId. Swapping them compiles without
        // complaint, so callers must keep the order.
        return NavGraphDirections.toThreads(threadId, userId);
    }

    @NonNull
    public static NavGraphDirections.ToProfile toProfile(long profileId) {
        return NavGraphDirections.toProfile(profileId);
    }

    @NonNull
    public static NavDirections toUser() {
        return NavGraphDirections.toUser();
    }

    @NonNull
    public static NavGraphDirections.ToBuySubscription toBuySubscription(boolean isMigration) {
        // The flag is passed through untouched, and its meaning is decided by NavGraphDirections.
        return NavGraphDirections.toBuySubscription(isMigration);
    }

    @NonNull
    public static NavGraphDirections.ToHomeAfterLogin toHomeAfterLogin() {
        return NavGraphDirections.toHomeAfterLogin();
    }
}
