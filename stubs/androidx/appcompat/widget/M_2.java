// Stands in for an obfuscated appcompat widget class (androidx.appcompat.widget.M_2) that only ViewContainer names.
package androidx.appcompat.widget;

public class M_2 {
}
