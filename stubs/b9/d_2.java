// Stands in for DivKit's ExpressionResolver (obfuscated b9.d_2).
package b9;

public interface d_2 {
}
