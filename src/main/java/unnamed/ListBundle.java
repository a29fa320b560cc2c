/*
 * Holds three fixed lists and two reassignable recycled lists, plus two LazyHolders whose
 * LazyProviders receive this bundle with arguments 0 and 1.
 */
package unnamed;

import java.util.List;

public final class ListBundle {
    public List bodyRecycled;
    public final LazyHolder bodyRecycler;
    public final List first;
    public final LazyHolder fullRecycler;
    public List labRecycled;
    public final List second;
    public final List third;

    public ListBundle(List list, List list2, List list3, List list4, List list5) {
        this.first = list;
        this.second = list2;
        this.third = list3;
        this.bodyRecycled = list4;
        this.labRecycled = list5;
        // Created after every list field is assigned, so the providers receive a bundle whose
        // lists are already set.
        this.fullRecycler = new LazyHolder(new LazyProvider(this, 0));
        this.bodyRecycler = new LazyHolder(new LazyProvider(this, 1));
    }
}
