/*
 * Membership uses reference equality (==) instead of equals, so two equal but distinct objects are
 * both kept.
 */
package collection;

import java.util.AbstractSet;
import java.util.IdentityHashMap;
import java.util.Iterator;

/** A set by identity, for walks over object graphs that must not visit an object twice. */
public class SimpleSet<E> extends AbstractSet<E> {
    private final IdentityHashMap<E, Boolean> map = new IdentityHashMap<>();

    @Override
    public boolean add(E e) { return map.put(e, Boolean.TRUE) == null; }

    @Override
    public boolean contains(Object o) { return map.containsKey(o); }

    @Override
    public Iterator<E> iterator() { return map.keySet().iterator(); }

    @Override
    public int size() { return map.size(); }
}
