/*
 * Lists the destinations that can be reached from the book preview screen. Each static method
 * forwards its arguments, in the same order, to the NavGraphDirections method of the same name and
 * returns that result, so the screen adds no action of its own. The private constructor means the
 * class is only used through its static methods.
 */
package cz.norsavo.brirarel.ui.bookdetail.preview;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.NavGraphDirections.ToBuySubscription;
import cz.norsavo.brirarel.NavGraphDirections.ToDetailBook;
import cz.norsavo.brirarel.NavGraphDirections.ToDetailPoem;
import cz.norsavo.brirarel.NavGraphDirections.ToEditor;
import cz.norsavo.brirarel.NavGraphDirections.ToHome;
import cz.norsavo.brirarel.NavGraphDirections.ToHomeAfterLogin;
import cz.norsavo.brirarel.NavGraphDirections.ToProfile;
import cz.norsavo.brirarel.NavGraphDirections.ToThreads;
import cz.norsavo.brirarel.NavGraphDirections.ToUnregistered;
import cz.norsavo.brirarel.NavGraphDirections.ToUnsubscribed;
import cz.norsavo.brirarel.NavGraphDirections.ToUsers;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

public class BookDetailPreviewFragmentDirections {
    /**
     * No instances; the class only groups static factories.
     */
    private BookDetailPreviewFragmentDirections() {
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ToUsers toUsers(long postId, @NonNull UsersDisplayType type) {
        // The post id and display type go through unchanged; the type must be non-null.
        return NavGraphDirections.toUsers(postId, type);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ToEditor toEditor(@NonNull String id) {
        // Passes the string id straight on; the screen name suggests an editor, but only the id is
        // forwarded.
        return NavGraphDirections.toEditor(id);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ToDetailPoem toDetailPoem(long poemId) {
        return NavGraphDirections.toDetailPoem(poemId);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ToDetailBook toDetailBook(@NonNull String slug) {
        // Opens a book detail by slug; the slug must be non-null.
        return NavGraphDirections.toDetailBook(slug);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static NavDirections toAgreement() {
        // Returns plain NavDirections, since this destination takes no arguments.
        return NavGraphDirections.toAgreement();
    }

    @NonNull
    @SuppressWarnings("unused")
    public static NavDirections toOnboarding() {
        return NavGraphDirections.toOnboarding();
    }

    @NonNull
    @SuppressWarnings("unused")
    public static NavDirections toOnboardingTerms() {
        return NavGraphDirections.toOnboardingTerms();
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ToUnregistered toUnregistered(
            @NonNull UnregisteredScreenSource source) {
        // The source value is forwarded so the target screen receives what opened it.
        return NavGraphDirections.toUnregistered(source);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ToUnsubscribed toUnsubscribed(
            @NonNull UnsubscribedScreenSource source) {
        return NavGraphDirections.toUnsubscribed(source);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ToHome toHome() {
        return NavGraphDirections.toHome();
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ToThreads toThreads(long id, long creatorId) {
        // The id and creatorId are forwarded positionally; swapping the two longs would compile
        // but send the wrong values.
        return NavGraphDirections.toThreads(id, creatorId);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ToProfile toProfile(long userId) {
        return NavGraphDirections.toProfile(userId);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static NavDirections toUser() {
        return NavGraphDirections.toUser();
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ToBuySubscription toBuySubscription(boolean migration) {
        // The boolean is forwarded as given; true and false select different argument values for
        // the same destination.
        return NavGraphDirections.toBuySubscription(migration);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ToHomeAfterLogin toHomeAfterLogin() {
        // No arguments are needed, but the return type is the graph's own ToHomeAfterLogin class
        // rather than plain NavDirections.
        return NavGraphDirections.toHomeAfterLogin();
    }
}
