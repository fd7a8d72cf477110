// Stands in for DivKit's DivBase (obfuscated n9.b0_2), the common type of the Div nodes.
package n9;

public interface b0_2 {
}
