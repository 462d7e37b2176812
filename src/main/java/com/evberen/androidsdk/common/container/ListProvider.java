/*
 * Keeps items in buckets keyed by an integer priority and presents them as one flat sequence, with
 * buckets ordered by ascending priority and items in insertion order within each. get and remove
 * turn a flat offset into a bucket and a position inside it by walking the sorted priorities and
 * subtracting each bucket's size. remove records the item it took out so undoLastRemove can put it
 * back in the same bucket at the same position. Clearing that bucket, or clearing everything,
 * drops the record. The Parcelable items can be written to a Bundle and read back.
 */
package com.evberen.androidsdk.common.container;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Class: ListProvider, provide a list of items and indexing method, used in lists that have categories or headings.
 */
public class ListProvider<T> {
    /**
     * One list per priority, created on the first add to that priority. clear(priority) empties a
     * bucket but leaves it in place, and only clear() removes buckets.
     */
    @NonNull
    private final SparseArray<List<T>> mDataSet = new SparseArray<>();
    /**
     * Sorted keys of the existing buckets. Iterating this set in ascending order defines the flat
     * ordering that every offset refers to.
     */
    @NonNull
    private final SortedSet<Integer> mExistsMap = new TreeSet<>();
    /**
     * Undo record for the last remove: the item, its index inside its own bucket (not the flat
     * offset), and the bucket's priority. An index of -1 means there is nothing to undo.
     */
    private T mLastTrashItem;
    /**
     * Running total across all buckets, kept up to date by each add, remove and clear, so bounds
     * checks need not add up the bucket sizes.
     */
    private volatile int mSize = 0;
    private int mLastTrashIndex;
    private int mLastTrashPriority;

    public ListProvider() {
        // Sets the undo index to -1 so that calling undoLastRemove before any remove does nothing.
        emptyTrash();
    }

    public synchronized void add(int priority, T item) {
        if (mDataSet.get(priority) == null) {
            mDataSet.put(priority, new Vector<>());
            mExistsMap.add(priority);
        }
        mDataSet.get(priority).add(item);
        ++mSize;
    }

    /**
     * Inserts at a position inside the bucket rather than appending. The index must lie between 0
     * and the bucket's size, or the list's own add throws.
     */
    public synchronized void add(int priority, int index, T item) {
        if(mDataSet.get(priority) == null) {
            mDataSet.put(priority, new ArrayList<T>());
            mExistsMap.add(priority);
        }
        mDataSet.get(priority).add(index, item);
        ++mSize;
    }

    /** offset is the index system excluding count of labels */
    public synchronized T get(int offset) {
        if (offset < 0 || offset >= mSize) {
            throw new IndexOutOfBoundsException("Total size is " + mSize + ", but index is " + offset);
        }

        T result = null;
        List<T> list;
        // Example: bucket 1 holds [a, b] and bucket 3 holds [c]. For get(2), 2 is not below 2, so
        // the offset becomes 0 and bucket 3 yields c.
        for (Integer existingPriority : mExistsMap) {
            list = mDataSet.get(existingPriority);
            if (offset < list.size()) {
                result = mDataSet.get(existingPriority).get(offset);
                break;
            } else {
                offset -= list.size();
            }
        }
        return result;
    }

    public List<T> getList(int priority){
        return mDataSet.get(priority);
    }

    /** return a flattened list of all items.
     *  Note that the indexing system for this is the offset, it contains no label items or labels. */
    @NonNull
    public List<T> toList() {
        List<T> result = new ArrayList<>();
        for(int priority: mExistsMap) {
            result.addAll(mDataSet.get(priority));
        }
        return result;
    }

    /** offset is the index system excluding count of labels */
    public synchronized void remove(int offset) {
        if (offset >= mSize) {
            throw new IndexOutOfBoundsException("Total size is " + mSize + ", but index is " + offset);
        }
        List<T> list;
        // Uses the same walk as get. When the loop stops, offset has become the index inside the
        // bucket, and that index is what gets stored for undo.
        for (int existingPriority : mExistsMap) {
            list = mDataSet.get(existingPriority);
            if(offset < list.size()) {
                mLastTrashItem = mDataSet.get(existingPriority).get(offset);
                mLastTrashIndex = offset;
                mLastTrashPriority = existingPriority;

                mDataSet.get(existingPriority).remove(offset);
                --mSize;
                break;
            }else{
                offset -= list.size();
            }
        }
    }

