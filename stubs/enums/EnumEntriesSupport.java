// Stand-in for Kotlin's enumEntries(values()) helper under an obfuscated name; hands on to kotlin.enums.EnumEntriesKt.
package enums;

import entries.EnumEntries;
import java.util.AbstractList;
import java.util.List;

public final class EnumEntriesSupport {
    private EnumEntriesSupport() {}

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return new Entries<>(kotlin.enums.EnumEntriesKt.enumEntries(values));
    }

    private static final class Entries<E> extends AbstractList<E> implements EnumEntries<E> {
        private final List<E> list;

        Entries(List<E> list) {
            this.list = list;
        }

        @Override
        public E get(int index) {
            return list.get(index);
        }

        @Override
        public int size() {
            return list.size();
        }
    }
}
