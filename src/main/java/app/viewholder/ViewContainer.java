/*
 * Holds a view and its parent ViewGroup, both set once in the constructor, plus a replaceable
 * Listener.
 */
package app.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.M_2;

public final class ViewContainer {

    public final View view;
    public final ViewGroup parent;

    public interface Listener {
        class NoOpListener implements Listener {
            @Override
            public void onAction(M_2 m) {
            }
        }

        void onAction(M_2 m);
    }

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public Listener listener;

    public ViewContainer(ViewGroup viewGroup, View view) {
        this.view = view;
        this.parent = viewGroup;
    }
}
