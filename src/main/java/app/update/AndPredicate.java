/*
 * Joins two predicates with a short-circuit and: second is tested only when first passes, so
 * otherwise its side effects never happen.
 */
package app.update;

public final class AndPredicate implements UpdatePredicate {

    public final UpdatePredicate first;
    public final UpdatePredicate second;

    public AndPredicate(final UpdatePredicate first, final UpdatePredicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(final UpdateSubject subject) {
        return first.test(subject) && second.test(subject);
    }

}
