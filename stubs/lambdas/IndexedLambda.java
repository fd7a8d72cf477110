// Stand-in for a merged lambda class of a bundled library (obfuscated in the first commit): a kind and its captured values.
package lambdas;

public final class IndexedLambda {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
