/*
 * Converts between two types in both directions. Subclasses supply the single-item map and
 * reverseMap. The list overloads apply these to each element in order, into a new list sized to
 * the input; an empty list yields an empty list, and a null list throws.
 */
package com.norbebex.Help.data.remote;

import java.util.ArrayList;
import java.util.List;

public abstract class Mapper<T1, T2> {
    public abstract T2 map(T1 to);

    public abstract T1 reverseMap(T2 body);

    public List<T2> map(List<T1> fromList) {
        final List<T2> toList = new ArrayList<>(fromList.size());
        for (final T1 from : fromList) {
            toList.add(map(from));
        }
        return toList;
    }

    public List<T1> reverseMap(List<T2> fromList) {
        final List<T1> toList = new ArrayList<>(fromList.size());
        for (final T2 from : fromList) {
            toList.add(reverseMap(from));
        }
        return toList;
    }
}
