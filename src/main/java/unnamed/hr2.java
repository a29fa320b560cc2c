/*
 * Lookup helper for one er2 graph: b holds that graph's nodes keyed by int id. Lookups by id,
 * route or request start in this graph and may descend into child er2 graphs or climb through a.h
 * to the parent. Each recursive call passes the graph it comes from as lastVisited, so the walk
 * does not step straight back into it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class hr2 {
    public int c;
    public String d;
    public String e;
    public final er2 a;
    public final d04 b;

    public hr2(er2 graph) {
        this.a = graph;
        b = new d04();
    }

    /**
     * The graph itself is passed as lastVisited and child search is off, so only this graph and
     * its chain of parents are tried.
     */
    public final ar2 a(int id) {
        return c(id, a, null, false);
    }

    public final ar2 b(String route, boolean searchParents) {
        route.getClass();
        // Nodes are scanned in iteration order. The first one where g44.D holds for its g.f and
        // route, or whose g.n(route) is non-null, is the match.
        Iterator iterator = ((eh0) hr3.N(new b0(3, b))).iterator();
        Object candidate;
        ar2 node;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            node = (ar2) candidate;
        } while (!g44.D((String) node.g.f, route, false) && node.g.n(route) == null);
        ar2 match = (ar2) candidate;
        if (match == null) {
            // With no local match and searchParents set, the parent's helper repeats the search
            // with searchParents true. A route for which z34.X is true ends the search with null
            // instead.
            if (searchParents) {
                er2 parent = a.h;
                if (parent != null) {
                    hr2 parentImpl = parent.k;
                    parentImpl.getClass();
                    if (z34.X(route)) {
                        return null;
                    }
                    return parentImpl.b(route, true);
                }
            }
            return null;
        }
        return match;
    }

    public final ar2 c(int id, ar2 lastVisited, ar2 matchingDest, boolean searchChildren) {
        d04 nodes = this.b;
        ar2 found = (ar2) qe2.p(nodes, id);
        // With matchingDest given, the id hit counts only if au1.h holds both for the node and
        // matchingDest and for their h fields. Otherwise it is dropped and the search continues.
        if (matchingDest != null) {
            if (au1.h(found, matchingDest) && au1.h(found.h, matchingDest.h)) {
                return found;
            }
            found = null;
        } else if (found != null) {
            return found;
        }
        ar2 graph = this.a;
        // Child search enters each er2 child other than lastVisited, passing this graph as
        // lastVisited. The first non-null result stops the loop.
        if (searchChildren) {
            Iterator iterator = ((eh0) hr3.N(new b0(3, nodes))).iterator();
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                ar2 child = (ar2) iterator.next();
                if (child instanceof er2 && !child.equals(lastVisited)) {
                    found = ((er2) child).k.c(id, graph, matchingDest, true);
                } else {
                    found = null;
                }
            } while (found == null);
        }
        // If the id is still unresolved, the search moves to the parent with this graph as
        // lastVisited and the same searchChildren value. The parent can then try its other
        // children without re-entering this one.
        if (found == null) {
            er2 parent = graph.h;
            if (parent != null && !parent.equals(lastVisited)) {
                er2 parentGraph = graph.h;
                parentGraph.getClass();
                return parentGraph.k.c(id, graph, matchingDest, searchChildren);
            }
            return null;
        }
        return found;
    }

    public final zq2 d(zq2 bestMatch, df request, boolean searchParent, ar2 lastVisited) {
        ArrayList list = new ArrayList<>();
        er2 graph = this.a;
        Iterator iterator = graph.iterator();
        zq2 childMatch;
        while (true) {
            gr2 childIterator = (gr2) iterator;
            boolean hasNext = childIterator.hasNext();
            // childMatch is reset at the top of every pass, so it is always null once the loop
            // exits.
            childMatch = null;
            if (!hasNext) {
                break;
            }
            ar2 child = (ar2) childIterator.next();
            if (!au1.h(child, lastVisited)) {
                childMatch = child.c(request);
            }
            if (childMatch != null) {
                list.add(childMatch);
            }
        }
        // ka0.s0 selects one element from the collected child matches, which may be an empty list.
        zq2 bestChildMatch = (zq2) ka0.s0(list);
        er2 parent = graph.h;
        // The final pick is ka0.s0 over bestMatch, the best child match, and a third entry. That
        // entry is the parent's e(request, graph) when a parent exists, searchParent is set and
        // the parent is not lastVisited; otherwise it is the null childMatch.
        return (zq2) ka0.s0(ih.h0(new zq2[]{bestMatch, bestChildMatch, parent != null && searchParent && !parent.equals(lastVisited) ? parent.e(request, graph) : childMatch}));
    }
}
