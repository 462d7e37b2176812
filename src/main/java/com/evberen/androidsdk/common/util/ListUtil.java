/*
 * Keeps a list free of duplicates and nulls while adding entries, then re-sorts it with the
 * caller's comparator. Both public methods route every entry through the same private step, which
 * removes equal copies and appends the entry; they then sort once.
 */
package com.evberen.androidsdk.common.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    public static <E> void insertItems(List<E> list, List<E> entries, Comparator<E> comparator) {
        for (E entry : entries) {
            // remove duplicate
            insertWithoutDuplicate(list, entry);
        }
        Collections.sort(list, comparator);
    }

    public static <E> void insertItem(List<E> list, E entry, Comparator<E> comparator) {
        // remove duplicate
        insertWithoutDuplicate(list, entry);
        Collections.sort(list, comparator);
    }

    /**
     * Duplicates are found with equals through indexOf, and every equal copy is removed before the
     * new entry is appended. A null list or null entry adds nothing. Any null elements already in
     * the list are removed as well.
     */
    private static <E> void insertWithoutDuplicate(List<E> list, E entry) {
        if (list == null || entry == null) {
            return;
        }
        // remove duplicate
        int index = list.indexOf(entry);
        while (index >= 0) {
            list.remove(index);
            index = list.indexOf(entry);
        }
        list.add(entry);

        // The iterator's remove is used so that the list is not changed structurally while it is
        // being walked.
        Iterator<E> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }
    }
}
