/*
 * Wraps a list so its items can be mapped and joined into text.
 */
package com.ralmelia.net.net;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A few list operations in a chain: Linq.of(list).map(...).join(", ").
 */
public class Linq<T> {

    private final List<T> items;

    private Linq(List<T> items) {
        // A null list becomes empty, so of(null).join(...) gives "".
        this.items = items == null ? new ArrayList<>() : items;
    }

    public static <T> Linq<T> of(List<T> items) {
        return new Linq<>(items);
    }

    public <R> Linq<R> map(Function<T, R> mapper) {
        // Eager: the mapper runs on every item right away, in order.
        List<R> mapped = new ArrayList<>();
        for (T item : items) {
            mapped.add(mapper.apply(item));
        }
        return new Linq<>(mapped);
    }

    public String join(String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            // The separator goes before every item but the first: [1, 2, 3] with ", " gives "1, 2,
            // 3", and a null item prints as "null".
            builder.append(i == 0 ? "" : separator).append(items.get(i));
        }
        return builder.toString();
    }
}
