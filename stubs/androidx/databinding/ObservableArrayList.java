// Stand-in for the unserved androidx.databinding runtime, written from the project's callers.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/** An {@link ArrayList} that tells its callbacks of every change. */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient ListChangeRegistry mListeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(
            ObservableList.OnListChangedCallback<? extends ObservableList<T>> listener) {
        registry().add(listener);
    }

    @Override
    public void removeOnListChangedCallback(
            ObservableList.OnListChangedCallback<? extends ObservableList<T>> listener) {
        registry().remove(listener);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        registry().notifyInserted(this, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        registry().notifyInserted(this, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int oldSize = size();
        boolean added = super.addAll(collection);
        if (added) {
            registry().notifyInserted(this, oldSize, size() - oldSize);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        if (added) {
            registry().notifyInserted(this, index, collection.size());
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            registry().notifyRemoved(this, 0, oldSize);
        }
    }

    @Override
    public T remove(int index) {
        T value = super.remove(index);
        registry().notifyRemoved(this, index, 1);
        return value;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T value = super.set(index, object);
        registry().notifyChanged(this, index, 1);
        return value;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        // An empty range (fromIndex equal to toIndex) sends no callback in this stub, whereas
        // androidx's ObservableArrayList calls notifyRemove after every removeRange, so its
        // listeners also get a removal with count 0.
        if (toIndex > fromIndex) {
            registry().notifyRemoved(this, fromIndex, toIndex - fromIndex);
        }
    }

    /** The registry; recreated after deserialization, which leaves the transient field null. */
    private synchronized ListChangeRegistry registry() {
        if (mListeners == null) {
            mListeners = new ListChangeRegistry();
        }
        return mListeners;
    }
}
