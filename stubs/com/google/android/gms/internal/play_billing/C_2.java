// Stand-in for Play billing's internal immutable list: p copies a sequence.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

import collect.ArraySequence;

public class C_2 extends AbstractList<Object> {
    private final Object[] items;

    private C_2(Object[] items) {
        this.items = items;
    }

    public static C_2 p(ArraySequence sequence) {
        Object[] items = new Object[sequence.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = sequence.get(i);
        }
        return new C_2(items);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
