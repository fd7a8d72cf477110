// Stands in for a library's singleton passed as a callback's second argument.
package m8;

public final class f0_2 {
    public static final f0_2 INSTANCE = new f0_2();

    private f0_2() {}
}
