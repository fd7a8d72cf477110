// Stand-in for kotlin.enums.EnumEntries under an obfuscated name: the list of an enum's constants.
package entries;

import java.util.List;

public interface EnumEntries<E> extends List<E> {
}
