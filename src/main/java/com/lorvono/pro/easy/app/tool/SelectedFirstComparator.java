/*
 * Orders AppEntry objects so that selected entries come before unselected ones, with no ordering
 * inside each group.
 */
package com.lorvono.pro.easy.app.tool;

import app.report.AppEntry;

import java.util.Comparator;

class SelectedFirstComparator implements Comparator {
    @Override
    public final int compare(Object object1, Object object2) {
        AppEntry s1 = (AppEntry) object1;
        AppEntry s2 = (AppEntry) object2;
        // When only one entry is selected, it sorts first: selected against unselected gives -1,
        // and the reverse gives 1.
        if (s1.selected != s2.selected) {
            return s1.selected ? -1 : 1;
        }

        // Equal selection gives 0, so a stable sort such as List.sort keeps the existing relative
        // order within each group.
        return 0;
    }

    public SelectedFirstComparator() {
    }
}
