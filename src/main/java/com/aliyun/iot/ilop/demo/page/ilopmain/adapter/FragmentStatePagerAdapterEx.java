/*
 * Records the position and item each instantiated fragment was built for, and drops the record
 * when the page is destroyed. getItemPosition compares that record with the current data through
 * the three abstract hooks.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * A FragmentStatePagerAdapter whose pages each stand for one data item, so that after
 * notifyDataSetChanged a page whose item is still at the same position is kept and any other page
 * is rebuilt.
 *
 * @param <T> the item type; a page may have no item (null)
 */
public abstract class FragmentStatePagerAdapterEx<T> extends FragmentStatePagerAdapter {

    /**
     * The position and item each live page was built for.
     */
    private final Map<Object, Page<T>> pages = new HashMap<>();

    public FragmentStatePagerAdapterEx(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * The item shown at position, or null for a page without one.
     */
    public abstract T getItemData(int position);

    /**
     * Must accept null for either argument, because pages without an item are compared too.
     */
    public abstract boolean dataEquals(T oldData, T newData);

    /**
     * Where the item is now, or a negative number when it is gone.
     */
    public abstract int getDataPosition(T data);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super may hand back a fragment it already holds; either way, the record is overwritten
        // with the current position and item.
        Object fragment = super.instantiateItem(container, position);
        pages.put(fragment, new Page<>(position, getItemData(position)));
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        pages.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment with no record, because it was not created through this adapter since it was
        // last destroyed, is always rebuilt.
        Page<T> page = pages.get(object);
        if (page == null) {
            return POSITION_NONE;
        }
        // Example: a page was built at 2 for item A. If A is now at 3, or gone (negative), now
        // differs from 2 and the page is rebuilt. A page without an item keeps its old position.
        // The now < getCount() check stops getItemData from being asked for a position past a
        // shrunken list.
        int now = page.data == null ? page.position : getDataPosition(page.data);
        if (now == page.position && now < getCount() && dataEquals(page.data, getItemData(now))) {
            return POSITION_UNCHANGED;
        }
        return POSITION_NONE;
    }

    private static final class Page<T> {
        final int position;
        final T data;

        Page(int position, T data) {
            this.position = position;
            this.data = data;
        }
    }
}