    public synchronized void undoLastRemove() {
        // Reinserts the item at its old position in its old bucket, then empties the record so a
        // second undo does nothing.
        if (mLastTrashIndex >= 0) {
            add(mLastTrashPriority, mLastTrashIndex, mLastTrashItem);
            emptyTrash();
        }
    }

    private void emptyTrash() {
        mLastTrashPriority = -1;
        mLastTrashIndex = -1;
        mLastTrashItem = null;
    }

    public synchronized void clear(int priority) {
        List<T> list = mDataSet.get(priority);
        if (list != null) {
            mSize -= list.size();
            list.clear();
        }
        // The emptied bucket no longer holds the position the undo record points at, so the record
        // is dropped.
        if (mLastTrashPriority == priority) {
            emptyTrash();
        }
    }

    public synchronized void clear() {
        mDataSet.clear();
        mExistsMap.clear();
        mSize = 0;
        emptyTrash();
    }

    /** get all categories that contain items greater than 0 */
    @NonNull
    public SortedSet<Integer> getCategories() {
        SortedSet<Integer> result = new TreeSet<>();
        for(Integer priority: mExistsMap) {
            // Leaves out buckets that still exist but were emptied by clear(priority).
            if(size(priority) > 0) {
                result.add(priority);
            }
        }
        return result;
    }

    public int size(int priority) {
        return mDataSet.get(priority) == null ? 0 : mDataSet.get(priority).size();
    }

    public synchronized int size() {
        return mSize;
    }

    /**
     * Adds up the sizes of all buckets below the given priority, which gives the flat offset of
     * that bucket's first item. In the example above, offset(3) is 2.
     */
    public synchronized int offset(int priority) {
        int result = 0;
        for (int existingPriority : mExistsMap) {
            if (existingPriority >= priority) {
                break;
            }
            result += size(existingPriority);
        }
        return result;
    }

    //<editor-fold desc="instance state">
    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        ArrayList<Integer> priorityMap = new ArrayList<>();
        ArrayList<Integer> priorityMapCount = new ArrayList<>();
        ArrayList<Parcelable> listData = new ArrayList<>();
        // Get the Priority Map,store it
        for (int priority : mExistsMap) {
            List<T> group = mDataSet.get(priority);
            // Skips empty buckets. Within a bucket only Parcelable items are kept, and num counts
            // only those, so each stored count matches the number of items actually written.
            if (group == null || group.isEmpty()) {
                continue;
            }
            // Add the priority
            priorityMap.add(priority);
            int num = 0;
            //Iterate over the group,storing all parcelables into result
            for (T object : group) {
                if (object instanceof Parcelable) {
                    listData.add((Parcelable) object);
                    ++num;
                }
            }
            priorityMapCount.add(num);
        }
        // Three parallel lists: the priorities, the item count for each, and all saved items
        // flattened in the same order.
        bundle.putIntegerArrayList("PriorityProvider.map", priorityMap);
        bundle.putIntegerArrayList("PriorityProvider.map_count", priorityMapCount);
        bundle.putParcelableArrayList("PriorityProvider.data", listData);
        return bundle;
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        ArrayList<Integer> mapData = savedInstanceState.getIntegerArrayList("PriorityProvider.map");
        ArrayList<Integer> mapCount = savedInstanceState.getIntegerArrayList("PriorityProvider.map_count");
        ArrayList<Parcelable> listData = savedInstanceState.getParcelableArrayList("PriorityProvider.data");
        if (mapData == null || mapCount == null || listData == null) {
            return;
        }
        // index walks the flattened data, and each priority takes its stored count of items from
        // it. Items are appended to whatever the provider already holds.
        int index = 0;
        for (int i = 0; i < mapData.size(); ++i) {
            int priority = mapData.get(i);
            int limit = mapCount.get(i);

            int newIndex = index + limit;
            for ( ; index < newIndex; ++index) {
                add(priority, (T) listData.get(index));
            }
        }
    }
    //</editor-fold>

}
