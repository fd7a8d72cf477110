// Stands in for jaudiotagger's Tag (org.jaudiotagger.tag.Tag).
package Yb;

public interface b_2 extends org.jaudiotagger.tag.Tag {
}
