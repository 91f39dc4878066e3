// Stand-in for the unserved androidx.databinding runtime, written from the project's callers.
package androidx.databinding;

/**
 * Holder of instance binding adapters. The project has none (all its adapters are static), so it
 * is an empty type passed through the binding constructors.
 */
public interface DataBindingComponent {
}
