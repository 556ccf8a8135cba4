/*
 * Orders files newest first by negating the date comparison, so dates 200 and 100 sort as 200,
 * then 100.
 */
package com.norbebex.Help.presentation.util;

import com.norbebex.Help.data.model.EleonorFile;

import java.util.Comparator;

public class EleonorFileComparator implements Comparator<EleonorFile> {
    @Override
    public int compare(EleonorFile o1, EleonorFile o2) {
        return -Long.compare(o1.getDate(), o2.getDate());
    }
}
